package com.netease.nim.uikit.business.team.model;

import java.io.Serializable;

/**
 * A group as the app's server describes it to the chat screens: its numeric id, name, images and
 * whether its live room is on air.
 */
public class NimGroupBean implements Serializable {
    public int id;
    public String group_name;
    public String group_image;
    public String headimgurl;
    /** 1 while the group's live room is on air. */
    public int play_alive;
    public int room_id;
    public int alive_peoplenum;
}
