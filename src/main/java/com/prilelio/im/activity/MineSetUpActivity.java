/*
 * Runs the user's settings screen. initData fills the header from the "user_info" parcelable
 * extra, sets the two add-way checkboxes from add_way, and asks the presenter for the real-name
 * state, which comes back through setRealnameAuthDataState. Most click handlers drop clicks within
 * 1000 ms and then open another screen. A picked image arrives in getImgOk, is compressed and
 * handed to the presenter for upload, and setGroupImg then saves and shows the new avatar.
 * Event-bus updates and activity results change the header and the real-name label, and logout
 * tears down the session before opening LoginActivity.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.comm.MotionLivenessActivity;
import com.prilelio.im.dailog.PersonCcieDialog;
import com.prilelio.im.entity.CertificateBean;
import com.prilelio.im.entity.GroupCategoryEntity;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.event.Event;
import com.prilelio.im.presenter.MineSetUpPresenter;
import com.prilelio.im.utils.Base64Utils;
import com.prilelio.im.utils.CompressPhotoUtils;
import com.prilelio.im.utils.FileUtil;
import com.prilelio.im.utils.PreferenceUtil;
import com.prilelio.im.utils.SystemUtil;
import com.prilelio.im.utils.TagAliasOperatorHelper;
import com.prilelio.im.utils.UIUtils;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.MineSetupView;
import com.prilelio.lpUtils.interFace.ShowImgBack;
import com.prilelio.lpUtils.utils.CameraUtils;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.mall.activity.ShoppingAddressActivity;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.tbruyelle.rxpermissions2.RxPermissions;

import cz.msebera.android.httpclient.util.EncodingUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MineSetUpActivity extends BaseActivity<MineSetUpPresenter> implements MineSetupView, ShowImgBack {
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(aom.ju.ss.R.id.head_img)
    ImageView head_img;
    @BindView(R.id.tv_mine_setup_anme)
    TextView tv_mine_setup_anme;
    @BindView(R.id.tv_mine_setup_account)
    TextView tv_mine_setup_account;
    @BindView(R.id.cb_mine_check_noneed)
    CheckBox cb_mine_check_noneed;
    @BindView(R.id.cb_mine_check_need)
    CheckBox cb_mine_check_need;
    @BindView(R.id.setup_version)
    TextView setup_version;
    @BindView(R.id.tv_realname_state)
    TextView tvRealnameState;
    /**
     * Fallback id for setup_head_click. initData overwrites the "" default with the extra, which
     * is null when the intent lacks "easemob_username".
     */
    private String easemob_username = "";
    /**
     * Null when the intent has no "user_info" extra; several handlers check for this, while others
     * pass the null on.
     */
    private UserInfoEntity.Entity dataUserInfo;

    //身份验证
    private static final int IDENTIFY_CODE = 1000;
    /**
     * Request code for IdScanActivity. Its RESULT_OK branch in onActivityResult fills
     * mCertificateBean from SharedPref.
     */
    private static final int RAEL_NAME_CODE = 999;
    /**
     * Replaced by a new list holding one path on each getImgOk call, so every call compresses
     * only the newly picked file.
     */
    private List<String> mImgList = new ArrayList<>();
    /**
     * Created with this activity at construction. It only sees results and permission answers
     * because onActivityResult and onRequestPermissionsResult forward them.
     */
    private final CameraUtils cameraUtils = CameraUtils.isNew(this);
    public static final int RC_CHOOSE_MSGTIP = 101;
    /**
     * Stays null until the presenter reports the auth state, and a RAEL_NAME_CODE result is
     * ignored while it is null.
     */
    private CertificateBean mCertificateBean;

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_mine_setup;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    protected String title() {
        return "设置";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Uses vStatusBar as the title bar so the layout clears the system status bar.
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        PreferenceUtil.init(this);
        dataUserInfo = getIntent().getParcelableExtra("user_info");
        easemob_username = getIntent().getStringExtra("easemob_username");
        // Everything in this block needs the extra; without it the header stays empty and the auth
        // state is never requested.
        if (dataUserInfo != null) {
            new GlideLoader().loadCircle(dataUserInfo.headimgurl, head_img, null);
            tv_mine_setup_anme.setText(dataUserInfo.user_name);
            tv_mine_setup_account.setText(dataUserInfo.phone);
            setup_version.setText(SystemUtil.getVersionName(this));
            // Only sex 1 gets the male icon; other values leave the name without a drawable.
            // setBounds is required because setCompoundDrawables draws with the drawable's own
            // bounds.
            if (dataUserInfo.sex == 1) {
                Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_mine_setup_male);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_mine_setup_anme.setCompoundDrawables(null, null, drawable, null);
            }
            // add_way 0 checks "noneed"; every other value checks "need".
            if (dataUserInfo.add_way == 0) {
                cb_mine_check_noneed.setChecked(true);
                cb_mine_check_need.setChecked(false);
            } else {
                cb_mine_check_noneed.setChecked(false);
                cb_mine_check_need.setChecked(true);
            }
            getP().getAuthInfoState(dataUserInfo.id);
        }
        // The listeners are attached after the initial setChecked calls, so loading the state
        // sends no update. Checking one box unchecks the other, whose listener sees false and
        // returns, so one click sends a single updateUserAddWay.
        cb_mine_check_noneed.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_mine_check_need.setChecked(false);
                getP().updateUserAddWay("0");
            }
        });
        cb_mine_check_need.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb_mine_check_noneed.setChecked(false);
                getP().updateUserAddWay("1");
            }
        });
    }

    @OnClick(R.id.exit_account)
    public void exit_account(View view) {
        // Logs out only after the user confirms in the dialog.
        UIUtils.createDialog2(this, "确定退出登录吗？", (dialog, which) -> {
            dialog.dismiss();
            logout();
        });
    }

    private void logout() {
        //先退出云信登录
        NIMClient.getService(AuthService.class).logout();
        //销毁推送
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 3;
        tagAliasBean.isAliasAction = true;
        // sequence is a shared static counter, so it is bumped before each request to give this
        // alias action a new number.
        TagAliasOperatorHelper.sequence++;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
        // Clears the stored user_info and the in-memory UserInfo so no user data survives the
        // logout.
        SharedPref.getInstance(this).put("user_info", "");
        SharedPref.getInstance(this).remove("user_info");
        UserInfo.get().setUserInfo(null);
        //客户端登出
        NIMClient.getService(AuthService.class).logout();
        // finishAffinity closes this task's activities, ALL_CLOSE asks any other subscribers to
        // close, and LoginActivity is then started from this context.
        finishAffinity();
        Event.sendEvent(Event.ALL_CLOSE);
        Router.newIntent(this).to(LoginActivity.class).launch();
    }

    @OnClick(aom.ju.ss.R.id.setup_head_click)
    public void setup_head_click(View view) {
        // Drops a click that follows the previous one within 1000 ms; every navigation handler
        // below starts with the same check.
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        // Prefers the profile's easemob_username and falls back to the intent extra when it is
        // null or empty. It can still be null if both are missing.
        String  easemob_username = dataUserInfo != null ? dataUserInfo.easemob_username : null;
        easemob_username = TextUtils.isEmpty(easemob_username) ? this.easemob_username : easemob_username;
        Router.newIntent(getAppContext()).to(SettingActivity.class).putString("id", easemob_username).launch();
    }

    @OnClick(R.id.rl_setup_qrcode)
    public void rl_setup_qrcode(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        Router.newIntent(getAppContext()).to(MineQrCodeActivity.class).launch();
    }

    @OnClick(R.id.rl_setup_adderss)
    public void rl_setup_adderss(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        Router.newIntent(getAppContext()).to(ShoppingAddressActivity.class).launch();
    }

    @OnClick(R.id.rl_setup_accountsafe)
    public void rl_setup_accountsafe(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        Router.newIntent(getAppContext()).to(MineAccountSafeActivity.class).putParcelable("user_info", dataUserInfo).launch();
    }

    @OnClick(R.id.layout_realname)
    public void layout_realname(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        LogUtils.e("实名认证");
        // The IdScanActivity result comes back with RAEL_NAME_CODE, and its values are read from
        // SharedPref, not from the result intent.
        startActivityForResult(new Intent(getAppContext(), IdScanActivity.class), RAEL_NAME_CODE);
    }

    @OnClick(R.id.rl_setup_msgtip)
    public void rl_setup_msgtip(View view) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        Router.newIntent(getAppContext()).to(ServerNotifySetUpActivity.class).putParcelable("user_info", dataUserInfo).requestCode(RC_CHOOSE_MSGTIP).launch();

    }

    @Override
    public MineSetUpPresenter newP() {
        return new MineSetUpPresenter();
    }

    @Override
    public void setGroupImg(String mImg) {
        // An empty URL, or no loaded user, is ignored. The lambda runs after updateUserImg
        // finishes: it shows the avatar, confirms with a toast, broadcasts the URL and then sends
        // the AVATAR field through getP().update.
        if (!TextUtils.isEmpty(mImg) && dataUserInfo != null) {
            getP().updateUserImg(mImg, dataUserInfo.user_name, () -> {
                new GlideLoader().loadCircle(mImg, head_img, null);
                UIUtils.showToastLong(getRootView(), "图片上传成功");
                // arg1 0 selects the avatar branch of update(), so subscribers reload their avatar
                // from this URL.
                Event.sendEvent(Event.USER_INFO_UPDATE, mImg, 0);
                getP().update(UserInfoFieldEnum.AVATAR, mImg);
            });
        }
    }

    /**
     * 个人信息更新：arg1 为 0 时更新头像，为 10 时更新昵称
     */
    @Subscribe
    public void update(Event event) {
        // Any other event, or any other arg1 value, is ignored. obj is cast to String, so a
        // non-String obj would throw ClassCastException.
        if (event == Event.USER_INFO_UPDATE) {
            Message message = event.getMessage();
            if (message != null) {
                if (message.arg1 == 0) {
                    if (message.obj != null) {
                        String mImg = (String) message.obj;
                        new GlideLoader().loadCircle(getAppContext(), mImg, head_img, null);
                    }
                } else if (message.arg1 == 10) {
                    if (message.obj != null) {
                        String name = (String) message.obj;
                        tv_mine_setup_anme.setText(name);
                    }
                }
            }
        }
    }

    @Override
    public void showCategory(GroupCategoryEntity categoryEntity) {
    }

    @Override
    public void setRealnameAuthDataState(CertificateBean certificateBean) {
        // The bean is stored even when null, so a later RAEL_NAME_CODE result is ignored until a
        // real bean arrives.
        this.mCertificateBean = certificateBean;
        if (null != certificateBean) {
            setRealNameStateExecute();
        }
    }

    private void setRealNameStateExecute() {
        // Makes the label visible whenever a state is applied. A true isAuthStatus shows "已认证" in
        // the theme color, and false shows "未认证" in grey.
        tvRealnameState.setVisibility(View.VISIBLE);
        if (mCertificateBean.isAuthStatus()) {
            tvRealnameState.setText("已认证");
            tvRealnameState.setTextColor(getResources().getColor(R.color.theme_color));
        } else if (!mCertificateBean.isAuthStatus()) {
            tvRealnameState.setText("未认证");
            tvRealnameState.setTextColor(getResources().getColor(R.color.color_666666));
        }
    }

    private void showCertificate(CertificateBean certificateBean) {
        this.mCertificateBean = certificateBean;
        new PersonCcieDialog(getAppContext(), certificateBean).show(this);
    }

    /**
     * 人脸识别验证身份
     */
    private void faceIdentify() {
        // RxPermissions emits a single Boolean for the whole request, true only if all four
        // permissions are granted. Only then does it start MotionLivenessActivity with
        // IDENTIFY_CODE as the request code.
        new RxPermissions(getAppContext())
                .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            Intent intent = new Intent(getAppContext(), MotionLivenessActivity.class);
                            intent.putExtra("extra_difficulty", PreferenceUtil.getDifficulty());
                            intent.putExtra("extra_voice", PreferenceUtil.isInteractiveLivenessVoiceOn());
                            intent.putExtra("extra_sequences", new int[]{0, 3});
                            intent.putExtra("identifyCode", IDENTIFY_CODE);
                            startActivityForResult(intent, IDENTIFY_CODE);
                        } else {
                            ToastUtils.showShort(R.string.please_open_permission);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // cameraUtils sees every result before the filter below. Results with request code 1, or
        // without RESULT_OK, go no further.
        super.onActivityResult(requestCode, resultCode, data);
        cameraUtils.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode != 1) {
            // Copies six values from SharedPref into the bean, each defaulting to "" when missing,
            // marks both auth and live-face status true, and refreshes the label.
            if (requestCode == RAEL_NAME_CODE && mCertificateBean != null) {
                mCertificateBean.setRealName(SharedPref.getInstance(this).getString("Name", ""));
                mCertificateBean.setCardNo(SharedPref.getInstance(this).getString("CardNo", ""));
                mCertificateBean.setIssuingBody(SharedPref.getInstance(this).getString("IssuingBody", ""));
                mCertificateBean.setIssuingDate(SharedPref.getInstance(this).getString("IssuingDate", ""));
                mCertificateBean.setCertificateNumber(SharedPref.getInstance(this).getString("CertificateNumber", ""));
                mCertificateBean.setValidityCertificate(SharedPref.getInstance(this).getString("ValidityCertificate",""));
                mCertificateBean.setAuthStatus(true);
                mCertificateBean.setLiveFaceStatus(true);
                setRealNameStateExecute();
            } else if (requestCode == IDENTIFY_CODE) {
                String resultPath = Environment.getExternalStorageDirectory().getPath() + "/sensetime/" +
                        "interactive_liveness/";
                String bestImagePath = data.getStringExtra("picOneUrl");
                try {
                    resultPath = new File(resultPath).getAbsolutePath()+File.separator+"motionLivenessResult.txt";
                    byte[] pathBytes = resultPath.getBytes();
                    String sd = EncodingUtils.getString(pathBytes, "utf-8");
                    File resultFile = new File(sd);
                    LogUtils.e("加密前路径:"+resultFile);
                    byte[] fileBytes = FileUtil.File2byte(resultFile);
                    String encode = Base64Utils.encode(fileBytes);
                    LogUtils.e("加密后:" + encode);
                    LogUtils.e("师傅ID:" + dataUserInfo.id);
                    startOld(dataUserInfo.id, encode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void startOld(String mContent, String mContent2) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission answers so cameraUtils can continue a camera or gallery request it
        // started.
        cameraUtils.onPermissions(requestCode, permissions, grantResults);
    }


    @Override
    public void getImgOk(File file, Object o) {
        mImgList = new ArrayList<>();
        mImgList.add(file.getAbsolutePath());
        // The loading indicator stays up until compression calls back. Each compressed path is
        // then uploaded separately, and a null or empty result only hides the indicator.
        showLoading();
        new CompressPhotoUtils().CompressPhoto(this, mImgList, mList -> {
            dismissLoading();
            if (mList != null && mList.size() > 0) {
                for (String s : mList) {
                    getP().uploadImages(s);
                }
            }
        });

    }
}
