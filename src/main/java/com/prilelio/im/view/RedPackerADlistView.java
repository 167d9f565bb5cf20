/*
 * Implementers, typed to RedPackerADListPresenter, must accept an AdvertisementsBean list.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.AdvertisementsBean;
import com.prilelio.im.entity.GroupMemberEntity;
import com.prilelio.im.presenter.RedPackerADListPresenter;

import java.util.List;

public interface RedPackerADlistView extends BaseView<RedPackerADListPresenter>{
    void setAdvertisements(List<AdvertisementsBean> lists);
    /**
     * Has an empty default body, so the call does nothing unless an implementer overrides it.
     */
    default void mGroupMembers(List<GroupMemberEntity> groupMembers) {
    }
}
