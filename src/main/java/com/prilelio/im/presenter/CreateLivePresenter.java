/*
 * Backs the create-live screen: it loads live categories and the user's own live data, uploads a
 * cover image after compressing it, reads the spread price and starts a live session. Requests go
 * through TokenManager.request, whose lambda receives two strings for the service call, and
 * ApiResponse callbacks hand results to CreateLiveView after checking that it is still attached.
 * Starting a live builds a LiveBean from the form first, then fills in room and stream fields from
 * the response before giving the bean to the view. Uploading runs CompImg, then uploadNew, which
 * sets the cover address and hides loading.
 */
package com.prilelio.im.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.GetSpreadPriceResponse;
import com.prilelio.im.entity.UploadResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.UploadPicManager;
import com.prilelio.im.utils.ImageUtils;
import com.prilelio.im.view.CreateLiveView;
import com.prilelio.live.mvp.entity.AliveBean;
import com.prilelio.live.mvp.entity.CategoryTagBean;
import com.netease.nim.demo.main.model.LiveBean;

import java.util.List;

public class CreateLivePresenter extends XPresent<CreateLiveView> {


    public void getCategory() {

        TokenManager.request("apicloud/Alive/get_category",
                (sign,token) -> API.assembleComponent(API.prepare(BaseService.class).getLiveCategory(token,sign,"1"), new ApiResponse<BaseResult<CategoryTagBean>>(getV()) {
                    @Override
                    protected void onSuccess(BaseResult<CategoryTagBean> result) {
                        // result.data is read before the view check, so the null check only guards
                        // delivery to the view.
                        List<CategoryTagBean.DataBean> data = result.data.getData();
                        if (getV() != null) {
                            getV().setCategoryTag(data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }
                }), getV());
    }

    public void getLiveData() {

        TokenManager.request("apicloud/Alive/my_alive",
                (sign,token) -> API.assembleComponent(API.prepare(BaseService.class).getMyAlive(token,sign), new ApiResponse<BaseResult<AliveBean>>(getV()) {
                    @Override
                    protected void onSuccess(BaseResult<AliveBean> result) {
                        if (getV() != null) {
                            // The whole AliveBean payload is passed on, not an inner list as in
                            // getCategory.
                            getV().setLiveData(result.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }
                }), getV());
    }


    public void launchaLive(String cover, String title, String notice, String goods_id, String lesson_id, String cid, String recording, String uid, String province, String city,int is_charge,int is_bring,double price,int is_spread,int  total_num) {

        // The bean gets the display fields before the request; it is then captured by the lambda
        // and completed in the response callback.
        LiveBean bean = new LiveBean();
        bean.setTitle(title);
        bean.setNotice(notice);
        bean.setCover(cover);
        // uid must be a decimal integer string; otherwise Integer.valueOf throws
        // NumberFormatException here, before any request is made.
        bean.setUser_id(Integer.valueOf(uid));
        bean.setProvince(province);
        bean.setCity(city);
        TokenManager.request("apicloud/Alive/launchalive",
                (sign,token) -> launchaLiveWithToken(cover, title, notice, goods_id, lesson_id, cid, recording, uid, province, city, is_charge, is_bring, price, is_spread, total_num, bean, sign, token), getV());
    }

    /**
     * Issues the launch call with the two strings from TokenManager and sends every form field as
     * given, then completes the bean from the JSON response.
     */
    public void launchaLiveWithToken(String cover, String title, String notice, String goods_id, String lesson_id, String cid, String recording, String uid, String province, String city, int is_charge, int is_bring, double price, int is_spread, int total_num, LiveBean bean, String sign, String token) {
        API.assembleComponent(API.prepare(BaseService.class).launchaLive(token,sign, cover, title, notice, goods_id, lesson_id, cid, recording, uid, province, city,is_charge,is_bring,price,is_spread,total_num), new ApiResponse<BaseResult<JSONObject>>(getV()) {
                    @Override
                    protected void onSuccess(BaseResult<JSONObject> result) {

                        // The response uses two similar keys: "roomid" becomes the room and
                        // "room_id" the push address field, while the pull address comes from the
                        // nested "url" object.
                        bean.setRoom(result.data.getString("roomid"));
                        bean.setAddressitem_rtmp(result.data.getString("room_id"));
                        JSONObject url = result.data.getJSONObject("url");

                        bean.setAddressitem_rtmp_pull(url.getString("addressitem_rtmp"));
                        bean.setChatroom(result.data.getString("chat_room"));
                        // The spread order fields (add time, credit reduction, order number and
                        // total price) are copied only when is_spread is nonzero; for 0 they keep
                        // the bean's defaults.
                        if(is_spread != 0){
                            bean.is_spread = is_spread;
                            bean.addtime = result.data.getString("addtime");
                            bean.credit_reduce = result.data.getString("credit_reduce");
                            bean.order_num = result.data.getString("order_num");
                            bean.total_price = result.data.getString("total_price");
                        }

                        if (getV() != null) {
                            getV().launchaLiveData(bean);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }
                });
    }

    /**
     * Upload runs in two stages: compress the file, then post whichever path results.
     */
    public void upload(String picPath) {
        CompImg(picPath);
    }

    /**
     * Posts the file as the "image" part and hands the returned wz address to setCover; loading is
     * hidden on every outcome but is not shown in this method.
     */
    public void uploadNew(String picPath) {
        TokenManager.request("apicloud/Find/uploadspic",
                (sign,token) -> API.assembleComponent(API.prepare(BaseService.class).uploadFile(token,sign,
                        "1",
                        UploadPicManager.generateBodyParam(picPath, "image"))
                        , new ApiResponse<UploadResult>() {
                            @Override
                            protected void onSuccess(UploadResult result) {
                                String wz = result.data.src.wz;
                                if (getV() != null) {
                                    getV().setCover(wz);
                                    getV().dismissLoading();
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    // Failure and error show the same message, so the view cannot
                                    // tell them apart.
                                    getV().showError("封面上传失败");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    getV().showError("封面上传失败");
                                }
                            }

                        }), getV());
    }

    /**
     * 压缩图片
     */
    private void CompImg (final String path) {
        // The full-size bitmap is decoded here and passed to the compressor, which reports back
        // through the listener.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ImageUtils imageUtils = new ImageUtils();
        imageUtils.setCompressClickListener(new ImageUtils.CompressClickListener() {

            @Override
            public void compressSuccess(String newPath) {
                uploadNew(newPath);
            }

            @Override
            public void compressFailed() {
                // A failed compression falls back to uploading the original file, so an upload is
                // attempted either way.
                uploadNew(path);
            }
        });
        imageUtils.compressBigImg(bitmap);
    }

    /**
     * 获取广告金额
     */
    public void getSpreadPrice() {
        // Loading is shown first and hidden on success, failure and error alike.
        if (getV() != null) {
            getV().showLoading();
        }

        TokenManager.request("apicloud/Trades/get_trade_info",
                "V1.", (resp, token) ->
                        API.assembleComponent(API.prepare(BaseService.class)
                                        .getSpreadPrice("v1"),
                                new ApiResponse<BaseResult<GetSpreadPriceResponse>>() {
                                    @Override
                                    protected void onSuccess(BaseResult<GetSpreadPriceResponse> result) {
                                        if (getV() != null) {
                                            getV().dismissLoading();
                                        }
                                        // Each level of the response is checked, so a missing
                                        // container leaves the view's price unchanged while
                                        // loading is still hidden.
                                        if (getV() != null && result != null && result.data != null && result.data.data != null) {
                                            getV().setSpreadPrice(result.data.data.spread_price);
                                        }
                                    }

                                    @Override
                                    protected void onFail(NetError error) {
                                        super.onFail(error);
                                        if (getV() != null) {
                                            getV().dismissLoading();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        if (getV() != null) {
                                            getV().dismissLoading();
                                        }
                                    }
                                }));
    }
}
