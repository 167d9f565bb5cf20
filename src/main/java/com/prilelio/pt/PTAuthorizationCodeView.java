/*
 * Callback the presenter uses to hand a successful authorization result to the screen.
 */
package com.prilelio.pt;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.view.BaseView;

public interface PTAuthorizationCodeView extends BaseView<PTAuthorizationCodePresenter>{
    void authCodeAccepted(JSONObject result);
}
