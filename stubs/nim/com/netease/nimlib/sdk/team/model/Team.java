/* Stand-in for the NetEase NIM IM SDK (not served by any registry): an in-process replacement, see NimCloud. */
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.NimCloud;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A team (group) in the cloud and its members. */
public class Team implements Serializable {
    private final String id;
    private String name;
    private String icon;
    private String introduce;
    private String creator;
    private final int memberLimit;
    private final Set<String> members = new LinkedHashSet<>();

    public Team(String id, String name, String creator, int memberLimit) {
        this.id = id;
        this.name = name;
        this.creator = creator;
        this.memberLimit = memberLimit;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getCreator() {
        return creator;
    }

    /** The team handed over to another member, as the app's server has the IM server do it. */
    public void setCreator(String creator) {
        this.creator = creator;
    }

    public int getMemberLimit() {
        return memberLimit;
    }

    public int getMemberCount() {
        return members.size();
    }

    /** Whether the logged-in account is a member. */
    public boolean isMyTeam() {
        return members.contains(NimCloud.getAccount());
    }

    public List<String> getMembers() {
        return new ArrayList<>(members);
    }

    public void addMember(String account) {
        members.add(account);
    }

    public void removeMember(String account) {
        members.remove(account);
    }
}
