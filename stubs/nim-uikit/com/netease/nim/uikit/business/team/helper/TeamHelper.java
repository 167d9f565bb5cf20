/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.team.model.Team;

public final class TeamHelper {
    private TeamHelper() {
    }

    /** The team's member limit; 0 for a team this client does not know. */
    public static int getMemberLimit(String teamId) {
        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
        return team == null ? 0 : team.getMemberLimit();
    }
}
