/*
 * Holds the text, media, type and location fields of a moments post while a token is fetched, then
 * passes them unchanged to MomentsUpload.addCircleWithToken. The two strings given to action are
 * appended after street in the order received.
 */
package com.prilelio.im.presenter;

import com.prilelio.im.net.TokenManager;

public final class MomentsUploadTokenCallback implements TokenManager.BaseTokenCallBack {
    public final MomentsUpload momentsUpload;
    public final String content;
    public final String media;
    public final String type;
    public final String lat;
    public final String lng;
    public final String province;
    public final String city;
    public final String area;
    public final String street;

    public MomentsUploadTokenCallback(MomentsUpload momentsUpload, String content, String media, String type, String lat, String lng, String province, String city, String area, String street) {
        this.momentsUpload = momentsUpload;
        this.content = content;
        this.media = media;
        this.type = type;
        this.lat = lat;
        this.lng = lng;
        this.province = province;
        this.city = city;
        this.area = area;
        this.street = street;
    }

    /**
     * Latitude and longitude stay strings here, and no parsing or range check happens before they
     * are forwarded.
     */
    @Override // com.prilelio.im.net.TokenManager.BaseTokenCallBack
    public final void action(String token, String imToken) {
        this.momentsUpload.addCircleWithToken(this.content, this.media, this.type, this.lat, this.lng, this.province, this.city, this.area, this.street, token, imToken);
    }
}
