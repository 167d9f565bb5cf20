package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.cache.FriendCache;
import com.prilelio.im.cache.UserCache;
import com.prilelio.im.entity.ApplicatListResponse;
import com.prilelio.im.entity.BaseArrayResult;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.ClassifyResponse;
import com.prilelio.im.entity.FriendListEntity;
import com.prilelio.im.entity.GroupIdEntity;
import com.prilelio.im.entity.NewGroupBean;
import com.prilelio.im.entity.NotificationEntity;
import com.prilelio.im.entity.RankingEntity;
import com.prilelio.im.entity.StatusEntity;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.IMService;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.view.MainView;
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
import com.netease.nimlib.sdk.friend.FriendService;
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
 * Presenter for the main IM screen. View calls are guarded by getV() != null because the view can
 * detach while a query or network callback is still running. Results that arrive then are dropped.
 */
public class IMMainPresenter extends XPresent<MainView> {
    //店铺分享提示
  public static   String dp = "[店铺分享]";
  /**
   * This is the preview text for a LiveAttachment whose data id is -1; dp above is used for id -2.
   * Both are public, static and not final, so assigning either one anywhere changes every later
   * session list.
   */
  public static   String sd = "[刷店视频分享]";

    public IMMainPresenter()
    {

    }
    /**
     * Builds the friend list from the friend and user data the NIM SDK already holds locally, with
     * no network request. Loading is shown first and is always dismissed after setData.
     */
    public void getFriend()
    {
        if(getV()!=null)
        {
            getV().showLoading();
        }
        List<String> account = NIMClient.getService(FriendService.class).getFriendAccounts();

        List<NimUserInfo> userInfos =NIMClient.getService(UserService.class).getUserInfoList(account);
        List<FriendCache>  list = new ArrayList<>();
        // A null user info list gives an empty list, which is still passed to setData so the view
        // clears.
        if(userInfos!=null)
        {
            for(NimUserInfo info:userInfos)
            {
                FriendCache cache = new FriendCache();
                cache.setAccount(info.getAccount());
                cache.setAvatar(info.getAvatar());
                // An empty signature falls back to the fixed placeholder and an empty name falls
                // back to the account, so no row has blank text.
                cache.setInfo(StringUtil.isEmpty(info.getSignature())?"暂无简介":info.getSignature());
                cache.setName(StringUtil.isEmpty(info.getName())?info.getAccount():info.getName());
                list.add(cache);
            }
        }
        if(getV()!=null)
        {
            getV().setData(list);
        }
        if(getV()!=null)
        {
            getV().dismissLoading();
        }

    }

    /**
     * Builds the recent session list. The local pass merges each recent contact with the profile
     * JSON stored in DiskCache under its contact id. With noRequest true that list goes to the
     * view at once. With noRequest false it is not shown; user and team info are fetched, written
     * to DiskCache, and the list is rebuilt from the fresh cache.
     */
    public void getRecentList(boolean noRequest){
        List<RecentContact> rcs = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        List<UserCache>  userCaches =new ArrayList<>();
        List<String> recentIds = new ArrayList<>();
        if(rcs!=null&&getV()!=null){
            userCaches.clear();
            int unReadTotal =0;
            for(RecentContact contact:rcs){
                if(contact.getSessionType() == SessionTypeEnum.Team){
                    Team team =NimUIKit.getTeamProvider().getTeamById(contact.getContactId());
                    if(team!=null){
                        boolean isMyTeam = team.isMyTeam();

                    }
                }
                // A missing cache entry gives an empty UserCache, so in this pass every recent
                // contact gets a row, even one with no stored profile.
                UserCache cache = GsonUtils.fromJson(DiskCache.getInstance( getV().getAppContext()).get(contact.getContactId()),UserCache.class);
                recentIds.add(contact.getContactId());
                if(cache==null){
                    cache =new UserCache();
                }
                cache.setUnRead(contact.getUnreadCount());
                // The launcher badge shows the sum over all sessions. For example, unread counts
                // 3, 0 and 5 give a badge of 8.
                unReadTotal=unReadTotal+contact.getUnreadCount();
                // The notification branch must stay first. It casts the attachment to
                // NotificationAttachment and is chosen by message type, not by attachment class.
                if(contact.getMsgType() == MsgTypeEnum.notification) {
                    cache.setMessage(TeamNotificationHelper.getTeamNotificationText(contact.getContactId(),contact.getFromAccount(),(NotificationAttachment)contact.getAttachment()));
                } else if(contact.getAttachment()instanceof GuessAttachment) {
                    GuessAttachment guess = (GuessAttachment)contact.getAttachment();
                    cache.setMessage(guess.getValue().getDesc());
                } else if(contact.getAttachment() instanceof RTSAttachment) {
                    cache.setMessage("[白板]");
                } else if(contact.getAttachment() instanceof StickerAttachment) {
                    cache.setMessage("[贴图]");
                } else if(contact.getAttachment() instanceof SnapChatAttachment) {
                    cache.setMessage("[阅后即焚]");
                }  else if(contact.getAttachment() instanceof RedPacketAttachment) {
                    cache.setMessage("[红包]");
                }else if(contact.getAttachment() instanceof CreditAmountAttachment) {
                    cache.setMessage("[抵用金转账]");
                } else if (contact.getAttachment() instanceof LiveAttachment){
                    // Only an id above 0, -1 or -2 sets a preview. Any other id, such as 0 or -3,
                    // leaves whatever message came from the cached JSON, or none for a fresh
                    // entry.
                    if (((LiveAttachment)contact.getAttachment()).getData().getId()>0){
                        cache.setMessage( "[分享直播]");
                    }else if (((LiveAttachment)contact.getAttachment()).getData().getId()==-1){
                        cache.setMessage( sd);

                    }else if (((LiveAttachment)contact.getAttachment()).getData().getId()==-2){
                        cache.setMessage(  dp);

                    }

                }else if (contact.getAttachment() instanceof StickerCollectAttachment){
                    cache.setMessage(  "[动画表情]");

                }else if (contact.getAttachment() instanceof ShareVideoAttachment){
                    cache.setMessage(   "[分享短视频]");

                }else if (contact.getAttachment() instanceof ShareProductAttachment){
                    cache.setMessage(  "[分享商品]");

                }  else if (contact.getAttachment() instanceof RedPacketOpenedAttachment){
                    RedPacketOpenedAttachment attachment=(RedPacketOpenedAttachment)contact.getAttachment();
                    cache.setMessage( attachment.getDesc(contact.getSessionType(),contact.getContactId()) + "");
                } else {
                    // Plain text, and any attachment type not listed above, falls back to the
                    // contact's own content.
                    cache.setMessage(contact.getContent());
                }
                cache.setTag(contact.getTag());
                cache.setType(contact.getSessionType());
                cache.setTime(contact.getTime());
                userCaches.add(cache);

            }
            if(getV()!=null){
                ShortcutBadger.applyCount(getV().getAppContext(),unReadTotal);
            }
        }
        // Both callbacks below end by pushing a list to the view, so with noRequest false
        // setSession can run twice, in whichever order the two requests complete.
        if(!noRequest){
            // The recentIds list also holds team ids, since every recent contact was added
            // whatever its session type.
            NIMClient.getService(UserService.class).fetchUserInfo(recentIds).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> param) {
                    for(NimUserInfo info:param)
                    {
                        UserCache cache = new UserCache();
                        cache.setContactId(info.getAccount());
                        cache.setFace(info.getAvatar());
                        cache.setNick(StringUtil.isEmpty(info.getName())?info.getAccount():info.getName());
                        cache.setPhone(info.getMobile());
                        cache.setType(SessionTypeEnum.P2P);
                        // Profiles are written before the list is rebuilt below, because the
                        // rebuild reads them back from DiskCache.
                        if(getV()!=null&&getV().getAppContext()!=null)
                        {
                            DiskCache.getInstance( getV().getAppContext()).put(info.getAccount(),GsonUtils.toJson(cache));
                        }
                    }

                    if(rcs!=null&&getV()!=null){
                        userCaches.clear();
                        for(RecentContact contact:rcs){
                            UserCache cache = GsonUtils.fromJson(DiskCache.getInstance(getV().getAppContext()).get(contact.getContactId()),UserCache.class);
                            // In this rebuild a P2P contact with no cached profile is skipped,
                            // while a team contact with no cached entry still gets a bare row
                            // carrying its id. So after the fetch the list can be shorter than the
                            // recent contact list, whereas the local pass keeps every contact.
                            if(contact.getSessionType() == SessionTypeEnum.Team&&cache==null){
                                cache=new UserCache();
                                cache.setContactId(contact.getContactId());
                            }
                            if(cache!=null) {
                                cache.setUnRead(contact.getUnreadCount());
                                if (contact.getMsgType() == MsgTypeEnum.notification) {
                                    cache.setMessage(TeamNotificationHelper.getTeamNotificationText(contact.getContactId(), contact.getFromAccount(), (NotificationAttachment) contact.getAttachment()));
                                } else if (contact.getAttachment() instanceof GuessAttachment) {
                                    GuessAttachment guess = (GuessAttachment) contact.getAttachment();
                                    cache.setMessage(guess.getValue().getDesc());
                                } else if (contact.getAttachment() instanceof RTSAttachment) {
                                    cache.setMessage("[白板]");
                                } else if (contact.getAttachment() instanceof StickerAttachment) {
                                    cache.setMessage("[贴图]");
                                } else if (contact.getAttachment() instanceof SnapChatAttachment) {
                                    cache.setMessage("[阅后即焚]");
                                } else if (contact.getAttachment() instanceof RedPacketAttachment) {
                                    cache.setMessage("[红包]");
                                }else if(contact.getAttachment() instanceof CreditAmountAttachment) {
                                    cache.setMessage("[抵用金转账]");
                                } else if (contact.getAttachment()instanceof LiveAttachment){
                                    if (((LiveAttachment)contact.getAttachment()).getData().getId()>0){
                                        cache.setMessage("[分享直播]");
                                    }else if (((LiveAttachment)contact.getAttachment()).getData().getId()==-1){
                                        cache.setMessage( sd);

                                    }else if (((LiveAttachment)contact.getAttachment()).getData().getId()==-2){
                                        cache.setMessage(  dp);

                                    }

                            }else if (contact.getAttachment() instanceof StickerCollectAttachment){
                                    cache.setMessage(  "[动画表情]");

                                }else if (contact.getAttachment() instanceof ShareVideoAttachment){
                                    cache.setMessage(  "[分享短视频]");

                                }else if (contact.getAttachment() instanceof ShareProductAttachment){
                                    cache.setMessage(  "[分享商品]");

                                }else if (contact.getAttachment() instanceof RedPacketOpenedAttachment){
                                    RedPacketOpenedAttachment attachment=(RedPacketOpenedAttachment)contact.getAttachment();

                                    cache.setMessage( attachment.getDesc(contact.getSessionType(),contact.getContactId()) + "");
                                }else {
                                    cache.setMessage(contact.getContent());
                                }
                                cache.setTag(contact.getTag());
                                cache.setType(contact.getSessionType());
                                cache.setTime(contact.getTime());
                                userCaches.add(cache);
                            }

                        }
                        if(getV()!=null){
                            getV().setSession(userCaches);
                        }
                    }
                }

                // Failures and exceptions are ignored. The view keeps what it showed before, and
                // this request pushes no session list.
                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
            // Team profiles are cached under the team id in the same DiskCache as user profiles,
            // so a team id equal to an account would overwrite that account's entry.
            NIMClient.getService(TeamService.class).queryTeamList().setCallback(new RequestCallback<List<Team>>() {
                @Override
                public void onSuccess(List<Team> param) {
                    for(Team info:param)
                    {
                        UserCache cache = new UserCache();
                        cache.setContactId(info.getId());
                        cache.setFace(info.getIcon());
                        cache.setNick(StringUtil.isEmpty(info.getName())?info.getId():info.getName());
                        cache.setType(SessionTypeEnum.Team);
                        cache.setInfo(info.getIntroduce());
                        // Entries without an id are skipped because the id is the cache key.
                        if(getV()!=null&&getV().getAppContext()!=null&&cache.getContactId()!=null&&GsonUtils.toJson(cache)!=null)
                        {
                            DiskCache.getInstance( getV().getAppContext()).put(cache.getContactId(),GsonUtils.toJson(cache));
                        }
                    }

                    // This rebuild passes noRequest true, so the team names just written are shown
                    // without starting another round of requests. This is what ends the chain.
                    getRecentList(true);
                }

                @Override
                public void onFailed(int i) {

                }

                @Override
                public void onException(Throwable throwable) {

                }
            });
        }else {
            // With noRequest true, the locally built list is shown at once, even when it is empty.
            if(getV()!=null){
                getV().setSession(userCaches);
            }
        }
    }

    /**
     * Same flow as getRecentList. Here user info is stored only when the account is not null, and
     * team info is stored without checking the JSON for null. Its team callback calls
     * getRecentList(true), not this method.
     */
    public void getRecentList2(boolean noRequest){
        List<RecentContact> rcs = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        List<UserCache>  userCaches =new ArrayList<>();
        List<String> recentIds = new ArrayList<>();
        if(rcs!=null&&getV()!=null){
            userCaches.clear();
            int unReadTotal =0;
            for(RecentContact contact:rcs){
                if(contact.getSessionType() == SessionTypeEnum.Team){
                    Team team =NimUIKit.getTeamProvider().getTeamById(contact.getContactId());
                    if(team!=null){
                        boolean isMyTeam = team.isMyTeam();

                    }
                }
                UserCache cache = GsonUtils.fromJson(DiskCache.getInstance( getV().getAppContext()).get(contact.getContactId()),UserCache.class);
                recentIds.add(contact.getContactId());
                if(cache==null){
                    cache =new UserCache();
                }
                cache.setUnRead(contact.getUnreadCount());
                unReadTotal=unReadTotal+contact.getUnreadCount();
                if(contact.getMsgType() == MsgTypeEnum.notification) {
                    cache.setMessage(TeamNotificationHelper.getTeamNotificationText(contact.getContactId(),contact.getFromAccount(),(NotificationAttachment)contact.getAttachment()));
                } else if(contact.getAttachment()instanceof GuessAttachment) {
                    GuessAttachment guess = (GuessAttachment)contact.getAttachment();
                    cache.setMessage(guess.getValue().getDesc());
                } else if(contact.getAttachment() instanceof RTSAttachment) {
                    cache.setMessage("[白板]");
                } else if(contact.getAttachment() instanceof StickerAttachment) {
                    cache.setMessage("[贴图]");
                } else if(contact.getAttachment() instanceof SnapChatAttachment) {
                    cache.setMessage("[阅后即焚]");
                }  else if(contact.getAttachment() instanceof RedPacketAttachment) {
                    cache.setMessage("[红包]");
                }else if(contact.getAttachment() instanceof CreditAmountAttachment) {
                    cache.setMessage("[抵用金转账]");
                } else if (contact.getAttachment() instanceof LiveAttachment){
                    if (((LiveAttachment)contact.getAttachment()).getData().getId()>0){
                        cache.setMessage( "[分享直播]");
                    }else if (((LiveAttachment)contact.getAttachment()).getData().getId()==-1){
                        cache.setMessage( sd);

                    }else if (((LiveAttachment)contact.getAttachment()).getData().getId()==-2){
                        cache.setMessage(  dp);

                    }

                }else if (contact.getAttachment() instanceof StickerCollectAttachment){
                    cache.setMessage(  "[动画表情]");

                }else if (contact.getAttachment() instanceof ShareVideoAttachment){
                    cache.setMessage(   "[分享短视频]");

                }else if (contact.getAttachment() instanceof ShareProductAttachment){
                    cache.setMessage(  "[分享商品]");

                }  else if (contact.getAttachment() instanceof RedPacketOpenedAttachment){
                    RedPacketOpenedAttachment attachment=(RedPacketOpenedAttachment)contact.getAttachment();
                    cache.setMessage( attachment.getDesc(contact.getSessionType(),contact.getContactId()) + "");
                } else {
                    cache.setMessage(contact.getContent());
                }
                cache.setTag(contact.getTag());
                cache.setType(contact.getSessionType());
                cache.setTime(contact.getTime());
                userCaches.add(cache);

            }
            if(getV()!=null){
                ShortcutBadger.applyCount(getV().getAppContext(),unReadTotal);
            }
        }
        if(!noRequest){
            NIMClient.getService(UserService.class).fetchUserInfo(recentIds).setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> param) {
                    for(NimUserInfo info:param)
                    {
                        UserCache cache = new UserCache();
                        cache.setContactId(info.getAccount());
                        cache.setFace(info.getAvatar());
                        cache.setNick(StringUtil.isEmpty(info.getName())?info.getAccount():info.getName());
                        cache.setPhone(info.getMobile());
                        cache.setType(SessionTypeEnum.P2P);
                        if(getV()!=null&&getV().getAppContext()!=null&&info.getAccount()!=null)
                        {
                            DiskCache.getInstance( getV().getAppContext()).put(info.getAccount(),GsonUtils.toJson(cache));
                        }
                    }

                    if(rcs!=null&&getV()!=null){
                        userCaches.clear();
                        for(RecentContact contact:rcs){
                            UserCache cache = GsonUtils.fromJson(DiskCache.getInstance(getV().getAppContext()).get(contact.getContactId()),UserCache.class);
                            if(contact.getSessionType() == SessionTypeEnum.Team&&cache==null){
                                cache=new UserCache();
                                cache.setContactId(contact.getContactId());
                            }
                            if(cache!=null) {
                                cache.setUnRead(contact.getUnreadCount());
                                if (contact.getMsgType() == MsgTypeEnum.notification) {
                                    cache.setMessage(TeamNotificationHelper.getTeamNotificationText(contact.getContactId(), contact.getFromAccount(), (NotificationAttachment) contact.getAttachment()));
                                } else if (contact.getAttachment() instanceof GuessAttachment) {
                                    GuessAttachment guess = (GuessAttachment) contact.getAttachment();
                                    cache.setMessage(guess.getValue().getDesc());
                                } else if (contact.getAttachment() instanceof RTSAttachment) {
                                    cache.setMessage("[白板]");
                                } else if (contact.getAttachment() instanceof StickerAttachment) {
                                    cache.setMessage("[贴图]");
                                } else if (contact.getAttachment() instanceof SnapChatAttachment) {
                                    cache.setMessage("[阅后即焚]");
                                } else if (contact.getAttachment() instanceof RedPacketAttachment) {
                                    cache.setMessage("[红包]");
                                }else if(contact.getAttachment() instanceof CreditAmountAttachment) {
                                    cache.setMessage("[抵用金转账]");
                                } else if (contact.getAttachment()instanceof LiveAttachment){
                                    if (((LiveAttachment)contact.getAttachment()).getData().getId()>0){
                                        cache.setMessage("[分享直播]");
                                    }else if (((LiveAttachment)contact.getAttachment()).getData().getId()==-1){
                                        cache.setMessage( sd);

                                    }else if (((LiveAttachment)contact.getAttachment()).getData().getId()==-2){
                                        cache.setMessage(  dp);

                                    }

                                }else if (contact.getAttachment() instanceof StickerCollectAttachment){
                                    cache.setMessage(  "[动画表情]");

                                }else if (contact.getAttachment() instanceof ShareVideoAttachment){
                                    cache.setMessage(  "[分享短视频]");

                                }else if (contact.getAttachment() instanceof ShareProductAttachment){
                                    cache.setMessage(  "[分享商品]");

                                }else if (contact.getAttachment() instanceof RedPacketOpenedAttachment){
                                    RedPacketOpenedAttachment attachment=(RedPacketOpenedAttachment)contact.getAttachment();

                                    cache.setMessage( attachment.getDesc(contact.getSessionType(),contact.getContactId()) + "");
                                }else {
                                    cache.setMessage(contact.getContent());
                                }
                                cache.setTag(contact.getTag());
                                cache.setType(contact.getSessionType());
                                cache.setTime(contact.getTime());
                                userCaches.add(cache);
                            }

                        }
                        if(getV()!=null){
                            getV().setSession(userCaches);
                        }
                    }
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
            NIMClient.getService(TeamService.class).queryTeamList().setCallback(new RequestCallback<List<Team>>() {
                @Override
                public void onSuccess(List<Team> param) {
                    for(Team info:param)
                    {
                        UserCache cache = new UserCache();
                        cache.setContactId(info.getId());
                        cache.setFace(info.getIcon());
                        cache.setNick(StringUtil.isEmpty(info.getName())?info.getId():info.getName());
                        cache.setType(SessionTypeEnum.Team);
                        cache.setInfo(info.getIntroduce());
                        if(getV()!=null&&getV().getAppContext()!=null&&cache.getContactId()!=null)
                        {
                            DiskCache.getInstance( getV().getAppContext()).put(cache.getContactId(),GsonUtils.toJson(cache));
                        }
                    }

                    getRecentList(true);
                }

                @Override
                public void onFailed(int i) {

                }

                @Override
                public void onException(Throwable throwable) {

                }
            });
        }else {
            if(getV()!=null){
                getV().setSession(userCaches);
            }
        }
    }

    /**
     * Loads recommended groups. Failure and error both pass null to setGroupData, so the view must
     * accept null as no data.
     */
    public void recommendGroups(){
        TokenManager.request("apicloud/Group/recommend_groups", "V1.",(apiToken, token) -> {
            API.assembleComponent(API.prepare(BaseService.class).recommendGroups("v1",apiToken, token), new ApiResponse<RankingEntity>() {
                @Override
                protected void onSuccess(RankingEntity result) {
                    if (getV() != null){
                        getV().setGroupData(result.data);
                    }
                }
                @Override
                protected void onFail(NetError error) {
                    if (getV() != null){
                        getV().setGroupData(null);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (getV() != null){
                        getV().setGroupData(null);
                    }
                }
            });
        });
    }
    /**
     * Shows loading and joins the groups in tids. On a successful response loading is closed
     * first; only status 200 then opens the group chat.
     */
    public void joinGroup(String tids){
        if(getV()!=null){
            getV().showLoading();
        }
        TokenManager.request("apicloud/Group/inter_group", "V1.",(apiToken, token) -> {
            API.assembleComponent(API.prepare(IMService.class).joinGroup("v1",apiToken, token,tids), new ApiResponse<StatusEntity>(getV()) {
                @Override
                protected void onSuccess(StatusEntity result) {
                    if (getV() != null){
                        getV().dismissLoading();
                    }
                    if (result.data.status == 200 && getV() != null){
                        TalkUtil.talkGroup(getV().getAppContext(), tids);
                    }

                }
            });} , getV());
    }

    /**
     * Fetches the latest announcement, then refreshes the session list with a full request on both
     * success and failure, so the list still loads when the announcement does not.
     */
    public void getLastAnnounce(   ) {

        TokenManager.request("apicloud/Announce/getlastannounce", "V1.",(apiToken, token) -> {
            API.assembleComponent(API.prepare(BaseService.class).getLastAnnounce("v1",apiToken, token), new ApiResponse<BaseResult<NotificationEntity>>(getV()) {
                @Override
                protected void onSuccess(BaseResult<NotificationEntity> result) {
                    if(getV()!=null){
                        getV().setNotification(result.data.getData());
                    }
                    // This runs after setNotification even when the view is gone; getRecentList
                    // checks for a detached view itself.
                    getRecentList(false);

                }

                    @Override
                    protected boolean supplementLogic() {
                        return true;
                    }
                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        getRecentList(false);

                    }




            });} , getV());
    }


    /**
     * This uses the request form without a version string; applyListNew calls the same path with
     * "V1.".
     */
    public void applyList() {
        TokenManager.request("apicloud/Community/applicant_lists", (apiToken, token)-> {
            API.assembleComponent(API.prepare(IMService.class).applyList(apiToken, token), new ApiResponse<FriendListEntity>(getV()) {
                @Override
                protected void onSuccess(FriendListEntity result) {
                   if(getV()!=null){
                       getV().setFriendData(result.data);
                   }
                }
            });} , getV());
    }

    /**
     * The type is never sent. It is handed back unchanged with the resulting yunxin id so the
     * caller can match the reply to its request. The two token values are passed as token, apiToken, the
     * reverse of the other requests here.
     */
    public void eachYunxinId(String id,int type){
        TokenManager.request("apicloud/Group/each_yunxin_id", "V1.",(apiToken, token) -> {
            API.assembleComponent(API.prepare(IMService.class).eachYunxinId("v1",token,apiToken,"",id), new ApiResponse<BaseResult<GroupIdEntity>>() {
                @Override
                protected void onSuccess(BaseResult<GroupIdEntity> result) {
                    if(getV()!=null){
                        getV().onGetYunxinId(result.data.getData().getYunxin_id(),type);
                    }

                }
            });} );
    }

    /**
     * setClassifyData is called only when both result and result.data exist; otherwise the view is
     * left as it was.
     */
    public void getClassifies(){
        TokenManager.request("apicloud/Group/get_classifies", "V1.",(apiToken, token) -> {
            API.assembleComponent(API.prepare(BaseService.class).getClassifies("v1",apiToken, token), new ApiResponse<BaseResult<ClassifyResponse>>(getV()) {
                @Override
                protected void onSuccess(BaseResult<ClassifyResponse> result) {
                    if(getV()!=null){
                        if (result != null && result.data != null)
                        getV().setClassifyData(result.data.data);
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


            });} , getV());
    }

    /**
     * A null result leaves the view untouched. Unlike most requests in this class, no view is
     * handed to ApiResponse here.
     */
    public void getNewestGroups() {
        TokenManager.request("apicloud/Group/newest_groups", "V1.",(apiToken, token) -> {
            API.assembleComponent(API.prepare(BaseService.class).getNewestGroups("v1",apiToken, token), new ApiResponse<BaseArrayResult<NewGroupBean>>() {
                @Override
                protected void onSuccess(BaseArrayResult<NewGroupBean> result) {
                    if(getV()!=null){
                        if (result != null)
                            getV().setNewGroupData(result.data);
                    }
                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);

                }


            });} );
    }
    /**
     * Loading is dismissed on success, error and failure alike. Data is set only when result and
     * result.data are both present.
     */
    public void applyListNew() {
        TokenManager.request("apicloud/Community/applicant_lists","V1.", (apiToken, token) -> {
            API.assembleComponent(API.prepare(IMService.class).applicantlistNew("v1",apiToken,token), new ApiResponse<BaseResult<ApplicatListResponse>>(getV()) {
                @Override
                protected void onSuccess(BaseResult<ApplicatListResponse> result) {
                    if(getV()!=null){
                        getV().dismissLoading();
                        if(result!=null&&result.data!=null){
                            getV().setApplicatListData(result.data.data);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if(getV()!=null){
                        getV().dismissLoading();
                    }
                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);
                    if(getV()!=null){
                        getV().dismissLoading();
                    }
                }
            }
            );

        } , getV());
    }
}
