/*
 * Backs a profile-completion screen: it uploads a group image, loads member tags, submits the
 * profile, and checks and claims unclaimed credit. Each action goes through TokenManager.request
 * and API.assembleComponent, and results come back in ApiResponse callbacks that act on the view
 * only while it is attached. Where loading is shown, it is dismissed on the outcomes each method
 * handles. A successful profile update, meaning a status of 200 inside the response data, moves
 * the user on to CreateGroupActivity and finishes the current activity.
 */
package com.prilelio.im.presenter;

import android.app.Activity;
import android.content.Intent;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.activity.CreateGroupActivity;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.CreateGroupLabelBean;
import com.prilelio.im.entity.StatusEntity;
import com.prilelio.im.entity.UploadResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.IMService;
import com.prilelio.im.net.request.UploadPicManager;
import com.prilelio.im.utils.Constant;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.CompleteInfoView;
import com.netease.nim.uikit.CheckInDialog;

import java.util.TreeSet;

public class CompleteInfoPresenter extends XPresent<CompleteInfoView> {

    /**
     * Builds the upload body from the local path under the form field "image". The returned
     * uploadResult.data.src.wz becomes the group image on the view.
     */
    public void uploadImages(String path) {
        if (getV()!=null)
        getV().showLoading();
        TokenManager.request("apicloud/Find/uploadspic", (apiToken, token) ->
                API.assembleComponent(API.prepare(BaseService.class)
                        .uploadFile(token, apiToken, "1", UploadPicManager.generateBodyParam(path, "image")), new ApiResponse<UploadResult>() {
                            @Override
                            protected void onSuccess(UploadResult uploadResult) {
                                if (getV()!=null) {
                                    getV().dismissLoading();
                                    String wz = uploadResult.data.src.wz;
                                    getV().setGroupImg(wz);
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                if (getV()!=null)
                                getV().dismissLoading();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getV()!=null)
                                getV().dismissLoading();
                            }
                        })
                , getV());
    }

    /**
     * Shows no loading indicator. A null result or null data is skipped, so the label list keeps
     * its previous content.
     */
    public void getMemberTags(){

        // The token values are passed as (token, apiToken) here, the reverse of most other calls, to match
        // this service method.
        TokenManager.request("apicloud/Group/each_yunxin_id", "V1.", (apiToken, token) -> API.assembleComponent(API.prepare(IMService.class)
                .getMemberTags("v1", token,apiToken), new ApiResponse<BaseResult<CreateGroupLabelBean>>() {

                    @Override
                    protected void onSuccess(BaseResult<CreateGroupLabelBean> result) {
                        if (getV()!=null && result != null && result.data != null)
                            getV().setLabelList(result.data.getData());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * tree_tag is a TreeSet, so the tag ids are sent sorted and without duplicates. Success
     * requires a non-null body, non-null data and a status of 200; any other response does nothing
     * in onSuccess.
     */
    public void updateUserInfo(String nickname, String sex, String autograph, TreeSet<Integer> tree_tag,String img) {
        if (getV()!=null)
            getV().showLoading();

        TokenManager.request("apicloud/MemberInfo/editprofile", (apiToken,token)->API.assembleComponent(API.prepare(BaseService.class)
                .editUserInfo2(token, apiToken, nickname, sex, autograph, tree_tag,"","",img), new ApiResponse<StatusEntity>(getV()) {
                    @Override
                    protected void onSuccess(StatusEntity statusEntity) {
                        if (statusEntity != null && statusEntity.data != null && statusEntity.data.status == 200) {
                            if (getV()==null) return;
                            getV().dismissLoading();
                            //                            调用完信息完善成功，跳转到群名标签页
                            ToastUtils.showShortSafe("信息完善成功");
                            // getAppContext must return an Activity, since startActivityForResult
                            // and finish are called on it. CREATE_GROUP is used as the request
                            // code, and finishing the activity afterwards removes this screen from
                            // the back stack.
                            Intent intent = new Intent(getV().getAppContext(), CreateGroupActivity.class);
                            getV().getAppContext().startActivityForResult(intent, Constant.ResultCode.CREATE_GROUP);
                            getV().getAppContext().finish();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }
                })
                ,getV()
        );
    }

    /**
     * Queries unclaimed credit. Loading is dismissed on success, onFail and onError alike, and
     * nothing from the result is passed to the view.
     */
    public void is_candy(Activity context) {
        if (getV()!=null)
        getV().showLoading();

        TokenManager.request("apicloud/Comrenew/get_unclaimed_credit", (apiToken,token)->
        API.assembleComponent(API.prepare(BaseService.class)
                .is_candy(token, apiToken), new ApiResponse<BaseResult<Integer>>() {
                    @Override
                    protected void onSuccess(BaseResult<Integer> integerBaseResult) {
                        if (getV()!=null)
                            getV().dismissLoading();
                        if (integerBaseResult.data != null) {
                            double money = integerBaseResult.data;
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV()!=null)
                            getV().dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV()!=null)
                            getV().dismissLoading();
                    }
                })
        ,getV());
    }
//    领取糖果
    public void get_candy(Integer money, CheckInDialog dialog) {
        if (getV()!=null)
            getV().showLoading();

        // Claims the given amount. On success a toast is shown and the supplied dialog is
        // dismissed. On failure or error only the loading indicator is dismissed, and the dialog
        // stays open.
        TokenManager.request("apicloud/Comrenew/take_unclaimed_credit", (apiToken,token)->API.assembleComponent(API.prepare(BaseService.class)
                .get_candy(token, apiToken, money), new ApiResponse<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult baseResult) {
                        if (getV()!=null)
                            getV().dismissLoading();
                        ToastUtils.showShortSafe("领取成功！");
                        dialog.dismiss();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV()!=null)
                            getV().dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV()!=null)
                            getV().dismissLoading();
                    }
                })
        ,getV());
    }
}
