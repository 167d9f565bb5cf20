/*
 * Shows one web page in a full-screen WebView. The caller passes the title and address as intent
 * extras through startWebViewActivity. initData pads the status bar, turns on JavaScript and DOM
 * storage, keeps navigation inside the WebView and loads the address. If no title was passed, the
 * page's own title fills the toolbar. Back presses walk the WebView history before the screen
 * closes, and onDestroy releases the WebView.
 */
package com.prilelio.im.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.widget.LollipopFixedWebView;

/**
 * 网页页面：协议、说明和活动页。标题和地址由 startWebViewActivity 传入，
 * 页内链接在本页打开，返回键先回退网页历史。
 */
public class WebViewActivity extends BaseActivity {
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.webview)
    LollipopFixedWebView mWebView;

    /**
     * @param title 标题栏文字
     * @param url   要打开的网页地址
     */
    public static void startWebViewActivity(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    protected String title() {
        // A missing extra becomes "" so that onReceivedTitle can test for "no title passed" with a
        // single isEmpty call.
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        return title == null ? "" : title;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport plus overview mode scales pages laid out for a wide screen down to the
        // screen width, instead of opening them zoomed in.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient makes followed links load in this WebView rather than opening
        // outside the app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // 没有传入标题时用网页自己的标题
                if (title().isEmpty() && pageTitle != null) {
                    setToolBarTitle(pageTitle);
                }
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A null or empty address leaves the WebView blank instead of loading anything.
        if (url != null && !url.isEmpty()) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // canGoBack is true once the user has followed a link, so a back press returns to the
        // previous page first. The activity closes only when there is no history left.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The WebView is destroyed before super.onDestroy, while the activity still holds it.
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
