/*
 * Carries a product card brought into a live chat as type BringGoods (12). Setters fill it before
 * sending, and packData writes each field under a key spelled like the field. After
 * CustomAttachParser has picked this class by type, parseData reads the same keys back. The two
 * methods must list identical keys, or a value renamed on one side arrives as null. Every value,
 * the price included, travels as a string, so no number formatting happens here.
 */
package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSONObject;

/** A product an anchor brings into the live room's chat: the operation, the product and its price, and the state line. */
public class BringGoodsAttachment extends CustomAttachment {
    private String operationType;
    private String shopID;
    private String shopName;
    private String shopUrl;
    private String moneyStr;
    private String userName;
    private String stateStr;

    public BringGoodsAttachment() {
        super(CustomAttachmentType.BringGoods);
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getShopID() {
        return shopID;
    }

    public void setShopID(String shopID) {
        this.shopID = shopID;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    public void setMoneyStr(String moneyStr) {
        this.moneyStr = moneyStr;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStateStr() {
        return stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    @Override
    protected void parseData(JSONObject json) {
        // A missing key leaves its field null. getString also turns a JSON number into its text,
        // so a price sent as 9.9 reads back as "9.9".
        operationType = json.getString("operationType");
        shopID = json.getString("shopID");
        shopName = json.getString("shopName");
        shopUrl = json.getString("shopUrl");
        moneyStr = json.getString("moneyStr");
        userName = json.getString("userName");
        stateStr = json.getString("stateStr");
    }

    @Override
    protected JSONObject packData() {
        // A null field is put as a null value, and fastjson leaves null values out when writing by
        // default, so the receiver finds the key missing and reads null again.
        JSONObject json = new JSONObject();
        json.put("operationType", operationType);
        json.put("shopID", shopID);
        json.put("shopName", shopName);
        json.put("shopUrl", shopUrl);
        json.put("moneyStr", moneyStr);
        json.put("userName", userName);
        json.put("stateStr", stateStr);
        return json;
    }
}
