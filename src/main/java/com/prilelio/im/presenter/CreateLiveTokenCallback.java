package com.prilelio.im.presenter;

import com.prilelio.im.net.TokenManager;
import com.netease.nim.demo.main.model.LiveBean;

/**
 * Holds every argument of a live-creation call until TokenManager supplies credentials, then
 * forwards them in one call to the presenter.
 */
public final class CreateLiveTokenCallback implements TokenManager.BaseTokenCallBack {
    public final CreateLivePresenter presenter;
    public final String string1;
    public final String string2;
    public final String string3;
    public final String string4;
    public final String string5;
    public final String string6;
    public final String string7;
    public final String string8;
    public final String string9;
    public final String string10;
    public final int int1;
    public final int int2;
    public final double double1;
    public final int int3;
    public final int int4;
    public final LiveBean liveBean;

    public CreateLiveTokenCallback(CreateLivePresenter createLivePresenter, String string1, String string2, String string3, String string4, String string5, String string6, String string7, String string8, String string9, String string10, int int1, int int2, double double1, int int3, int int4, LiveBean singleLiveBean) {
        this.presenter = createLivePresenter;
        this.string1 = string1;
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
        this.string5 = string5;
        this.string6 = string6;
        this.string7 = string7;
        this.string8 = string8;
        this.string9 = string9;
        this.string10 = string10;
        this.int1 = int1;
        this.int2 = int2;
        this.double1 = double1;
        this.int3 = int3;
        this.int4 = int4;
        this.liveBean = singleLiveBean;
    }

    @Override // com.prilelio.im.net.TokenManager.BaseTokenCallBack
    public final void action(String str, String str2) {
        // The order must match the presenter method: the sixteen stored values in constructor
        // order, then the two strings action receives. Many are Strings, so a swap compiles and
        // sends wrong values.
        this.presenter._lambda$launchaLive$2$CreateLivePresenter(this.string1, this.string2, this.string3, this.string4, this.string5, this.string6, this.string7, this.string8, this.string9, this.string10, this.int1, this.int2, this.double1, this.int3, this.int4, this.liveBean, str, str2);
    }
}
