/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.business.uinfo;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public final class UserInfoHelper {
    private UserInfoHelper() {
    }

    /** The profile name, or the account when there is none. */
    public static String getUserName(String account) {
        NimUserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(account);
        return info == null || info.getName() == null || info.getName().isEmpty() ? account : info.getName();
    }

    public static String getAvatar(String account) {
        NimUserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(account);
        return info == null ? null : info.getAvatar();
    }

    /** The title of a session: the other user's name, or the team's name. */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.Team) {
            Team team = NimUIKit.getTeamProvider().getTeamById(id);
            return team == null || team.getName() == null ? id : team.getName();
        }
        return getUserName(id);
    }
}
