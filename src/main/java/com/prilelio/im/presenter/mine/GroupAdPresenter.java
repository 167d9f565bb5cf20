/*
 * Backs a group advertisement screen: paging the group's ads, opening an ad's red packet and
 * following a user. Ads come through BaseService with a "V1." signature, red packets through
 * IMService, and the follow action through BaseService again. Each request waits for
 * TokenManager's signCode and signTime. Results reach the view only when getV() is non-null,
 * except the follow confirmation, which is a toast.
 */
package com.prilelio.im.presenter.mine;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseArrayResult;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.RedPacketEntity;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.IMService;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.mine.GroupAdVIew;
import com.netease.nim.uikit.common.http.bean.AdBean;

public class GroupAdPresenter extends XPresent<GroupAdVIew> {

    public void getGroupAd(String group_id, int checked, int is_carry, int page) {

        TokenManager.request("apicloud/Advertisement/get_advertisements", "V1.", (signCode, signTime) -> {
            // A fixed 10 follows page, and "v1" is sent last; group_id, checked and is_carry are
            // passed through as given.
            API.assembleComponent(API.prepare(BaseService.class).getGroupAds(signCode, signTime,
                    page,10,group_id,checked,is_carry,"v1"), new ApiResponse<BaseArrayResult<AdBean>>() {
                @Override
                protected void onSuccess(BaseArrayResult<AdBean> bean) {
                    if (getV()!=null){
                        getV().setData(bean.data);
                    }


                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);
                   if (getV()!=null){
                       // On failure the view is given null data instead of being left without a
                       // call. onError is not overridden here.
                       getV().setData(null);
                   }
                }


            });
        });
    }

    public void getRedPacket(String groupId, String adId){
        TokenManager.request("apicloud/Community/get_reepage", (signCode, signTime) -> API.assembleComponent(API.prepare(IMService.class).getRedPacket(signCode, signTime, groupId,adId), new ApiResponse<RedPacketEntity>() {
            @Override
            protected void onSuccess(RedPacketEntity bean) {
                // money is read through bean.data and the other three fields through data, which
                // is the same object.
                RedPacketEntity.Entity data = bean.data;
                if (getV()!=null){
                    getV().showRedPacketDialog(bean.data.money,data.user_name,data.redpage_name,data.headimgurl);
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        }),getV());
    }


    public void attention(String user_id,String type){

        // type is passed through unchanged alongside user_id.
        TokenManager.request("apicloud/Community/attention", (signCode, signTIme) -> {
            API.assembleComponent(API.prepare(BaseService.class).attention(signCode,signTIme,user_id,type),new ApiResponse<BaseResult>(getV()){
                @Override
                protected void onSuccess(BaseResult bean) {
                    // Success is reported only as a toast; no view method is called.
                    ToastUtils.showShortSafe("关注成功");
                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);
                }
            });
        },getV());
    }

}
