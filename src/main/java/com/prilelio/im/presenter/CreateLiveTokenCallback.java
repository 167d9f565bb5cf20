/*
 * Carries every setting for creating a live broadcast across an asynchronous token request. The
 * constructor captures the presenter, fifteen form values and a LiveBean. action later hands all
 * of them, in the same order, to CreateLivePresenter.launchaLiveWithToken, along with the two
 * strings the token manager supplies. Every field is final and set once, so the values sent are
 * the ones present when the callback was built, even if the form changes before the token arrives.
 */
package com.prilelio.im.presenter;

import com.prilelio.im.net.TokenManager;
import com.netease.nim.demo.main.model.LiveBean;

public final class CreateLiveTokenCallback implements TokenManager.BaseTokenCallBack {
    public final CreateLivePresenter presenter;
    public final String cover;
    public final String title;
    public final String notice;
    public final String goods_id;
    public final String lesson_id;
    public final String cid;
    public final String recording;
    public final String uid;
    public final String province;
    public final String city;
    public final int is_charge;
    public final int is_bring;
    public final double price;
    public final int is_spread;
    public final int total_num;
    public final LiveBean liveBean;

    public CreateLiveTokenCallback(CreateLivePresenter createLivePresenter, String cover, String title, String notice, String goods_id, String lesson_id, String cid, String recording, String uid, String province, String city, int is_charge, int is_bring, double price, int is_spread, int total_num, LiveBean singleLiveBean) {
        this.presenter = createLivePresenter;
        this.cover = cover;
        this.title = title;
        this.notice = notice;
        this.goods_id = goods_id;
        this.lesson_id = lesson_id;
        this.cid = cid;
        this.recording = recording;
        this.uid = uid;
        this.province = province;
        this.city = city;
        this.is_charge = is_charge;
        this.is_bring = is_bring;
        this.price = price;
        this.is_spread = is_spread;
        this.total_num = total_num;
        this.liveBean = singleLiveBean;
    }

    /**
     * The callback's first argument is forwarded as sign and the second as token, appended after
     * liveBean; swapping them would send each value into the other's parameter.
     */
    @Override // com.prilelio.im.net.TokenManager.BaseTokenCallBack
    public final void action(String sign, String token) {
        this.presenter.launchaLiveWithToken(this.cover, this.title, this.notice, this.goods_id, this.lesson_id, this.cid, this.recording, this.uid, this.province, this.city, this.is_charge, this.is_bring, this.price, this.is_spread, this.total_num, this.liveBean, sign, token);
    }
}
