/*
 * Declares the view for BeginToLivePresenter, which pushes NetEase IM messages and ChatRoomInfo,
 * follow state, push-return data, a Qiniu token, rankings, finish data and nearby invite lists
 * into the screen.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.FriendEntity;
import com.prilelio.im.entity.PushReturnBean;
import com.prilelio.im.presenter.BeginToLivePresenter;
import com.prilelio.live.mvp.entity.LiveFinishBean;
import com.prilelio.live.mvp.entity.LiveRankingBean;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface BeginToLiveView extends BaseView<BeginToLivePresenter> {

    /**
     * handleMsg, setChatRoomInfo, setFollow and setLiveRanking have the same signatures as in
     * LiveShowView, so one implementation style fits both.
     */
    void handleMsg(IMMessage message);

    void setChatRoomInfo(ChatRoomInfo chatRoomInfo);

    void setFollow(String roomId, String data);

    void setPushReturnData(PushReturnBean pushReturnBean);

    void setQiniuToken(String token);

    void setLiveRanking(List<LiveRankingBean> data);

    void setLiveFinishBean(LiveFinishBean data);

    /**
     * typeFollow is passed alongside the FriendEntity list rather than stored in it.
     */
    void setNearInvites(int typeFollow, List<FriendEntity> data);

    void onAddBringGoodsSuccess();
}
