package com.netease.nim.uikit.business.team.model;

import java.io.Serializable;

/**
 * A user's profile as the app's server returns it to the chat screens. No screen reads a field of
 * it, so it carries none.
 */
public class NimUserIInfoBean implements Serializable {
}
