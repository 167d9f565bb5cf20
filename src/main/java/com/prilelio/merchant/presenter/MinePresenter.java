/*
 * Handles the shop-profile screen's image upload and its description and logo edits, reporting
 * results to a MineView. An upload starts in uploadImg, which shows loading and hands the decoded
 * file to ImageUtils for compression. The compression callback then passes either the compressed
 * path or the original path to uploadImgNew, which returns the uploaded URL to the view.
 * setShopDesc and editShopImg each get tokens from TokenManager.request before calling the mall
 * service. A description change goes back to the view, while a logo change is broadcast as a
 * MallEvent.
 */
package com.prilelio.merchant.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.StatusEntity;
import com.prilelio.im.entity.UploadResult;
import com.prilelio.im.event.Event;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.MallService;
import com.prilelio.im.net.request.UploadPicManager;
import com.prilelio.im.utils.ImageUtils;
import com.prilelio.mall.event.MallEvent;
import com.prilelio.merchant.view.MineView;

public class MinePresenter extends XPresent<MineView> {

    /**
     * 图片上传
     *
     * @param picPath
     */
    public void uploadImg(String picPath) {
        // Loading is only shown here. Dismissal happens in uploadImgNew's callbacks, so calling
        // uploadImgNew directly dismisses a loading state it never showed.
        if (getV() != null) {
            getV().showLoading();
        }
        // Nothing is uploaded synchronously: the upload waits for one of the compression
        // callbacks.
        CompImg(picPath);//先压缩图片
    }

    public void uploadImgNew(String picPath) {
        // Tokens are fetched before the multipart post. The lambda's second string becomes
        // uploadFile's first argument and its first string the second, so the two must stay in
        // this order.
        TokenManager.request("apicloud/Find/uploadspic", (s, s1) -> {
            API.assembleComponent(API.prepare(BaseService.class).uploadFile(s1,
                    s, "1",
                    UploadPicManager.generateBodyParam(picPath, "image")), new ApiResponse<UploadResult>() {
                @Override
                protected void onSuccess(UploadResult result) {
                    if (getV() != null) {
                        getV().dismissLoading();
                        // The image URL is read from result.data.src.wz. A null data or src here
                        // throws a NullPointerException inside the callback.
                        String imgUrl = result.data.src.wz;
                        getV().uploadImg(imgUrl);
                    }
                }

                @Override
                protected void onFail(NetError error) {
                    // The base ApiResponse failure handling runs before the loading state is
                    // cleared.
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
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, and that null is
        // still passed to compressBigImg below.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ImageUtils imageUtils = new ImageUtils();
        imageUtils.setCompressClickListener(new ImageUtils.CompressClickListener() {
            @Override
            public void compressSuccess(String mpath) {
                System.out.println("-----------压缩后的图片mpath=" + mpath);
                // The compressed copy's path is uploaded in place of the original.
                uploadImgNew(mpath);
            }

            @Override
            public void compressFailed() {
                System.out.println("----------compressFailed-压缩后的图片失败h=");
                // If compression fails, the original, uncompressed file is uploaded, so the user
                // still gets an upload.
                uploadImgNew(path);
            }
        });
        // The listener is registered before compression starts, so both outcomes reach
        // uploadImgNew.
        imageUtils.compressBigImg(bitmap);
    }

    /**
     * 修改商铺描述
     *
     * @param shopid
     * @param shopdesc
     */
    public void setShopDesc(String shopid, final String shopdesc) {
        // Only imToken is sent with the request; the token argument is ignored.
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String imToken) {
                API.assembleComponent(APIMall.prepare(MallService.class).setShopDesc("v2", imToken, shopid, shopdesc),
                        new ApiResponse<BaseResult<StatusEntity>>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult<StatusEntity> result) {
                                // The view only updates when the body status is 200, and it
                                // receives the shopdesc that was sent, not a value from the
                                // response. result.data is read before the view check.
                                if (result.data.status == 200 && getV() != null) {
                                    getV().setShopDesc(shopdesc);
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }
                        });
            }
        }, getV());

    }

    /**
     * 修改商铺logo
     *
     * @param shopid
     */
    public void editShopImg(String shopid, final String logo) {
        TokenManager.request("apicloud/Group/has_groups", "V1.", new TokenManager.BaseTokenCallBack() {
            @Override
            public void action(String token, String imToken) {
                // The logo string is sent as given, so it is expected to be an already-uploaded
                // image reference such as the URL produced by uploadImg.
                API.assembleComponent(APIMall.prepare(MallService.class).editShop("v2", imToken, shopid, logo),
                        new ApiResponse<BaseResult<StatusEntity>>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult<StatusEntity> result) {
                                // No view check is made here: the update goes out as an app-wide
                                // event, not through the view.
                                if (result.data.status == 200) {
                                    // Message.obtain takes a Message from Android's pool, and its
                                    // obj carries the new logo string to event subscribers.
                                    Message message = Message.obtain();
                                    message.obj = logo;
                                    MallEvent event = MallEvent.UPDATE_SHOP_INFO;
                                    // The message is set on the static UPDATE_SHOP_INFO object
                                    // itself, not on a copy, so it replaces whatever message that
                                    // object held before.
                                    event.setMessage(message);
                                    Event.sendEvent(event);
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }
                        });
            }
        }, getV());
    }

}
