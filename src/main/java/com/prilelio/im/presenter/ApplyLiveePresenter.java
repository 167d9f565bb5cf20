/*
 * Presenter that drives an ApplyLiveNewView through a live-streaming application: it reads the
 * current application status, sends a verification code to a phone, compresses and uploads ID
 * images, submits the application and creates an order. Each request goes through
 * TokenManager.request, whose callback gets a token and an s256 value. These are passed to a
 * BaseService call, which API.assembleComponent wraps with an ApiResponse handler. Every handler
 * checks getV() for null before touching the view, so a response that arrives after the view is
 * gone is dropped. Image upload takes two steps: uploadImages shows loading and compresses, then
 * uploadImagesNew sends the file and hides loading.
 */
package com.prilelio.im.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.AddOrderResponse;
import com.prilelio.im.entity.ApplyLiveStatusResponse;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.UploadResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.UploadPicManager;
import com.prilelio.im.utils.ImageUtils;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.ApplyLiveNewView;

/**
 * @describe 申请认证
 */

public class ApplyLiveePresenter extends XPresent<ApplyLiveNewView> {

    //获取直播状态
    public void getAliveStatus() {
        if (getV() != null) {
            getV().showLoading();
        }
                // This request uses the "V1." prefix together with "v1" as the first service
                // argument; add_order below is called the same way, while the other calls in this
                // class use neither.
                TokenManager.request("apicloud/Alive/get_alive_status2", "V1.", (token, s256) ->
                API.assembleComponent(API.prepare(BaseService.class)
                        .getAliveStatus("v1",token, s256), new ApiResponse<BaseResult<ApplyLiveStatusResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<ApplyLiveStatusResponse> result) {
                        // Loading is hidden on both branches. A missing result or data reaches the
                        // view as null, the same value the failure handlers send, so the view sees
                        // no status and a failed request alike.
                        if (getV() != null && result != null && result.data != null) {
                            getV().dismissLoading();
                            getV().setApplyLiveData(result.data.data);
                        } else if (getV() != null) {
                            getV().dismissLoading();
                            getV().setApplyLiveData(null);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // super.onFail runs first so the base handler's own failure handling still
                        // happens before the view is reset to null.
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setApplyLiveData(null);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setApplyLiveData(null);

                        }
                    }
                }));
    }

    public void sendCode(String phone) {
        // No loading is shown and the success handler is empty, so this request only triggers
        // sending a code to the phone, with "1" as a fixed argument. The ApiResponse is built with
        // a null view, and null is also TokenManager's last argument.
        TokenManager.request("apicloud/Alive/sendcode", (token, s256) ->
                API.assembleComponent(API.prepare(BaseService.class)
                        .getAliveSendcode(token, phone, "1"), new ApiResponse<BaseResult<JSONObject>>(null) {
                    @Override
                    protected void onSuccess(BaseResult<JSONObject> result) {

                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }
                }), null);
    }


    /**
     * Shows loading here; the matching dismissLoading happens in uploadImagesNew's handlers once
     * the compressed or original file has been sent.
     */
    public void uploadImages(String picPath, int type) {
        if (getV() != null) {
            getV().showLoading();
        }
        CompImg(picPath, type);
    }


    //上传图片
    public void uploadImagesNew(String picPath, int type) {
        // Posts the file as a multipart part named "image". On success the returned path in
        // result.data.src.wz goes back to the view together with the unchanged type value the
        // caller passed in.
        TokenManager.request("apicloud/Find/uploadspic", (token, s256) ->
                API.assembleComponent(API.prepare(BaseService.class)
                        .uploadFile(s256, token, "1", UploadPicManager.generateBodyParam(picPath, "image")), new ApiResponse<UploadResult>() {
                    @Override
                    protected void onSuccess(UploadResult result) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            String wz = result.data.src.wz;
                            getV().setImage(wz, type);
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
                }), getV());
    }


    /**
     * Decodes the file to a Bitmap and compresses it through ImageUtils. On success the compressed
     * path is uploaded and on failure the original path is, so an upload starts in either case.
     */
    private void CompImg(String path, int type) {

        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ImageUtils imageUtils = new ImageUtils();
        imageUtils.setCompressClickListener(new ImageUtils.CompressClickListener() {
            @Override
            public void compressSuccess(String mPath) {
                uploadImagesNew(mPath, type);
            }

            @Override
            public void compressFailed() {
                uploadImagesNew(path, type);
            }
        });
        // The listener is set before compressBigImg runs so that whichever callback fires finds it
        // already in place.
        imageUtils.compressBigImg(bitmap);
    }

    /**
     * Sends the phone, its verification code and the two image paths in one request. Both failure
     * paths hide loading and show the same short toast; only success calls setApplyLiveSuccess.
     */
    public void applyLive(String phone, String phoneCode, String idCardPath1, String idCardPath2) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Alive/apply_live", (token, s256) ->
                API.assembleComponent(API.prepare(BaseService.class)
                        .applyLive2(s256, token, phone, phoneCode, idCardPath1, idCardPath2), new ApiResponse<BaseResult<Object>>() {
                    @Override
                    protected void onSuccess(BaseResult<Object> result) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setApplyLiveSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                            ToastUtils.showShort("提交失败");
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                            ToastUtils.showShort("提交失败");
                        }
                    }
                }));
    }







    /**
     * Creates an order for the given type and value_id. The view gets the order number and money
     * only when result, its data and the nested data are all non-null; otherwise loading is only
     * hidden.
     */
    public void attractInvestAddOrder(int type, int value_id) {
        if (getV() != null) {
            getV().showLoading();
        }

        TokenManager.request("apicloud/Attract/add_order", "V1.", (token, s256) ->
                API.assembleComponent(API.prepare(BaseService.class)
                        .attractInvestAddOrder("v1",token, s256, type, value_id), new ApiResponse<BaseResult<AddOrderResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<AddOrderResponse> result) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            if (result != null && result.data != null && result.data.data != null) {
                                getV().orderInfo(result.data.data.order_num, result.data.data.money,result.data.data.money);
                            }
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
