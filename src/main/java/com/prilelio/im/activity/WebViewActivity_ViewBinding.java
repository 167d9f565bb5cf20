/*
 * Butter Knife binding that looks up the status-bar view and the LollipopFixedWebView for
 * WebViewActivity, with the one-argument constructor searching the window's decor view.
 */
package com.prilelio.im.activity;

import android.view.View;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.widget.LollipopFixedWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    // The lookup checks the type, so a webview id bound to another view class throws instead of
    // assigning.
    target.mWebView = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.webview, "field 'mWebView'", LollipopFixedWebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // unbind works once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBar = null;
    target.mWebView = null;
  }
}
