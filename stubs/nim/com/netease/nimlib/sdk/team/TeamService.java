/* Stand-in for the NetEase NIM IM SDK (not served by any registry): an in-process replacement, see NimCloud. */
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.NimFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

public class TeamService {
    /** The teams the logged-in account belongs to. */
    public InvocationFuture<List<Team>> queryTeamList() {
        if (NimCloud.getAccount() == null) {
            return NimFuture.failed(ResponseCode.RES_FORBIDDEN);
        }
        return NimFuture.success(NimCloud.myTeams());
    }

    /** Any team by id, member or not. */
    public InvocationFuture<Team> searchTeam(String teamId) {
        Team team = NimCloud.team(teamId);
        return team == null ? NimFuture.failed(ResponseCode.RES_ENONEXIST) : NimFuture.success(team);
    }

    public InvocationFuture<Team> queryTeam(String teamId) {
        return searchTeam(teamId);
    }

    public Team queryTeamBlock(String teamId) {
        return NimCloud.team(teamId);
    }

    /** Which messages of the team notify the logged-in account. */
    public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
        Team team = NimCloud.team(teamId);
        if (team == null) {
            return NimFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        if (!team.isMyTeam()) {
            return NimFuture.failed(ResponseCode.RES_FORBIDDEN);
        }
        NimCloud.setTeamNotifyType(teamId, notifyType);
        return NimFuture.success(null);
    }
}
