/*
 * Lets the user publish an ad to a group. onCreate reads the group id and ad type from the intent
 * extras. It then starts two async lookups: the price through the presenter, delivered back
 * through setPrice, and the group's member count through the NIM TeamService. Tapping submit
 * checks the title, requires both lookup results plus picked images, and passes everything to the
 * presenter's sendAD. price and count are shared fields filled by those callbacks, so a submit
 * before either arrives closes the screen with an error toast.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.log.XLog;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.presenter.ADPresenter;
import com.prilelio.im.view.ADView;
import com.prilelio.im.widget.CirclePercentView;
import com.prilelio.im.widget.ClearEditText;
import com.prilelio.lpUtils.baseView.UploadFilesFragment;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import cxy.com.validate.Validate;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class SendADActivity extends BaseActivity<ADPresenter> implements
        EasyPermissions.PermissionCallbacks, ADView {
    private static final int RC_CHOOSE_PHOTO = 0x01;
    private static final int RC_PHOTO_PREVIEW = 0x02;
    private static final int RC_CHOOSE_VIDEO = 3;
    @BindView(R.id.up_load_cover)
    ImageView up_load_cover;
    private static final int PRC_PHOTO_PICKER = 0x01;
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;

    @BindView(R.id.ll_uploadvideo)
    FrameLayout ll_uploadvideo;

    @BindView(aom.ju.ss.R.id.ll_progress)
    FrameLayout ll_progress;
    @BindView(aom.ju.ss.R.id.tv_percent_progress)
    TextView tv_percent_progress;
    @BindView(aom.ju.ss.R.id.circle_percent_progress)
    CirclePercentView circle_percent_progress;
    @BindView(R.id.cet_title)
    ClearEditText cetTitle;
    @BindView(R.id.cet_content)
    ClearEditText cetContent;
    @BindView(R.id.tv_uplodtype)
    TextView tv_uplodtype;
    @BindView(aom.ju.ss.R.id.submit)
    TextView submit;


    /**
     * Upload fragment found in the layout by id; its list supplies the image paths sent with the
     * ad.
     */
    private UploadFilesFragment filesFragment;

    public int getADType() {
        return adType;
    }

    /**
     * From the "ad_type" extra, 0 when absent. When it equals VIDEO_AD the type flag "1" is sent;
     * any other value sends "0".
     */
    private int adType;
    public static final int VIDEO_AD = 1;


    private String groupId;
    /**
     * Set by setPrice from the presenter; an empty value blocks submission.
     */
    private String price;
    /**
     * Group member count from getGroup; submit requires it above zero and sends it as text.
     */
    private int count;

    @Override
    public ADPresenter newP() {
        return new ADPresenter();
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_ad;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).init();

        // The cast assumes the fragment with id up_img is an UploadFilesFragment; setMax caps it
        // at four entries.
        filesFragment = (UploadFilesFragment) getSupportFragmentManager().findFragmentById(R.id.up_img);
        filesFragment.setMax(4);
        // Registered here and unregistered in onDestroy so the pair stays balanced.
        Validate.reg(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            groupId = bundle.getString("group_id");
            adType = bundle.getInt("ad_type", 0);
            // Both requests run asynchronously; their results reach price and count later.
            getP().getRedPrice(groupId);
            getGroup(groupId);

        } else {
            // Without extras there is no group to post to, so the screen closes.
            ToastHelper.showToast(this, "出错了！");
            finish();
        }

        // Passing true leaves ll_progress at its layout visibility, since only false makes it
        // visible.
        changeAdType(true);
        if (adType == 2) {
            setToolBarTitle("广告发布");
            tv_uplodtype.setText("上传图片");
        } else {
            setToolBarTitle("广告发布");
            tv_uplodtype.setText("上传图片");

        }
    }


    /**
     * 非图片类型时显示上传进度
     *
     * @param isphoto true为图片
     */
    public void changeAdType(boolean isphoto) {
        // Only ever shows the progress frame; nothing in this method hides it again.
        if (!isphoto)
            ll_progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Validate.unreg(this);
    }

    @OnClick({R.id.up_load_cover, aom.ju.ss.R.id.submit})
    public void onUpLoadCover(View view) {
        if (view.getId() == aom.ju.ss.R.id.submit) {
            // A second tap within 1000 ms is ignored so one ad is not sent twice.
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            String title = cetTitle.getText().toString().trim();
            String content = cetContent.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                ToastHelper.showToast(this, "标题不能为空");
                return;
            }
            // price and count come from the asynchronous lookups. If either has not arrived or
            // failed, the screen closes instead of posting.
            if (TextUtils.isEmpty(price)) {
                ToastHelper.showToast(getAppContext(), "出错了！");
                finish();
                return;
            }
            if (count <= 0) {
                ToastHelper.showToast(getAppContext(), "出错了！");
                finish();
                return;
            }

            // A list size of exactly one is treated as no picture chosen, and submission stops
            // with a prompt.
            if (filesFragment.getList().size() == 1) {
                NewToastUtilsKt.show("请选择图片");
                return;
            }
            // Example: adType 1 with a member count of 35 sends type "1" and count "35"; adType 0
            // sends type "0".
            getP().sendAD(title, content, filesFragment.getListString(), adType == VIDEO_AD ? "1" : "0", groupId, price, String.valueOf(count));

        }
    }

    /**
     * Sends the same request as submit, but with one given url in place of the fragment's list and
     * without the title, price or count checks.
     */
    public void send(String url) {
        String title = cetTitle.getText().toString().trim();
        String content = cetContent.getText().toString().trim();
        getP().sendAD(title, content, url, adType == VIDEO_AD ? "1" : "0", groupId, price, String.valueOf(count));
    }

    @Override
    public void setImage(String url) {
    }

    @Override
    public void setVideo(String url) {
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the photo request code gets a message; other denials pass silently.
        if (requestCode == RC_CHOOSE_PHOTO) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void setPrice(String price) {
        // Stores the presenter's price for the next submit and logs it.
        this.price = price;
        XLog.e(price);
    }


    public void getGroup(String teamId) {
        // The callback runs later. Code 200 stores the member count, and any other code closes the
        // screen.
        NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team t, Throwable exception) {
                if (code == 200) {
                    count = t.getMemberCount();
                } else {
                    ToastHelper.showToast(getAppContext(), "出错了！");
                    finish();

                }
                // A non-null exception closes the screen as well.
                if (exception != null) {
                    ToastHelper.showToast(getAppContext(), "出错了！");
                    finish();
                }
            }
        });
    }
}
