/*
 * Drives a live-show screen: it fetches gifts, stream details, rankings, goods, account data and
 * live-application status over signed HTTP calls, and joins and leaves the stream's chat room
 * through the NIM SDK. Each HTTP call goes through TokenManager.request, whose lambda receives a
 * token and sign, builds a BaseService or IMService call and wraps it in an ApiResponse that
 * pushes results to the attached LiveShowView. Like, unlike, forward and the three-argument follow
 * call re-run playAlive on success, so the view gets the stream data again after each change. The
 * chat-room side shares two fields: enterRequest, set by joinChatToom and aborted by signout, and
 * msgTemp, the last message passed to the view, used to drop a repeated gift message. joinChatToom
 * registers the message observer and signout unregisters it, so each join needs a matching signout
 * to stop messages reaching the view.
 */
package com.prilelio.im.presenter;

import android.text.TextUtils;
import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.activity.PayActivity;
import com.prilelio.im.entity.ApplyLiveStatusResponse;
import com.prilelio.im.entity.BaseArrayResult;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.BringGoodsResponse;
import com.prilelio.im.entity.ChargeAliveResponse;
import com.prilelio.im.entity.StatusEntity;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.IMService;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.BaseView;
import com.prilelio.im.view.LiveShowView;
import com.prilelio.live.mvp.entity.CustomMessage;
import com.prilelio.live.mvp.entity.LiveGiftsBean;
import com.prilelio.live.mvp.entity.LiveRankingBean;
import com.prilelio.live.mvp.entity.PlayLiveBean;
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

public class LiveShowPresenter extends XPresent<LiveShowView> {
    /**
     * Log tag used by the chat-room join, fetch and message logs below.
     */
    private String TAG = LiveShowPresenter.class.getSimpleName();

    /**
     * Loads the gift list and hands data.data, the list itself, to setAlivegifts. Failures only
     * run ApiResponse's default onFail, so the view is not told of them.
     */
    public void getAlivegifts() {
        // This overload takes no "V1." argument, and its service call passes sign before token
        // followed by the fixed value "1", as getLiveLiveGifts-style calls here do; the "V1."
        // calls instead pass "v1", then token, then sign.
        TokenManager.request("apicloud/Alive/alivegifts",
                (token, sign) -> API.assembleComponent(API.prepare(BaseService.class)
                        .getLiveGifts(sign, token, "1"),
                        new ApiResponse<BaseArrayResult<LiveGiftsBean>>(getV()) {
                            @Override
                            protected void onSuccess(BaseArrayResult<LiveGiftsBean> data) {
                                // The view can be null by the time the response arrives, so every
                                // callback in this class checks getV() before using it.
                                if (getV() != null) {
                                    getV().setAlivegifts(data.data);
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }
                        }), getV());

    }

    /**
     * Fetches stream details for record_id and passes them to setPlayAlive. The listener is built
     * first and captured by the lambda; it dismisses loading on success, fail and error alike, so
     * any loading shown by the caller is cleared on every outcome, though this method never shows
     * loading itself.
     */
    public void playAlive(String record_id) {
        ApiResponse<BaseResult<PlayLiveBean>> listener =
                new ApiResponse<BaseResult<PlayLiveBean>>(getV()) {

                    @Override
                    protected void onSuccess(BaseResult<PlayLiveBean> data) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setPlayAlive(data.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }
                };
        // Uses the TokenManager.request overload with the extra "V1." argument, paired with a
        // service method that takes "v1", then token, then sign, then the record id.
        TokenManager.request("apicloud/Alive/playalive", "V1.",
                (token, sign) -> API.assembleComponent(API.prepare(BaseService.class)
                        .playAlive("v1", token, sign, record_id),
                        listener), getV());

    }

    public void playAliveCancel() {
    }

    /**
     * Likes the stream, then on success calls playAlive with the same record_id so the view
     * receives the stream data again.
     */
    public void addPraise(String record_id) {
        TokenManager.request("apicloud/Alive/addpraise", "V1.",
                (token, sign) -> API.assembleComponent(API.prepare(BaseService.class)
                                .addPraise("v1", token, sign, record_id),
                        new ApiResponse<BaseResult>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult data) {
                                // Only a successful like triggers the refresh; a failed one leaves
                                // the view's current data as it was.
                                playAlive(record_id);
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }
                        }), getV());

    }
    /**
     * Same flow as addPraise against the cancelpraise endpoint: refresh through playAlive on
     * success, default handling only on failure.
     */
    public void cancelPraise(String record_id) {
        TokenManager.request("apicloud/Alive/cancelpraise", "V1.",
                (token, sign) -> API.assembleComponent(API.prepare(BaseService.class)
                                .cancelPraise("v1", token, sign, record_id),
                        new ApiResponse<BaseResult>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult data) {
                                playAlive(record_id);
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }
                        }), getV());

    }
    /**
     * Follows or unfollows user_id with type passed through unchanged, then refreshes the stream
     * with playAlive(record_id). Unlike the two-argument overload further down, it shows no toast
     * and does not call setFollow; the view learns of the change only through the refreshed stream
     * data.
     */
    public void attention(String user_id,String type,String record_id) {
        TokenManager.request("apicloud/Community/attention",
                (token, sign) -> API.assembleComponent(API.prepare(BaseService.class)
                        .attention(token, sign, user_id, type),
                        new ApiResponse<BaseResult>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult data) {
                                playAlive(record_id);
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }
                        }), getV());


    }
    /**
     * Records a forward of the stream and, on success, refreshes the view through playAlive.
     */
    public void addForward(String record_id) {
        TokenManager.request("apicloud/Alive/addforward", "V1.",
                (token, sign) -> API.assembleComponent(API.prepare(BaseService.class)
                                .addForward("v1", token, sign, record_id),
                        new ApiResponse<BaseResult>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult data) {
                                playAlive(record_id);
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }
                        }), getV());

    }


    /**
     * Sends numbers of gift gift_id to stream record_id. Loading is shown before the request and
     * dismissed in each of onSuccess, onFail and onError; "1" and 3 are fixed values handed to
     * giveLiveGifts.
     */
    public void giveAliveGifts(String record_id, int gift_id, double numbers) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Alive/givegift",
                (token, sign) -> API.assembleComponent(API.prepare(BaseService.class)
                        .giveLiveGifts(sign, token, "1", record_id, gift_id, numbers, 3),
                        new ApiResponse<BaseResult<JSONObject>>(getV()) {
                            // Returns true here, and onSuccess below checks data.status itself,
                            // including a 400 branch, rather than treating every call of onSuccess
                            // as a completed gift.
                            @Override
                            protected boolean supplementLogic() {
                                return true;
                            }

                            @Override
                            protected void onSuccess(BaseResult<JSONObject> data) {
                                if (getV() != null) {
                                    getV().dismissLoading();
                                }

                                // Status 200 means the gift went through: the jubi string read
                                // from the returned JSON object goes to payBalanceSucceed. If the
                                // key is absent, fastjson's getString yields null and that null is
                                // passed on.
                                if (data.status == 200) {
                                    if (getV() != null) {
                                        String jubi = data.data.getString("jubi");
                                        getV().payBalanceSucceed(jubi);
                                    }
                                } else if (data.status == 400 && !TextUtils.isEmpty(data.getErrorMsg())
                                        && data.getErrorMsg().contains("充值")) {
                                    // A 400 whose message contains the text 充值 sends the user to
                                    // recharge; for example status 400 with that text reaches
                                    // gotoRecharge, while status 400 with any other non-empty
                                    // message falls through to the toast branch.
                                    if (getV() != null) {
                                        getV().gotoRecharge();
                                    }
                                } else if (!TextUtils.isEmpty(data.getErrorMsg())) {
                                    // Any remaining status with a non-empty message is shown as a
                                    // short toast; an empty or null message shows nothing at all.
                                    ToastUtils.showShortSafe(data.getErrorMsg());
                                }
                            }

                            // Failure and error run the default handling first and then dismiss
                            // the loading shown at the start.
                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                }
                            }
                        }), getV());

    }

    /**
     * Submits a report with operation_id, report_id and status passed through unchanged. Success
     * only shows a toast and calls no view method, so it does not depend on a view being attached;
     * failure uses the default handling.
     */
    public void aliveReport(String operation_id, String report_id, String status) {
        TokenManager.request("apicloud/Alive/report",
                (token, sign) -> API.assembleComponent(API.prepare(BaseService.class)
                        .liveReport(sign, token, "1", operation_id, report_id, status),
                        new ApiResponse<BaseResult>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult data) {
                                ToastUtils.showShortSafe("举报成功");
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);

                            }
                        }), getV());
    }


    /**
     * Pending enter-room future from joinChatToom. signout aborts it when present and clears it; a
     * second joinChatToom overwrites it without aborting the earlier future.
     */
    AbortableFuture<EnterChatRoomResultData> enterRequest;

    public LiveShowPresenter() {
    }

    /**
     * Builds a text message for roomId with skipHistory set to true in its chat-room config, sends
     * it with false as the second sendMessage argument, and returns the same message object that
     * was sent, without waiting for the send result.
     */
    public ChatRoomMessage senMessage(String roomId, String message) {
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, message);
        CustomChatRoomMessageConfig config = new CustomChatRoomMessageConfig();
        config.skipHistory = true;
        chatRoomMessage.setChatRoomConfig(config);

        NIMClient.getService(ChatRoomService.class).sendMessage(chatRoomMessage, false);

        return chatRoomMessage;
    }


    /**
     * Last message the observer passed to the view, compared by time with the next message to skip
     * a repeated gift message. signout does not reset it, so it carries over to the next room
     * joined.
     */
    IMMessage msgTemp;

    /**
     * Message observer registered by joinChatToom and unregistered by signout. For each batch it
     * logs the contents, skips null messages and, while no view is attached, skips every message
     * without touching msgTemp. Each remaining message is parsed as CustomMessage for the gift
     * check, then stored in msgTemp and passed to handleMsg.
     */
    Observer<List<ChatRoomMessage>> incomingChatRoomMsg = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {

            // A null or empty batch returns before anything is logged.
            if (messages == null || messages.isEmpty()) {
                return;
            }
            // Logs the whole batch serialized as JSON before the per-message loop.
            Log.i(TAG, "------------onEvent: " + JSONObject.toJSONString(messages));
            try {
                for (IMMessage message : messages) {
                    if (message == null) {
                        continue;
                    }
                    // With no view the message is skipped before msgTemp changes, so messages
                    // dropped here never take part in the duplicate check.
                    if (getV() == null) {
                        continue;
                    }
                    if (message == null) {
                        continue;
                    }
                    Log.i(TAG, "messages: " + message.getContent());

                    // If the content is not valid CustomMessage JSON, parses to null or has no
                    // type, the exception is swallowed here and the message is still handed to the
                    // view; only the duplicate check is lost.
                    try {
                        // For example, two gift messages both with time 1000 in a row: the first
                        // matches nothing, is stored in msgTemp and handled, the second matches
                        // and is skipped. Only the new message's type is checked, not the stored
                        // one's.
                        CustomMessage customMessage = JSON.parseObject(message.getContent(), CustomMessage.class);
                        // 同一时间的礼物消息重复到达时不再处理
                        if (msgTemp != null) {
                            // A match skips only this message; later messages in the same batch
                            // are still passed to the view. The
                            // check only compares against the last message handled, so two gift
                            // messages with equal time that arrive apart are both handled.
                            if (customMessage.getType().equals("礼物") && msgTemp.getTime() == message.getTime()) {
                                continue;
                            }
                        }
                    } catch (Exception ex) {
                    }
                    // msgTemp is updated before handleMsg, so it holds this message even if
                    // handleMsg throws.
                    msgTemp = message;

                    // An exception thrown by handleMsg reaches the outer catch, which ends the
                    // loop, so the rest of that batch is not delivered.
                    getV().handleMsg(message);

                }
            } catch (Exception ex) {
                // Prints the stack trace of any exception from the loop and drops the rest of the
                // batch.
                ex.printStackTrace();
            }
        }
    };

    /**
     * Leaves roomId: unregisters the observer first so no further messages reach the view, exits
     * the room in the SDK and in NimUIKit, then aborts any pending enter request. Calling it
     * without an earlier join still runs every step; a null enterRequest is simply skipped.
     */
    public void signout(String roomId) {
        //取消接收云信房间消息的监听
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, false);
        NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
        //退出房间
        NimUIKit.exitedChatRoom(roomId);
        if (enterRequest != null) {
            enterRequest.abort();
        }
        enterRequest = null;
    }


    /**
     * 加入IM 聊天房参数（直播ID）
     *
     * @param roomId
     */
    public void joinChatToom(String roomId) {


        // Starts entering the room with 1 as the second argument and keeps the future in
        // enterRequest so signout can abort it.
        EnterChatRoomData data = new EnterChatRoomData(roomId);
        enterRequest = NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 1);
        // On success the room info is fetched; a failure only logs its code, and an exception is
        // ignored, so the view is not told that entering failed.
        enterRequest.setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData enterChatRoomResultData) {
                // 进房间成功
                Log.i(TAG, "onSuccess: 成功");
                getRoomInfo(roomId);
            }

            @Override
            public void onFailed(int code) {
                Log.i(TAG, "onFailed:" + code);
            }

            @Override
            public void onException(Throwable throwable) {
            }
        });
        // The observer is registered right after the request starts rather than in onSuccess, so
        // it is in place when the room is entered; it stays registered even if entering fails,
        // until signout removes it.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, true);
    }

    //获取语聊室信息
    private void getRoomInfo(String roomId) {
        // Called only after a successful enter; passes the fetched info to setChatRoomInfo, while
        // failure and exception leave the view unchanged.
        NIMClient.getService(ChatRoomService.class).fetchRoomInfo(roomId)
                .setCallback(new RequestCallback<ChatRoomInfo>() {
                    @Override
                    public void onSuccess(ChatRoomInfo chatRoomInfo) {
                        if (getV() != null) {
                            getV().setChatRoomInfo(chatRoomInfo);
                        }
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
     * id:主播id
     */
    public void getLiveRanking(String id) {
        // Loads the gift ranking for id and passes data.data, the ranking list, straight to
        // setLiveRanking; failures use only the default handling.
        TokenManager.request("apicloud/Alive/giftsranking",
                (token, sign) -> API.assembleComponent(API.prepare(BaseService.class)
                        .getAliveRanking(sign, token, "1", id),
                        new ApiResponse<BaseArrayResult<LiveRankingBean>>(getV()) {
                            @Override
                            protected void onSuccess(BaseArrayResult<LiveRankingBean> data) {
                                if (getV() != null) {
                                    getV().setLiveRanking(data.data);
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }
                        }), getV());
    }


    /** 关注或取消关注
     * @param user_id
     * @param type "1" 为关注，其他为取消关注
     */

    public void attention(String user_id,String type) {

        // Unlike the three-argument overload, it reports the result itself: a toast chosen by
        // type, then setFollow(user_id, type) on the view, with no stream refresh. type must not
        // be null, because onSuccess calls type.equals on it.
        TokenManager.request("apicloud/Community/attention",
                (token, sign) -> API.assembleComponent(API.prepare(BaseService.class)
                        .attention(token, sign, user_id, type),
                        new ApiResponse<BaseResult>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult data) {
                                if (type.equals("1")){
                                    ToastUtils.showShortSafe("关注成功");
                                } else {
                                    ToastUtils.showShortSafe("已取消关注");
                                }
                                if (getV() != null) {
                                    getV().setFollow(user_id, type);
                                }

                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }
                        }), getV());
    }

    /**
     * 付费直播
     * @param record_id 直播id
     */
    public void chargeAlive(String record_id) {

        // Shows loading, asks the server for an order for paid stream record_id, and on success
        // opens PayActivity for it; every outcome dismisses loading first.
        if (getV() != null) {
            getV().showLoading();
        }

        TokenManager.request("apicloud/Alive/charge_alive", "V1.",
                (token, sign) -> API.assembleComponent(API.prepare(BaseService.class)
                           .chargeAlive("v1", token,  sign, record_id),
                        new ApiResponse<BaseResult<ChargeAliveResponse>>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult<ChargeAliveResponse> data) {

                                if (getV() != null) {
                                    getV().dismissLoading();
                                }

                                // The response, its data and the inner data.data.data are checked
                                // level by level, so a missing order only dismisses loading and
                                // opens nothing.
                                if (getV() != null && data != null && data.data != null && data.data.data != null) {
                                    // PayActivity receives the order number as order_extra, the
                                    // total price turned into text by String.valueOf as
                                    // amount_extra, a title, and the value 5 under both status and
                                    // state_extra.
                                    Router.newIntent(getV().getAppContext())
                                            .to(PayActivity.class)
                                            .putString("order_extra", data.data.data.getOrder_num())
                                            .putInt("status", 5)
                                            .putString("pay_title_extra", "付费直播")
                                            .putInt("state_extra", 5)
                                            .putString("amount_extra", String.valueOf(data.data.data.getTotal_price()))
                                            .launch();
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                }
                                // Error and failure both end with the same short toast after the
                                // default handling, so the user sees one message whatever went
                                // wrong.
                                ToastUtils.showShort("无法支付");
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                }
                                ToastUtils.showShort("无法支付");
                            }
                        }), getV());
    }

    /**
     * 获取带货商品
     */
    public void getMyBringGoods(String record_id, String operation, int page,int type) {
        // Loads a page of goods linked to record_id; operation, page and type go to the service
        // unchanged. Only non-null inner data reaches setBringGoods, and errors and failures use
        // just the default handling, so the view is not told of them.
        TokenManager.request("apicloud/Alive/get_bring_goods", "V1.",
                (token, sign) -> API.assembleComponent(API.prepare(BaseService.class)
                         .getMyBringGoods("v1", token, sign,record_id, operation, page, type),
                        new ApiResponse<BaseResult<BringGoodsResponse>>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult<BringGoodsResponse> data) {

                                if (getV() != null && data != null && data.data != null) {
                                    getV().setBringGoods(data.data.data);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }
                        }), getV());
    }


    /** 获取账户信息
     */

    public void getUserInfo() {
        // Reads the account profile with loading shown; success dismisses loading and passes
        // data.data to onGetUserInfo. Its userInfo call passes sign before token and takes no
        // "V1." argument.
        if (getV() != null) {
            getV().showLoading();
        }

        TokenManager.request("apicloud/MemberInfo/readprofile", (token, sign) -> API.assembleComponent(
                API.prepare(BaseService.class).userInfo(sign, token),
                new ApiResponse<UserInfoEntity>(getV()) {
                    @Override
                    protected void onSuccess(UserInfoEntity data) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().onGetUserInfo(data.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }
                }), getV());
    }

    /*
     * 加入群聊
     * */
    public void joinGroup(String gId) {
        // Calls inter_group through IMService with loading shown, then opens the group chat with
        // TalkUtil.talkGroup on success, failure and error alike, so the chat is opened whatever
        // the server answers, as long as a view is attached.
        if (getV() != null) {
            getV().showLoading();
        }

        TokenManager.request("apicloud/Group/inter_group", "V1.",
                (token, sign) -> API.assembleComponent(API.prepare(IMService.class)
                                .joinGroup("v1", token, sign, gId),
                        new ApiResponse<StatusEntity>(getV()) {
                            @Override
                            protected void onSuccess(StatusEntity data) {
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    TalkUtil.talkGroup(getV().getAppContext(), gId);
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    TalkUtil.talkGroup(getV().getAppContext(), gId);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    TalkUtil.talkGroup(getV().getAppContext(), gId);
                                }
                            }
                        }), getV());
    }

    /**
     * 获取直播状态
     */
    public void getAliveStatus() {
        // Loads the live-application status with loading shown. Each path with an attached view
        // dismisses loading and calls setApplyLiveData, giving null when the response or its data
        // is missing or when the call fails or errors.
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Alive/get_alive_status2", "V1.",
                (token, sign) -> API.assembleComponent(API.prepare(BaseService.class)
                                .getAliveStatus("v1", token, sign),
                        new ApiResponse<BaseResult<ApplyLiveStatusResponse>>() {
                            @Override
                            protected void onSuccess(BaseResult<ApplyLiveStatusResponse> data) {
                                // The inner data.data.data is not checked and is passed on as is,
                                // so setApplyLiveData can receive null from this branch too.
                                if (getV() != null && data != null && data.data != null) {
                                    getV().dismissLoading();
                                    getV().setApplyLiveData(data.data.data);
                                } else if (getV() != null) {
                                    getV().dismissLoading();
                                    getV().setApplyLiveData(null);
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    getV().setApplyLiveData(null);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    getV().setApplyLiveData(null);
                                }
                            }
                        }));
    }
}
