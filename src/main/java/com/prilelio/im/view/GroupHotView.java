/*
 * Declares the view for GroupHotPresenter, whose one required callback delivers GourpDataBean
 * lists; every other callback defaults to an empty body, so screens override only what they use.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.GourpDataBean;
import com.prilelio.im.entity.GroupClassifyBean;
import com.prilelio.im.entity.GroupMemberEntity;
import com.prilelio.im.presenter.GroupHotPresenter;

import java.util.List;

public interface GroupHotView extends BaseView<GroupHotPresenter> {
    void getGroupData(List<GourpDataBean> list);

    default void groupInfoData(GourpDataBean data){}

    default void getCreateGroupData(List<GourpDataBean> data){}

    default void getManagerGroupData(List<GourpDataBean> data){}

    default void joinGroupOnSuccess(){}

    /**
     * Member lists arrive as GroupMemberEntity items, not GourpDataBean.
     */
    default void mGroupMembers(List<GroupMemberEntity> data){}

    /**-------------社群-------------*/
    default void groupClassifyData(List<GroupClassifyBean> data){}
}
