/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.TeamProvider;
import com.netease.nim.uikit.api.model.UserInfoProvider;
import com.netease.nim.uikit.business.session.actions.SessionCustomization;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.HashMap;
import java.util.Map;

/** The kit's entry point: set-up, the logged-in account, providers and screens. */
public final class NimUIKit {
    private static Context context;
    private static String account;
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();

    private static SessionCustomization p2pCustomization = new SessionCustomization();
    private static SessionCustomization teamCustomization = new SessionCustomization();

    private static final TeamProvider teamProvider = new TeamProvider() {
        @Override
        public Team getTeamById(String teamId) {
            return NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
        }

        @Override
        public void fetchTeamById(String teamId, SimpleCallback<Team> callback) {
            // Here the callback runs before fetchTeamById returns, whereas the kit's provider
            // answers later through the SDK's asynchronous team query.
            Team team = getTeamById(teamId);
            callback.onResult(team != null, team, team != null ? ResponseCode.RES_SUCCESS : ResponseCode.RES_ENONEXIST);
        }
    };

    private static final UserInfoProvider userInfoProvider = account -> NIMClient.getService(UserService.class).getUserInfo(account);

    private NimUIKit() {
    }

    public static void init(Context appContext) {
        // Only the application context is kept; the caches and default providers that the kit's
        // own init sets up are not built.
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String loggedIn) {
        // Unlike the kit, whose login stores the account on success, only this call sets it, so
        // getAccount gives null until the app calls it.
        account = loggedIn;
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    /** Custom attachments of the class are drawn in the message list by the holder class. */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attachment, Class<? extends MsgViewHolderBase> holder) {
        viewHolders.put(attachment, holder);
    }

    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(Class<?> attachment) {
        return viewHolders.get(attachment);
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        p2pCustomization = customization;
    }

    public static void setCommonTeamSessionCustomization(SessionCustomization customization) {
        teamCustomization = customization;
    }

    public static SessionCustomization getCommonSessionCustomization(SessionTypeEnum sessionType) {
        return sessionType == SessionTypeEnum.Team ? teamCustomization : p2pCustomization;
    }

    public static void startP2PSession(Context context, String account) {
        P2PMessageActivity.start(context, account);
    }

    public static void startTeamSession(Context context, String teamId) {
        TeamMessageActivity.start(context, teamId);
    }

    public static void startContactSelector(Context context, ContactSelectActivity.Option option, int requestCode) {
        ((Activity) context).startActivityForResult(ContactSelectActivity.intent(context, option), requestCode);
    }

    public static void startContactSelectorFragment(Context context, Fragment fragment, ContactSelectActivity.Option option, int requestCode) {
        Intent intent = ContactSelectActivity.intent(context, option);
        fragment.startActivityForResult(intent, requestCode);
    }

    /** Called when the app leaves a chat room; the kit keeps nothing per room here. */
    public static void exitedChatRoom(String roomId) {
    }
}
