/*
 * Drives a live-broadcast screen. Its methods call REST endpoints through API.assembleComponent
 * and chat-room operations through the NIMClient services, and hand the results to the attached
 * BeginToLiveView. Most token-protected calls go through TokenManager.request, whose lambda
 * receives two values that each call forwards in its own order. Chat-room handling keeps state:
 * joinChatToom stores the pending enter request in enterRequest and registers incomingChatRoomMsg,
 * and signout unregisters that observer, exits the room, and aborts and clears the request, so the
 * two should be called as a pair for each room. Most callbacks check getV() first because the view
 * can be detached before a response arrives.
 */
package com.prilelio.im.presenter;

import android.util.Log;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.BaseArrayResult;
import com.prilelio.im.entity.BaseArrayResult2;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.FriendEntity;
import com.prilelio.im.entity.PushReturnResponse;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.BeginToLiveView;
import com.prilelio.live.mvp.entity.LiveFinishBean;
import com.prilelio.live.mvp.entity.LiveRankingBean;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.CustomChatRoomMessageConfig;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class BeginToLivePresenter extends XPresent<BeginToLiveView> {
    /**
     * Log tag shared by every log call in this presenter, including the ones inside the anonymous
     * callbacks.
     */
    private String TAG = BeginToLivePresenter.class.getSimpleName();

    /**
     * Asks the server about a push channel. setPushReturnData is called only when a view is
     * attached, the result is non-null and its data is non-null; the view receives the nested
     * result.data.data, not the wrapper.
     */
    public void pushReturn(String channel_id){
        API.assembleComponent(API.prepare(BaseService.class)
                .pushReturn(channel_id), new ApiResponse<BaseResult<PushReturnResponse>>(null) {
                    @Override
                    protected void onSuccess(BaseResult<PushReturnResponse> result) {
                        if (getV()!=null&&result!=null&&result.data!=null){
                            getV().setPushReturnData(result.data.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }
                });
    }
    /**
     * The response body is ignored on success. A failure goes straight to the default handling in
     * ApiResponse, and nothing is reported to the view.
     */
    public void breakPushReturn(String channel_id){
        API.assembleComponent(API.prepare(BaseService.class)
                .breakPushReturn(channel_id), new ApiResponse<BaseResult>(null) {

                    @Override
                    protected void onSuccess(BaseResult result) {
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }
                });
    }


    /**
     * Fetches an upload token. It only logs whether a "token" field came back; the token is
     * neither stored nor passed to the view.
     */
    public void getQiniuToken() {
        API.assembleComponent(API.prepare(BaseService.class)
                .getQiniuToken(), new ApiResponse<BaseResult<JSONObject>>(null) {
                    @Override
                    protected void onSuccess(BaseResult<JSONObject> result) {
                        JSONObject jsonObject = result.data;
                        Log.i(TAG, "onSuccess: token " + (jsonObject.getString("token") != null ? "received" : "missing"));
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }
                });
    }

    /**
     * Builds a text message for room_id with skipHistory set to true, sends it, and returns the
     * same object so the caller can show the outgoing message itself.
     */
    public ChatRoomMessage senMessage(String room_id,String content) {
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(room_id, content);
        CustomChatRoomMessageConfig config = new CustomChatRoomMessageConfig();
        //设置消息是否保存在服务器上
        config.skipHistory = true;
        chatRoomMessage.setChatRoomConfig(config);
        NIMClient.getService(ChatRoomService.class).sendMessage(chatRoomMessage, false);
        return chatRoomMessage;
    }

    /**
     * Order matters here. The observer is removed first, so no more messages reach handleMsg for a
     * room being left. If an enter request is still pending it is aborted, and the field is then
     * nulled so a later signout does not touch it again.
     */
    public void signout(String room_id) {
        //注销消息接收监听
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, false);
        NIMClient.getService(ChatRoomService.class).exitChatRoom(room_id);
        NimUIKit.exitedChatRoom(room_id);
        if (enterRequest != null) {
            enterRequest.abort();
        }
        enterRequest = null;
    }



    /**
     * Holds the future from the most recent joinChatToom. Only one is kept, so a second join
     * overwrites the first without aborting it.
     */
    AbortableFuture<EnterChatRoomResultData> enterRequest;
    /**
     * Starts entering the room with enterChatRoomEx, passing 1 as its second argument. On success
     * the room info is fetched through getRoomInfo. A failure code is only logged, and an
     * exception is dropped.
     */
    public void joinChatToom(String room_id) {
        EnterChatRoomData data = new EnterChatRoomData(room_id);
        enterRequest = NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 1);
        enterRequest.setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData enterChatRoomResultData) {
                Log.i(TAG, "onSuccess: 成功");
                getRoomInfo(room_id);
            }

            @Override
            public void onFailed(int i) {
                Log.i(TAG, "onFailed:"+i);
            }

            @Override
            public void onException(Throwable throwable) {

            }
        });
        // The observer is registered as soon as the request starts, whether or not entry later
        // succeeds, so only signout removes it.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, true);
    }

    /**
     * Receives batches of chat-room messages while registered. A null or empty batch is ignored.
     */
    Observer<List<ChatRoomMessage>> incomingChatRoomMsg = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            if (messages == null || messages.isEmpty()) {
                return;
            }
            // 处理新收到的消息
            Log.i(TAG, "----onEvent: " + JSONObject.toJSONString(messages));
            // An exception skips only its own message: it is logged, the rest of the batch is
            // still handled, and it is not passed back to the SDK.
            for (IMMessage imMessage : messages) {
                try {
                    if (null == imMessage) {
                        continue;
                    }
                    Log.i(TAG, "messages: " + imMessage.getContent());
                    // A detached view ends the whole remaining batch here (return, not continue),
                    // so later messages in the same batch are dropped as well.
                    if (getV() == null) {
                        return;
                    }
                    getV().handleMsg(imMessage);
                } catch (Exception e) {
                    Log.e(TAG, "onEvent: failed to handle chat room message", e);
                }
            }
        }
    };
    /**
     * Only a successful fetch reaches the view. A failure code or an exception is dropped without
     * any log.
     */
    private void getRoomInfo(String room_id) {
        NIMClient.getService(ChatRoomService.class).fetchRoomInfo(room_id).setCallback(new RequestCallback<ChatRoomInfo>() {
            @Override
            public void onSuccess(ChatRoomInfo chatRoomInfo) {
                if (getV() != null)
                getV().setChatRoomInfo(chatRoomInfo);
            }

            @Override
            public void onFailed(int i) {

            }

            @Override
            public void onException(Throwable throwable) {

            }
        });
    }

    /**
     * 直播礼物排行
     */
    public void getLiveRanking(String creator_id) {
        // The two values from TokenManager are passed here as (token, apiToken). Other endpoints take them in
        // a different order, so keep each call's order as written.
        TokenManager.request("apicloud/Alive/giftsranking", (apiToken, token) -> {
            // Passes "1" as the third argument, and the ranking list in result.data goes to
            // setLiveRanking unchanged.
            API.assembleComponent(API.prepare(BaseService.class)
                    .getAliveRanking(token, apiToken, "1", creator_id), new ApiResponse<BaseArrayResult<LiveRankingBean>>(getV()) {
                        @Override
                        protected void onSuccess(BaseArrayResult<LiveRankingBean> result) {
                            getV().setLiveRanking(result.data);
                        }

                        @Override
                        protected void onFail(NetError error) {
                            super.onFail(error);
                        }
                    });
        }, getV());
    }

    public void getLastAlive(String creator_id) {

        // Uses the three-argument TokenManager.request with "V1." and passes "v1" as the first
        // service argument. Only onSuccess is overridden, so failures get ApiResponse's default
        // handling.
        TokenManager.request("apicloud/Alive/getlastalive", "V1.", (apiToken, token) -> API.assembleComponent(API.prepare(BaseService.class)
                .getLastAlive("v1", apiToken, token, creator_id), new ApiResponse<BaseResult<LiveFinishBean>>(getV()) {
                    @Override
                    protected void onSuccess(BaseResult<LiveFinishBean> result) {
                        if (getV()!=null)
                        getV().setLiveFinishBean(result.data);
                    }


                }), getV());
    }


    /**
     * 附近的邀请
     */
    public void getNearInvites(final int types) {
        // Latitude and longitude are read from DiskCache under "lat" and "lng" when the request is
        // built. types is sent as a string and also passed back to setNearInvites, so the view
        // knows which list the results belong to.
        TokenManager.request("apicloud/Alive/get_near_invites", "V1.", (apiToken, token) -> API.assembleComponent(API.prepare(BaseService.class)
                .getNearInvites("v1", apiToken, token, DiskCache.getInstance(getV().getAppContext()).get("lat"), DiskCache.getInstance(getV().getAppContext()).get("lng"), String.valueOf(types)),
                new ApiResponse<BaseArrayResult2<FriendEntity>>(getV()) {
                    @Override
                    protected void onSuccess(BaseArrayResult2<FriendEntity> result) {
                        if (getV()!=null)
                        getV().setNearInvites(types, result.data.data);
                    }
                }), getV());
    }

    /**
     * 关注和取消关注
     *
     * @param user_id 被关注人
     * @param type    1:关注；其他:取消关注；
     */
    public void attention(String user_id, final String type) {
        // A type of "1" shows the follow toast and any other value shows the unfollow toast. The
        // toast is shown even with no view attached, but setFollow runs only while one is
        // attached.
        TokenManager.request("apicloud/Community/attention", (apiToken, token) ->
                API.assembleComponent(API.prepare(BaseService.class)
                .attention(apiToken, token, user_id, type), new ApiResponse<BaseResult>(getV()) {
                    @Override
                    protected void onSuccess(BaseResult result) {
                        if (type.equals("1")) {
                            ToastUtils.showShortSafe("关注成功");
                        } else {
                            ToastUtils.showShortSafe("已取消关注");
                        }
                        if (getV()!=null)
                        getV().setFollow(user_id,type);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }
                })
                , getV());
    }

    /**
     * Shows loading before the request. Every outcome (success, onFail, onError) dismisses it, and
     * success also calls onAddBringGoodsSuccess. Unlike most calls here, TokenManager.request gets
     * no view argument.
     */
    public void addBringGoods(String record_id, String goods_id) {
        if (getV()!=null)
        getV().showLoading();
        TokenManager.request("apicloud/Alive/edit_bring_goods", "V1.", (apiToken, token) ->
                API.assembleComponent(API.prepare(BaseService.class)
                        .addBringGoods("v1", apiToken, token, record_id, goods_id), new ApiResponse<BaseResult<Object>>() {

                            @Override
                            protected void onSuccess(BaseResult<Object> result) {
                                if (getV()!=null) {
                                    getV().dismissLoading();
                                    getV().onAddBringGoodsSuccess();
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                if (getV()!=null)
                                getV().dismissLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getV()!=null)
                                getV().dismissLoading();
                            }
                        })
        );
    }

}
