/*
 * Finds each view the activity displays inside a root view and stores it in the matching activity
 * field, then clears those fields on unbind. The one-argument constructor uses the activity
 * window's decor view as that root. Ids for the status bar and submit button come from aom.ju.ss.R
 * and the rest from com.prilelio.im.R. Each lookup uses Butterknife's findRequired helpers, which
 * throw naming the field when a view is missing or of the wrong type.
 */
package com.prilelio.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.video.NewJYVideoPlayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private CourseDetailActivity target;

  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    // Searches the whole window, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public CourseDetailActivity_ViewBinding(CourseDetailActivity target, View source) {
    this.target = target;

    // The status-bar view needs no cast, so it uses the untyped lookup.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    target.iv_back = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.iv_back_arrow, "field 'iv_back'", ImageView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.tv_course_name = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_course_name, "field 'tv_course_name'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_course_info = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_course_info, "field 'tv_course_info'", TextView.class);
    target.tv_course_price = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_course_price, "field 'tv_course_price'", TextView.class);
    target.tv_course_validitytime = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.tv_course_validitytime, "field 'tv_course_validitytime'", TextView.class);
    target.base_recycler_view = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.base_recycler_view, "field 'base_recycler_view'", BaseRecyclerView.class);
    target.myJzvdStd = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.jz_video, "field 'myJzvdStd'", NewJYVideoPlayer.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.prilelio.im.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CourseDetailActivity target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the activity's fields no longer point at the views after
    // unbind.
    target.vStatusBar = null;
    target.iv_back = null;
    target.submit = null;
    target.tv_course_name = null;
    target.tv_user_name = null;
    target.tv_course_info = null;
    target.tv_course_price = null;
    target.tv_course_validitytime = null;
    target.base_recycler_view = null;
    target.myJzvdStd = null;
    target.refreshLayout = null;
  }
}
