/*
 * Declares the view for AlivePayPresenter; payRecharge passes the view an int type together with a
 * fastjson JSONObject payload.
 */
package com.prilelio.im.view;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.presenter.AlivePayPresenter;

public interface AlivePayView extends BaseView<AlivePayPresenter>{

     void payRecharge(int type, JSONObject object);

}
