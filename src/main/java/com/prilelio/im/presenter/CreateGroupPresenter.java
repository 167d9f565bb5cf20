/*
 * Drives the create-group screen: the public methods send requests through TokenManager.request,
 * whose lambda builds the service call from the two strings it receives, and an ApiResponse
 * callback passes the result to the attached CreateGroupView or, for the profile, to the disk
 * cache. Callbacks check getV() for null before touching the view, because the view may be gone by
 * the time a response arrives. Loading is shown before the classify, update and create requests
 * and hidden again on their success, failure and error paths. Creating a group first needs fine
 * location permission, then either hands off to payment or returns the new group to the caller and
 * opens its chat.
 */
package com.prilelio.im.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.activity.PayActivity;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.ClassifyResponse;
import com.prilelio.im.entity.CreateGroupEntity;
import com.prilelio.im.entity.CreateGroupLabelBean;
import com.prilelio.im.entity.SetGroupClassifyResponse;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.event.Event;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.IMService;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.SystemUtil;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.CreateGroupView;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;

import java.util.ArrayList;
import java.util.TreeSet;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class CreateGroupPresenter extends XPresent<CreateGroupView> {

    /**
     * Loads the group label list; only the inner list of the response reaches the view, and a null
     * body or data field leaves the view untouched.
     */
    public void getGroupTags() {
        TokenManager.request("apicloud/Tags/getgrouptags",
                "V1.", (resp, token) ->
                API.assembleComponent(API.prepare(IMService.class)
                                .getGroupTags("v1", resp, token),
                        new ApiResponse<BaseResult<CreateGroupLabelBean>>() {
                            @Override
                            protected void onSuccess(BaseResult<CreateGroupLabelBean> data) {
                                if (getV() != null && data != null && data.data != null) {
                                    getV().setLabelList(data.data.getData());
                                }
                            }
                        }), getV());
    }

    /**
     * Fetches the current profile and stores it as JSON in DiskCache under the token string
     * itself; nothing is shown to the view on success.
     */
    public void refreshUserInfo() {
        TokenManager.request("apicloud/MemberInfo/readprofile", (resp, token) ->
                API.assembleComponent(
                        API.prepare(BaseService.class).userInfo(token, resp),
                        new ApiResponse<UserInfoEntity>(getV()) {

                            @Override
                            protected void onSuccess(UserInfoEntity result) {
                                // Both the view and its context are needed to reach DiskCache; if
                                // either is gone, the profile is dropped without being cached.
                                if (getV() != null && getV().getAppContext() != null && result != null) {
                                    // The cache key is the token, so a different token writes a
                                    // separate entry instead of replacing the old one.
                                    String key = token;
                                    DiskCache.getInstance(getV().getAppContext()).put(key, GsonUtils.toJson(result));
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }
                        }), getV());
    }

    /**
     * 获取社群分类数据
     */
    public void getClassifies(boolean isSeleted) {
        // Loading is shown before the request; the success, error and failure callbacks below each
        // hide it, so no outcome leaves it showing.
        if (getV() != null) {
            getV().showLoading();
        }

        TokenManager.request("apicloud/Group/get_classifies",
                "V1.", (resp, token) ->
                        API.assembleComponent(API.prepare(BaseService.class)
                                        .getClassifies("v1", resp, token),
                                new ApiResponse<BaseResult<ClassifyResponse>>(getV()) {
                                    @Override
                                    protected void onSuccess(BaseResult<ClassifyResponse> result) {
                                        if (getV() != null) {
                                            // Loading is hidden before the data check, so an empty
                                            // response still clears it.
                                            getV().dismissLoading();
                                        }
                                        if (getV() != null && result != null && result.data != null) {
                                            // isSeleted is captured from the caller and handed
                                            // back untouched together with the list.
                                            getV().setClassifyData(result.data.data, isSeleted);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        if (getV() != null) {
                                            getV().dismissLoading();
                                        }
                                    }

                                    @Override
                                    protected void onFail(NetError error) {
                                        super.onFail(error);
                                        if (getV() != null) {
                                            getV().dismissLoading();
                                        }
                                    }
                                }), getV());
    }

    /**
     * 设置社群分类
     */
    public void getGroupClassify(int type, int cid) {
        // Sends type and cid to setGroupClassify and returns the response list through
        // groupClassifyData.
        if (getV() != null) {
            getV().showLoading();
        }

        TokenManager.request("apicloud/Group/get_classifies",
                "V1.", (resp, token) ->
                        API.assembleComponent(API.prepare(BaseService.class)
                                        .setGroupClassify("v1", resp, token, type, cid),
                                new ApiResponse<BaseResult<SetGroupClassifyResponse>>() {
                                    @Override
                                    protected void onSuccess(BaseResult<SetGroupClassifyResponse> result) {
                                        if (getV() != null) {
                                            getV().dismissLoading();
                                            if (result != null && result.data != null) {
                                                    getV().groupClassifyData(result.data.data);
                                            }
                                        }

                                    }

                                    @Override
                                    protected void onFail(NetError error) {
                                        super.onFail(error);
                                        if (getV() != null) {
                                            getV().dismissLoading();
                                            // Failure and error both report null to
                                            // groupClassifyData, so the view's handler must accept
                                            // null as the no-data case.
                                            getV().groupClassifyData(null);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        if (getV() != null) {
                                            getV().dismissLoading();
                                            getV().groupClassifyData(null);
                                        }
                                    }
                                }));
    }

    /**
     * 设置社群分类
     */
    public void updateGrouClassify(String classifyId, String groupId) {
        // Note the argument order: this method takes classifyId then groupId, but
        // updateGroupClassify receives groupId before classifyId.
        if (getV() != null) {
            getV().showLoading();
        }

        TokenManager.request("apicloud/Group/update_group",
                "V1.", (resp, token) ->
                        API.assembleComponent(API.prepare(BaseService.class)
                                        .updateGroupClassify("v1", resp, token, groupId, classifyId),
                                new ApiResponse<BaseResult<Object>>(getV()) {
                                    @Override
                                    protected void onSuccess(BaseResult<Object> result) {
                                        if (getV() != null) {
                                            getV().dismissLoading();
                                        }
                                        if (getV() != null) {
                                            // The response body is ignored;
                                            // updateGroupClassifyData only signals that the update
                                            // finished.
                                            getV().updateGroupClassifyData();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        if (getV() != null) {
                                            getV().dismissLoading();
                                        }
                                    }

                                    @Override
                                    protected void onFail(NetError error) {
                                        super.onFail(error);
                                        if (getV() != null) {
                                            getV().dismissLoading();
                                        }
                                    }
                                }), getV());
    }


    /**
     * Carries request code 2, the same value requestPermissions passes below, tying this method to
     * that permission request.
     */
    @AfterPermissionGranted(2)
    public void submitCreatCommGroup(String classify_id, String groupName, String information, String cateId, String province, String city, String area, TreeSet<Integer> tag_ids, String img) {
        ArrayList<String> perms = new ArrayList<>();
        perms.add(Manifest.permission.ACCESS_FINE_LOCATION);

        // Only fine location is checked; without it, no create request is sent.
        if (!EasyPermissions.hasPermissions(getV().getAppContext(), perms.get(0))) {
            // Once the user has permanently denied the permission, the system shows no dialog for
            // a new request, so a toast points to system settings instead.
            if (EasyPermissions.somePermissionPermanentlyDenied(getV().getAppContext(), perms)) {
                ToastUtils.showShortSafe("位置权限已被关闭，请在系统设置中手动开启");
            } else {
                EasyPermissions.requestPermissions(getV().getAppContext(), "创建社群需要以下权限:\n\n" +
                        "1.获取您的位置", 2, perms.get(0));
            }
        } else {
            // With permission held, loading is shown and the current location from SystemUtil is
            // sent along with the form fields.
            getV().showLoading();
            // getLocation is read when TokenManager invokes the lambda, not when this method is
            // entered.
            TokenManager.request("apicloud/Community/addgroup",
                    (resp, token) -> API.assembleComponent(API.prepare(IMService.class)
                                    .addGroup(resp, token,
                                            classify_id, groupName, information, cateId,
                                            SystemUtil.getLocation(getV().getAppContext()), province, city, area, tag_ids, img),
                            new ApiResponse<CreateGroupEntity>() {
                                @Override
                                protected void onSuccess(CreateGroupEntity result) {
                                    if (getV() != null) {
                                        getV().dismissLoading();
                                    }
                                    // need_pay decides the flow: a paid group opens PayActivity
                                    // with the group id, order number and amount, while a free
                                    // group is completed here.
                                    if (result.data.need_pay){
                                        if (getV() != null) {
                                            // Payment is launched for a result with request code
                                            // 4354, and this screen is not finished in that
                                            // branch.
                                            Router.newIntent(getV().getAppContext())
                                                    .to(PayActivity.class)
                                                    .putString("group_id", result.data.id)
                                                    .putString("order_extra", result.data.order_num)
                                                    .putInt("state_extra", 2)
                                                    .putString("pay_title_extra", "创建VIP社群")
                                                    .putInt("status", 2)
                                                    .putString("amount_extra", result.data.money)
                                                    .requestCode(4354)
                                                    .launch();
                                        }
                                    }else {
                                        String id = result.data.id;
                                        String groupId = result.data.yunxin_id;
                                        // The result intent carries the server group id and
                                        // group_type 0; the chat itself is opened with yunxin_id,
                                        // a separate id from the same response.
                                        Intent intent = new Intent();
                                        intent.putExtra("group_id", id);
                                        intent.putExtra("group_type", 0);
                                        if (getV() != null) {
                                            // setResult must come before finish, or the calling
                                            // activity would not receive this intent.
                                            getV().getAppContext().setResult(Activity.RESULT_OK, intent);
                                            TalkUtil.talkGroup(getV().getAppContext(), groupId);
                                            getV().getAppContext().finish();

                                            // Broadcasts the new server id through Event after the
                                            // screen has been told to finish.
                                            Event.sendEvent(Event.COLOSE_CREATEFGROUP_ACTIVIRT, id);
                                        }
                                    }
                                }


                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    // Errors show the exception message as a toast before hiding
                                    // loading; plain failures only hide loading after the base
                                    // handling.
                                    NewToastUtilsKt.show(e.getMessage());
                                    if (getV() != null) {
                                        getV().dismissLoading();
                                    }

                                }

                                @Override
                                protected void onFail(NetError error) {
                                    super.onFail(error);
                                    if (getV() != null) {
                                        getV().dismissLoading();
                                    }
                                }
                            }), getV());

        }

    }

}
