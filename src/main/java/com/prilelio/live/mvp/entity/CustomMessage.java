package com.prilelio.live.mvp.entity;

/**
 * A live-room chat message sent as JSON text: type is "关注", "取消关注", "点赞", "取消点赞" or
 * "礼物"; a gift carries its name, pictures and the sender's name and head picture.
 */
public class CustomMessage {
    public String type;
    public String gift;
    public String giftImgUrl;
    public String giftGifUrl;
    public String userName;
    public String userHeadImgUrl;

    public CustomMessage() {
    }

    public CustomMessage(String type, String gift) {
        this.type = type;
        this.gift = gift;
    }

    public CustomMessage(String type, String gift, String giftImgUrl, String giftGifUrl, String userName, String userHeadImgUrl) {
        this.type = type;
        this.gift = gift;
        this.giftImgUrl = giftImgUrl;
        this.giftGifUrl = giftGifUrl;
        this.userName = userName;
        this.userHeadImgUrl = userHeadImgUrl;
    }

    public String getType() {
        return type;
    }

    public String getGift() {
        return gift;
    }
}
