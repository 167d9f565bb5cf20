package com.prilelio.live.mvp.entity;

/**
 * A viewer of the gift ranking (Alive/giftsranking); uid is the viewer's chat account.
 */
public class LiveRankingBean {
    private String uid;
    private String username;
    private String headimgurl;
    private int is_attention;

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getIs_attention() {
        return is_attention;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }
}
