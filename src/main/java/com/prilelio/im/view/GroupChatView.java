/*
 * Declares the view for GroupChatPresenter, which receives joined groups tagged with a type string
 * and owned groups as GroupBean lists.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.GroupBean;
import com.prilelio.im.presenter.GroupChatPresenter;

import java.util.List;

public interface GroupChatView extends BaseView<GroupChatPresenter> {
    void getJoinGroups(String type, List<GroupBean> entity);
    void getOwnerGroups(List<GroupBean> entity);
}
