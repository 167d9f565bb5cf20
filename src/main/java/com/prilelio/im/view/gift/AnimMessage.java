/*
 * Immutable value object for one gift message, filled once through the constructor and read only
 * through getters. LPAnimationManager reads it to build a banner that shows the head image, name,
 * content text, gift image and gift count.
 */
package com.prilelio.im.view.gift;

/**
 * 一条送礼消息：送礼人、头像、数量、附言、礼物图片与礼物动画地址
 */
public class AnimMessage {
    private final String userName;
    private final String headUrl;
    /**
     * Shown by LPAnimationManager as "x" followed by this number.
     */
    private final int giftNum;
    private final String content;
    private final String giftImgUrl;
    private final String giftGifUrl;

    public AnimMessage(String userName, String headUrl, int giftNum, String content, String giftImgUrl, String giftGifUrl) {
        this.userName = userName;
        this.headUrl = headUrl;
        this.giftNum = giftNum;
        this.content = content;
        this.giftImgUrl = giftImgUrl;
        this.giftGifUrl = giftGifUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getContent() {
        return content;
    }

    public String getGiftImgUrl() {
        return giftImgUrl;
    }

    public String getGiftGifUrl() {
        return giftGifUrl;
    }
}
