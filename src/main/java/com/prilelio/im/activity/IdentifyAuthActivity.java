/*
 * Identity-verification screen that collects a phone number, an SMS code and front and back ID
 * photos, then submits them through ApplyLiveePresenter. Tapping "send code" starts a 60-second
 * countdown on the button and asks the presenter to send the code. Each photo label opens a
 * camera/album chooser tagged "1" (front) or "2" (back), and the chosen file comes back through
 * getImgOk and goes to the presenter for upload. The two image paths are filled by setImage, and
 * submit() sends only once the phone, code and both paths are present.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.entity.ApplyLiveBean;
import com.prilelio.im.logic.CountDownHelper;
import com.prilelio.im.presenter.ApplyLiveePresenter;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.ApplyLiveNewView;
import com.prilelio.lpUtils.dialog.PicCameraDialog;
import com.prilelio.lpUtils.interFace.ShowImgBack;
import com.prilelio.lpUtils.utils.CameraUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 身份认证页
 */
public class IdentifyAuthActivity extends BaseActivity<ApplyLiveePresenter> implements ApplyLiveNewView, ShowImgBack {

    /**
     * Bound by IdentifyAuthActivity_ViewBinding through the aom.ju.ss.R id; every other view here
     * is looked up by hand in initView.
     */
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    /**
     * Looked up with findViewById in initView, so these stay null until it runs.
     */
    private EditText et_phone;
    private EditText et_phone_code;
    private View et_phone_code_line;
    private TextView tv_send_code;
    private RelativeLayout rl_balance_withdraw;
    private TextView tv_load_identify_front;
    private ImageView iv_identify_front;
    private TextView tv_load_identify_back;
    private ImageView iv_identify_back;
    private TextView btn_commit;

    //获取图片地址
    private List<String> imgs = new ArrayList<>();
    /**
     * Set by setImage (index 1 for front, 2 for back) and required to be non-empty by submit
     * before applyLive is called.
     */
    private String frontImagePath;
    private String backImagePath;

    //只要加上如下代码，使用者可以不用管权限问题。只需要按照如下方式执行即可
    private CameraUtils cameraUtils = CameraUtils.isNew(this);

    private static final int PRC_PHOTO_PICKER = 1;
    private static final int RC_CHOOSE_PHOTO_FRONT = 1;
    private static final int RC_CHOOSE_PHOTO_BACK = 2;

    /**
     * Seconds left on the send-code countdown, or -1 when no countdown is running.
     */
    private int secTemp = -1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pads the title bar by the status-bar height using vStatusBar, so the view binding must
        // have run before this line.
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        setToolBarTitle("身份认证");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission results on to cameraUtils; without this the camera/album request it
        // started gets no permission answer.
        cameraUtils.onPermissions(requestCode, permissions, grantResults);
    }

    @Override
    public ApplyLiveePresenter newP() {
        return new ApplyLiveePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // These ids come from com.prilelio.im.R, unlike the status-bar id.
        et_phone = findViewById(com.prilelio.im.R.id.et_phone);
        et_phone_code_line = findViewById(com.prilelio.im.R.id.et_phone_code_line);
        et_phone_code = findViewById(com.prilelio.im.R.id.et_phone_code);
        tv_send_code = findViewById(com.prilelio.im.R.id.tv_send_code);
        rl_balance_withdraw = findViewById(com.prilelio.im.R.id.rl_balance_withdraw);
        tv_load_identify_front = findViewById(com.prilelio.im.R.id.tv_load_identify_front);
        iv_identify_front = findViewById(com.prilelio.im.R.id.iv_identify_front);
        tv_load_identify_back = findViewById(com.prilelio.im.R.id.tv_load_identify_back);
        iv_identify_back = findViewById(com.prilelio.im.R.id.iv_identify_back);
        btn_commit = findViewById(com.prilelio.im.R.id.btn_commit);

        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                submit();
            }
        });

        tv_load_identify_front.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The lambda gets isCamera, and the "1" tag passed to cameraUtils comes back as
                // the type in getImgOk and marks the front image.
                PicCameraDialog picCameraDialog = new PicCameraDialog(IdentifyAuthActivity.this, (view, isCamera) -> {
                    if (isCamera) {
                        //true是调用相机,false是调用相册
                        cameraUtils.show(IdentifyAuthActivity.this, "1");//拍照
                    } else {
                        cameraUtils.showPic(IdentifyAuthActivity.this, "1");//相册
                    }

                });
            }
        });
        tv_load_identify_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same chooser as the front image but tagged "2", which routes the result to the
                // back image.
                PicCameraDialog picCameraDialog = new PicCameraDialog(IdentifyAuthActivity.this, (view, isCamera) -> {
                    if (isCamera) {
                        //true是调用相机,false是调用相册
                        cameraUtils.show(IdentifyAuthActivity.this, "2");//拍照
                    } else {
                        cameraUtils.showPic(IdentifyAuthActivity.this, "2");//相册
                    }

                });
            }
        });

        tv_send_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only checks that the phone number is non-empty; its format is not validated
                // before sending.
                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortSafe("请输入手机号");
                    return;
                }

                // The countdown starts before sendCode and does not depend on its result. Each
                // tick disables the label and shows the remaining seconds; onFinishs resets
                // secTemp to -1 and re-enables it.
                CountDownHelper.getInstance().start(60, new CountDownHelper.CountdownCallBack() {
                    @Override
                    public void getTime(int sec) {
                        secTemp = sec;
                        tv_send_code.setText(String.format(getString(com.prilelio.im.R.string.send_code_format), String.valueOf(secTemp)));
                        tv_send_code.setEnabled(false);
                        tv_send_code.setTextColor(getResources().getColor(com.prilelio.im.R.color.tc3));
                    }

                    @Override
                    public void onFinishs() {
                        secTemp = -1;
                        tv_send_code.setText("获取验证码");
                        tv_send_code.setEnabled(true);
                        tv_send_code.setTextColor(getResources().getColor(com.prilelio.im.R.color.tc6));
                    }
                });
                // The code is sent to the trimmed phone value read above, which submit reads again
                // separately.
                getP().sendCode(phone);
            }
        });
    }

    /**
     * Checks each field in order and stops at the first one missing with a toast. For example, an
     * empty code field stops here even when both images are set.
     */
    private void submit() {

        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        String code = et_phone_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        // Both photos are required. A path is only set once setImage receives it, so picking a
        // photo is not enough by itself.
        if (CheckTools.isEmpty(frontImagePath)||CheckTools.isEmpty(backImagePath)) {
            ToastUtils.showShort("请上传身份证图片");
            return;
        }

        // On success the presenter side is expected to call setApplyLiveSuccess, which closes the
        // screen.
        getP().applyLive(phone, code, frontImagePath, backImagePath);
    }


    @Override
    public void setImage(String pic, int index) {
        if (index == 1) {
            frontImagePath = pic;//图片地址
            ILoader.Options options = ILoader.Options.defaultOptions();
            options.scaleType(ImageView.ScaleType.CENTER_INSIDE);
            new GlideLoader().loadCorner(frontImagePath, iv_identify_front, 1, options);
        } else if (index == 2) {
            backImagePath = pic;//图片地址
            ILoader.Options options = ILoader.Options.defaultOptions();
            options.scaleType(ImageView.ScaleType.CENTER_INSIDE);
            new GlideLoader().loadCorner(backImagePath, iv_identify_back, 1, options);
        }
    }


    @Override
    public void setApplyLiveSuccess() {
        ToastUtils.showShort("提交成功");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and album results have to be passed on to cameraUtils, or the picked image never
        // reaches getImgOk.
        super.onActivityResult(requestCode, resultCode, data);

        // 必须要跟随源码解析 才能获取参数(请求码、响应信息、参数)
        cameraUtils.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getImgOk(File fileStr, Object type) {
        // type is the tag given to cameraUtils, parsed to an int, so "2" becomes 2. A non-numeric
        // tag would throw NumberFormatException here.
        getP().uploadImages(fileStr.getAbsolutePath(), Integer.valueOf(type.toString()));

    }

    @Override
    protected int bgColor() {
        return com.prilelio.im.R.drawable.tn_button_shape9;
    }


    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_identify_auth;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public void setApplyLiveData(ApplyLiveBean applyLiveBean) {

    }

}
