/*
 * Declares the view for LiveShowPresenter, which combines NetEase chat room messages and info,
 * follow state, play data, rankings, gifts, the outcome of a gift payment, bring-goods lists, user
 * info and apply-live data.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.ApplyLiveBean;
import com.prilelio.im.entity.BringGoodsBean;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.presenter.LiveShowPresenter;
import com.prilelio.live.mvp.entity.LiveGiftsBean;
import com.prilelio.live.mvp.entity.LiveRankingBean;
import com.prilelio.live.mvp.entity.PlayLiveBean;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**直播的view
 */
public interface LiveShowView extends BaseView<LiveShowPresenter> {

    /**
     * Messages arrive one IMMessage per call, so the view handles each one as it comes in.
     */
    void handleMsg(IMMessage message);

    void setChatRoomInfo(ChatRoomInfo chatRoomInfo);

    void setFollow(String roomId, String data);

    void setPlayAlive(PlayLiveBean playAlive);

    void setLiveRanking(List<LiveRankingBean> entity);

    void setAlivegifts(List<LiveGiftsBean> giftsBeans);

    /**
     * payBalanceSucceed reports the gift count as a String; gotoRecharge is the separate callback
     * for going to recharge.
     */
    void payBalanceSucceed(String giftNum);

    void gotoRecharge();

    void setBringGoods(List<BringGoodsBean> entity);
    void onGetUserInfo(UserInfoEntity.Entity data);

    void setApplyLiveData(ApplyLiveBean applyLiveBean);
}
