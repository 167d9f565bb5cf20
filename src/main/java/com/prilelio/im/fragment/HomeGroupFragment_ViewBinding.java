/*
 * Wires the views of a HomeGroupFragment layout to the fragment's fields and click handlers, and
 * later undoes that wiring. The constructor looks up each view by id under the given root and
 * casts it to the field's declared type. For clickable views it also attaches a debouncing
 * listener that forwards the click to the fragment method of the same name. Each clickable view is
 * also kept in a private field here, so that unbind, which may run only once, can detach those
 * listeners after clearing the fragment's view fields.
 */
package com.prilelio.im.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.R;
import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.im.widget.VerticalScrollTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeGroupFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind nulls it, so a null value means
   * the bindings were already cleared.
   */
  private HomeGroupFragment target;

  /**
   * This and the following view fields hold only the thirteen views that received click listeners.
   * unbind can then reach them, even views such as ll_university that have no field on the
   * fragment.
   */
  private View viewTvHomeCity;

  private View viewLlSearch;

  private View viewIvHomeAdd;

  private View viewLlHotGroup;

  private View viewLlNetfamousGroup;

  private View viewLlNearGroup;

  private View viewLlDynamicsGroup;

  private View viewLlMyGroup;

  private View viewRlLive;

  private View viewRlShortVideo;

  private View viewIvSystemMsg;

  private View viewLlUniversity;

  private View viewTvGroupMore;

  /**
   * source is the root view that is searched by id. Every lookup is required: if an id is not
   * found under source, the ButterKnife lookup throws, and the description string names the field
   * and method so the message points at the missing binding.
   */
  public HomeGroupFragment_ViewBinding(final HomeGroupFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable binding takes four steps: find the view, cast it and assign it to the
    // fragment field, keep it in the local field for unbind, then attach a
    // DebouncingOnClickListener whose doClick calls the fragment handler with the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_home_city, "field 'tv_home_city' and method 'tv_home_city'");
    target.tv_home_city = Utils.castView(view, R.id.tv_home_city, "field 'tv_home_city'", TextView.class);
    viewTvHomeCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_home_city(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'll_search'");
    // ll_search is cast to TextView, so the view with this id in the layout must be a TextView or
    // the cast fails.
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", TextView.class);
    viewLlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_search(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_add, "field 'iv_home_add' and method 'iv_home_add'");
    target.iv_home_add = Utils.castView(view, R.id.iv_home_add, "field 'iv_home_add'", ImageView.class);
    viewIvHomeAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_home_add(p0);
      }
    });
    // Views without a click handler, like banner, are found and cast in one call and get no field
    // here, since unbind only needs to null them on the fragment.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_hot_group, "field 'll_hot_group' and method 'll_hot_group'");
    target.ll_hot_group = Utils.castView(view, R.id.ll_hot_group, "field 'll_hot_group'", LinearLayout.class);
    viewLlHotGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_hot_group(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_netfamous_group, "field 'll_netfamous_group' and method 'll_netfamous_group'");
    target.ll_netfamous_group = Utils.castView(view, R.id.ll_netfamous_group, "field 'll_netfamous_group'", LinearLayout.class);
    viewLlNetfamousGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_netfamous_group(p0);
      }
    });
    // root is bound as a plain View from the id root_view, so any view type is accepted and no
    // cast is checked.
    target.root = Utils.findRequiredView(source, R.id.root_view, "field 'root'");
    view = Utils.findRequiredView(source, R.id.ll_near_group, "field 'll_near_group' and method 'll_near_group'");
    target.ll_near_group = Utils.castView(view, R.id.ll_near_group, "field 'll_near_group'", LinearLayout.class);
    viewLlNearGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_near_group(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dynamics_group, "field 'll_dynamics_group' and method 'll_dynamics_group'");
    target.ll_dynamics_group = Utils.castView(view, R.id.ll_dynamics_group, "field 'll_dynamics_group'", LinearLayout.class);
    viewLlDynamicsGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_dynamics_group(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_group, "field 'll_my_group' and method 'll_my_group'");
    target.ll_my_group = Utils.castView(view, R.id.ll_my_group, "field 'll_my_group'", LinearLayout.class);
    viewLlMyGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_my_group(p0);
      }
    });
    target.rv_classify_group = Utils.findRequiredViewAsType(source, R.id.rv_classify_group, "field 'rv_classify_group'", BaseRecyclerView.class);
    target.rv_immsg = Utils.findRequiredViewAsType(source, R.id.rv_immsg, "field 'rv_immsg'", BaseRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_live, "field 'rl_live' and method 'rl_live'");
    target.rl_live = Utils.castView(view, R.id.rl_live, "field 'rl_live'", RelativeLayout.class);
    viewRlLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_live(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_short_video, "field 'rl_short_video' and method 'rl_short_video'");
    target.rl_short_video = Utils.castView(view, R.id.rl_short_video, "field 'rl_short_video'", RelativeLayout.class);
    viewRlShortVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_short_video(p0);
      }
    });
    target.ll_home_msg_tip = Utils.findRequiredViewAsType(source, R.id.ll_home_msg_tip, "field 'll_home_msg_tip'", LinearLayout.class);
    // tv_home_msg_tip must be a VerticalScrollTextView in the layout for this cast to pass.
    target.tv_home_msg_tip = Utils.findRequiredViewAsType(source, R.id.tv_home_msg_tip, "field 'tv_home_msg_tip'", VerticalScrollTextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_system_msg, "field 'iv_system_msg' and method 'iv_system_msg'");
    target.iv_system_msg = Utils.castView(view, R.id.iv_system_msg, "field 'iv_system_msg'", ImageView.class);
    viewIvSystemMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_system_msg(p0);
      }
    });
    target.system_msg_red_dot = Utils.findRequiredViewAsType(source, R.id.system_msg_red_dot, "field 'system_msg_red_dot'", TextView.class);
    target.ll_msg_empty = Utils.findRequiredViewAsType(source, R.id.ll_msg_empty, "field 'll_msg_empty'", LinearLayout.class);
    // ll_university and tv_group_more are bound only for their click handlers. The fragment gets
    // no field for them, so unbind only detaches their listeners.
    view = Utils.findRequiredView(source, R.id.ll_university, "method 'll_university'");
    viewLlUniversity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_university(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_more, "method 'tv_group_more'");
    viewTvGroupMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_group_more(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the rest of the method still
    // has the fragment while this binding already counts as cleared.
    HomeGroupFragment target = this.target;
    // A second unbind call finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so the fragment no longer holds these views after
    // unbind.
    target.tv_home_city = null;
    target.ll_search = null;
    target.iv_home_add = null;
    target.banner = null;
    target.ll_hot_group = null;
    target.ll_netfamous_group = null;
    target.root = null;
    target.ll_near_group = null;
    target.ll_dynamics_group = null;
    target.ll_my_group = null;
    target.rv_classify_group = null;
    target.rv_immsg = null;
    target.rl_live = null;
    target.rl_short_video = null;
    target.ll_home_msg_tip = null;
    target.tv_home_msg_tip = null;
    target.refreshLayout = null;
    target.iv_system_msg = null;
    target.system_msg_red_dot = null;
    target.ll_msg_empty = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the fragment. The local view fields are then nulled as well.
    viewTvHomeCity.setOnClickListener(null);
    viewTvHomeCity = null;
    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
    viewIvHomeAdd.setOnClickListener(null);
    viewIvHomeAdd = null;
    viewLlHotGroup.setOnClickListener(null);
    viewLlHotGroup = null;
    viewLlNetfamousGroup.setOnClickListener(null);
    viewLlNetfamousGroup = null;
    viewLlNearGroup.setOnClickListener(null);
    viewLlNearGroup = null;
    viewLlDynamicsGroup.setOnClickListener(null);
    viewLlDynamicsGroup = null;
    viewLlMyGroup.setOnClickListener(null);
    viewLlMyGroup = null;
    viewRlLive.setOnClickListener(null);
    viewRlLive = null;
    viewRlShortVideo.setOnClickListener(null);
    viewRlShortVideo = null;
    viewIvSystemMsg.setOnClickListener(null);
    viewIvSystemMsg = null;
    viewLlUniversity.setOnClickListener(null);
    viewLlUniversity = null;
    viewTvGroupMore.setOnClickListener(null);
    viewTvGroupMore = null;
  }
}
