/*
 * Handles identity verification for the ID-scan screen: submitting real-name details with front
 * and back certificate images, recognising an ID card from one uploaded image, and uploading a
 * single picture. Each call gets a token and login id through TokenManager.request, turns a File
 * path into a multipart body with UploadPicManager, and sends it with API.assembleComponent,
 * routing results to IdScanView. Loading is shown before the verification and recognition calls
 * and is dismissed in every callback. Failures of those two calls are logged and shown as a toast.
 */
package com.prilelio.im.presenter;

import android.util.Log;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.CertificateBean;
import com.prilelio.im.entity.IdCardModel;
import com.prilelio.im.entity.UploadResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.UploadPicManager;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.IdScanView;
import com.prilelio.lpUtils.utils.LogUtils;

import java.io.File;

/**
 * 证件扫描
 */
public class IdScanPresenter extends XPresent<IdScanView> {
    /**
     * Service proxy shared by the verification and recognition calls; uploadImgNew prepares its
     * own.
     */
    BaseService baseService = API.prepare(BaseService.class);

    /**
     * Submits the real-name form with both certificate images. Each File is passed by its path
     * string, so certificateAImg and certificateBImg must be non-null, or toString throws before
     * the request is built; the file string goes through unchanged.
     */
    public void getAuthVerifiedBean(final String mId, final String realName, final int deviceType,
                                    final String identityCard, String file, File certificateAImg, File certificateBImg){
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/realName/authVerified", (token, loginId) ->
                API.assembleComponent(baseService.authVerified(loginId, token, mId, realName, deviceType, identityCard, file,
                        UploadPicManager.generateBodyParam(certificateAImg.toString(),"multipart/form-data")
                        ,UploadPicManager.generateBodyParam(certificateBImg.toString(),"multipart/form-data"),false),
                        new ApiResponse<CertificateBean>(getV()){
                            @Override
                            protected void onSuccess(CertificateBean result) {
                                if (getV()!=null){
                                    getV().dismissLoading();
                                    // A null body still dismisses loading but reports nothing to
                                    // the view.
                                    if(result!=null){
                                        getV().authVerifiedBean(result);
                                    }
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                if (getV()!=null){
                                    getV().dismissLoading();
                                }
                                // Both failure paths log the current time in milliseconds and show
                                // a toast that includes the error's text.
                                LogUtils.e("认证失败:"+System.currentTimeMillis());
                                ToastUtils.showShort("认证失败:"+error);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getV()!=null){
                                    getV().dismissLoading();
                                }
                                LogUtils.e("认证失败:"+System.currentTimeMillis());
                                ToastUtils.showShort("认证失败:"+e);

                            }
                        }), getV()
        );
    }

    //获取证件数据(身份证)
    public void startCertificateAImg(String userId, File certificateAImg,String type) {
        if (getV() != null) {
            getV().showLoading();
        }
        LogUtils.e("certificateAImg"+certificateAImg);
        TokenManager.request("apicloud/MemberInfo/userCardAuthInfo", (token, loginId) ->
                API.assembleComponent(baseService.getIdCardInfo(loginId, token, userId,
                        UploadPicManager.generateBodyParam2(certificateAImg.toString(),type)),
                 new ApiResponse<IdCardModel>(getV()) {
                    @Override
                    protected void onSuccess(IdCardModel result) {
                        // The card counts as recognised only when result, result.data and
                        // result.data.data are all present. For example, a response with data
                        // whose inner data is null dismisses loading silently, with no toast and
                        // no view callback.
                        boolean recognised = result != null && result.data != null && result.data.data != null;
                        if (recognised) {
                            LogUtils.e("XDroid_Net请求成功--result"+result.data.data.getName());
                        }
                        if(getV()!=null) {
                            getV().dismissLoading();
                            if(recognised)
                            getV().getIdCardInfo(result);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if(getV()!=null) {
                            getV().dismissLoading();
                        }
                        Log.e("IdScanTag", "onFail="+error.getType()+"======>"+error.getMessage());
                        // The toast puts the error text first and then asks the user to upload
                        // again.
                        ToastUtils.showShort(error+"请重新上传~");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(getV() != null){
                            getV().dismissLoading();
                        }
                        Log.e("IdScanTag", "onError="+e);
                        ToastUtils.showShort(e+"请重新上传~");
                    }
                }), getV()
        );
    }

    /**
     * Uploads one picture to the uploadspic endpoint with the fixed "1" argument and the given
     * content type. The view only sees loading dismissed, even though this method never shows it,
     * and the returned result.data.src.wz value is only logged.
     */
    public void uploadImgNew(File picPath,String type) {
        TokenManager.request("apicloud/Find/uploadspic", (token, loginId) ->
                API.assembleComponent(API.prepare(BaseService.class).uploadFile(loginId, token,"1",
                        UploadPicManager.generateBodyParam(picPath.toString(),type)), new ApiResponse<UploadResult>() {
                    @Override
                    protected void onSuccess(UploadResult result) {
                        if(getV()!=null) {
                            getV().dismissLoading();
                            Log.e("IdScanTag", "onSuccess    img="+result.data.src.wz);
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if(getV()!=null) {
                            getV().dismissLoading();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(getV()!=null) {
                            getV().dismissLoading();
                        }
                    }
                }), getV()
        );
    }
}
