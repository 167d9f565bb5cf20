/*
 * Serializable response whose data is a list of the UI kit's NimEmojiBean.
 */
package com.prilelio.im.entity;

import com.netease.nim.uikit.business.team.model.NimEmojiBean;

import java.io.Serializable;
import java.util.List;

public class GetEmojisResponse implements Serializable {

    public List<NimEmojiBean> data;
}
