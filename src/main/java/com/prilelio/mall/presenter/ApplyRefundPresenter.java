/*
 * Presenter for a refund application: it uploads evidence images and submits the refund request.
 * Each upload gets a token pair through TokenManager.request for the upload path and then posts a
 * multipart body. On success, the URL from result.data.src.wz goes to the view's uploadImg
 * callback. CompImg compresses a local image and uploads the compressed path, or the original path
 * if compression fails, through uploadImgNew. addApply gets tokens under the same upload path,
 * posts the application with API version "v2", and always reports either the response payload or
 * null to addApplyData.
 */
package com.prilelio.mall.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.UploadResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.UploadPicManager;
import com.prilelio.im.utils.ImageUtils;
import com.prilelio.im.view.BaseView;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;
import com.prilelio.mall.entity.ApplyRefundResponse;
import com.prilelio.mall.view.ApplyRefundView;

public class ApplyRefundPresenter extends XPresent<ApplyRefundView> {

    /**
     * Shows loading before the token request. Only onSuccess and onFail dismiss it here.
     */
    public void uploadImg(String imgPath) {
        if (getV() != null) {
            getV().showLoading();
        }

        // The lambda is the token callback, receiving the token and the IM token. uploadFile takes
        // imToken first.
        TokenManager.request("apicloud/Find/uploadspic", (token, imToken) -> {
            // The request body is built from the file at imgPath under the field name "image", and
            // "1" is a fixed argument.
            API.assembleComponent(API.prepare(BaseService.class).uploadFile(imToken, token, "1", UploadPicManager.generateBodyParam(imgPath, "image")),
                    new ApiResponse<UploadResult>() {

                        @Override
                        protected void onSuccess(UploadResult result) {
                            if (getV() != null) {
                                getV().dismissLoading();
                                // The uploaded image URL is read from the nested src.wz field.
                                String url = result.data.src.wz;
                                getV().uploadImg(url);
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            super.onFail(error);
                            if (getV() != null) {
                                getV().dismissLoading();
                            }
                        }

                    });
        }, getV());
    }

    /**
     * Unlike uploadImg, this does not call showLoading, yet it still dismisses loading on success,
     * failure and error. Both upload methods report through the same view uploadImg callback.
     */
    public void uploadImgNew(String imgPath) {
        TokenManager.request("apicloud/Find/uploadspic", (token, imToken) -> {
            API.assembleComponent(API.prepare(BaseService.class).uploadFile(imToken, token, "1", UploadPicManager.generateBodyParam(imgPath, "image")),
                    new ApiResponse<UploadResult>() {

                        @Override
                        protected void onSuccess(UploadResult result) {
                            if (getV() != null) {
                                getV().dismissLoading();
                                String url = result.data.src.wz;
                                getV().uploadImg(url);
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
                    });
        }, getV());
    }


    /**
     * Decodes the file into a bitmap and passes it to ImageUtils for compression. Whichever
     * listener branch fires, one upload of either the compressed or the original path follows
     * through uploadImgNew.
     */
    private void CompImg(String imgPath) {
        Bitmap bm = BitmapFactory.decodeFile(imgPath);
        ImageUtils compactUtils = new ImageUtils();
        compactUtils.setCompressClickListener(new ImageUtils.CompressClickListener() {

            @Override
            public void compressSuccess(String path) {
                uploadImgNew(path);
            }

            @Override
            public void compressFailed() {
                // Falls back to the original file so the image is still uploaded when compression
                // fails.
                uploadImgNew(imgPath);
            }
        });

        compactUtils.compressBigImg(bm);
    }


    /**
     * Sends the order number, the order-goods id, the category, the goods state, the reason, the
     * free text and picPath unchanged to the addApply service call.
     */
    public void addApply(String orderNum, int orderGoodId, String cateId,
                         String goodState, String reason, String content, String picPath) {
        // The token is requested under the upload endpoint path, not a refund-specific path.
        TokenManager.request("apicloud/Find/uploadspic", (tokenNew, imToken) -> {
            Log.e("FFH==", "api_version:v2");
            API.assembleComponent(API.prepare(BaseService.class).addApply("v2", tokenNew, imToken, orderNum, orderGoodId, cateId, goodState, reason, content, picPath),
                    new ApiResponse<BaseResult<ApplyRefundResponse>>() {

                        @Override
                        protected void onSuccess(BaseResult<ApplyRefundResponse> result) {
                            // The toast is shown on every successful response, before any check
                            // that the result holds data.
                            NewToastUtilsKt.show("商家正在退款中");
                            if (getV() != null && result != null && result.data != null) {
                                getV().dismissLoading();
                                // The value three data levels deep in the response is what gets
                                // forwarded to the view.
                                getV().addApplyData(result.data.data.data);
                            } else {
                                // A missing result or missing data is reported as null, the same
                                // as the failure paths, so the view treats null as "no application
                                // data".
                                if (getV() != null) {
                                    getV().addApplyData(null);
                                }

                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            super.onFail(error);
                            if (getV() != null) {
                                getV().dismissLoading();
                                // Network failures and errors both dismiss loading and then report
                                // null, so the view always receives exactly one addApplyData call.
                                getV().addApplyData(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (getV() != null) {
                                getV().dismissLoading();
                                getV().addApplyData(null);
                            }
                        }
                    });
        }, getV());

    }


}
