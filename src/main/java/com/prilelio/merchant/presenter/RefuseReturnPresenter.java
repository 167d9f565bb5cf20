/*
 * Uploads a picture for the refuse-return screen and gives the resulting URL to a
 * RefuseReturnView. uploadImg shows loading and posts the file at the given path unchanged.
 * uploadImgNew does the same post without showing loading, and it is the method CompImg calls once
 * ImageUtils has produced a compressed file or has failed. Each path gets tokens from
 * TokenManager.request first and reads the URL from result.data.src.wz.
 */
package com.prilelio.merchant.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.UploadResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.UploadPicManager;
import com.prilelio.im.utils.ImageUtils;
import com.prilelio.merchant.view.RefuseReturnView;

public class RefuseReturnPresenter extends XPresent<RefuseReturnView> {

    /**
     * 图片上传
     *
     * @param picPath
     */
    public void uploadImg(String picPath) {
        // Loading is shown before the token request, and the callbacks below dismiss it.
        if(getV() != null) {
            getV().showLoading();
        }
        // This path uploads the original file with no compression step. The lambda's strings go to
        // uploadFile in swapped order, second then first.
        TokenManager.request("apicloud/Find/uploadspic", (s, s1) -> {
            API.assembleComponent(API.prepare(BaseService.class).uploadFile(s1,
                    s, "1",
                    UploadPicManager.generateBodyParam(picPath, "image")),
                    new ApiResponse<UploadResult>() {
                        @Override
                        protected void onSuccess(UploadResult result) {
                            // If the view has gone, the result is dropped and nothing else is
                            // done.
                            if (getV() == null) {
                                return;
                            }
                            getV().dismissLoading();
                            String imgUrl = result.data.src.wz;
                            getV().uploadImg(imgUrl);
                        }

                        @Override
                        protected void onFail(NetError error) {
                            // In this method only onFail clears loading. onError is left to
                            // ApiResponse's own handling.
                            super.onFail(error);
                            if (getV() != null) {
                                getV().dismissLoading();
                            }
                        }
                    });
        }, getV());
    }

    /**
     * Same upload as uploadImg, but it shows no loading first and onError also dismisses
     * loading.
     */
    public void uploadImgNew(String picPath) {
        // Token order is the same as in uploadImg: the lambda's second string comes first in
        // uploadFile.
        TokenManager.request("apicloud/Find/uploadspic", (s, s1) -> {
            API.assembleComponent(API.prepare(BaseService.class).uploadFile(s1,
                    s, "1",
                    UploadPicManager.generateBodyParam(picPath, "image")),
                    new ApiResponse<UploadResult>() {
                        @Override
                        protected void onSuccess(UploadResult result) {
                            if (getV() != null) {
                                getV().dismissLoading();
                                String imgUrl = result.data.src.wz;
                                getV().uploadImg(imgUrl);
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

    //压缩图片
    private void CompImg(String path) {
        // decodeFile returns null for a file it cannot read, and that bitmap goes to
        // compressBigImg unchanged.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ImageUtils imageUtils = new ImageUtils();
        imageUtils.setCompressClickListener(new ImageUtils.CompressClickListener() {
            @Override
            public void compressSuccess(String mpath) {
                System.out.println("-----------压缩后的图片mpath=" + mpath);
                uploadImgNew(mpath);
            }

            @Override
            public void compressFailed() {
                System.out.println("----------compressFailed-压缩后的图片失败h=");
                // When compression fails, the original path is uploaded so the upload still takes
                // place.
                uploadImgNew(path);
            }
        });
        // Compression starts only after the listener is set, so its result always reaches
        // uploadImgNew.
        imageUtils.compressBigImg(bitmap);
    }
}
