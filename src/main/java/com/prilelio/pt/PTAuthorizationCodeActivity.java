/*
 * Lets the user enter an authorization code and submit it with a phone number read from the disk
 * cache, then opens the points mall screen on success. The code field fills from the clipboard on
 * a long press and copies every change into authCode, which the send button checks before
 * submitting. The get-code button opens an external app through a custom URI when that app is
 * installed and can handle it. Otherwise it sends the user to a store page. Submission goes
 * through the presenter, which calls authCodeAccepted back only on success.
 */
package com.prilelio.pt;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.mall.Utils.PwdEditText;
import com.prilelio.mall.activity.PTMallActivity;
import com.prilelio.mall.dialog.ToastDialog;
import com.netease.nim.demo.common.util.sys.InstallUtil;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;

import java.util.List;

public class PTAuthorizationCodeActivity extends BaseActivity<PTAuthorizationCodePresenter> implements
        PTAuthorizationCodeView {
    @BindView(R.id.edt)
    PwdEditText edt;


    /**
     * Updated by the text-change listener. While it is empty, submission is refused with a prompt.
     */
    private String authCode = "";
    private String phone = "";
    /**
     * The same custom-scheme URI is first checked in schemeValid and then used to launch the
     * external app.
     */
    private String intentUri = "pttq_app://com.xhkj.signedblock/authCode?type=1";//启动普天同签app的intent_uri

    @Override
    public void initData(Bundle savedInstanceState) {
        edt.setFocusable(true);
        // A long press replaces the whole field with clipboard text. Returning true consumes the
        // event, so the default long-click handling does not also run.
        edt.setOnLongClickListener(view -> {
            edt.setText(ClipboardUtil.paste(getAppContext()));
            return true;
        });
        // The lambda parameter shadows the field, so the qualified this is needed to store the
        // value.
        edt.setOnTextChangeListener(authCode -> {
            PTAuthorizationCodeActivity.this.authCode = authCode;
        });

    }

    @Override
    protected String title() {
        return "普天同签授权码";
    }

    @Override
    protected int bgColor() {
        return R.color.toolBarColor;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pt_authorization_code;
    }

    @Override
    public PTAuthorizationCodePresenter newP() {
        return new PTAuthorizationCodePresenter();
    }


    /**
     * One handler serves both buttons and dispatches on the clicked view's id.
     */
    @OnClick({R.id.tv_get_sqm, R.id.tv_send_sq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_sqm:
                getSqm();
                break;
            case R.id.tv_send_sq:
                if (TextUtils.isEmpty(authCode)) {
                    ToastDialog.show(this, "请先输入授权码~");
                    return;
                }
                // The phone is read from the cache on every submit, so a value stored after the
                // screen opened is still picked up.
                phone = DiskCache.getInstance(getAppContext()).get("phone");
                getP().addAuthCode(this, authCode, phone);
                break;
        }
    }


    @Override
    public void authCodeAccepted(JSONObject result) {
        //授权成功，跳转到积分商城
        Router.newIntent(this)
                .putString("title","普天积分商城")
                .putString("shopId","75")
                .to(PTMallActivity.class)
                .launch();
        // Closing this screen means Back from the mall does not return to code entry.
        finish();
    }


    /**
     * 跳转到普天同签app获取授权码
     */
    private void getSqm() {
        // The install check comes first. An installed app that cannot resolve the URI gets an
        // update prompt instead of a failing startActivity.
        if (InstallUtil.isAppInstalled(getAppContext(), "com.xhkj.signedblock")) {
            if (schemeValid()) {
                //普天同签
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(this.intentUri));
                // Passes this app's display name to the launched app.
                intent.putExtra("otherAppIntoTag", getAppContext().getString(R.string.app_name));
                // Starts the other app in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                ToastDialog.show(this, "跳转异常,请先到应用市场更新到最新版本");
            }

        } else {
            ToastDialog.show(this, "请先下载普天同签app才能进行此操作~");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + "com.xhkj.signedblock"));
            // Resolving before startActivity avoids ActivityNotFoundException when no store app
            // exists. The same intent is then retried with a web URL, and if nothing handles that
            // either, a toast is shown.
            if (intent.resolveActivity(getPackageManager()) != null) {
                //可以接收
                startActivity(intent);
            } else {
                // 没有应用市场，通过浏览器跳转下载
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.xhkj.signedblock"));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    //有浏览器
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("您还没安装应用市场或浏览器，暂无法更新");
                }
            }


        }
    }


    //判断intent_uri是否有效
    private boolean schemeValid() {
        PackageManager packageManager = getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(this.intentUri));
        // Any non-empty match means some activity handles the scheme. The flag only adds signature
        // data to each result and does not change which activities match.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.GET_SIGNATURES);
        if (activities != null && activities.size() > 0) {
            return true;//普天同签app还存在
        } else {
            return false;
        }
    }
}
