/*
 * Presenter behind the instant-messaging screens. It wires friend, group, search, red-packet and
 * wallet-bill requests to an attached IMView. Each request asks TokenManager for a token and
 * signature for a named endpoint path. It then builds the call on IMService or BaseService through
 * API.prepare and hands it to API.assembleComponent with an ApiResponse callback, whose onSuccess
 * pushes results into the view. Shared state lives in DiskCache under keys such as contact ids,
 * "group_list", "lat", "lng", "city" and "SEND_RED". Friend and group lists are also rebuilt from
 * the NIM SDK, so a view can receive cached data first and fresher data later.
 */
package com.prilelio.im.presenter;

import android.widget.Toast;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.BaseApplication;
import com.prilelio.im.activity.PayActivity;
import com.prilelio.im.cache.UserCache;
import com.prilelio.im.entity.ApplicatListResponse;
import com.prilelio.im.entity.BaseArrayResult;
import com.prilelio.im.entity.BaseArrayResult2;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.BillDetailEntity;
import com.prilelio.im.entity.EnvelopeEntity;
import com.prilelio.im.entity.FriendEntity;
import com.prilelio.im.entity.FriendListEntity;
import com.prilelio.im.entity.GroupListEntity;
import com.prilelio.im.entity.GroupMemberEntity;
import com.prilelio.im.entity.NearGroupEntity;
import com.prilelio.im.entity.RedPacketEntity;
import com.prilelio.im.entity.RedPackerEntity;
import com.prilelio.im.entity.SearchEntity;
import com.prilelio.im.entity.StatusEntity;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.IMService;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.BaseView;
import com.prilelio.im.view.IMView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Extends XPresent<IMView>, so getV() yields the attached view. Callbacks fire after the request
 * returns, so the code re-reads getV() there and skips view work when it is null.
 */
public class IMPresenter extends XPresent<IMView> {

    /**
     * 附近群组
     *
     * @param lng 	经度
     * @param lat   纬度
     * @param city	市 （选填）
     * @param type
     */
    public void nearGroup(String lng, String lat, String city, int type) {
        // Loading is shown before the token request starts. Here only onSuccess dismisses it; any
        // failure handling is left to the ApiResponse that receives the view.
        if (getV() != null) getV().showLoading();
        // The lambda gets the token and sign produced for this endpoint path and must build and
        // submit the call itself. The trailing view argument is passed to TokenManager alongside.
        TokenManager.request("apicloud/Community/near_group", (token, sign) ->
                API.assembleComponent(API.prepare(IMService.class).nearGroup(token, sign, lng, lat, city, type)
                , new ApiResponse<NearGroupEntity>(getV()) {
            @Override
            protected void onSuccess(NearGroupEntity result) {
                if (getV() != null) {
                    getV().setData(result.data);
                }
                if (getV() != null) getV().dismissLoading();
            }
        }), getV());
    }


    /**
     * 群通知列表
     */
    public void applyList() {
        // Same flow as nearGroup but without parameters; the FriendListEntity data list goes
        // straight to setData.
        if (getV() != null) getV().showLoading();
        TokenManager.request("apicloud/Community/applicant_lists", (token, sign) ->
                API.assembleComponent(API.prepare(IMService.class).applyList(token, sign)
                , new ApiResponse<FriendListEntity>(getV()) {
            @Override
            protected void onSuccess(FriendListEntity result) {
                if (getV() != null) {
                    getV().setData(result.data);
                }
                if (getV() != null) getV().dismissLoading();

            }
        }), getV());
    }

    /**
     * 群通知列表
     */
    public void applyListNew() {
        if (getV() != null) getV().showLoading();
        // Versioned overload: the "V1." argument to TokenManager is paired with "v1" in the
        // service call. Every versioned method in this class uses the same pairing.
        TokenManager.request("apicloud/Community/applicant_lists", "V1."
                        , (token, sign) -> API.assembleComponent(API.prepare(IMService.class).applicantlistNew("v1", token, sign)
                , new ApiResponse<BaseResult<ApplicatListResponse>>(getV()) {
                    @Override
                    protected void onSuccess(BaseResult<ApplicatListResponse> result) {
                        // Loading is dismissed before the null checks, so it ends even when the
                        // body or its data is missing. The double data unwraps BaseResult and then
                        // ApplicatListResponse.
                        if (getV() != null) {
                            getV().dismissLoading();
                            if (result != null && result.data != null) {
                                getV().setApplicatListData(result.data.data);
                            }
                        }

                    }

                    // super runs first so ApiResponse keeps its default failure handling; the
                    // override only adds dismissing the loading view.
                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }

                    // Thrown errors take a separate path from onFail, so loading must be dismissed
                    // here as well.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }
                }), getV());
    }

    //通过好友申请
    public void passFriendNew(String aId, String easemob_username) {
        if (getV() != null) getV().showLoading();
        // aId identifies the applicant in the request. easemob_username is not sent and is only
        // handed to the view on success.
        TokenManager.request("apicloud/Community/passfriend", (token, sign) -> API.assembleComponent(
                API.prepare(IMService.class).passFriend("1", token, aId, "1", sign)
                , new ApiResponse<StatusEntity>(getV()) {
                    @Override
                    protected void onSuccess(StatusEntity result) {
                        // Success is judged by the status inside data, not by onSuccess alone.
                        // With any value other than 200 only the loading view is dismissed.
                        // applyListNew shows loading again before the dismiss below runs.
                        if (result.data.status == 200) {
                            if (getV() != null) getV().passFriend(easemob_username);
                            applyListNew();
                        }
                        if (getV() != null) getV().dismissLoading();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) getV().dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) getV().dismissLoading();
                    }
                }), getV());

    }

    //通过入群申请
    public void passJoinGroupNew(String joinId, String gid) {
        // Mirrors passFriendNew for group join requests: joinId goes to the server, and gid is not
        // used in the shown body.
        if (getV() != null) getV().showLoading();
        TokenManager.request("apicloud/Group/check_group", "V1.", (token, sign) -> API.assembleComponent(
                API.prepare(IMService.class).passJoinGroup("v1", "1",
                        token, joinId, "1", sign)
                , new ApiResponse<StatusEntity>(getV()) {
                    @Override
                    protected void onSuccess(StatusEntity result) {
                        // On status 200 the notification list is reloaded through applyListNew.
                        // Unlike passFriendNew, no view callback is made for the approved member.
                        if (result.data.status == 200) {
                            applyListNew();
                        }
                        if (getV() != null) getV().dismissLoading();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) getV().dismissLoading();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) getV().dismissLoading();
                    }
                }), getV());
    }

    /**
     * 根据id加群
     *
     * @param gId
     */
    public void joinGroup(String gId) {
        // Delegates with no follow-up action.
        joinGroup(gId, null);
    }

    /**
     * The runnable runs after every onSuccess, whatever the status and even with no view attached.
     * It does not run from onError or onFail.
     */
    public void joinGroup(String gId, Runnable runnable) {
        if (getV() != null) getV().showLoading();
        TokenManager.request("apicloud/Group/inter_group", "V1.", (token, sign) -> API.assembleComponent(
                API.prepare(IMService.class).joinGroup("v1", token, sign, gId)
                , new ApiResponse<StatusEntity>(getV()) {
                    @Override
                    protected void onSuccess(StatusEntity result) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            // The group is opened through TalkUtil only when the server status is
                            // 200 and a view is still present to supply the app context.
                            if (result.data.status == 200) {
                                TalkUtil.talkGroup(getV().getAppContext(), gId);
                            }
                        }
                        if (runnable != null) {
                            runnable.run();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) getV().dismissLoading();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) getV().dismissLoading();
                    }
                }), getV());
    }

    /**
     * 加好友
     *
     * @param aId 用户id
     */
    public void addFriend(String aId) {
        if (getV() != null) getV().showLoading();
        // Sends a fixed greeting text along with the target user id aId.
        TokenManager.request("apicloud/Community/addfriend", (token, sign) -> API.assembleComponent(
                API.prepare(IMService.class).addFriend("1", token, "哥,加个好友吧.. ", aId, sign)
                , new ApiResponse<StatusEntity>(getV()) {
                    @Override
                    protected void onSuccess(StatusEntity result) {
                        // The success toast appears for any onSuccess, with no status check.
                        // onFail shows the failure toast after the default handling.
                        ToastUtils.showShortSafe("发起成功！等待对方同意");
                        if (getV() != null) getV().dismissLoading();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        ToastUtils.showShortSafe("发起失败！");
                        if (getV() != null) getV().dismissLoading();
                    }
                }), getV());
    }

    /**
     * 获取账单明细
     */
    public void billDetail() {
        if (getV() != null) getV().showLoading();
        // Always requests the first page; billDetailAPI3 is the paged variant.
        TokenManager.request("apicloud/MemberInfo/wallet_record", (token, sign) -> API.assembleComponent(
                API.prepare(BaseService.class).walletRecord(sign, token, 1)
                , new ApiResponse<BillDetailEntity>(getV()) {
                    @Override
                    protected void onSuccess(BillDetailEntity result) {
                        // Flattens the year-grouped response into one list of month entries. Each
                        // MonthBean title is prefixed in place with its year, so year "A" and
                        // month title "B" produce "AB". The same bean objects reach the view.
                        // Empty month lists add nothing.
                        List<BillDetailEntity.Entity> list = result.data;
                        List<BillDetailEntity.Entity.MonthBean> b = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            BillDetailEntity.Entity entity = list.get(i);
                            String title = entity.year;
                            int r = entity.month.size();
                            for (int j = 0; j < r; j++) {
                                BillDetailEntity.Entity.MonthBean bean = entity.month.get(j);
                                String v = String.format("%s%s", title, bean.title);
                                bean.title = v;
                                b.add(bean);
                            }
                        }
                        // Only onSuccess is overridden and it never dismisses loading here.
                        if (getV() != null) getV().setData(b);
                    }
                }), getV());
    }

    /**
     * 获取群列表
     *
     * @param action
     */
    public void getGroupList(Action<GroupListEntity> action) {
        if (getV() != null) getV().showLoading();
        TokenManager.request("apicloud/Community/getgrouplist", (token, sign) -> {
            // The request is sent only when cached user info has data; otherwise a long toast
            // reports "token失效" and nothing is sent.
            if (UserInfo.get().getUserInfo().data != null) {
                API.assembleComponent(API.prepare(IMService.class).getGroupList(token, sign)
                        , new ApiResponse<GroupListEntity>(getV()) {
                            @Override
                            protected void onSuccess(GroupListEntity result) {
                                // The result goes only to the caller's action, never to the view;
                                // a null action drops it.
                                if (action != null) action.run(result);
                            }
                        });
            } else {
                Toast.makeText(BaseApplication.getInstance(), "token失效", Toast.LENGTH_LONG).show();
            }
            // Dismissal happens inside the token callback right after the call is handed off, on
            // both branches, not from onSuccess.
            if (getV() != null) getV().dismissLoading();
        }, getV());
    }

    // 领取红包
    public void getRedPacket(String groupId, String adId) {
        if (getV() != null) getV().showLoading();
        TokenManager.request("apicloud/Community/get_reepage", (token, sign) -> API.assembleComponent(
                API.prepare(IMService.class).getRedPacket(token, sign, groupId, adId)
                , new ApiResponse<RedPacketEntity>(getV()) {
                    @Override
                    protected void onSuccess(RedPacketEntity result) {

                    }
                }), getV());
    }

    // 红包领取结果
    public void redPackerInfo(String rpId) {
        if (getV() != null) getV().showLoading();
        TokenManager.request("apicloud/Community/get_redpage_info", (token, sign) -> API.assembleComponent(
                API.prepare(IMService.class).redPackerInfo(token, sign, rpId)
                , new ApiResponse<RedPacketEntity>(getV()) {
                    @Override
                    protected void onSuccess(RedPacketEntity result) {

                    }
                }), getV());
    }

    /**
     * 模糊查询好友
     */
    public void searchFriend(String key) {
        if (getV() != null) getV().showLoading();
        TokenManager.request("apicloud/Community/search_friend", (token, sign) -> API.assembleComponent(
                API.prepare(IMService.class).searchFriend(token, sign, key)
                , new ApiResponse<FriendListEntity>(getV()) {
                    @Override
                    protected void onSuccess(FriendListEntity result) {
                        if (getV() != null) getV().setData(result.data);
                    }
                }), getV());

    }

    // 发红包，成功后跳转支付
    public void sendRedPacker(String title, String price, String num, int red_type) {
        // Creates the red packet on the server and then moves to payment with the returned order
        // number.
        if (getV() != null) getV().showLoading();
        TokenManager.request("apicloud/Community/add_redpage",
                (token, sign) -> API.assembleComponent(
                        API.prepare(IMService.class).sendRedPackerApi3(token, sign, price, title, num, red_type)
                , new ApiResponse<RedPackerEntity>(getV()) {
                    @Override
                    protected void onSuccess(RedPackerEntity result) {
                        // The title serves as both envelope message and name, and the id comes
                        // from the server's redpage_id.
                        final EnvelopeEntity entity = new EnvelopeEntity();
                        entity.envelopeMessage = title;
                        entity.envelopeName = title;
                        entity.envelopesID = result.data.redpage_id;
                        // The return is placed before the steps that need the app context, so with
                        // no view nothing is cached and no navigation happens.
                        if (getV() == null) return;
                        // The envelope is stored as JSON under "SEND_RED" before PayActivity
                        // opens.
                        DiskCache.getInstance(getV().getAppContext()).put("SEND_RED", GsonUtils.toJson(entity));
                        // Extras carry the order number, the title "发送红包", state 3 and the price
                        // string exactly as the caller passed it.
                        Router.newIntent(getV().getAppContext())
                                .to(PayActivity.class)
                                .putString("order_extra", result.data.order_sn)
                                .putString("pay_title_extra", "发送红包")
                                .putInt("state_extra", 3)
                                .putString("amount_extra", price)
                                .launch();
                    }
                }), getV());
    }

    /**
     * 获取本地群列表
     */
    public void getGroupListCache() {
        // Cached groups from "group_list" are pushed first when they parse to a non-null list, so
        // the view can show something before the NIM query returns.
        final List<UserCache> list = GsonUtils.fromJsonByList(DiskCache.getInstance(getV().getAppContext()).get("group_list"), UserCache.class);
        if (null != list) {
            getV().setData(list);
        }
        // Builds the current team list from the NIM SDK; this replaces the cached list in the view
        // and on disk.
        NIMClient.getService(TeamService.class).queryTeamList().setCallback(new RequestCallback<List<Team>>() {
            @Override
            public void onSuccess(List<Team> teams) {
                if (getV() == null) return;
                final List<UserCache> teamCaches = new ArrayList<>();
                for (Team team : teams) {
                    UserCache userCache = new UserCache();
                    userCache.setContactId(team.getId());
                    userCache.setFace(team.getIcon());
                    userCache.setNick(team.getName());
                    // An empty introduction is replaced with "当前没有简介" so the view always gets
                    // text.
                    userCache.setInfo(StringUtil.isEmpty(team.getIntroduce()) ? "当前没有简介" : team.getIntroduce());
                    userCache.setCreator(team.getCreator());
                    // Each team is also cached on its own under its team id, the same key space
                    // cacheFriend uses for user accounts.
                    DiskCache.getInstance(getV().getAppContext()).put(userCache.getContactId(), GsonUtils.toJson(userCache));
                    teamCaches.add(userCache);
                }
                // Moves teams created by the current NIM account ahead of all others and treats
                // every other pair as equal. Collections.sort is stable, so creators [x, me, y,
                // me] become [me, me, x, y], each group keeping its order.
                Collections.sort(teamCaches, (b1, b2) -> {
                            if (b1.getCreator().equals(NimUIKit.getAccount()) && !b2.getCreator().equals(NimUIKit.getAccount())) {
                                return -1;
                            } else if (b2.getCreator().equals(NimUIKit.getAccount()) && !b1.getCreator().equals(NimUIKit.getAccount())) {
                                return 1;
                            } else {
                                return 0;
                            }
                        }
                );
                // Saved after sorting, so the cached copy read at the top of this method keeps the
                // same order.
                DiskCache.getInstance(getV().getAppContext()).put("group_list", GsonUtils.toJson(teamCaches));
                if (getV() != null) getV().setData(teamCaches);
            }

            // NIM failures are ignored, so the view keeps whatever cached list was pushed above.
            @Override
            public void onFailed(int i) {

            }

            @Override
            public void onException(Throwable throwable) {

            }
        });
    }

    /**
     * Loading is not shown here, yet onSuccess dismisses it. Results are paged in tens using the
     * given page.
     */
    public void searchAll(String key, int page) {
        getV();
        TokenManager.request("apicloud/Community/search_all", "V1.", (token, sign) ->
                API.assembleComponent(API.prepare(IMService.class).searchAll2("v1", sign, token, page, 10, key, "0", "1")
                , new ApiResponse<BaseArrayResult2<SearchEntity>>(getV()) {
                    @Override
                    protected void onSuccess(BaseArrayResult2<SearchEntity> result) {
                        if (getV() != null) {
                            getV().setSearchData(result.data.data);
                            getV().dismissLoading();
                        }

                    }
                }), getV());

    }

    /**
     * Unpaged search for friends that shows loading first; results go to setSearchData like the
     * other search methods.
     */
    public void searchFriendNew(String key) {
        if (getV() != null) getV().showLoading();
        TokenManager.request("apicloud/Community/search_all", "V1.", (token, sign) -> API.assembleComponent(
                API.prepare(IMService.class).searchAll("v1", sign, token, key, "2", "1")
                , new ApiResponse<BaseArrayResult2<SearchEntity>>(getV()) {
                    @Override
                    protected void onSuccess(BaseArrayResult2<SearchEntity> result) {
                        if (getV() != null) {
                            getV().setSearchData(result.data.data);
                            getV().dismissLoading();
                        }
                    }
                }), getV());
    }

    /**
     * 搜索可添加的好友和群
     *
     * @param key
     * @param page
     */
    public void searchAddFriendGroup(String key, int page) {
        // Paged search for friends and groups that can be added, ten per page, sharing the
        // search_all endpoint with different fixed arguments.
        if (getV() != null) getV().showLoading();
        TokenManager.request("apicloud/Community/search_all", "V1.", (token, sign) -> API.assembleComponent(
                API.prepare(IMService.class).searchAllAddGroupFriend("v1", sign, token, page, 10, key, "0", "0", "2")
                , new ApiResponse<BaseArrayResult2<SearchEntity>>(getV()) {
                    @Override
                    protected void onSuccess(BaseArrayResult2<SearchEntity> result) {
                        if (getV() != null) {
                            getV().setSearchData(result.data.data);
                            getV().dismissLoading();
                        }
                    }
                }), getV());
    }

    /**
     * 获取好友名单
     *
     * @param key
     */
    public void searchFriendByApi3(String key) {
        if (getV() != null) getV().showLoading();
        // Results go through cacheFriend instead of straight to the view, so friends are merged
        // with cached and NIM profile data.
        TokenManager.request("apicloud/Comrenew/search_friend", (token, sign) -> API.assembleComponent(
                API.prepare(IMService.class).searchFriendByApi3(token, sign, key)
                , new ApiResponse<FriendListEntity>(getV()) {
                    @Override
                    protected void onSuccess(FriendListEntity result) {
                        cacheFriend(result);
                        if (getV() != null) getV().dismissLoading();
                    }
                }), getV());
    }

    /**
     * 获取附近的人
     *
     * @param page
     */
    public void nearFriendByApi3(int page) {
        if (getV() != null) getV().showLoading();
        // Coordinates are read from DiskCache keys "lat" and "lng" when the token callback runs;
        // this ApiResponse gets no view.
        TokenManager.request("apicloud/Comrenew/nearby", (token, sign) -> API.assembleComponent(
                API.prepare(IMService.class).getNearUserApi3(token, sign, page
                        , DiskCache.getInstance(getV().getAppContext()).get("lat")
                        , DiskCache.getInstance(getV().getAppContext()).get("lng"))
                , new ApiResponse<FriendListEntity>() {
                    @Override
                    protected void onSuccess(FriendListEntity result) {
                        cacheFriend(result);
                        if (getV() != null) getV().dismissLoading();
                    }
                }), getV());
    }

    /**
     * 缓存好友信息并刷新列表
     *
     * @param result 好友列表
     */
    public void cacheFriend(final FriendListEntity result) {
        // Works in two phases. First it collects cached UserCache entries keyed by each friend's
        // phone and pushes them at the end of the method. Then the NIM callback rebuilds the list
        // from fetched profiles and pushes it again. A null data list yields one push of an empty
        // list.
        final List<UserCache> friendCaches = new ArrayList<>();
        if (null != result.data) {
            List<String> accounts = new ArrayList<>();
            for (FriendEntity entity : result.data) {
                // The phone number is used as the NIM account and as the disk cache key; the same
                // key is written in the NIM callback.
                UserCache userCache = GsonUtils.fromJson(DiskCache.getInstance(getV().getAppContext()).get(entity.getPhone()), UserCache.class);
                accounts.add(entity.getPhone());
                if (null != userCache) {
                    friendCaches.add(userCache);
                    // The server id is set after adding, which still shows in the list because the
                    // same object is stored.
                    userCache.setId(entity.id);
                }
                // Distance is cached per friend under phone plus "distance".
                DiskCache.getInstance(getV().getAppContext()).put(entity.getPhone() + "distance", entity.distance);
            }
            NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> nimUserInfos) {
                    if (getV() == null) return;
                    // The cached entries are discarded so only profiles returned by NIM remain;
                    // accounts NIM does not return drop out of the list.
                    friendCaches.clear();
                    for (NimUserInfo userInfo : nimUserInfos) {
                        UserCache userCache = new UserCache();
                        userCache.setContactId(userInfo.getAccount());
                        userCache.setFace(userInfo.getAvatar());
                        // The nickname falls back to the account when the NIM name is empty, and
                        // the signature falls back to "暂无简介".
                        userCache.setNick(StringUtil.isEmpty(userInfo.getName()) ? userInfo.getAccount() : userInfo.getName());
                        userCache.setPhone(userInfo.getMobile());
                        userCache.setType(SessionTypeEnum.P2P);
                        userCache.setInfo(StringUtil.isEmpty(userInfo.getSignature()) ? "暂无简介" : userInfo.getSignature());
                        // Each server entry is scanned to copy the server id for the matching
                        // account; with several matches the last one wins.
                        for (FriendEntity entity : result.data) {
                            if (entity.getPhone().equals(userInfo.getAccount())) {
                                userCache.setId(entity.id);
                            }
                        }
                        DiskCache.getInstance(getV().getAppContext()).put(userInfo.getAccount(), GsonUtils.toJson(userCache));
                        friendCaches.add(userCache);
                    }
                    if (getV() != null) getV().setData(friendCaches);
                }

                @Override
                public void onFailed(int i) {

                }

                @Override
                public void onException(Throwable throwable) {

                }
            });
        }
        // Runs before the asynchronous NIM callback, so the view first receives the cached,
        // possibly partial, list.
        if (getV() != null) getV().setData(friendCaches);
    }

    /**
     * 获取附近群组
     *
     * @param is_all
     */
    public void getNearGroup(int is_all) {
        if (getV() != null) getV().showLoading();
        // Latitude, longitude and city come from DiskCache keys written elsewhere and are read
        // inside the token callback.
        TokenManager.request("apicloud/Comrenew/near_group", (token, sign) ->
                API.assembleComponent(API.prepare(IMService.class).getNearGroupByApi3(token, sign
                        , DiskCache.getInstance(getV().getAppContext()).get("lat")
                        , DiskCache.getInstance(getV().getAppContext()).get("lng")
                        , DiskCache.getInstance(getV().getAppContext()).get("city")
                        , is_all)
        , new ApiResponse<NearGroupEntity>() {
            @Override
            protected void onSuccess(NearGroupEntity result) {
                // Loading is dismissed before data is delivered; the data list is passed through
                // unchanged.
                if (getV() != null) getV().dismissLoading();
                if (getV() != null) getV().setData(result.data);
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                if (getV() != null) getV().dismissLoading();
                // A failure whose message equals this text triggers another request with is_all
                // set to 1. A request that already passed 1 does not retry.
                if (is_all != 1 && error.getMessage().equals("获取成功")) {
                    getNearGroup(1);
                }
            }
        }), getV());
    }

    /**
     * 获取账单明细
     *
     * @param type
     * @param page 页码
     */
    public void billDetailAPI3(int type, int page) {
        // Paged, typed version of billDetail with the same year-prefix flattening in onSuccess.
        if (getV() != null) getV().showLoading();
        TokenManager.request("apicloud/Comrenew/wallet_record", (token, sign) -> API.assembleComponent(
                API.prepare(BaseService.class).getBill(sign, token, page, type)
                , new ApiResponse<BillDetailEntity>(getV()) {
                    @Override
                    protected void onSuccess(BillDetailEntity result) {
                        List<BillDetailEntity.Entity> list = result.data;
                        List<BillDetailEntity.Entity.MonthBean> b = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            BillDetailEntity.Entity entity = list.get(i);
                            String title = entity.year;
                            int r = entity.month.size();
                            for (int j = 0; j < r; j++) {
                                BillDetailEntity.Entity.MonthBean bean = entity.month.get(j);
                                String v = String.format("%s%s", title, bean.title);
                                bean.title = v;
                                b.add(bean);
                            }
                        }
                        if (getV() != null) getV().setData(b);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        // A NoDataError becomes setData(null), giving the view a distinct signal
                        // when the page is empty. Other failures only get the default handling.
                        if (error.getType() == NetError.NoDataError && getV() != null) {
                            getV().setData(null);
                        }
                    }
                }), getV());
    }

    /**
     * Lets callers such as getGroupList receive the parsed response directly instead of through
     * the view.
     */
    public interface Action<D> {
        void run(D entity);
    }

    /**
     * This TokenManager call has no view argument, and no loading is shown. Any failure pushes
     * null to the view.
     */
    public void getAdministratorList(String group_id) {
        TokenManager.request("apicloud/GroupMember/get_managers", "V1.", (token, sign) -> API.assembleComponent(
                API.prepare(BaseService.class).getAdministrator("v1", token, sign, group_id)
                , new ApiResponse<BaseArrayResult<GroupMemberEntity>>() {
                    @Override
                    protected void onSuccess(BaseArrayResult<GroupMemberEntity> result) {
                            if (getV() != null) getV().setData(result.data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                            if (getV() != null) getV().setData(null);
                    }
                }));
    }

    /**
     * Unlike the administrator list, only NoDataError maps to setData(null); keyword and page are
     * passed through unchanged.
     */
    public void getMemberList(String group_id, String keyword,int page) {
        TokenManager.request("apicloud/GroupMember/get_members", "V1.", (token, sign) -> API.assembleComponent(
                API.prepare(BaseService.class).getMembers("v1", token, sign, group_id,1,keyword,page)
                , new ApiResponse<BaseArrayResult<GroupMemberEntity>>() {
                    @Override
                    protected void onSuccess(BaseArrayResult<GroupMemberEntity> result) {
                        if (getV() != null) getV().setData(result.data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (error.getType() == NetError.NoDataError && getV() != null) {
                            getV().setData(null);
                        }
                    }
                }));
    }

    /**
     * The users string is sent as given. On success an empty list is pushed to the view as the
     * completion signal, with no data from the response.
     */
    public void setManager(String group_id,String users) {
        if (getV() != null) getV().showLoading();
        TokenManager.request("apicloud/GroupMember/set_manager", "V1.", (token, sign) -> API.assembleComponent(
                API.prepare(BaseService.class).setManager("v1", token, sign, group_id,users)
                , new ApiResponse<BaseResult<Object>>() {
                    @Override
                    protected void onSuccess(BaseResult<Object> result) {
                        if (getV() != null){
                            getV().dismissLoading();
                            getV().setData(new ArrayList());
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) getV().dismissLoading();
                    }
                }));
    }

    /**
     * Mirrors setManager for removing managers, with the same empty-list signal on success.
     */
    public void cancelManager(String group_id,String users) {
        if (getV() != null) getV().showLoading();
        TokenManager.request("apicloud/GroupMember/cancel_manager", "V1.", (token, sign) -> API.assembleComponent(
                API.prepare(BaseService.class).cancelManager("v1", token, sign, group_id,users)
                , new ApiResponse<BaseResult<Object>>() {
                    @Override
                    protected void onSuccess(BaseResult<Object> result) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setData(new ArrayList());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) getV().dismissLoading();
                    }
                }));
    }
}
