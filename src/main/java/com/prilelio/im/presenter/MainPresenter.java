/*
 * Presenter for the main screen: it calls the app's HTTP services and the NIM SDK and hands the
 * results to the attached MainActivityView. Most methods follow one path: optionally showLoading,
 * then TokenManager.request with a route string supplies the token and IM token to a callback.
 * That callback builds a service call via API.prepare or APIMall.prepare and passes it with an
 * ApiResponse to API.assembleComponent, whose onSuccess, onFail and onError clear loading and
 * forward data. View calls sit behind getV() checks because replies can arrive after the screen
 * detaches. getRecentList builds the session list from recent contacts merged with profile JSON
 * cached in DiskCache by account or team id, and getLastAnnounce chains into it; state shared
 * across calls lives in DiskCache and in the unread and sign fields on BaseApplication.
 */
package com.prilelio.im.presenter;

import android.app.Activity;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.BaseApplication;
import com.prilelio.im.cache.UserCache;
import com.prilelio.im.entity.BaseArrayResult;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.BaseResult2;
import com.prilelio.im.entity.EmojisResponse;
import com.prilelio.im.entity.GetEmojisResponse;
import com.prilelio.im.entity.GetGroupIndexResponse;
import com.prilelio.im.entity.GroupClassifyResponse;
import com.prilelio.im.entity.NewGroupBean;
import com.prilelio.im.entity.NotificationEntity;
import com.prilelio.im.entity.SpreadCreditGoodsResponse;
import com.prilelio.im.entity.StatusEntity;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.IMService;
import com.prilelio.im.net.request.MallService;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.MainActivityView;
import com.prilelio.live.mvp.entity.AliveBean;
import com.prilelio.merchant.entity.ApplyEntity;
import com.netease.nim.demo.session.extension.CreditAmountAttachment;
import com.netease.nim.demo.session.extension.GuessAttachment;
import com.netease.nim.demo.session.extension.LiveAttachment;
import com.netease.nim.demo.session.extension.RTSAttachment;
import com.netease.nim.demo.session.extension.RedPacketAttachment;
import com.netease.nim.demo.session.extension.RedPacketOpenedAttachment;
import com.netease.nim.demo.session.extension.ShareProductAttachment;
import com.netease.nim.demo.session.extension.ShareVideoAttachment;
import com.netease.nim.demo.session.extension.SnapChatAttachment;
import com.netease.nim.demo.session.extension.StickerAttachment;
import com.netease.nim.demo.session.extension.StickerCollectAttachment;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Typed to MainActivityView through XPresent; the code treats getV() as possibly null at any time,
 * so each callback checks it again rather than relying on a check made when the request started.
 */
public class MainPresenter extends XPresent<MainActivityView> {

    /**
     * Fetches the current member profile; on success the raw profile JSON is cached and the sign
     * flag is copied to BaseApplication before the view check, so both happen even if the activity
     * has gone.
     */
    public void getUserDetail(final Activity context) {


        // The lambda receives the token pair from TokenManager.request and builds the userInfo
        // call with the IM token first and the token second, the reverse of the order the lambda
        // names them.
        TokenManager.request("apicloud/MemberInfo/readprofile",(token,  imToken) ->
                API.assembleComponent(API.prepare(BaseService.class).userInfo(imToken,token),
                        new ApiResponse<UserInfoEntity>(getV()) {
                            // On each success for the same IM token the DiskCache entry is
                            // overwritten; a different IM token gets its own separate entry rather
                            // than replacing the old one.
                            @Override
                            protected void onSuccess(UserInfoEntity result) {
                                // cache the profile under the IM token
                                DiskCache.getInstance(context)
                                        .put(imToken, GsonUtils.toJson(result));


                                // Written to the application singleton before the view check, so
                                // the sign flag stays current app-wide even when the view has
                                // detached; result.data is read without a check, so a success must
                                // carry data here.
                                BaseApplication.getInstance().setIs_sign(result.data.is_sign);

                                if (getV()==null){
                                    return;
                                }
                                int is_sign=result.data.is_sign;

                            }
                        }),getV());

    }

    /**
     * Saves the coordinates locally first, then reports them to the server; both strings are
     * passed through unchanged, latitude before longitude.
     */
    public void updateLocation(final Activity activity, final String lat, final String lng) {
            // Cached before the request starts, so the last known position stays on disk even if
            // the upload later fails.
            DiskCache.getInstance(activity).put("lat", lat);
            DiskCache.getInstance(activity).put("lng", lng);


            // This ApiResponse is built without the view, and the request gets getV() as its last
            // argument; on success only the response JSON is logged, nothing reaches the UI.
            TokenManager.request("apicloud/Comrenew/edit_profile_position", (token,  imToken) ->
                            API.assembleComponent(API.prepare(BaseService.class).updateUserLocation(imToken,token,lat,lng),
                                    new ApiResponse<BaseResult>() {
                                        @Override
                                        protected void onSuccess(BaseResult result) {
                                            XLog.json(GsonUtils.toJson(result));
                                        }
                                    }),getV());

    }

    /**
     * Claims the daily credit; takes no input and only shows a success toast, since no failure
     * handler is overridden here.
     */
    public void check_in() {


            TokenManager.request("apicloud/Comrenew/take_every_credit", (token,  imToken) ->
                            API.assembleComponent(API.prepare(BaseService.class).check_in(imToken,token),
                                    new ApiResponse<BaseResult>() {
                                        @Override
                                        protected void onSuccess(BaseResult result) {
                                            ToastUtils.showShortSafe("领取成功！");

                                        }
                                    }),getV());

    }

    /**
     * Adds a collection entry on the server with the given type and contact fields; loading is
     * shown up front and has to be cleared in every outcome, which is why onSuccess, onError and
     * onFail each dismiss it.
     */
    public void put_collection2(final int type, final String yunxin_id, final String easemob_username, final String headimgurl,
                                final String nickname, final String content) {
        if (getV() != null) {
            getV().showLoading();
        }
        // The "V1." argument goes to TokenManager.request while "v1" is the first argument of the
        // service call; in putCollection2 the token comes before the IM token, unlike userInfo.
        TokenManager.request("apicloud/Collection/add_collection","V1.",(token,  imToken) ->
                        API.assembleComponent(API.prepare(BaseService.class).putCollection2("v1",token,imToken,type, yunxin_id,
                                easemob_username, headimgurl, nickname, content),
                                new ApiResponse<BaseResult<Object>>(getV()) {
                                    @Override
                                    protected void onSuccess(BaseResult<Object> result) {

                                        if (getV() != null) {
                                            getV().dismissLoading();
                                        }
                                        ToastUtils.showShortSafe("收藏成功");
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // super runs first so the base error handling still
                                        // happens, then loading is cleared and a failure toast is
                                        // shown; onFail below keeps the same order.
                                        super.onError(e);
                                        if (getV() != null) {
                                            getV().dismissLoading();
                                        }
                                        ToastUtils.showShortSafe("收藏失败");
                                    }

                                    @Override
                                    protected void onFail(NetError error) {
                                        super.onFail(error);
                                        if (getV() != null) {
                                            getV().dismissLoading();
                                        }
                                        ToastUtils.showShortSafe("收藏失败");
                                    }
                                }),getV());
    }

    /**
     * Asks the mall service for the apply status of mUserId; only the IM token is sent with this
     * call, the other token is not used by it.
     */
    public void getApplyStatus(final String mUserId) {
        if (getV()!=null){
            getV().showLoading();
        }
        // Uses an anonymous BaseTokenCallBack instead of a lambda; action receives the same two
        // tokens the lambdas elsewhere call token and imToken.
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(final String token, final String yunxinToken) {


                    // APIMall.prepare targets MallService with version "v2", and this ApiResponse
                    // is given the view, as in getUserDetail.
                    API.assembleComponent(APIMall.prepare(MallService.class)
                                    .getApplyStatus("v2",mUserId,yunxinToken),
                            new ApiResponse<BaseResult2<ApplyEntity>>(getV()) {
                                @Override
                                protected void onSuccess(BaseResult2<ApplyEntity> result) {
                                    // Loading is dismissed and the status handed over only when
                                    // result, result.data and result.data.data are all present; a
                                    // success missing any of them leaves the view unchanged,
                                    // loading indicator included.
                                    if (getV()!=null&&result!=null&&result.data!=null&&result.data.data!=null){
                                        getV().dismissLoading();
                                        getV().setApplyStatus(result.data.data);
                                    }
                                }

                                // The failure and error paths only clear loading; the view is not
                                // told that no status arrived.
                                @Override
                                protected void onFail(NetError error) {
                                    super.onFail(error);
                                    if (getV()!=null){
                                        getV().dismissLoading();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    if (getV()!=null){
                                        getV().dismissLoading();
                                    }
                                }
                            });



            }
        },getV());
    }

    /**
     * Fetches the order count from the mall service without showing loading; the JSONObject at
     * result.data.data is passed through unparsed for the view to read.
     */
    public void getUserOrderCount(){

            TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
                @Override
                public void action(final String token, final String yunxinToken) {


                        API.assembleComponent(APIMall.prepare(MallService.class)
                                        .getUserOrderCount("v2",yunxinToken),
                                new ApiResponse<BaseResult2<JSONObject>>(getV()) {
                                    @Override
                                    protected void onSuccess(BaseResult2<JSONObject> result) {

                                        if (getV()!=null){
                                            // result.data is read without a null check, so a
                                            // success response must carry data for this line.
                                            getV().setUserOrderCount(result.data.data);
                                        }
                                    }
                                    // onFail only delegates to super; the view keeps whatever
                                    // count it already had.
                                    @Override
                                    protected void onFail(NetError error) {
                                        super.onFail(error);

                                    }
                                });


                }
            },getV());
    }

    /**
     * Loads one page of spread-credit goods; the service call takes limit before page, so the two
     * int arguments must stay in that order or the page size and page number swap.
     */
    public void getSpreadCreditGoods(final int page, final int limit) {
        // No view is passed as a trailing argument to TokenManager.request here, unlike
        // getUserDetail.
        TokenManager.request("apicloud/Alive/get_alive_status2","V1.", (token, imToken) -> {



                API.assembleComponent(API.prepare(BaseService.class)
                                .getSpreadCreditGoods("v2",token,imToken,limit,page),
                        new ApiResponse<BaseResult<SpreadCreditGoodsResponse>>() {
                            @Override
                            protected void onSuccess(BaseResult<SpreadCreditGoodsResponse> result) {
                                // Every outcome with an attached view ends in
                                // setSpreadCreditGoods, with null meaning no data so the view can
                                // clear its list; dismissLoading is called on success and failure
                                // although this method never calls showLoading, and the else
                                // branch does not call it.
                                if (getV() != null && result != null && result.data != null) {
                                    getV().dismissLoading();
                                    getV().setSpreadCreditGoods(result.data.data);
                                } else {
                                    if (getV() != null) {
                                        getV().setSpreadCreditGoods(null);
                                    }
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    getV().setSpreadCreditGoods(null);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    getV().setSpreadCreditGoods(null);
                                }
                            }
                        });


        });
    }

   /**
    * Loads group classifications for a type and cid; loading is shown first and each reply path
    * with a view dismisses it.
    */
   public void getGroupClassify(final int type, final int cid) {
        if (getV()!=null){
            getV().showLoading();
        }
        TokenManager.request("apicloud/Group/get_classifies","V1.", (token, imToken) ->{


                API.assembleComponent(API.prepare(BaseService.class)
                                .getGroupClassify("v1",token,imToken,type,cid),
                        new ApiResponse<BaseResult<GroupClassifyResponse>>() {
                            @Override
                            protected void onSuccess(BaseResult<GroupClassifyResponse> result) {
                                // dismissLoading runs before the null check, so loading always
                                // ends on success; a missing result or data returns without
                                // calling groupClassifyData, whereas the failure paths pass null.
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    if (result == null || result.data == null) {
                                        return;
                                    }

                                    getV().groupClassifyData(result.data.data);
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    getV().groupClassifyData(null);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    getV().groupClassifyData(null);
                                }
                            }
                        });


       });

    }

    /**
     * Fetches the newest groups as a BaseArrayResult whose data list goes straight to
     * setNewGroupData; failures only run the base handling and are not reported to the view.
     */
    public void getNewestGroups() {

          TokenManager.request("apicloud/Group/newest_groups", "V1.", (token, imToken) -> {


                  API.assembleComponent(API.prepare(BaseService.class)
                                  .getNewestGroups("v1",token,imToken),
                          new ApiResponse<BaseArrayResult<NewGroupBean>>() {
                              @Override
                              protected void onSuccess(BaseArrayResult<NewGroupBean> result) {

                                  // Only result is checked, so result.data may reach
                                  // setNewGroupData as null.
                                  if (getV() != null && result != null) {
                                      getV().setNewGroupData(result.data);

                                  }
                              }

                              @Override
                              protected void onFail(NetError error) {
                                  super.onFail(error);
                              }
                          });


          });

    }

    /**
     * Loads the latest announcement, then refreshes the session list by calling
     * getRecentList(false), which also starts the user and team fetches done there.
     */
    public void getLastAnnounce() {
        TokenManager.request("apicloud/Announce/getlastannounce", "V1.", (token, imToken) -> {


                API.assembleComponent(API.prepare(BaseService.class)
                                .getLastAnnounce("v1",token,imToken),
                        new ApiResponse<BaseResult<NotificationEntity>>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult<NotificationEntity> result) {

                                   // result.data is read without a check, so a success must carry
                                   // data; getNotification receives whatever getData returns.
                                   if (getV()!=null){
                                    getV().setNotification(result.data.getData());
                                   }
                                // Called outside the view check, so the session refresh is
                                // attempted even after detach; getRecentList checks getV() itself.
                                getRecentList(false);
                            }

                            // Only onSuccess and onFail chain into getRecentList; onError is not
                            // overridden here, so an error reply does not refresh the sessions.
                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                getRecentList(false);
                            }

                            // Only this request in the class overrides supplementLogic, returning
                            // true; what that changes is decided inside ApiResponse.
                            @Override
                            protected boolean supplementLogic() {
                                return true;
                            }
                        });


        },getV());

    }

    /**
     * needFetch 需要联网查询{false  需要查询    true 不需要}
     * @param needFetch
     */
    public void getRecentList(final boolean needFetch){
        // queryRecentContactsBlock is the SDK's synchronous query, so this line blocks the calling
        // thread until the recent contacts are read.
        List<RecentContact> items = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        // Holds one UserCache per recent contact in SDK order; the fetch callback below captures
        // this same list and clears and refills it.
        List<UserCache> userCaches = new ArrayList<>();
        // f collects the contact id of every recent contact, team and P2P alike, and is later
        // passed whole to fetchUserInfo.
        List<String> f = new ArrayList<>();
        if (items != null) {
            // With no view attached the whole first pass is skipped, leaving userCaches and f
            // empty and leaving the unread total and badge untouched.
            if (getV()!=null) {
                userCaches.clear();
                int unread = 0;
                // First pass: each entry starts from the profile JSON cached under the contact id,
                // or a blank UserCache when nothing parses, and then takes the live fields from
                // the SDK record.
                for (RecentContact r : items) {

                    if (r.getSessionType() == SessionTypeEnum.Team) {
                        Team team = NimUIKit.getTeamProvider().getTeamById(r.getContactId());
                        if (team != null) {
                            team.isMyTeam();
                        }
                    }

                    // Reads the cache that the user-info and team callbacks below fill, keyed by
                    // account id or team id.
                    String cachedJson = DiskCache.getInstance(getV().getAppContext())
                            .get(r.getContactId());
                    UserCache friendBean = GsonUtils.fromJson(cachedJson, UserCache.class);
                    f.add(r.getContactId());
                    // The blank entry is kept in this pass so the contact still appears, but its
                    // contactId, nick and face stay unset.
                    if (friendBean == null) {
                        friendBean = new UserCache();
                    }
                    friendBean.setUnRead(r.getUnreadCount());
                    // Example: three contacts with 2, 0 and 5 unread give unread = 7.
                    unread += r.getUnreadCount();
                    // Message preview: a notification message is picked by type first, then the
                    // attachment class chooses a fixed placeholder, and anything else falls back
                    // to the message content; the first matching branch wins.
                    if (r.getMsgType() == MsgTypeEnum.notification) {
                        friendBean.setMessage(TeamNotificationHelper
                                .getTeamNotificationText(r.getContactId(), r.getFromAccount(), (NotificationAttachment) r.getAttachment()));
                    }else if (r.getAttachment() instanceof GuessAttachment){
                        friendBean.setMessage(((GuessAttachment) r.getAttachment()).getValue().getDesc());
                    }else if (r.getAttachment() instanceof RTSAttachment){
                        friendBean.setMessage("[白板]");
                    }else if (r.getAttachment() instanceof StickerAttachment){
                        friendBean.setMessage("[贴图]");
                    } else if (r.getAttachment() instanceof SnapChatAttachment) {
                        friendBean.setMessage("[阅后即焚]");
                    } else if (r.getAttachment() instanceof RedPacketAttachment) {
                        friendBean.setMessage("[红包]");
                    }else if (r.getAttachment() instanceof CreditAmountAttachment) {
                        friendBean.setMessage("[抵用金转账]");
                    }else if (r.getAttachment() instanceof LiveAttachment) {
                        // The live data id chooses the text: any positive id gets the share-live
                        // placeholder, -1 and -2 take IMMainPresenter.sd and dp; any other id,
                        // such as 0 or -3, sets nothing, so the preview keeps the message from the
                        // cached JSON, or stays unset for a blank entry.
                        if (((LiveAttachment) r.getAttachment()).getData().getId()>0){
                            friendBean.setMessage("[分享直播]");
                        }else if (((LiveAttachment) r.getAttachment()).getData().getId()==-1){
                            friendBean.setMessage(IMMainPresenter.sd);
                        }else if (((LiveAttachment) r.getAttachment()).getData().getId()==-2){
                            friendBean.setMessage(IMMainPresenter.dp);
                        }

                    }else if (r.getAttachment() instanceof StickerCollectAttachment){
                        friendBean.setMessage("[动画表情]");
                    }else if (r.getAttachment() instanceof ShareVideoAttachment){
                        friendBean.setMessage("[分享短视频]");
                    }else if (r.getAttachment() instanceof ShareProductAttachment){
                        friendBean.setMessage("[分享商品]");
                    }else if (r.getAttachment() instanceof RedPacketOpenedAttachment){

                        // Concatenating with an empty string turns the description into a String;
                        // a null description would become the text null.
                        friendBean.setMessage(""+((RedPacketOpenedAttachment) r.getAttachment()).getDesc(r.getSessionType(),r.getContactId()));
                    } else {
                        friendBean.setMessage(r.getContent());
                    }
                    // Tag, session type and time always come from the SDK record, overwriting
                    // whatever the cached JSON held.
                    friendBean.setTag(r.getTag());
                    friendBean.setType(r.getSessionType());
                    friendBean.setTime(r.getTime());
                    userCaches.add(friendBean);

                }

                if (getV()!=null){
                    BaseApplication.getInstance().setmUnreadCount(unread);
                    // Badge total adds the chat unread to the two counters kept on
                    // BaseApplication, while setmUnreadCount stores only the chat part; e.g.
                    // unread 7, mess count 1 and notify count 2 give a badge of 10.
                    int totalUnread = unread + BaseApplication.getInstance().getmMessCount() + BaseApplication.getInstance().getmNotifyCount();
                    ShortcutBadger.applyCount(getV().getAppContext(), totalUnread);
                }

            }
        }
        // With needFetch false the first-pass list is not shown; two independent SDK requests
        // refresh the disk cache instead, and each one ends by pushing a rebuilt list to the view.
        // With needFetch true the first-pass list is shown as is.
        if (!needFetch){
            //获取昵称头像
            NIMClient.getService(UserService.class).fetchUserInfo(f).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> nimUserInfos) {
                        // Each returned account is cached as a fresh P2P UserCache, replacing any
                        // earlier entry under that account, so tag, unread and message from the
                        // old entry are not carried over.
                        for (NimUserInfo n : nimUserInfos) {
                            UserCache userCache = new UserCache();
                            userCache.setContactId(n.getAccount());
                            // A null avatar is stored as a single space rather than null.
                            if (n.getAvatar() != null) {
                                userCache.setFace(n.getAvatar());
                            } else {
                                userCache.setFace(" ");
                            }
                            // An empty name falls back to the account id, so an account with no
                            // name shows its id as nick.
                            userCache.setNick(StringUtil.isEmpty(n.getName()) ? n.getAccount() : n.getName());
                            userCache.setPhone(n.getMobile());
                            userCache.setType(SessionTypeEnum.P2P);
                                // Writing needs an attached view with a context; if the view
                                // detached while the request was running, the fetched info is not
                                // cached.
                                if (getV()!=null && getV().getAppContext()!=null){
                                     DiskCache.getInstance(getV().getAppContext())
                                            .put(n.getAccount(), GsonUtils.toJson(userCache));
                                }

                        }
                        // Second pass rebuilds the list from the refreshed cache using the items
                        // captured by the first call, so messages that arrived in the meantime are
                        // not reflected.
                        if (items!=null){
                            if (getV()!=null) {
                                //清除
                                userCaches.clear();
                                // The captured list is cleared first and refilled in place, so the
                                // view gets the same list object the first pass built.
                                for (RecentContact r : items) {
                                    String cachedJson = DiskCache.getInstance(getV().getAppContext())
                                            .get(r.getContactId());
                                    UserCache friendBean = GsonUtils.fromJson(cachedJson, UserCache.class);
                                    // Unlike the first pass, a P2P contact with no cached entry is
                                    // left out here, while a team without one gets a blank entry
                                    // carrying only its id.
                                    if (r.getSessionType() == SessionTypeEnum.Team && friendBean==null){
                                        friendBean = new UserCache();
                                        friendBean.setContactId(r.getContactId());
                                    }
                                    if (friendBean!=null) {
                                        friendBean.setUnRead(r.getUnreadCount());
                                        // Same preview rules as the first pass; the unread sum and
                                        // badge are not recomputed in this callback.
                                        if (r.getMsgType() == MsgTypeEnum.notification) {
                                            friendBean.setMessage(TeamNotificationHelper
                                                    .getTeamNotificationText(r.getContactId(), r.getFromAccount(), (NotificationAttachment) r.getAttachment()));
                                        } else if (r.getAttachment() instanceof GuessAttachment) {
                                            friendBean.setMessage(((GuessAttachment) r.getAttachment()).getValue().getDesc());
                                        } else if (r.getAttachment() instanceof RTSAttachment) {
                                            friendBean.setMessage("[白板]");
                                        } else if (r.getAttachment() instanceof StickerAttachment) {
                                            friendBean.setMessage("[贴图]");
                                        } else if (r.getAttachment() instanceof SnapChatAttachment) {
                                            friendBean.setMessage("[阅后即焚]");
                                        } else if (r.getAttachment() instanceof RedPacketAttachment) {
                                            friendBean.setMessage("[红包]");
                                        } else if (r.getAttachment() instanceof CreditAmountAttachment) {
                                            friendBean.setMessage("[抵用金转账]");
                                        } else if (r.getAttachment() instanceof LiveAttachment) {
                                            if (((LiveAttachment) r.getAttachment()).getData().getId() > 0) {
                                                friendBean.setMessage("[分享直播]");
                                            } else if (((LiveAttachment) r.getAttachment()).getData().getId() == -1) {
                                                friendBean.setMessage(IMMainPresenter.sd);
                                            } else if (((LiveAttachment) r.getAttachment()).getData().getId() == -2) {
                                                friendBean.setMessage(IMMainPresenter.dp);
                                            }

                                        } else if (r.getAttachment() instanceof StickerCollectAttachment) {
                                            friendBean.setMessage("[动画表情]");
                                        } else if (r.getAttachment() instanceof ShareVideoAttachment) {
                                            friendBean.setMessage("[分享短视频]");
                                        }else if (r.getAttachment() instanceof ShareProductAttachment){
                                            friendBean.setMessage("[分享商品]");
                                        } else if (r.getAttachment() instanceof RedPacketOpenedAttachment) {

                                            friendBean.setMessage("" + ((RedPacketOpenedAttachment) r.getAttachment()).getDesc(r.getSessionType(), r.getContactId()));
                                        } else {
                                            friendBean.setMessage(r.getContent());
                                        }
                                        friendBean.setTag(r.getTag());
                                        friendBean.setType(r.getSessionType());
                                        friendBean.setTime(r.getTime());
                                        userCaches.add(friendBean);
                                    }
                                }
                                // The rebuilt list replaces the view's sessions; since the team
                                // callback also ends in setSession, the view can receive a list
                                // twice per call, in whichever order the two replies arrive.
                                if (getV()!=null){
                                    getV().setSession(userCaches);
                                }
                            }
                        }
                }

                // Failures and exceptions are ignored, so a failed fetch pushes no list from this
                // callback.
                @Override
                public void onFailed(int i) {

                }

                @Override
                public void onException(Throwable throwable) {

                }
            });
            // Started right after fetchUserInfo without waiting for it, so the two requests run
            // independently.
            NIMClient.getService(TeamService.class).queryTeamList().setCallback(new RequestCallback<List<Team>>() {
                @Override
                public void onSuccess(List<Team> teams) {
                    // Each team is cached under its id as a Team UserCache, with an empty name
                    // falling back to the id; the icon is stored as given, null included.
                    for (Team team : teams) {
                        UserCache userCache = new UserCache();
                        userCache.setContactId(team.getId());
                        userCache.setFace(team.getIcon());
                        userCache.setNick(StringUtil.isEmpty(team.getName()) ? team.getId() : team.getName());
                        userCache.setType(SessionTypeEnum.Team);
                        userCache.setInfo(team.getIntroduce());

                        // Writes only when a view and context exist, the id is non-null and
                        // serialization gives non-null JSON.
                        if (getV()!=null && getV().getAppContext()!=null
                                && userCache.getContactId()!=null
                                && GsonUtils.toJson(userCache)!=null)
                            DiskCache.getInstance(getV().getAppContext()).put(userCache.getContactId(), GsonUtils.toJson(userCache));
                    }
                    // Calling with true rebuilds the first-pass list from the now updated cache,
                    // recomputes the badge and shows the list without starting new fetches, so the
                    // recursion stops after one level.
                    MainPresenter.this.getRecentList(true);
                }

                @Override
                public void onFailed(int i) {

                }

                @Override
                public void onException(Throwable throwable) {

                }
            });
        }else {
            // Only reached with needFetch true, which is the path the team callback's recursive
            // call takes.
            if (getV()!=null)
            getV().setSession(userCaches);
        }
    }

    /**
     * Same flow as getRecentList, differing in how null fields are cached: user avatars are stored
     * as given and skipped when the account is null, while team icons default to a single space.
     */
    public void getRecentList2(final boolean needFetch){
        List<RecentContact> items = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        List<UserCache> userCaches = new ArrayList<>();
        List<String> f = new ArrayList<>();
        if (items != null) {
            if (getV()!=null) {
                userCaches.clear();
                int unread = 0;
                // First pass identical to getRecentList: cached JSON per contact id, live unread,
                // preview, tag, type and time, plus the unread sum used for the badge.
                for (RecentContact r : items) {

                    if (r.getSessionType() == SessionTypeEnum.Team) {
                        Team team = NimUIKit.getTeamProvider().getTeamById(r.getContactId());
                        if (team != null) {
                            team.isMyTeam();
                        }
                    }

                    String cachedJson = DiskCache.getInstance(getV().getAppContext())
                            .get(r.getContactId());
                    UserCache friendBean = GsonUtils.fromJson(cachedJson, UserCache.class);
                    f.add(r.getContactId());
                    if (friendBean == null) {
                        friendBean = new UserCache();
                    }
                    friendBean.setUnRead(r.getUnreadCount());
                    unread += r.getUnreadCount();
                    if (r.getMsgType() == MsgTypeEnum.notification) {
                        friendBean.setMessage(TeamNotificationHelper
                                .getTeamNotificationText(r.getContactId(), r.getFromAccount(), (NotificationAttachment) r.getAttachment()));
                    }else if (r.getAttachment() instanceof GuessAttachment){
                        friendBean.setMessage(((GuessAttachment) r.getAttachment()).getValue().getDesc());
                    }else if (r.getAttachment() instanceof RTSAttachment){
                        friendBean.setMessage("[白板]");
                    }else if (r.getAttachment() instanceof StickerAttachment){
                        friendBean.setMessage("[贴图]");
                    } else if (r.getAttachment() instanceof SnapChatAttachment) {
                        friendBean.setMessage("[阅后即焚]");
                    } else if (r.getAttachment() instanceof RedPacketAttachment) {
                        friendBean.setMessage("[红包]");
                    }else if (r.getAttachment() instanceof CreditAmountAttachment) {
                        friendBean.setMessage("[抵用金转账]");
                    }else if (r.getAttachment() instanceof LiveAttachment) {
                        // Same id rules as getRecentList: positive, -1 and -2 set a preview, any
                        // other id leaves the cached message in place.
                        if (((LiveAttachment) r.getAttachment()).getData().getId()>0){
                            friendBean.setMessage("[分享直播]");
                        }else if (((LiveAttachment) r.getAttachment()).getData().getId()==-1){
                            friendBean.setMessage(IMMainPresenter.sd);
                        }else if (((LiveAttachment) r.getAttachment()).getData().getId()==-2){
                            friendBean.setMessage(IMMainPresenter.dp);
                        }

                    }else if (r.getAttachment() instanceof StickerCollectAttachment){
                        friendBean.setMessage("[动画表情]");
                    }else if (r.getAttachment() instanceof ShareVideoAttachment){
                        friendBean.setMessage("[分享短视频]");
                    }else if (r.getAttachment() instanceof ShareProductAttachment){
                        friendBean.setMessage("[分享商品]");
                    }else if (r.getAttachment() instanceof RedPacketOpenedAttachment){

                        friendBean.setMessage(""+((RedPacketOpenedAttachment) r.getAttachment()).getDesc(r.getSessionType(),r.getContactId()));
                    } else {
                        friendBean.setMessage(r.getContent());
                    }
                    friendBean.setTag(r.getTag());
                    friendBean.setType(r.getSessionType());
                    friendBean.setTime(r.getTime());
                    userCaches.add(friendBean);

                }

                if (getV()!=null){
                    BaseApplication.getInstance().setmUnreadCount(unread);
                    int totalUnread = unread + BaseApplication.getInstance().getmMessCount() + BaseApplication.getInstance().getmNotifyCount();
                    ShortcutBadger.applyCount(getV().getAppContext(), totalUnread);
                }

            }
        }
        // needFetch false starts the same two independent cache refreshes as getRecentList.
        if (!needFetch){
            //获取昵称头像
            NIMClient.getService(UserService.class).fetchUserInfo(f).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> nimUserInfos) {
                        for (NimUserInfo n : nimUserInfos) {
                            UserCache userCache = new UserCache();
                            userCache.setContactId(n.getAccount());
                            // No space placeholder is substituted here, so a null avatar is passed
                            // to setFace as null.
                            userCache.setFace(n.getAvatar());
                            userCache.setNick(StringUtil.isEmpty(n.getName()) ? n.getAccount() : n.getName());
                            userCache.setPhone(n.getMobile());
                            userCache.setType(SessionTypeEnum.P2P);
                            // The account must be non-null before writing, but the serialized JSON
                            // is not checked as getRecentList's team callback does.
                            if (getV()!=null && getV().getAppContext()!=null
                                    && n.getAccount()!=null)
                                DiskCache.getInstance(getV().getAppContext())
                                        .put(n.getAccount(), GsonUtils.toJson(userCache));
                        }
                        if (items!=null){
                            if (getV()!=null) {
                                //清除
                                userCaches.clear();
                                for (RecentContact r : items) {
                                    String cachedJson = DiskCache.getInstance(getV().getAppContext())
                                            .get(r.getContactId());
                                    UserCache friendBean = GsonUtils.fromJson(cachedJson, UserCache.class);
                                    // Same filter as getRecentList's second pass: uncached P2P
                                    // contacts drop out, uncached teams get an id-only entry.
                                    if (r.getSessionType() == SessionTypeEnum.Team && friendBean==null){
                                        friendBean = new UserCache();
                                        friendBean.setContactId(r.getContactId());
                                    }
                                    if (friendBean!=null) {
                                        friendBean.setUnRead(r.getUnreadCount());
                                        if (r.getMsgType() == MsgTypeEnum.notification) {
                                            friendBean.setMessage(TeamNotificationHelper
                                                    .getTeamNotificationText(r.getContactId(), r.getFromAccount(), (NotificationAttachment) r.getAttachment()));
                                        } else if (r.getAttachment() instanceof GuessAttachment) {
                                            friendBean.setMessage(((GuessAttachment) r.getAttachment()).getValue().getDesc());
                                        } else if (r.getAttachment() instanceof RTSAttachment) {
                                            friendBean.setMessage("[白板]");
                                        } else if (r.getAttachment() instanceof StickerAttachment) {
                                            friendBean.setMessage("[贴图]");
                                        } else if (r.getAttachment() instanceof SnapChatAttachment) {
                                            friendBean.setMessage("[阅后即焚]");
                                        } else if (r.getAttachment() instanceof RedPacketAttachment) {
                                            friendBean.setMessage("[红包]");
                                        } else if (r.getAttachment() instanceof CreditAmountAttachment) {
                                            friendBean.setMessage("[抵用金转账]");
                                        } else if (r.getAttachment() instanceof LiveAttachment) {
                                            if (((LiveAttachment) r.getAttachment()).getData().getId() > 0) {
                                                friendBean.setMessage("[分享直播]");
                                            } else if (((LiveAttachment) r.getAttachment()).getData().getId() == -1) {
                                                friendBean.setMessage(IMMainPresenter.sd);
                                            } else if (((LiveAttachment) r.getAttachment()).getData().getId() == -2) {
                                                friendBean.setMessage(IMMainPresenter.dp);
                                            }

                                        } else if (r.getAttachment() instanceof StickerCollectAttachment) {
                                            friendBean.setMessage("[动画表情]");
                                        } else if (r.getAttachment() instanceof ShareVideoAttachment) {
                                            friendBean.setMessage("[分享短视频]");
                                        }else if (r.getAttachment() instanceof ShareProductAttachment){
                                            friendBean.setMessage("[分享商品]");
                                        } else if (r.getAttachment() instanceof RedPacketOpenedAttachment) {

                                            friendBean.setMessage("" + ((RedPacketOpenedAttachment) r.getAttachment()).getDesc(r.getSessionType(), r.getContactId()));
                                        } else {
                                            friendBean.setMessage(r.getContent());
                                        }
                                        friendBean.setTag(r.getTag());
                                        friendBean.setType(r.getSessionType());
                                        friendBean.setTime(r.getTime());
                                        userCaches.add(friendBean);
                                    }
                                }
                                // Pushes the rebuilt list; the team callback below can push
                                // another one afterwards or before.
                                if (getV()!=null){
                                    getV().setSession(userCaches);
                                }
                            }
                        }
                }

                @Override
                public void onFailed(int i) {

                }

                @Override
                public void onException(Throwable throwable) {

                }
            });
            NIMClient.getService(TeamService.class).queryTeamList().setCallback(new RequestCallback<List<Team>>() {
                @Override
                public void onSuccess(List<Team> teams) {
                    for (Team team : teams) {
                        UserCache userCache = new UserCache();
                        userCache.setContactId(team.getId());
                        // Team icons get the single-space placeholder here, mirroring what
                        // getRecentList does for user avatars.
                        if (team.getIcon()!=null){
                            userCache.setFace(team.getIcon());
                        }else {
                            userCache.setFace(" ");
                        }
                        userCache.setNick(StringUtil.isEmpty(team.getName()) ? team.getId() : team.getName());
                        userCache.setType(SessionTypeEnum.Team);
                        userCache.setInfo(team.getIntroduce());

                        // Only the view, context and id are checked before writing; the JSON
                        // itself is not checked here.
                        if (getV()!=null && getV().getAppContext()!=null
                                && userCache.getContactId()!=null      )
                            DiskCache.getInstance(getV().getAppContext()).put(userCache.getContactId(), GsonUtils.toJson(userCache));
                    }
                    // Calls getRecentList rather than this method, so the refreshed list shown
                    // after the team query follows getRecentList's rules.
                    MainPresenter.this.getRecentList(true);
                }

                @Override
                public void onFailed(int i) {

                }

                @Override
                public void onException(Throwable throwable) {

                }
            });
        }else {
            // needFetch true: the first-pass list goes straight to the view without any fetch.
            if (getV()!=null)
                getV().setSession(userCaches);
        }
    }

    /**
     * Loads the group index data; only a success with result and result.data present reaches the
     * view, and failures just run the base handling.
     */
    public void getGroupIndex() {
        TokenManager.request("apicloud/Group/get_index", "V1.", (token, imToken) -> {

                API.assembleComponent(API.prepare(BaseService.class)
                                .getGroupIndex("v1",token,imToken),
                        new ApiResponse<BaseResult<GetGroupIndexResponse>>() {
                            @Override
                            protected void onSuccess(BaseResult<GetGroupIndexResponse> result) {
                                if (getV() != null && result != null && result.data != null) {
                                    getV().groupIndexData(result.data.data);
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);

                            }
                        });


        });
    }

    /**
     * Delegates with a null Runnable.
     */
    public void joinGroup(final String gId) {
        joinGroup(gId,null);

    }

    /**
     * Joins group gId through IMService; loading is shown first and cleared in all three outcomes,
     * and only success calls joinGroupOnSuccess.
     */
    public void joinGroup(final String gId,final Runnable runnable) {
        if (getV()!=null){
            getV().showLoading();
        }

        // This call returns a StatusEntity rather than a BaseResult wrapper; its content is not
        // inspected, reaching onSuccess is treated as joined.
        TokenManager.request("apicloud/Group/inter_group", "V1.", (token, imToken) ->
                        API.assembleComponent(API.prepare(IMService.class)
                                        .joinGroup("v1",token,imToken,gId),
                                new ApiResponse<StatusEntity>(getV()) {
                                    @Override
                                    protected void onSuccess(StatusEntity result) {
                                        if (getV()!=null){
                                            getV().dismissLoading();
                                            getV().joinGroupOnSuccess();
                                        }
                                    }

                                    @Override
                                    protected void onFail(NetError error) {
                                        super.onFail(error);
                                        if (getV()!=null){
                                            getV().dismissLoading();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        if (getV()!=null){
                                            getV().dismissLoading();
                                        }
                                    }
                                }),getV());

    }

    /**
     * Downloads the stored sticker collection and caches it for the UI kit; nothing reaches the
     * view, so this runs the same whether or not one is attached.
     */
    public void getEmojiS(){
          TokenManager.request("apicloud/Emoji/get_store_emojis", "V1.", (token, imToken) -> {


                  API.assembleComponent(API.prepare(BaseService.class)
                                  .getEmojis("v1",token,imToken),
                          new ApiResponse<BaseResult<GetEmojisResponse>>() {
                              @Override
                              protected void onSuccess(BaseResult<GetEmojisResponse> result) {
                                  // Only a complete result is cached; an empty reply leaves the
                                  // previously stored collection in place.
                                  if (result != null && result.data != null && result.data.data != null) {


                                      // This is the UI kit's DiskCache, a different class from the
                                      // xdroidmvp one used elsewhere here, opened with NimUIKit's
                                      // context; the collection is overwritten under the
                                      // sticker_collection key.
                                      com.netease.nim.uikit.common.util.storage.DiskCache.getInstance(NimUIKit.getContext()).put("sticker_collection", GsonUtils.toJson(result.data.data));

                                  }
                              }
                          });

          });
    }

    /**
     * Adds an emoji by its link; the trailing 1 in the addEmoji call is passed unchanged.
     */
    public void addEmojiS(final String emoji_link){
        if (getV()!=null){
            getV().showLoading();
        }


              TokenManager.request("apicloud/Emoji/add_emoji", "V1.", (token, imToken) -> {

                      API.assembleComponent(API.prepare(BaseService.class)
                                      .addEmoji("v1",token,imToken,emoji_link,1),
                              new ApiResponse<BaseResult<EmojisResponse>>() {
                                  @Override
                                  protected void onSuccess(BaseResult<EmojisResponse> result) {
                                      // The toast is shown even when the view has detached;
                                      // loading is cleared only when a view is present.
                                      ToastUtils.showShort("已添加表情");
                                      if (getV() != null) {
                                          getV().dismissLoading();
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
                              });

              });


    }

    /**
     * Loads a page of kept live streams with the page size fixed at 10; loading is shown first and
     * cleared in all three outcomes.
     */
    public void getKeepAlives(final int page) {
        if (getV()!=null){
            getV().showLoading();
        }

        // Unlike most requests here, TokenManager.request gets no trailing view argument.
        TokenManager.request("apicloud/Alive/get_keep_alives", "V1.", (token, imToken) ->
                        API.assembleComponent(API.prepare(BaseService.class)
                                        .getKeepAlives("v1",token,imToken,page,10),
                                new ApiResponse<BaseResult<AliveBean>>() {
                                    @Override
                                    protected void onSuccess(BaseResult<AliveBean> result) {
                                        // result and result.data are read without null checks, so
                                        // result.data goes to setLiveData as is, null included.
                                        if (getV() != null) {
                                            getV().dismissLoading();
                                            getV().setLiveData(result.data);
                                        }
                                    }
                                    @Override
                                    protected void onFail(NetError error) {
                                        super.onFail(error);
                                        if (getV() != null) {
                                            getV().dismissLoading();
                                        }
                                        error.getType();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        if (getV() != null) {
                                            getV().dismissLoading();
                                        }
                                    }
                                }));
    }

}
