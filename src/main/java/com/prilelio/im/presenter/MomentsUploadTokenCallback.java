package com.prilelio.im.presenter;

import com.prilelio.im.net.TokenManager;

/**
 * Captures nine strings for MomentsUpload until TokenManager calls action. The two strings action
 * receives are appended after them.
 */
public final class MomentsUploadTokenCallback implements TokenManager.BaseTokenCallBack {
    public final MomentsUpload momentsUpload;
    public final String string1;
    public final String string2;
    public final String string3;
    public final String string4;
    public final String string5;
    public final String string6;
    public final String string7;
    public final String string8;
    public final String string9;

    public MomentsUploadTokenCallback(MomentsUpload momentsUpload, String string1, String string2, String string3, String string4, String string5, String string6, String string7, String string8, String string9) {
        this.momentsUpload = momentsUpload;
        this.string1 = string1;
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
        this.string5 = string5;
        this.string6 = string6;
        this.string7 = string7;
        this.string8 = string8;
        this.string9 = string9;
    }

    @Override // com.prilelio.im.net.TokenManager.BaseTokenCallBack
    public final void action(String str, String str2) {
        // All eleven arguments are Strings, so reordering any of them still compiles but passes
        // wrong values.
        this.momentsUpload._lambda$addCircle$0$MomentsUpload(this.string1, this.string2, this.string3, this.string4, this.string5, this.string6, this.string7, this.string8, this.string9, str, str2);
    }
}
