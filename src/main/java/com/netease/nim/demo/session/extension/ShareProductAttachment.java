/*
 * Carries a shared product as type ShareProduct (9), drawn by MsgViewHolderProduct as registered
 * in SessionHelper. The seven fields travel as strings under keys spelled exactly like them.
 * parseData and packData must list the same keys. Fields the sender left unset are absent on the
 * receiving side and read back as null.
 */
package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSONObject;

/** A product shared into a session: what the card shows and what its detail screen needs (the share token, the product kind, the bargain id). */
public class ShareProductAttachment extends CustomAttachment {
    private String goods_id;
    private String goods_title;
    /**
     * The price as text, for example "19.90", and nothing here parses or formats it.
     */
    private String goods_price;
    private String goods_thumb_url;
    /**
     * The detail screen needs this together with goods_id, so a card sent without it reaches the
     * receiver with it null.
     */
    private String share_token;
    private String types;
    private String cut_id;

    public ShareProductAttachment() {
        super(CustomAttachmentType.ShareProduct);
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_thumb_url() {
        return goods_thumb_url;
    }

    public void setGoods_thumb_url(String goods_thumb_url) {
        this.goods_thumb_url = goods_thumb_url;
    }

    public String getShare_token() {
        return share_token;
    }

    public void setShare_token(String share_token) {
        this.share_token = share_token;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public String getCut_id() {
        return cut_id;
    }

    public void setCut_id(String cut_id) {
        this.cut_id = cut_id;
    }

    @Override
    protected void parseData(JSONObject json) {
        // getString turns a numeric id such as 123 into "123", so a sender that puts numbers still
        // yields strings here.
        goods_id = json.getString("goods_id");
        goods_title = json.getString("goods_title");
        goods_price = json.getString("goods_price");
        goods_thumb_url = json.getString("goods_thumb_url");
        share_token = json.getString("share_token");
        types = json.getString("types");
        cut_id = json.getString("cut_id");
    }

    @Override
    protected JSONObject packData() {
        // Unset fields are put as null and left out by fastjson's default writing, which is why
        // the receiver sees them as null.
        JSONObject json = new JSONObject();
        json.put("goods_id", goods_id);
        json.put("goods_title", goods_title);
        json.put("goods_price", goods_price);
        json.put("goods_thumb_url", goods_thumb_url);
        json.put("share_token", share_token);
        json.put("types", types);
        json.put("cut_id", cut_id);
        return json;
    }
}
