/*
 * Handles uploads and profile edits for an UploadImgView: fetching community categories, uploading
 * a picture or video file, and changing the user's avatar and name. Each request first goes
 * through TokenManager with the view, then builds a BaseService or IMService call whose reply
 * lands in an ApiResponse subclass. Picture and video uploads end by passing the returned wz path
 * to setGroupImg. A private helper can compress a local image before handing its path to
 * uploadImagesNew, falling back to the original file when compression fails.
 */
package com.prilelio.im.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.GroupCategoryEntity;
import com.prilelio.im.entity.StatusEntity;
import com.prilelio.im.entity.UploadResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.IMService;
import com.prilelio.im.net.request.UploadPicManager;
import com.prilelio.im.utils.ImageUtils;
import com.prilelio.im.view.UploadImgView;
import com.netease.nim.demo.contact.helper.UserUpdateHelper;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadImgPresenter extends XPresent<UploadImgView> {
    /**
     * Starts empty and can be replaced wholesale by setSelectorImg. Anyone holding the list
     * fetched earlier keeps the old reference.
     */
    public ArrayList<String> selectorImg = new ArrayList<>();

    public ArrayList<String> getSelectorImg() {
        return selectorImg;
    }

    public void setSelectorImg(ArrayList<String> selectorImg) {
        this.selectorImg = selectorImg;
    }

    /**
     * 获取社群类别
     */
    public void getGroupCategory() {
        // Unlike the other presenters, no version string is given here, and the view is passed as
        // the last argument.
        TokenManager.request("apicloud/Community/getcommunitycate"
                , (token, userId) -> {
                    // Only the token is sent to getCommunityCate; the user id supplied by
                    // TokenManager goes unused.
                    API.assembleComponent(API.prepare(IMService.class)
                                            .getCommunityCate(token)
                                    , new ApiResponse<GroupCategoryEntity>() {
                                        @Override
                                        protected void onSuccess(GroupCategoryEntity result) {
                                            getV().showCategory(result);
                                        }
                                    });
                }, getV());
    }


    public void uploadImages(String picPath) {
        // showLoading returns a dialog. Making it not cancelable by an outside touch keeps the
        // upload indicator visible until a callback dismisses it.
        if(getV() != null){
            getV().showLoading().setCanceledOnTouchOutside(false);
        }
        TokenManager.request("apicloud/Find/uploadspic"
                , (token, userId) -> {
                    // The picture is sent as a multipart part built by UploadPicManager with the
                    // label image, together with the user id, the token and the fixed type value
                    // 1.
                    API.assembleComponent(API.prepare(BaseService.class)
                                    .uploadFile(userId, token, "1", UploadPicManager.generateBodyParam(picPath, "image"))
                            , new ApiResponse<UploadResult>() {
                                        @Override
                                        protected void onSuccess(UploadResult result) {
                                            // The uploaded file's location is read three levels
                                            // deep in the reply, at result.data.src.wz.
                                            String wz = result.data.src.wz;
                                            if (getV() != null) {
                                                getV().dismissLoading();
                                            }
                                            getV().setGroupImg(wz);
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
     * Performs the same upload as uploadImages, but no loader is shown first, and setGroupImg is
     * called only while the view is attached.
     */
    public void uploadImagesNew(String picPath){
        TokenManager.request("apicloud/Find/uploadspic"
                , (token, userId) -> {
                    API.assembleComponent(API.prepare(BaseService.class)
                                    .uploadFile(userId, token, "1", UploadPicManager.generateBodyParam(picPath, "image"))
                            , new ApiResponse<UploadResult>() {
                                @Override
                                protected void onSuccess(UploadResult result) {
                                    String wz = result.data.src.wz;
                                    if (getV() != null) {
                                        getV().dismissLoading();
                                        getV().setGroupImg(wz);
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
     * Decodes the file into a Bitmap and hands it to ImageUtils.compressBigImg. The listener is
     * registered first, so it decides which path gets uploaded: the compressed one on success, or
     * the untouched original on failure.
     */
    private void CompImg(final String path){
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ImageUtils imageUtils = new ImageUtils();
        imageUtils.setCompressClickListener(new ImageUtils.CompressClickListener() {
            @Override
            public void compressSuccess(String mpath) {
                uploadImagesNew(mpath);
            }

            @Override
            public void compressFailed() {
                uploadImagesNew(path);
            }
        });
        imageUtils.compressBigImg(bitmap);
    }


    /**
     * 上传视频
     */
    public void uploadVideo(String path){
        // Unlike the picture upload, the token, user id and type are each wrapped as form-encoded
        // RequestBody parts for uploadVideoFile, and the file part is labelled video/mp4.
        TokenManager.request("apicloud/Find/uploadspic", (token, userId) -> {
            RequestBody tokenBody = RequestBody.create(MultipartBody.FORM, token);
            RequestBody userIdBody = RequestBody.create(MultipartBody.FORM, userId);
            RequestBody typeBody = RequestBody.create(MultipartBody.FORM,"1");
            API.assembleComponent(API.prepare(BaseService.class)
                            .uploadVideoFile(userIdBody, tokenBody, typeBody,UploadPicManager.generateBodyParam(path,"video/mp4"))
                    , new ApiResponse<UploadResult>() {
                        @Override
                        protected void onSuccess(UploadResult result) {
                            // Only success is handled, and the video's returned path goes through
                            // the same setGroupImg callback used for images.
                            String wz = result.data.src.wz;
                            getV().setGroupImg(wz);
                        }
                    });
        }, getV());
    }

    /**
     * Sends the new avatar and user name to the editprofile endpoint, leaving the two middle
     * profile fields null.
     */
    public void updateUserImg(String img, String userName, Runnable runnable){
        getV().showLoading();
        TokenManager.request("apicloud/MemberInfo/editprofile", (token, userId) -> {
                    API.assembleComponent(API.prepare(BaseService.class)
                                    .editUserInfo(userId, token, userName, null,null,img)
                            , new ApiResponse<StatusEntity>(getV()) {
                                @Override
                                protected void onSuccess(StatusEntity result) {
                                    // runnable runs only for status 200. Any other status is
                                    // dropped without running it and without a message from here.
                                    if (result.data.status==200) {
                                        runnable.run();
                                    }
                                }

                                @Override
                                protected void onFail(NetError error) {
                                    super.onFail(error);
                                }
                            });
                }, getV());
    }

    // 更新用户信息
    public void update(final UserInfoFieldEnum field, final Object value) {
        UserUpdateHelper.update(field,value, null);
    }

    public void chooseVideoWrapper() {
    }
}
