/*
 * Presenter for the offset-amount screen. Each public method shows loading on the attached
 * OffsetAmountView if there is one, then calls TokenManager.request with an API path and a lambda.
 * That lambda builds the BaseService call from the two values TokenManager supplies and binds it
 * to a dedicated callback. Results never come back here: the callbacks push them to the view
 * through getV(). Two methods use the "V1." form with a "v1" version argument, and the other two
 * pass the view as a third argument.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.prilelio.im.net.API;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.view.OffsetAmountView;

//抵扣金额
public class OffsetAmountPresenter extends XPresent<OffsetAmountView> {
    //钢镚账单记录
    public void getCreditTrades(String state,int limit) {
        if (getV()!=null){
            getV().showLoading();
        }
        // The lambda captures state and limit and sends them as limit then state, after version,
        // timestamp and token.
        TokenManager.request("apicloud/Trades/get_credit_trades","V1.",
                (timestamp, token) -> API.assembleComponent(API.prepare(BaseService.class).getCreditTrades("v1",timestamp,token,limit,state),
                        new OffsetAmountTradesCallback(this)));
    }

    //用户信息
    public void getUserInfo(){
        if (getV()!=null){
            getV().showLoading();
        }
        // The lambda passes its two values to userInfo as second then first, while get_member_info
        // below takes them as first then second.
        TokenManager.request("apicloud/MemberInfo/readprofile",(first, second)-> API.assembleComponent(API.prepare(BaseService.class).userInfo(second, first),
                new OffsetAmountUserInfoCallback(this,getV())),getV());
    }
    //获取用户信息
    public void get_member_info(String phone) {
        if (getV()!=null){
            getV().showLoading();
        }
        TokenManager.request("apicloud/MemberInfo/get_member_info",(first, second)-> API.assembleComponent(API.prepare(BaseService.class).get_member_info(first, second,phone),
                new OffsetAmountMemberInfoCallback(this,getV())),getV());
    }
    //用户转钢镚
    public void transCreditEach(String money,String target_uid) {
        if (getV()!=null){
            getV().showLoading();
        }
        // money and target_uid are passed on unchanged as strings. The callback only tells the
        // view whether the transfer succeeded or failed.
        TokenManager.request("apicloud/Wallet/trans_credit_each", "V1.",
                (timestamp, token) -> API.assembleComponent(API.prepare(BaseService.class).transCreditEach("v1", timestamp, token, money, target_uid),
                        new OffsetAmountTransCreditCallback(this)));
    }
}
