/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.business.session.helper;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

import java.util.ArrayList;
import java.util.List;

public final class TeamNotificationHelper {
    private TeamNotificationHelper() {
    }

    /** A line telling what a team notification says, e.g. "甲邀请乙加入群". */
    public static String getTeamNotificationText(String teamId, String fromAccount, NotificationAttachment attachment) {
        if (attachment == null) {
            return "";
        }
        String from = UserInfoHelper.getUserName(fromAccount);
        List<String> names = new ArrayList<>();
        for (String target : attachment.getTargets()) {
            names.add(UserInfoHelper.getUserName(target));
        }
        String targets = String.join("、", names);
        switch (attachment.getType()) {
            case InviteMember:
                return from + "邀请" + targets + "加入群";
            case KickMember:
                return targets + "已被移出群";
            case LeaveTeam:
                return from + "离开了群";
            case UpdateTeam:
                return from + "更新了群资料";
            case DismissTeam:
                return "群已解散";
            case TransferOwner:
                return from + "将群转移给" + targets;
            default:
                return "";
        }
    }
}
