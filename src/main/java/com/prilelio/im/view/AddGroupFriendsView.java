/*
 * Declares the view for AddGroupFriendsPresenter, with success callbacks for sending a friend
 * request and for joining a group.
 */
package com.prilelio.im.view;

import com.prilelio.im.presenter.AddGroupFriendsPresenter;

public interface AddGroupFriendsView extends BaseView<AddGroupFriendsPresenter>{

    void  sendAddFriendOnSuccess();

    void  joinGroupOnSuccess();
}
