/*
 * Connects the app's own screens and backend calls to the chat and team UI modules, which expose
 * only static hook setters. init registers one lambda per hook, and each lambda forwards to a
 * private helper here. That helper either opens a screen through Router, ARouter or an Intent, or
 * makes a signed backend request. Every request helper follows the same shape:
 * TokenManager.request gets an endpoint path, and its lambda receives two signing values, prepares
 * a BaseService or IMService call, and passes that call with an ApiResponse to
 * API.assembleComponent. The ApiResponse then relays onSuccess and onFail to the caller's
 * EventInterface.ApiResponse. The public talk methods and setTitle are called directly from other
 * code.
 */
package com.prilelio.im.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.prilelio.im.BaseApplication;
import com.prilelio.im.R;
import com.prilelio.im.activity.ADDetailActivity;
import com.prilelio.im.activity.CollectActivity;
import com.prilelio.im.activity.ComplaintActivity;
import com.prilelio.im.activity.EmojiManageActivity;
import com.prilelio.im.activity.GroupQrCodeActivity;
import com.prilelio.im.activity.HomeViewActivity;
import com.prilelio.im.activity.LiveChangeShowActivity;
import com.prilelio.im.activity.LookInTheShop;
import com.prilelio.im.activity.LuckyLotteryActivity;
import com.prilelio.im.activity.MainActivity;
import com.prilelio.im.activity.MineQrCodeActivity;
import com.prilelio.im.activity.RedPackerADListActivity;
import com.prilelio.im.activity.RedPackerDetailActivity;
import com.prilelio.im.activity.RedPackerGameActivity;
import com.prilelio.im.activity.SendRedPackerActivity;
import com.prilelio.im.activity.SetGroupClassifyActivity;
import com.prilelio.im.activity.UserInfoActivity;
import com.prilelio.im.activity.mine.MineCommonActivity;
import com.prilelio.im.entity.BaseArrayResult;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.GetGroupInfoResponse;
import com.prilelio.im.entity.GroupIdEntity;
import com.prilelio.im.entity.GroupInfoResponse;
import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.LotterySetsRseponse;
import com.prilelio.im.entity.OpenRedPackerEntity;
import com.prilelio.im.entity.PickUpMoneySetsRseponse;
import com.prilelio.im.entity.RedPacketEntity;
import com.prilelio.im.entity.StatusEntity;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.entity.UserInfoResponse;
import com.prilelio.im.fragment.RedPacketDialog;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.IMService;
import com.prilelio.live.mvp.activity.NewLiveActivity;
import com.prilelio.lpUtils.utils.LogUtils;
import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.NimUtils;
import com.netease.nim.demo.contact.activity.UserProfileActivity;
import com.netease.nim.demo.main.model.LiveBean;
import com.netease.nim.demo.main.model.VideoBean;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.demo.session.viewholder.MsgViewHolderCreditTrans;
import com.netease.nim.demo.session.viewholder.MsgViewHolderLive;
import com.netease.nim.demo.session.viewholder.MsgViewHolderProduct;
import com.netease.nim.demo.session.viewholder.MsgViewHolderShareVideo;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.viewholder.ADViewHolder;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamCreateAnnounceActivity;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamInfoActivity;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamMemberActivity;
import com.netease.nim.uikit.business.team.activity.AdvancedTeamMemberInfoActivity;
import com.netease.nim.uikit.business.team.activity.TeamPropertySettingActivity;
import com.netease.nim.uikit.business.team.model.NimGroupBean;
import com.netease.nim.uikit.business.team.model.NimUserIInfoBean;
import com.netease.nim.uikit.common.http.bean.AdBean;
import com.netease.nim.uikit.common.http.event.EventInterface;
import com.netease.nim.uikit.common.ui.dialog.SetGroupClassifyDialog;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * A static-only helper; no instance is ever created or needed, and every method is reached either
 * from another class or through a hook that init registers.
 */
public class TalkUtil {
    private static int numOld;
    private static String datOld;

    /**
     * Sets the notification config and every module hook in one pass. The private helpers below
     * are called only from the lambdas registered here. Until init runs, the chat, team and
     * profile screens cannot reach any of them. Notification colour is read through
     * DemoCache.getContext(), so that context must already be available when this runs.
     */
    public static void init(BaseApplication applicationContext) {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = MainActivity.class; // 点击通知栏跳转到该Activity
        config.notificationSmallIconId = R.drawable.ic_launcher;
        config.notificationColor = DemoCache.getContext().getResources().getColor(R.color.color_blue_3a9efb);
        // 呼吸灯配置
        config.ring = true;
        config.vibrate = true;
        config.notificationFolded = true;
        config.downTimeEnableNotification = true;
        // The LED flashes green, 1000 ms on and 1500 ms off, which gives a 2.5 second cycle; ring,
        // vibrate, folding, badge and do-not-disturb delivery are all switched on together.
        config.ledARGB =  Color.GREEN;
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        config.showBadge = true;
        // After the notification config is applied, the NimUtils setters choose the activity
        // classes opened for the ad list, for sending a red packet, for CollectActivity and for
        // personal info.
        NimUtils.setNotificationConfig(config);
        NimUtils.setADEntrance(RedPackerADListActivity.class);
        NimUtils.setRedPacketEntrance(SendRedPackerActivity.class);
        NimUtils.setCollectEntrance(CollectActivity.class);
        NimUtils.setPersonInfo(UserInfoActivity.class);
        // Red packet taps inside a session go to getRedPacker, which decides between the open
        // dialog and the detail screen from the server's answer.
        NimUtils.setRedPacket((mSessionId, rpId, context, apiResponse) -> getRedPacker(mSessionId,rpId,context,apiResponse));
        InputPanel.setGoToAddEmoji(activity -> gotoAddEmoji(activity));
        ADViewHolder.setGoToADDetail((activity, adId, groupId) -> gotoDetail(activity,adId,groupId));
        // Ad-linked red packets from ADViewHolder and TeamMessageActivity both go to
        // getRedPackerByGroup, which shows its dialog without reporting anything back to the
        // caller.
        ADViewHolder.setRedPacket((gId, adId, context) -> getRedPackerByGroup(gId, adId, context));
        TeamMessageActivity.setGoToLive((activity, roomId) -> gotoLive(activity, roomId));
        TeamMessageActivity.setGoToADDetail((activity, adId, groupId) -> gotoDetail(activity,adId,groupId));
        TeamMessageActivity.setGoToADList((activity, groupId) -> gotoList(activity,groupId));
        TeamMessageActivity.setRedPacket((gId, adId, context) -> getRedPackerByGroup(gId, adId, context));
        // This hook registers a loader rather than a navigation: getGroupAd returns nothing and
        // instead pushes the fetched list into TeamMessageActivity.setAdList.
        TeamMessageActivity.getADList((groupId, adPage) -> getGroupAd(groupId, adPage));
        TeamMessageActivity.setGoToLuckyLottery(activity -> gotoLuckyLottery(activity));
        TeamMessageActivity.setGoToPickUpMoney(activity -> gotoPickUpMoney(activity));
        TeamMessageActivity.getLotterySets(apiResponse -> getLotterySets(apiResponse));
        TeamMessageActivity.getPickUpMoneySets(apiResponse -> getPickUpMoneySets(apiResponse));
        // The team message screen gets getGroupInfo2, which also sends the cached location and may
        // prompt the owner to pick a classification. The AdvancedTeamInfoActivity hook below gets
        // the plainer getGroupInfo.
        TeamMessageActivity.getGroupInfoEvent((context,yunxin_id, apiResponse) -> getGroupInfo2(context,yunxin_id,apiResponse));
        AdvancedTeamInfoActivity.setGroupQrcodeEvent((activity, mGroupId, teamId, vipTeam) -> groupQrcodeEvent(activity, mGroupId, teamId, vipTeam));
        AdvancedTeamInfoActivity.setComplaintEvent((activity, groupId) -> complaintEvent(activity, groupId));
        AdvancedTeamInfoActivity.setChangeGroupOwnerEvent((yunxin_id, owner, apiResponse) -> changeGroupOwner(yunxin_id, owner, apiResponse));
        AdvancedTeamInfoActivity.setRemoveGroupEvent((group_id, apiResponse) -> removeGroup(group_id, apiResponse));
        AdvancedTeamInfoActivity.setOutGroupEvent((group_id, apiResponse) -> outGroup(group_id, apiResponse));
        AdvancedTeamInfoActivity.setInviteGroupEvent((group_id, accounts, apiResponse) -> inviteGroup(group_id, accounts, apiResponse));
        AdvancedTeamInfoActivity.setEachYunxinIdEvent((yunxin_id, apiResponse) -> eachYunxinId(yunxin_id, apiResponse));
        AdvancedTeamInfoActivity.getGroupInfoEvent((yunxin_id, apiResponse) -> getGroupInfo(yunxin_id, apiResponse));
        AdvancedTeamInfoActivity.setUserProfileEventEvent((activity, account) -> userProfileEvent(activity, account));
        AdvancedTeamInfoActivity.setChangeGroupClassifyEvent((activity, groupId) -> changeGroupClassifyEvent(activity, groupId));
        AdvancedTeamInfoActivity.setUpdateGroupJoinmodeEvent((yunxin_id, joinmode, apiResponse) -> updateGroupJoinmode(yunxin_id,joinmode,apiResponse));
        AdvancedTeamMemberInfoActivity.setKickGroupEvent((group_id, account, apiResponse) -> kickGroup(group_id, account, apiResponse));
        // The property-setting screen and the announcement screen share updateGroup; each call
        // sends only the first of name, information and announcement that is not null.
        TeamPropertySettingActivity.setUpdateGroupEvent((yunxin_id, group_name, information, announcement, apiResponse) -> updateGroup(yunxin_id, group_name, information, announcement, apiResponse));
        AdvancedTeamCreateAnnounceActivity.setUpdateGroupEvent((yunxin_id, group_name, information, announcement, apiResponse) -> updateGroup(yunxin_id, group_name, information, announcement, apiResponse));
        // Live, product, credit-transfer and shared-video message cards each pass their raw
        // payload fields to the matching goTo helper.
        MsgViewHolderLive.setGoToLiveEvent(data -> goToLive(data));
        UserProfileActivity.setAddFriendEvent((userId, meno, apiResponse) -> addFriend(userId, meno, apiResponse));
        UserProfileActivity.setDeleteFriendEvent((userId, apiResponse) -> deleteFriend(userId, apiResponse));
        UserProfileActivity.setQRcodeEvent((activity, userid, account, isFriend) -> userQrcodeEvent(activity, userid, account, isFriend));
        UserProfileActivity.setComplaintUserEvent((activity, userid) -> complaintUserEvent(activity, userid));
        UserProfileActivity.setUserInfoEvent((account, apiResponse) -> getUserInfo(account, apiResponse));
        AdvancedTeamMemberActivity.setUserProfileEventEvent((activity, account) -> userProfileEvent(activity, account));
        // getUserInfo backs three separate hooks, on UserProfileActivity,
        // AdvancedTeamMemberInfoActivity and MessageFragment, so any change to its callback
        // behaviour affects all three screens.
        AdvancedTeamMemberInfoActivity.getUserInfoEvent((account, apiResponse) -> getUserInfo(account, apiResponse));
        AdvancedTeamMemberInfoActivity.setComplaintUserEvent((activity, userid) -> complaintUserEvent(activity, userid));
        AdvancedTeamMemberInfoActivity.setDeleteFriendEvent((userId, apiResponse) -> deleteFriend(userId, apiResponse));
        AdvancedTeamInfoActivity.startMainEvent(activity -> startMainEvent(activity));
        AdvancedTeamMemberInfoActivity.setAddFriendEvent((userId, meno, apiResponse) -> addFriend(userId, meno, apiResponse));
        MessageFragment.getUserInfoEvent((account, apiResponse) -> getUserInfo(account, apiResponse));
        MsgViewHolderProduct.setGoProductEvent((goodsId,share_token,types, cut_id) -> goToProduct(goodsId,share_token,types, cut_id));
        MsgViewHolderCreditTrans.setGoCreditTransEvent(orderId -> goToCreditTrans(orderId));
        MsgViewHolderShareVideo.setGoToVideoEvent(data -> goToVideo(data));
    }

    /**
     * Looks up the backend's numeric group id for a yunxin_id and returns it as text. If the
     * entity's id is 42, the caller receives "42". A failure forwards only the NetError type, with
     * no message.
     */
    private static void eachYunxinId(String yunxin_id, EventInterface.ApiResponse<Object> apiResponse) {
        TokenManager.request("apicloud/Group/each_yunxin_id", "V1.",
                (timestamp, sign) -> {
                    API.assembleComponent(
                            API.prepare(IMService.class).eachYunxinId(
                                    "v1", sign, timestamp, yunxin_id, ""), new ApiResponse<BaseResult<GroupIdEntity>>() {
                                @Override
                                protected void onSuccess(BaseResult<GroupIdEntity> result) {
                                    // String.valueOf turns whatever getId returns into a String,
                                    // which is what the Object-typed caller callback receives.
                                    apiResponse.onSuccess(String.valueOf(result.data.getData().getId()));
                                }

                                @Override
                                protected void onFail(NetError error) {
                                    apiResponse.onFail(error.getType());
                                }
                            }
                    );
                }

        );
    }

    /**
     * Parses a live message's JSON payload into a LiveBean and branches on its id. An id of -1
     * returns without opening anything. An id of -2 opens LookInTheShop and passes the bean's
     * title as the "id" extra. Any other id opens LiveChangeShowActivity with that id. For
     * example, {"id":-2,"title":"77"} opens the shop screen with id "77".
     */
    private static void goToLive(String data) {
        LogUtils.e(data);
        LiveBean bean = JSON.toJavaObject(JSON.parseObject(data),LiveBean.class);
        if(bean.getId()==-1)return;
        if(bean.getId()==-2){
            LogUtils.e(" da.getTitle()"+bean.getTitle());
            // The activity is started from the application instance, not from an Activity, and
            // Android requires FLAG_ACTIVITY_NEW_TASK in that case; that is why both branches set
            // it.
            BaseApplication.getInstance().startActivity(new Intent(BaseApplication.getInstance(), LookInTheShop.class).putExtra("id",bean.getTitle()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }else{
            // The untouched JSON string goes along under "LiveBean" next to the parsed numeric id,
            // so the target receives both forms.
            BaseApplication.getInstance().startActivity(new Intent(BaseApplication.getInstance(), LiveChangeShowActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("id",bean.getId()).putExtra("LiveBean",data));
        }
    }
    /**
     * Opens a shared-video message. An empty or missing payload is ignored. An id of -1 calls
     * HomeViewActivity's startMy with the title. Any other id routes through ARouter to
     * "/Video/ShareVideo" and passes the whole parsed bean as a Serializable under "data".
     */
    private static void goToVideo(String data) {
        if(CheckTools.isEmpty(data))return;
        VideoBean bean = JSON.toJavaObject(JSON.parseObject(data),VideoBean.class);
        if(bean.id==-1)HomeViewActivity.Companion.startMy(bean.getTitle());
        else ARouter.getInstance().build("/Video/ShareVideo").withSerializable("data", bean).navigation();
    }
    /**
     * Chooses a mall route from types. Exact, case-sensitive matches of "qj", "yh" and "hd" each
     * go to their own path and carry only the goods id. Anything else, including null or "QJ",
     * falls to the product detail route, which also carries the share token, type and cut user id.
     * An empty goodsId stops before any routing.
     */
    private static void goToProduct(String goodsId, String share_token, String types, String cut_id) {
        if(CheckTools.isEmpty(goodsId))return;
        if(types!=null&&types.equals("qj")){
            ARouter.getInstance().build("/Mall/qj").withString("id",goodsId).navigation();
        }else if(types!=null&&types.equals("yh")){
            ARouter.getInstance().build("/Mall/yh").withString("id",goodsId).navigation();
        }else if(types!=null&&types.equals("hd")){
            ARouter.getInstance().build("/Mall/hd").withString("id",goodsId).navigation();
        }else{
            // The detail route always gets a non-null type and cut id: a null types becomes the
            // fixed fallback label, and a null cut_id becomes "0".
            if(types==null)types="普通商城";
            if(cut_id==null)cut_id="0";
            int cut_id_int=0;
            // A cut id that fails to parse leaves the value at 0. For example, "12" gives 12,
            // while "abc" or "" gives 0; the exception is swallowed so navigation still happens.
            try {
                cut_id_int=Integer.parseInt(cut_id);
            }catch (Exception e){}
            LogUtils.e("types=="+types);
            // 去详情
            ARouter.getInstance().build("/Mall/productDetail")
                    .withString("productId",goodsId)
                    .withString("share_token",share_token)
                    .withString("type",types)
                    .withInt("cut_user_id",cut_id_int)
                    .navigation();
        }
    }

    private static void goToCreditTrans(String orderId) {

    }

    /**
     * Updates at most one group field per call. It checks group_name, then information, then
     * announcement, and sends only the first that is not null. For example, a null name,
     * information "x" and announcement "y" sends only the information update. If all three are
     * null, no request is made and apiResponse is never called. Unlike the other helpers, failures
     * here forward both the NetError type and its message.
     */
    private static void updateGroup(String yunxin_id, String group_name, String information, String announcement, EventInterface.ApiResponse<Object> apiResponse) {
        TokenManager.request("apicloud/Group/update_group", "V1.",
                (timestamp, sign) -> {
                    // One callback object is built before the branch so that all three update
                    // calls report through the same success and failure path.
                    ApiResponse<BaseResult<Object>> callback = new ApiResponse<BaseResult<Object>>() {
                        @Override
                        protected void onSuccess(BaseResult<Object> result) {
                            apiResponse.onSuccess(result.data);
                        }

                        @Override
                        protected void onFail(NetError error) {
                            apiResponse.onFail(error.getType(),error.getMessage());
                        }
                    };
                    if (group_name != null) {
                        API.assembleComponent(
                                API.prepare(BaseService.class).updateGroupName(
                                        "v1", timestamp, sign, yunxin_id, group_name), callback
                        );
                    } else if (information != null) {
                        API.assembleComponent(
                                API.prepare(BaseService.class).updateGroupInformation(
                                        "v1", timestamp, sign, yunxin_id, information), callback
                        );
                    } else if (announcement != null) {
                        API.assembleComponent(
                                API.prepare(BaseService.class).updateGroupAnnouncement(
                                        "v1", timestamp, sign, yunxin_id, announcement), callback
                        );
                    }

                }

        );
    }

    /**
     * Sends the join mode as the given string to the same update_group endpoint path that
     * updateGroup uses, but through its own updateGroupjoinmode service method. Failures forward
     * only the error type.
     */
    private static void updateGroupJoinmode(String yunxin_id, String joinmode, EventInterface.ApiResponse<Object> apiResponse) {
        TokenManager.request("apicloud/Group/update_group", "V1.",
                (timestamp, sign) -> {
                    ApiResponse<BaseResult<Object>> callback = new ApiResponse<BaseResult<Object>>() {
                        @Override
                        protected void onSuccess(BaseResult<Object> result) {
                            apiResponse.onSuccess(result.data);
                        }

                        @Override
                        protected void onFail(NetError error) {
                            apiResponse.onFail(error.getType());
                        }
                    };
                        API.assembleComponent(
                                API.prepare(BaseService.class).updateGroupjoinmode(
                                        "v1", timestamp, sign, yunxin_id, joinmode), callback
                        );


                }

        );
    }

    /**
     * Removes account from group_id. The raw, untyped BaseResult's data is forwarded unchanged on
     * success.
     */
    private static void kickGroup(String group_id, String account, EventInterface.ApiResponse<Object> apiResponse) {
        TokenManager.request("apicloud/Group/kick_group", "V1.",
                (timestamp, sign) -> {
                    API.assembleComponent(
                            API.prepare(IMService.class).kick_group(
                                    "v1", sign, timestamp, group_id, account), new ApiResponse<BaseResult>() {
                                @Override
                                protected void onSuccess(BaseResult result) {
                                    apiResponse.onSuccess(result.data);
                                }

                                @Override
                                protected void onFail(NetError error) {
                                    apiResponse.onFail(error.getType());
                                }
                            }
                    );
                }

        );
    }

    /**
     * Invites members to group_id. accounts is a single string passed through exactly as the
     * caller built it; no splitting or checking happens here.
     */
    private static void inviteGroup(String group_id, String accounts, EventInterface.ApiResponse<Object> apiResponse) {
        TokenManager.request("apicloud/Group/invite_group", "V1.",
                (timestamp, sign) -> {
                    API.assembleComponent(
                            API.prepare(IMService.class).invite_group(
                                    "v1", sign, timestamp, group_id, accounts), new ApiResponse<BaseResult>() {
                                @Override
                                protected void onSuccess(BaseResult result) {
                                    apiResponse.onSuccess(result.data);
                                }

                                @Override
                                protected void onFail(NetError error) {
                                    apiResponse.onFail(error.getType());
                                }
                            }
                    );
                }

        );
    }

    /**
     * Makes the current user leave group_id; apart from the version and the two signing values,
     * the group id is the only request argument.
     */
    private static void outGroup(String group_id, EventInterface.ApiResponse<Object> apiResponse) {
        TokenManager.request("apicloud/Group/exit_group", "V1.",
                (sign, timestamp) -> {
                    API.assembleComponent(
                            API.prepare(IMService.class).out_group(
                                    "v1", timestamp, sign, group_id), new ApiResponse<BaseResult>() {
                                @Override
                                protected void onSuccess(BaseResult result) {
                                    apiResponse.onSuccess(result.data);
                                }

                                @Override
                                protected void onFail(NetError error) {
                                    apiResponse.onFail(error.getType());
                                }
                            }
                    );
                }

        );
    }

    /**
     * Asks the backend to remove group_id, forwarding result.data on success and only the error
     * type on failure.
     */
    private static void removeGroup(String group_id, EventInterface.ApiResponse<Object> apiResponse) {
        TokenManager.request("apicloud/Group/remove_group", "V1.",
                (sign, timestamp) -> {
                    API.assembleComponent(
                            API.prepare(IMService.class).remove_group(
                                    "v1", timestamp, sign, group_id), new ApiResponse<BaseResult<Object>>() {
                                @Override
                                protected void onSuccess(BaseResult<Object> result) {
                                    apiResponse.onSuccess(result.data);
                                }

                                @Override
                                protected void onFail(NetError error) {
                                    apiResponse.onFail(error.getType());
                                }
                            }
                    );
                }

        );
    }

    /**
     * Transfers ownership of the group identified by yunxin_id to owner, through BaseService
     * rather than IMService.
     */
    private static void changeGroupOwner(String yunxin_id, String owner, EventInterface.ApiResponse<Object> apiResponse) {
        TokenManager.request("apicloud/Group/change_group_owner", "V1.",
                (timestamp, sign) -> {
                            API.assembleComponent(
                                    API.prepare(BaseService.class).changeGroupOwner(
                                            "v1", timestamp, sign, yunxin_id, owner), new ApiResponse<BaseResult<Object>>() {
                                        @Override
                                        protected void onSuccess(BaseResult<Object> result) {
                                            apiResponse.onSuccess(result.data);
                                        }

                                        @Override
                                        protected void onFail(NetError error) {
                                            apiResponse.onFail(error.getType());
                                        }
                                    }
                            );
                        }

        );
    }

    /**
     * Fetches one group by yunxin_id and passes the inner data object straight to the caller as a
     * NimGroupBean. If either result or result.data is null, neither callback fires, and the
     * caller gets no outcome at all.
     */
    private static void getGroupInfo(String yunxin_id, EventInterface.ApiResponse<NimGroupBean> apiResponse) {
        TokenManager.request("apicloud/Group/get_group", "V1.",
                (sign, timestamp) -> {
                            API.assembleComponent(
                                    API.prepare(BaseService.class).getGroupInfo(
                                            "v1", sign, timestamp, yunxin_id), new ApiResponse<BaseResult<GetGroupInfoResponse>>() {
                                        @Override
                                        protected void onSuccess(BaseResult<GetGroupInfoResponse> result) {
                                            if (result != null && result.data != null) {
                                                apiResponse.onSuccess(result.data.data);
                                            }
                                        }

                                        @Override
                                        protected void onFail(NetError error) {
                                            apiResponse.onFail(error.getType());
                                        }
                                    }
                            );
                        }

        );
    }
    /**
     * Fetches group data together with the location cached in DiskCache under "lat" and "lng". It
     * copies seven fields into a new NimGroupBean for the caller and then may prompt the group
     * owner to set a classification. The context is used both for the cache lookup and later for
     * the dialog and the activity start, so it must outlive the request.
     */
    private static void getGroupInfo2(Context context,String yunxin_id, EventInterface.ApiResponse<NimGroupBean> apiResponse) {
        TokenManager.request("apicloud/Group/get_group_data", "V1.",
                (sign, timestamp) -> {
                            API.assembleComponent(
                                    API.prepare(BaseService.class).getGroupInfoYunxinid(
                                            "v1", sign, timestamp, yunxin_id, DiskCache.getInstance(context).get("lat"), DiskCache.getInstance(context).get("lng")), new ApiResponse<BaseResult<GroupInfoResponse>>() {
                                        @Override
                                        protected void onSuccess(BaseResult<GroupInfoResponse> result) {
                                            // All three levels must be present; if any one is
                                            // null, the method reports neither success nor
                                            // failure.
                                            if (result != null && result.data != null && result.data.data != null) {
                                                NimGroupBean bean = new NimGroupBean();
                                                bean.id =result.data.data.id;
                                                bean.headimgurl =result.data.data.headimgurl;
                                                bean.group_image =result.data.data.group_image;
                                                bean.group_name =result.data.data.group_name;
                                                bean.play_alive =result.data.data.play_alive;// 直播房间是否开播
                                                bean.room_id =result.data.data.room_id;// 直播房间号
                                                bean.alive_peoplenum =result.data.data.alive_peoplenum;// 直播人数
                                                // Success is reported before the classification
                                                // check. A caller that has just received onSuccess
                                                // may still receive onFail(-99) later, if the owner
                                                // cancels the prompt.
                                                apiResponse.onSuccess(bean);
                                                // 群主尚未设置分组时提示设置
                                                if (result.data.data.classify_id==0 && result.data.data.owner.equals(NimUIKit.getAccount())) {
                                                    SetGroupClassifyDialog dialog = new SetGroupClassifyDialog();
                                                    dialog.setOnClickListener(new SetGroupClassifyDialog.OnClickListener() {
                                                        @Override
                                                        public void onSetGroupClassify() {
                                                            // Uses the same yunxin_id and flag 1 extras as
                                                            // changeGroupClassifyEvent, so both paths open
                                                            // SetGroupClassifyActivity the same way.
                                                            Intent intent = new Intent();
                                                            intent.setClass(context, SetGroupClassifyActivity.class);
                                                            intent.putExtra("yunxin_id", yunxin_id);//群号
                                                            intent.putExtra("flag", 1);
                                                            context.startActivity(intent);

                                                        }

                                                        @Override
                                                        public void onSetGroupClassifyCancel() {
                                                            // -99 is a fixed code set here, not a NetError type,
                                                            // so callers can tell a cancelled prompt apart from
                                                            // a network failure code.
                                                            apiResponse.onFail(-99);


                                                        }
                                                    });
                                                    // The dialog receives the context through
                                                    // GroupClassifyDialog before showDialog is called;
                                                    // that same context later starts the classification
                                                    // activity when the user taps.
                                                    dialog.GroupClassifyDialog(context);
                                                    dialog.showDialog();
                                                }
                                            }


                                        }

                                        // Network failures are forwarded with the error type.
                                        @Override
                                        protected void onFail(NetError error) {
                                            apiResponse.onFail(error.getType());
                                        }
                                    }
                            );
                        }

        );
    }

    /**
     * Loads one page of ads for group_id, with adPage as the page number and the other arguments
     * fixed. Success replaces the list through the static TeamMessageActivity.setAdList. There is
     * no onFail override, so a failed request leaves whatever list is already there.
     */
    private static void getGroupAd(String group_id, int adPage) {
        TokenManager.request("apicloud/Advertisement/get_advertisements", "V1.",
                (sign, timestamp) -> {
                    API.assembleComponent(
                            API.prepare(BaseService.class).getGroupAds(
                                    sign, timestamp, adPage, 500, group_id, 1, 1, "v1"), new ApiResponse<BaseArrayResult<AdBean>>() {

                                @Override
                                protected void onSuccess(BaseArrayResult<AdBean> result) {
                                    TeamMessageActivity.setAdList(result.data);
                                }

                            });
                });
    }


    /**
     * Fetches an ad-linked red packet for the group and shows a RedPacketDialog with its money,
     * sender name, packet name and avatar. No version string is passed to TokenManager.request.
     * context must be a FragmentActivity, otherwise the cast throws ClassCastException. No failure
     * handler is set, so an error shows nothing from here.
     */
    private static void getRedPackerByGroup(String gId, String adId, Context context) {
        TokenManager.request("apicloud/Community/get_reepage",
                (timestamp, sign) -> {
                    API.assembleComponent(
                            API.prepare(IMService.class).getRedPacket(timestamp, sign, gId, adId), new ApiResponse<RedPacketEntity>() {
                                @Override
                                protected void onSuccess(RedPacketEntity result) {
                                    RedPacketDialog dialog = new RedPacketDialog();
                                    RedPacketEntity.Entity data = result.data;
                                    dialog.show((FragmentActivity) context, data.money, data.user_name, data.redpage_name, data.headimgurl);
                                }
                            }
                    );
                });
    }

    /**
     * Opens a session red packet by its id. It fetches the packet, compares the sender id with the
     * cached profile of the logged-in user, and then chooses between the open dialog and
     * RedPackerDetailActivity based on red_type, is_get and balance. apiResponse.onSuccess(null)
     * is the only signal sent back, and whether it fires depends on the branch. context must be a
     * FragmentActivity for every branch that shows UI.
     */
    private static void getRedPacker(String mSessionId, String rpId, Context context, EventInterface.ApiResponse<Object> apiResponse) {
        TokenManager.request("apicloud/Comrenew/get_redpage_info",
                (timestamp, sign) -> {
                    API.assembleComponent(
                            API.prepare(BaseService.class).getRedDetail(sign, timestamp, rpId), new ApiResponse<OpenRedPackerEntity>() {
                                // Only this callback overrides supplementLogic, returning true;
                                // the other ApiResponse instances here keep the default.
                                @Override
                                protected boolean supplementLogic() {
                                    return true;
                                }

                                @Override
                                protected void onSuccess(OpenRedPackerEntity result) {
                                    // Nothing happens at all unless there is a logged-in user, a
                                    // LoginResult with data, a packet in the result, and a cached
                                    // profile stored under the login token.
                                    if (UserInfo.get()!=null) {
                                        LoginResult userInfo = UserInfo.get().getUserInfo();
                                        if (userInfo != null && result != null && result.data != null) {
                                            LoginResult.DataEntity data = userInfo.data;
                                            if (data != null) {
                                                // The cached profile JSON is stored in DiskCache
                                                // with the login token string as its key and is
                                                // parsed with GsonUtils.
                                                UserInfoEntity entity = GsonUtils.fromJson(DiskCache.getInstance(context).get(data.token), UserInfoEntity.class);
                                                if (entity != null) {
                                                    // red_type 0 and 1 follow one rule. The user is the
                                                    // sender when entity.data.id equals
                                                    // String.valueOf(user_id), for example "15" against
                                                    // user_id 15.
                                                    if (result.data.getRed_type() == 1 || result.data.getRed_type() == 0) {
                                                        if (!entity.data.id.equals(String.valueOf(result.data.user_id))) {
                                                            // A non-sender who has not grabbed yet (is_get 0)
                                                            // gets the open dialog, and the caller is told only
                                                            // after the dialog reports a successful open.
                                                            if (result.data.getIs_get() == 0) {
                                                                RedPacketDialog.showRedPacker(mSessionId, (FragmentActivity) context, result, new RedPacketDialog.OpenRedPacket() {
                                                                    @Override
                                                                    public void getRedPacketSuccess() {
                                                                        apiResponse.onSuccess(null);
                                                                    }
                                                                });
                                                            } else {
                                                                // A non-sender who has already grabbed goes to the
                                                                // detail screen. First the caller is notified if the
                                                                // balance parses to zero or less, for example "0.00"
                                                                // gives 0.0.
                                                                if (result.data.balance != null && Double.parseDouble(result.data.balance) <= 0) {
                                                                    apiResponse.onSuccess(null);
                                                                }
                                                                Router.newIntent((FragmentActivity) context).to(RedPackerDetailActivity.class).putString("data", String.valueOf(result.data.id)).launch();
                                                            }
                                                        } else {
                                                            // The sender of a type 0 or 1 packet never gets the
                                                            // dialog. The caller is notified when the balance is
                                                            // used up, and the detail screen opens either way.
                                                            if (result.data.balance != null && Double.parseDouble(result.data.balance) <= 0) {
                                                                apiResponse.onSuccess(null);
                                                            }
                                                            Router.newIntent((FragmentActivity) context).to(RedPackerDetailActivity.class).putString("data", String.valueOf(result.data.id)).launch();

                                                        }
                                                    } else if (result.data.getRed_type() == 2) {
                                                        if (entity.data.id.equals(String.valueOf(result.data.user_id))) {
                                                            if (result.data.balance != null && Double.parseDouble(result.data.balance) <= 0) {
                                                                apiResponse.onSuccess(null);
                                                                Router.newIntent((FragmentActivity) context).to(RedPackerDetailActivity.class).putString("data", String.valueOf(result.data.id)).launch();
                                                            } else {
                                                                if (result.data.getIs_get() == 0) {
                                                                    RedPacketDialog.showRedPacker(mSessionId, (FragmentActivity) context, result, new RedPacketDialog.OpenRedPacket() {
                                                                        @Override
                                                                        public void getRedPacketSuccess() {

                                                                        }
                                                                    });
                                                                } else {
                                                                    Router.newIntent((FragmentActivity) context).to(RedPackerDetailActivity.class).putString("data", String.valueOf(result.data.id)).launch();
                                                                }
                                                            }
                                                        } else {
                                                            // A non-sender who has not grabbed a type 2 packet
                                                            // skips the dialog when the balance is "0" or below:
                                                            // the caller is notified and details open. Otherwise
                                                            // the dialog opens and notifies the caller on
                                                            // success. Someone who has already grabbed goes
                                                            // straight to details without any notification.
                                                            if (result.data.getIs_get() == 0) {


                                                                if (result.data.balance != null && Double.parseDouble(result.data.balance) <= 0) {
                                                                    apiResponse.onSuccess(null);
                                                                    Router.newIntent((FragmentActivity) context).to(RedPackerDetailActivity.class).putString("data", String.valueOf(result.data.id)).launch();
                                                                } else {
                                                                    RedPacketDialog.showRedPacker(mSessionId, (FragmentActivity) context, result, new RedPacketDialog.OpenRedPacket() {
                                                                        @Override
                                                                        public void getRedPacketSuccess() {
                                                                            apiResponse.onSuccess(null);
                                                                        }
                                                                    });
                                                                }
                                                            } else {
                                                                Router.newIntent((FragmentActivity) context).to(RedPackerDetailActivity.class).putString("data", String.valueOf(result.data.id)).launch();
                                                            }

                                                        }


                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                    );
                });
    }


    /**
     * Starts a one-to-one chat with toUserId. A null id returns quietly, while an empty string is
     * passed on to SessionHelper unchanged.
     */
    public static void talkAssistant(Context context, String toUserId) {
        if (toUserId==null) return;
        SessionHelper.startP2PSession(context, toUserId);
    }
    /**
     * Same as talkAssistant, but also passes isService to SessionHelper.startP2PSession2.
     */
    public static void talkAssistant2(Context context, String toUserId,boolean isService) {
        if (toUserId==null) return;
        SessionHelper.startP2PSession2(context, toUserId,isService);
    }

    /**
     * Starts a team chat for groupId; a null id is ignored.
     */
    public static void talkGroup(Context context, String groupId) {
        if (groupId==null) return;
        SessionHelper.startTeamSession(context, groupId);
    }
    /**
     * Team chat overload that also forwards isVip to SessionHelper.
     */
    public static void talkGroup(Context context, String groupId,boolean isVip) {
        if (groupId==null) return;
        SessionHelper.startTeamSession(context, groupId,isVip);
    }

    /**
     * Opens EmojiManageActivity from the input panel's add-emoji button.
     */
    private static void gotoAddEmoji(Activity activity){
        Router.newIntent(activity).to(EmojiManageActivity.class).launch();
    }

    /**
     * Opens an ad's detail page with the ad id and its group id as string extras.
     */
    private static void gotoDetail(Activity activity,String id,String gid){
        Router.newIntent(activity).to(ADDetailActivity.class).putString("ad_detail_extra", id).putString("group_id", gid).launch();
    }

    /**
     * Opens the group ad list by reusing MineCommonActivity, which is told what to show by the
     * "fragment_type" extra value.
     */
    private static void gotoList(Activity activity,String gid){
        Router.newIntent(activity).to(MineCommonActivity.class).putString("fragment_type", "fragment_type_group_ad").putString("group_id", gid).launch();
    }

    /**
     * The room id is sent as text, so 123 becomes "123", and pageIndex is always 1.
     */
    private static void gotoLive(Activity activity,int roomId){
        Router.newIntent(activity).putInt("pageIndex",1).putString("liveRoomId", ""+roomId).to(NewLiveActivity.class).launch();
    }

    /**
     * Opens LuckyLotteryActivity with no extras.
     */
    private static void gotoLuckyLottery(Activity activity){
        Router.newIntent(activity).to(LuckyLotteryActivity.class).launch();
    }

    /**
     * Opens RedPackerGameActivity with no extras.
     */
    private static void gotoPickUpMoney(Activity activity){
        Router.newIntent(activity).to(RedPackerGameActivity.class).launch();
    }

    /**
     * 设置标题栏的标题内容。
     */
    public static void setTitle(Activity activity, CharSequence title) {
        // If the current layout has no view with id R.id.title, the call does nothing and does not
        // throw.
        TextView textView = activity.findViewById(R.id.title);
        if (textView != null) {
            textView.setText(title);
        }
    }

    /**
     * Opens a group complaint. Only "group_id" is sent and there is no "type" extra, which is how
     * it differs from a user complaint.
     */
    private static void complaintEvent(Activity activity, String groupId) {
        Router.newIntent(activity).to(ComplaintActivity.class).putString("group_id", groupId).launch();
    }

    /**
     * A null groupId is ignored. Otherwise this opens the same classification screen with flag 1
     * that the owner prompt in getGroupInfo2 opens.
     */
    private static void changeGroupClassifyEvent(Activity activity, String groupId) {
        if (groupId == null) return;
        Router.newIntent(activity).to(SetGroupClassifyActivity.class).putString("yunxin_id", groupId).putInt("flag", 1).launch();
    }

    /**
     * Reuses ComplaintActivity for users: the user id travels under the "group_id" key, and the
     * extra "type" 1 separates it from a group complaint.
     */
    private static void complaintUserEvent(Activity activity, String userid) {
        Router.newIntent(activity).to(ComplaintActivity.class).putString("group_id", userid).putInt("type", 1).launch();
    }

    /**
     * Passes both group identifiers, the numeric mGroupId and the string teamId, together with
     * vipTeam to GroupQrCodeActivity.
     */
    private static void groupQrcodeEvent(Activity activity, int mGroupId, String teamId, int vipTeam) {
        Router.newIntent(activity).to(GroupQrCodeActivity.class).putInt("mGroupId", mGroupId).putString("group_id", teamId).putInt("vipTeam",vipTeam).launch();
    }

    /**
     * Opens the user QR screen with user id, account and the isFriend flag, all passed through
     * unchanged.
     */
    private static void userQrcodeEvent(Activity activity,String userid, String account, int isFriend) {
        Router.newIntent(activity).to(MineQrCodeActivity.class).putString("user_id", userid).putString("account",account).putInt("isFriend",isFriend).launch();
    }

    /**
     * Loads a member's profile by account, with no version string. A null result calls neither
     * callback. NetError failures forward their type, and thrown errors reach the caller as code 0
     * after the base onError has run.
     */
    private static void getUserInfo(String account, EventInterface.ApiResponse<NimUserIInfoBean> apiResponse) {
        TokenManager.request("apicloud/MemberInfo/get_userinfo", (sign, timestamp) -> {
                            API.assembleComponent(
                                    API.prepare(BaseService.class).getPersonInfo2(
                                            timestamp, sign, account), new ApiResponse<UserInfoResponse>() {
                                        @Override
                                        protected void onSuccess(UserInfoResponse result) {
                                            if (result != null) {
                                                apiResponse.onSuccess(result.data);
                                            }
                                        }

                                        @Override
                                        protected void onFail(NetError error) {
                                            apiResponse.onFail(error.getType());
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            apiResponse.onFail(0);
                                        }
                                    }
                            );
                        }

        );
    }

    /**
     * Sends a friend request to userId with the given note. The fixed first argument "1" is sent
     * as is, and StatusEntity.data is forwarded on success.
     */
    private static void addFriend(String userId, String meno, EventInterface.ApiResponse<Object> apiResponse) {
        TokenManager.request("apicloud/Community/addfriend", (timestamp, sign) -> {
                            API.assembleComponent(
                                    API.prepare(IMService.class).addFriend(
                                            "1", timestamp, meno, userId, sign), new ApiResponse<StatusEntity>() {
                                        @Override
                                        protected void onSuccess(StatusEntity result) {
                                            apiResponse.onSuccess(result.data);
                                        }

                                        @Override
                                        protected void onFail(NetError error) {
                                            apiResponse.onFail(error.getType());
                                        }
                                    }
                            );
                        }

        );
    }

    /**
     * Removes userId as a friend. Like getUserInfo, it maps thrown errors to onFail(0) after
     * calling super.onError, and maps NetError failures to their type.
     */
    private static void deleteFriend(String userId, EventInterface.ApiResponse<Object> apiResponse) {
        TokenManager.request("apicloud/Community/deletefriend", (sign, timestamp) -> {
                            API.assembleComponent(
                                    API.prepare(IMService.class).deleteFriend(
                                            "1", sign, userId, timestamp), new ApiResponse<StatusEntity>() {
                                        @Override
                                        protected void onSuccess(StatusEntity result) {
                                            apiResponse.onSuccess(result.data);
                                        }

                                        @Override
                                        protected void onFail(NetError error) {
                                            apiResponse.onFail(error.getType());
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            apiResponse.onFail(0);
                                        }
                                    }
                            );
                        }

        );
    }

    /**
     * Returns the lottery_state string from the lottery settings. If any of the three nested
     * levels is missing, the caller gets no callback.
     */
    private static void getLotterySets(EventInterface.ApiResponse<String> apiResponse) {
        TokenManager.request("apicloud/Lottery/get_sets", "V1.",
                (sign,timestamp) -> {
                    API.assembleComponent(
                            API.prepare(IMService.class).getLotterySets("v1", timestamp ,sign), new ApiResponse<BaseResult<LotterySetsRseponse>>(){
                                @Override
                                protected void onSuccess(BaseResult<LotterySetsRseponse> result) {
                                    if (result!=null&&result.data!=null&&result.data.data!=null){
                                        apiResponse.onSuccess(result.data.data.lottery_state);
                                    }
                                }

                                @Override
                                protected void onFail(NetError error) {
                                    apiResponse.onFail(error.getType());
                                }


                            }
                    );
                });
    }
    /**
     * Returns pick_state from the pick settings, using the same null rules as getLotterySets.
     */
    private static void getPickUpMoneySets(EventInterface.ApiResponse<String> apiResponse) {
        TokenManager.request("apicloud/Pick/get_sets", "V1.",
                (sign,timestamp) -> {
                    API.assembleComponent(
                            API.prepare(IMService.class).getPickUpMoneysets("v1", timestamp ,sign), new ApiResponse<BaseResult<PickUpMoneySetsRseponse>>(){
                                @Override
                                protected void onSuccess(BaseResult<PickUpMoneySetsRseponse> result) {
                                    if (result!=null&&result.data!=null&&result.data.data!=null){
                                        apiResponse.onSuccess(result.data.data.pick_state);
                                    }
                                }

                                @Override
                                protected void onFail(NetError error) {
                                    apiResponse.onFail(error.getType());
                                }


                            }
                    );
                });
    }

    /**
     * Opens a member's profile through UserProfileActivity.start.
     */
    private static void userProfileEvent(Activity activity,String account) {
        UserProfileActivity.start(activity, account);
    }

    /**
     * Returns to MainActivity. With CLEAR_TOP, if MainActivity is already in the task, the
     * activities above it are finished and it is brought forward; NEW_TASK lets the start happen
     * from any activity context.
     */
    private static void startMainEvent(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
