package com.netease.nim.uikit.business.team.model;

import java.io.Serializable;

/**
 * A user's profile as the app's server returns it to the chat screens. The profile screen reads
 * only the user's id there.
 */
public class NimUserIInfoBean implements Serializable {
    public int id;
}
