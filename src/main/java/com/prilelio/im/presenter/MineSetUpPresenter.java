/*
 * Backs the profile and group setup screen: it loads community categories, uploads images and
 * video, edits profile fields and reads the real-name auth state. Each network method passes an
 * endpoint path and a lambda to TokenManager.request. The lambda gets the session token and the IM
 * token, builds a Retrofit-style call through API.prepare and hands it, with an ApiResponse, to
 * API.assembleComponent. Results go back to the attached MineSetupView through getV(), which most
 * callbacks check for null because the view can be gone when a response arrives. Methods that call
 * showLoading first pair it with dismissLoading in their success, fail and error callbacks.
 */
package com.prilelio.im.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.CertificateBean;
import com.prilelio.im.entity.GroupCategoryEntity;
import com.prilelio.im.entity.StatusEntity;
import com.prilelio.im.entity.UploadResult;
import com.prilelio.im.event.Event;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.IMService;
import com.prilelio.im.net.request.UploadPicManager;
import com.prilelio.im.utils.ImageUtils;
import com.prilelio.im.view.MineSetupView;
import com.netease.nim.demo.contact.helper.UserUpdateHelper;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MineSetUpPresenter extends XPresent<MineSetupView> {

    /**
     * List of selected image paths, shared with callers through the getter and setter.
     */
    public ArrayList<String> selectorImg = new ArrayList<>();

    public ArrayList<String> getSelectorImg() {
        return selectorImg;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setSelectorImg(ArrayList<String> selectorImg) {
        this.selectorImg = selectorImg;
    }

    /**
     * Fetches the community category list and passes the whole GroupCategoryEntity to the view's
     * showCategory. No loading indicator is shown for this request.
     */
    public void getGroupCategory() {
        // The view is passed as the last argument to TokenManager.request, alongside the endpoint
        // path and the request lambda.
        TokenManager.request("apicloud/Community/getcommunitycate",
                (token,imtoken) -> API.assembleComponent(API.prepare(IMService.class).getCommunityCate(token),
                        new ApiResponse<GroupCategoryEntity>() {
                            @Override
                            protected void onSuccess(GroupCategoryEntity result) {
                                getV().showCategory(result);
                            }
                        }
                ), getV());
    }

    /**
     * Uploads one image file as a multipart part with media type "image" and type id "1". The
     * loading indicator is shown before the token request starts and is cleared on success,
     * failure or error. On success the returned src.wz value becomes the group image.
     */
    public void uploadImages(String picPath) {
        if (getV() != null) {
            getV().showLoading();
        }
        // uploadFile takes the IM token first and the session token second, which is the reverse
        // of the lambda's argument order.
        TokenManager.request("apicloud/Find/uploadspic",
                (token,imtoken) -> API.assembleComponent(API.prepare(BaseService.class)
                        .uploadFile(imtoken,
                                token,
                                "1",
                                UploadPicManager.generateBodyParam(picPath, "image")),
                        new ApiResponse<UploadResult>() {
                            @Override
                            protected void onSuccess(UploadResult result) {
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    // A response without a src object still clears the loading
                                    // indicator but leaves the group image unchanged.
                                    if (result.data.src != null) {
                                        String wz = result.data.src.wz;
                                        getV().setGroupImg(wz);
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
                        }
                ), getV());
    }

    /**
     * Performs the same upload as uploadImages but never calls showLoading, so it fits callers
     * that manage the indicator themselves, such as CompImg. The callbacks still call
     * dismissLoading.
     */
    public void uploadImagesNew(String picPath) {
        TokenManager.request("apicloud/Find/uploadspic",
                (token,imtoken) -> API.assembleComponent(API.prepare(BaseService.class)
                        .uploadFile(imtoken,
                                token,
                                "1",
                                UploadPicManager.generateBodyParam(picPath, "image")),
                        new ApiResponse<UploadResult>() {
                            @Override
                            protected void onSuccess(UploadResult result) {
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    String wz = result.data.src.wz;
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
                        }
                ), getV());
    }

    /**
     * Decodes the file into a Bitmap and compresses it with ImageUtils, then uploads through
     * uploadImagesNew. On success it uploads the compressed file's path; on failure it falls back
     * to the original path, so either outcome leads to an upload.
     */
    private void CompImg(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ImageUtils imageUtils = new ImageUtils();
        // The listener is registered before compressBigImg runs, so the completion callback has a
        // target when compression finishes.
        imageUtils.setCompressClickListener(new ImageUtils.CompressClickListener() {
            @Override
            public void compressSuccess(String mpath1) {
                System.out.println("-----------压缩后的图片mpath=" + mpath1);
                uploadImagesNew(mpath1);
            }

            @Override
            public void compressFailed() {
                System.out.println("----------compressFailed-压缩后的图片失败h=");
                //压缩不成功的话，就用原来的
                uploadImagesNew(path);
            }
        });
        // Compression is started only after the listener is in place; the upload happens inside
        // whichever listener method fires.
        imageUtils.compressBigImg(bitmap);
    }


    /**
     * Uploads a video to the same endpoint as images. uploadVideoFile takes RequestBody parts, so
     * the two tokens and the type id are wrapped as form fields here instead of being passed as
     * strings. On success the returned src.wz is handed to setGroupImg.
     */
    public void uploadVideo(String path) {
        TokenManager.request("apicloud/Find/uploadspic",
                (token,imtoken) -> {
                    // MultipartBody.FORM is used as the content type of each plain-text field of
                    // the multipart request.
                    RequestBody mToken = RequestBody.create(MultipartBody.FORM, token);
                    RequestBody mImToken = RequestBody.create(MultipartBody.FORM, imtoken);
                    RequestBody mTypeId = RequestBody.create(MultipartBody.FORM, "1");
                    API.assembleComponent(API.prepare(BaseService.class)
                                    .uploadVideoFile(mImToken, mToken, mTypeId,
                                            UploadPicManager.generateBodyParam(path, "video/mp4")),
                            new ApiResponse<UploadResult>() {
                                @Override
                                protected void onSuccess(UploadResult result) {
                                    String wz = result.data.src.wz;
                                    getV().setGroupImg(wz);
                                }
                            }
                    );
                },getV());
    }

    /*更新个人信息*/
    public void updateUserImg(String img, String userName, Runnable run) {
        // Sends the user name and image through editUserInfo, passing null for the two fields in
        // between so only the name and image are supplied. The caller's Runnable runs only when
        // the response reports status 200. This ApiResponse is built with the view, unlike the one
        // in uploadImages.
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/MemberInfo/editprofile",
                (token,imtoken) -> API.assembleComponent(API.prepare(BaseService.class).editUserInfo(imtoken, token, userName, null, null, img),
                        new ApiResponse<StatusEntity>(getV()) {
                            @Override
                            protected void onSuccess(StatusEntity result) {
                                // A status other than 200 inside data means the edit was not
                                // applied, so run is skipped.
                                if (result.data.status == 200) {
                                    run.run();
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }
                        }
                ), getV());
    }

    /**
     * Writes one user-info field through UserUpdateHelper and passes a null callback, so the
     * result is not reported back to this presenter or its view.
     */
    public void update(final UserInfoFieldEnum field, Object value) {
        UserUpdateHelper.update(field, value, null);
    }

    /**
     * Updates a profile setting through editUserInfo3, sending the user name and the given text.
     * On status 200 it broadcasts USER_INFO_UPDATE so other listeners can reload user info.
     */
    public void updateUserMsgWay(String text, String userName) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/MemberInfo/editprofile",
                (token, imToken) -> API.assembleComponent(API.prepare(BaseService.class).editUserInfo3(imToken, token, userName, text),
                        new ApiResponse<StatusEntity>(getV()) {
                            @Override
                            protected void onSuccess(StatusEntity result) {
                                if (getV() != null) {
                                    getV().dismissLoading();
                                }

                                // The null checks on result and result.data come before reading
                                // status, so an empty body skips the broadcast instead of
                                // throwing.
                                if (result != null && result.data != null && result.data.status == 200) {

                                    Event.sendEvent(Event.USER_INFO_UPDATE);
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
                        }
                ), getV());
    }

    /**
     * Follows the same flow as updateUserMsgWay but calls editUserInfo4 and sends only the text,
     * without a user name.
     */
    public void updateUserAddWay(String text) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/MemberInfo/editprofile",
                (token, imToken) -> API.assembleComponent(API.prepare(BaseService.class).editUserInfo4(imToken, token, text),
                        new ApiResponse<StatusEntity>(getV()) {
                            @Override
                            protected void onSuccess(StatusEntity result) {
                                if (getV() != null) {
                                    getV().dismissLoading();
                                }

                                // The broadcast is sent only for a non-null response whose data
                                // status is 200.
                                if (result != null && result.data != null && result.data.status == 200) {

                                    Event.sendEvent(Event.USER_INFO_UPDATE);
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
                        }
                ), getV());
    }

    /**
     * Looks up the real-name authentication record for the given member id and, on status 200,
     * passes the CertificateBean to the view.
     */
    public void getAuthInfoState(String mId) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/MemberInfo/findUserAuth",
                (token, imToken) -> API.assembleComponent(API.prepare(BaseService.class)
                        .authInfo(imToken, token, mId), new ApiResponse<CertificateBean>(getV()) {
                    @Override
                    protected void onSuccess(CertificateBean result) {
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                        // The status is read from the top level of CertificateBean, not from a
                        // nested data object as in the profile edits.
                        if (result != null && result.status == 200) {
                            getV().setRealnameAuthDataState(result);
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

    public void chooseVideoWrapper() {
    }
}
