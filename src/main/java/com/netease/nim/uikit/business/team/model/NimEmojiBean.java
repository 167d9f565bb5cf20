package com.netease.nim.uikit.business.team.model;

import java.io.Serializable;

/** A sticker the user collected: its id on the app's server and the image address. */
public class NimEmojiBean implements Serializable {
    public String emoji_id;
    public String emoji_link;
}
