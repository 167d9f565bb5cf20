/*
 * Declares the view for IMMainPresenter, which delivers friend caches, sessions, ranking groups,
 * classifies and new groups, with optional notification, applicant, YunxinId and friend list
 * hooks.
 */
package com.prilelio.im.view;

import com.prilelio.im.cache.FriendCache;
import com.prilelio.im.cache.UserCache;
import com.prilelio.im.entity.ApplicatListResponse;
import com.prilelio.im.entity.ClassifyBean;
import com.prilelio.im.entity.FriendEntity;
import com.prilelio.im.entity.NewGroupBean;
import com.prilelio.im.entity.NotificationEntity;
import com.prilelio.im.entity.RankingEntity;
import com.prilelio.im.presenter.IMMainPresenter;

import java.util.List;

public interface MainView extends BaseView<IMMainPresenter>{

    /**
     * FriendCache and UserCache come from the cache package, not the entity package used by the
     * other callbacks.
     */
    void setData(List<FriendCache> friendCaches);

    void setSession(List<UserCache> userCaches);

    void setGroupData(List<RankingEntity.Entity> groupData);

    void setClassifyData(List<ClassifyBean> classifies);
    void setNewGroupData(List<NewGroupBean> classifies);

    /**
     * From here on every callback has an empty default, so only the five methods above must be
     * implemented.
     */
    default void setNotification(NotificationEntity.DataBean entity){}

    default void setApplicatListData(ApplicatListResponse.ApplicatListBean entity){}

    //获取YunxinId
    default void onGetYunxinId(String yunxinId,int position) {}

    default void setFriendData(List<FriendEntity> data) {}
}
