/*
 * Binds PreviewImgActivity's views with Butter Knife: the constructor looks up each annotated view
 * in a source view and assigns it to the activity's field, and unbind() clears those fields again.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.widget.CustomViewPager;

public class PreviewImgActivity_ViewBinding implements Unbinder {
  private PreviewImgActivity target;

  public PreviewImgActivity_ViewBinding(PreviewImgActivity target) {
    // Without an explicit source, views are looked up in the window's decor view, so the content
    // layout must already be set.
    this(target,target.getWindow().getDecorView());
  }

  public PreviewImgActivity_ViewBinding(PreviewImgActivity target, View source) {
    this.target = target;

    // The findRequired helpers throw if the id is absent, naming the field in the message; the
    // typed variant also checks the view's class.
    target.vStatusBar = Utils.findRequiredView(source,R.id.v_status_bar,"field 'vStatusBar'");
    target.iv_back = Utils.findRequiredViewAsType(source,com.prilelio.im.R.id.iv_back,"field 'iv_back'",ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source,com.prilelio.im.R.id.viewPager,"field 'viewPager'",CustomViewPager.class);
    target.tvShowNum = Utils.findRequiredViewAsType(source,com.prilelio.im.R.id.tv_show_num,"field 'tvShowNum'",TextView.class);
  }

  @Override
  public void unbind() {
    PreviewImgActivity target=this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target==null)throw new IllegalStateException("Bindings already cleared.");
    this.target=null;

    target.vStatusBar=null;
    target.iv_back=null;
    target.viewPager=null;
    target.tvShowNum=null;
 }
}
