/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.api.model;

import com.netease.nimlib.sdk.team.model.Team;

public interface TeamProvider {
    /** The team as far as this client knows it, or null. */
    Team getTeamById(String teamId);

    void fetchTeamById(String teamId, SimpleCallback<Team> callback);
}
