/*
 * Declares the main screen view for MainPresenter, which combines spread credit goods, live data,
 * order counts, apply status, group classifies, banners, index data, new groups, notifications and
 * sessions.
 */
package com.prilelio.im.view;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.cache.UserCache;
import com.prilelio.im.entity.GetGroupBannerResponse;
import com.prilelio.im.entity.GetGroupIndexResponse;
import com.prilelio.im.entity.GroupClassifyBean;
import com.prilelio.im.entity.NewGroupBean;
import com.prilelio.im.entity.NotificationEntity;
import com.prilelio.im.entity.SpreadCreditGoodBean;
import com.prilelio.im.presenter.MainPresenter;
import com.prilelio.live.mvp.entity.AliveBean;
import com.prilelio.merchant.entity.ApplyEntity;

import java.util.List;

/**超级视图
 */
public interface MainActivityView extends BaseView<MainPresenter> {

    void setSpreadCreditGoods(List<SpreadCreditGoodBean> entity);

    void setLiveData(AliveBean aliveBean);

    /**
     * Order counts stay a raw fastjson JSONObject, so the view reads the fields it needs by key.
     */
    void setUserOrderCount(JSONObject object);

    //获取申请码信息
    void setApplyStatus(ApplyEntity entity);

    //获取新的分类
    default void groupClassifyData(List<GroupClassifyBean> list){}

    /**
     * This and every callback after it default to empty bodies, so implementers override only
     * those they need.
     */
    default void joinGroupOnSuccess(){}

    default void groupBannerData(List<GetGroupBannerResponse.BannersBean> list){}

    default void groupIndexData(GetGroupIndexResponse.GroupIndexData data) {}

    default void setNewGroupData(List<NewGroupBean> data) {}

    //获取通知
    default void setNotification(NotificationEntity.DataBean entity){}

    /**
     * Sessions arrive as UserCache entries, the same type that MainView.setSession uses.
     */
    default void setSession(List<UserCache> entity){}

}
