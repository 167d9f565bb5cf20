/*
 * Exposes its fields only through getters, with no setters, so values reach it by reflection, as a
 * JSON parser fills them. Being Serializable, it can be put whole into an Intent or Bundle extra.
 */
package com.netease.nim.uikit.common.http.bean;

import java.io.Serializable;
import java.util.List;

/** An advertisement posted in a group, as the app's server lists it. */
public class AdBean implements Serializable {
    private int id;
    private String title;
    /** 1 for a video advertisement. */
    private int type;
    /**
     * Nothing in the class sets this list, so it stays null when the parsed data has no such
     * entry.
     */
    private List<String> medias;
    private String user_id;
    private String user_name;
    private String easemob_username;
    private String group_id;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public List<String> getMedias() {
        return medias;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getEasemob_username() {
        return easemob_username;
    }

    public String getGroup_id() {
        return group_id;
    }
}
