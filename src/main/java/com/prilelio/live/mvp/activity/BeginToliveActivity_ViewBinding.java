/*
 * Binds the live broadcast activity's layout to that activity's view fields and routes taps on
 * selected views to it. The constructor finds each view by resource id under a root view, casts it
 * to the field's type and stores it on the target. Thirteen views also get a debouncing click
 * listener that passes the tapped view to target.onViewClicked. This object keeps its own
 * reference to each of those thirteen views so unbind can later detach the listeners, after it has
 * nulled every field it filled on the activity.
 */
package com.prilelio.live.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.widget.BaseRecyclerView;
import com.prilelio.live.mvp.ui.CameraPreviewFrameView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the activity plus the clickable views; it is meant to be unbound once, when the activity's
 * views are no longer needed.
 */
public class BeginToliveActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null and uses a null value to detect a
   * second unbind.
   */
  private BeginToliveActivity target;

  /**
   * These view fields copy the clickable views only so unbind can remove their listeners, because
   * the matching activity fields are nulled before that happens.
   */
  private View headViewsView;

  private View ivLiveFabuView;

  private View llLiveCamreView;

  private View llLiveBeautifyView;

  private View llLiveGoodsView;

  private View ivLiveInviteView;

  private View ivLiveFilterView;

  private View headCloseView;

  private View llLiveSendCommentView;

  private View ivShoppingCartView;

  private View llBringGoodsView;

  private View ivCloseGoodsView;

  /**
   * Unlike the other twelve, the submit view has no activity field, so this reference is the only
   * handle on it.
   */
  private View submitView;

  /**
   * Uses the window's decor view as the search root so any view in the activity's content can be
   * found; the content must already be set, or the required lookups below fail.
   */
  public BeginToliveActivity_ViewBinding(BeginToliveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a layout missing any of these ids, or holding one of the wrong
   * view type, makes construction throw instead of leaving a null field.
   */
  public BeginToliveActivity_ViewBinding(final BeginToliveActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view, since each is stored in its own field before
    // the next lookup overwrites it.
    View view;
    // The quoted text only names the field in the error message thrown when the id is absent or
    // the view has another type.
    target.cameraPreviewSurfaceView = Utils.findRequiredViewAsType(source, R.id.cameraPreview_surfaceView, "field 'cameraPreviewSurfaceView'", CameraPreviewFrameView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", HeadImageView.class);
    target.headName = Utils.findRequiredViewAsType(source, R.id.head_name, "field 'headName'", TextView.class);
    target.headId = Utils.findRequiredViewAsType(source, R.id.head_id, "field 'headId'", TextView.class);
    // Looking up the raw view and casting it as a separate step keeps an untyped reference for the
    // listener and the typed one for the activity.
    view = Utils.findRequiredView(source, R.id.head_views, "field 'headViews' and method 'onViewClicked'");
    target.headViews = Utils.castView(view, R.id.head_views, "field 'headViews'", TextView.class);
    headViewsView = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same handler, so the activity must tell them apart
        // by the id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_fabu, "field 'ivLiveFabu' and method 'onViewClicked'");
    target.ivLiveFabu = Utils.castView(view, R.id.iv_live_fabu, "field 'ivLiveFabu'", ImageView.class);
    ivLiveFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The message and field name keep the spelling ll_live_camre exactly, since they must match
    // the activity's field.
    view = Utils.findRequiredView(source, R.id.ll_live_camre, "field 'll_live_camre' and method 'onViewClicked'");
    target.ll_live_camre = Utils.castView(view, R.id.ll_live_camre, "field 'll_live_camre'", LinearLayout.class);
    llLiveCamreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live_beautify, "field 'll_live_beautify' and method 'onViewClicked'");
    target.ll_live_beautify = Utils.castView(view, R.id.ll_live_beautify, "field 'll_live_beautify'", LinearLayout.class);
    llLiveBeautifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live_goods, "field 'll_live_goods' and method 'onViewClicked'");
    target.ll_live_goods = Utils.castView(view, R.id.ll_live_goods, "field 'll_live_goods'", LinearLayout.class);
    llLiveGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_invite, "field 'iv_live_invite' and method 'onViewClicked'");
    target.iv_live_invite = Utils.castView(view, R.id.iv_live_invite, "field 'iv_live_invite'", ImageView.class);
    ivLiveInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_filter, "field 'ivLiveFilter' and method 'onViewClicked'");
    target.ivLiveFilter = Utils.castView(view, R.id.iv_live_filter, "field 'ivLiveFilter'", ImageView.class);
    ivLiveFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_close, "field 'headClose' and method 'onViewClicked'");
    target.headClose = Utils.castView(view, R.id.head_close, "field 'headClose'", ImageView.class);
    headCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only stored for the activity to update; no click handling is attached to
    // them.
    target.svComment = Utils.findRequiredViewAsType(source, R.id.sv_comment, "field 'svComment'", ScrollView.class);
    target.llLiveCommentNum = Utils.findRequiredViewAsType(source, R.id.ll_live_comment_num, "field 'llLiveCommentNum'", TextView.class);
    target.llLiveComment = Utils.findRequiredViewAsType(source, R.id.ll_live_comment, "field 'llLiveComment'", LinearLayout.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.tvLiveNotice = Utils.findRequiredViewAsType(source, R.id.tv_live_notice, "field 'tvLiveNotice'", TextView.class);
    // The send-comment row is clickable, while the comment list and count just above it are not.
    view = Utils.findRequiredView(source, R.id.ll_live_send_comment, "field 'llLiveSendComment' and method 'onViewClicked'");
    target.llLiveSendComment = Utils.castView(view, R.id.ll_live_send_comment, "field 'llLiveSendComment'", LinearLayout.class);
    llLiveSendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here the gift, bottom bar, submit area, rank list and room views are bound as plain
    // fields.
    target.ivAliveGifts = Utils.findRequiredViewAsType(source, R.id.iv_alive_gifts, "field 'ivAliveGifts'", ImageView.class);
    target.bottom_bar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottom_bar'", LinearLayout.class);
    target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
    target.rl_submit = Utils.findRequiredViewAsType(source, R.id.rl_submit, "field 'rl_submit'", RelativeLayout.class);
    target.rvGiftRank = Utils.findRequiredViewAsType(source, R.id.rv_gift_rank, "field 'rvGiftRank'", BaseRecyclerView.class);
    target.tvInterRoom = Utils.findRequiredViewAsType(source, R.id.tv_inter_room, "field 'tvInterRoom'", TextView.class);
    // The shopping cart, bring-goods row and close-goods icon below all share onViewClicked with
    // the other clickable views.
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "field 'iv_shopping_cart' and method 'onViewClicked'");
    target.iv_shopping_cart = Utils.castView(view, R.id.iv_shopping_cart, "field 'iv_shopping_cart'", ImageView.class);
    ivShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bring_goods, "field 'll_bring_goods' and method 'onViewClicked'");
    target.ll_bring_goods = Utils.castView(view, R.id.ll_bring_goods, "field 'll_bring_goods'", LinearLayout.class);
    llBringGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The goods title, price and image are display fields for the activity to fill; they take no
    // clicks.
    target.item_goods_title = Utils.findRequiredViewAsType(source, R.id.item_goods_title, "field 'item_goods_title'", TextView.class);
    target.item_goods_price = Utils.findRequiredViewAsType(source, R.id.item_goods_price, "field 'item_goods_price'", TextView.class);
    target.item_goods_img = Utils.findRequiredViewAsType(source, R.id.item_goods_img, "field 'item_goods_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_goods, "field 'iv_close_goods' and method 'onViewClicked'");
    target.iv_close_goods = Utils.castView(view, R.id.iv_close_goods, "field 'iv_close_goods'", ImageView.class);
    ivCloseGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_show_shopping = Utils.findRequiredViewAsType(source, R.id.tv_show_shopping, "field 'tv_show_shopping'", TextView.class);
    target.ll_show_shopping = Utils.findRequiredViewAsType(source, R.id.ll_show_shopping, "field 'll_show_shopping'", LinearLayout.class);
    target.ll_gift_container = Utils.findRequiredViewAsType(source, R.id.ll_gift_container, "field 'll_gift_container'", LinearLayout.class);
    // The field is named mGiftAnimSIV, but the layout id it is bound from is svga_gift.
    target.mGiftAnimSIV = Utils.findRequiredViewAsType(source, R.id.svga_gift, "field 'mGiftAnimSIV'", SVGAImageView.class);
    // The submit view is looked up only to attach the shared click handler; the activity keeps no
    // field for it.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Order matters: the target is detached first, then its fields are nulled, then listeners are
   * removed through this object's own view references.
   */
  @Override
  public void unbind() {
    BeginToliveActivity target = this.target;
    // A second call finds the target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before anything else means a repeat call fails at the check above
    // even though the remaining steps are still running.
    this.target = null;

    // Nulling each field drops the activity's hold on its views; any later use of these fields in
    // the activity sees null.
    target.cameraPreviewSurfaceView = null;
    target.headImg = null;
    target.headName = null;
    target.headId = null;
    target.headViews = null;
    target.ivLiveFabu = null;
    target.ll_live_camre = null;
    target.ll_live_beautify = null;
    target.ll_live_goods = null;
    target.iv_live_invite = null;
    target.ivLiveFilter = null;
    target.headClose = null;
    target.svComment = null;
    target.llLiveCommentNum = null;
    target.llLiveComment = null;
    target.tvLiveTitle = null;
    target.tvLiveNotice = null;
    target.llLiveSendComment = null;
    target.ivAliveGifts = null;
    target.bottom_bar = null;
    target.ll_button = null;
    target.rl_submit = null;
    target.rvGiftRank = null;
    target.tvInterRoom = null;
    target.iv_shopping_cart = null;
    target.ll_bring_goods = null;
    target.item_goods_title = null;
    target.item_goods_price = null;
    target.item_goods_img = null;
    target.iv_close_goods = null;
    target.tv_show_shopping = null;
    target.ll_show_shopping = null;
    target.ll_gift_container = null;
    target.mGiftAnimSIV = null;

    // Each anonymous listener captured the activity, so removing it keeps the views from holding
    // the activity after unbinding.
    headViewsView.setOnClickListener(null);
    headViewsView = null;
    ivLiveFabuView.setOnClickListener(null);
    ivLiveFabuView = null;
    llLiveCamreView.setOnClickListener(null);
    llLiveCamreView = null;
    llLiveBeautifyView.setOnClickListener(null);
    llLiveBeautifyView = null;
    llLiveGoodsView.setOnClickListener(null);
    llLiveGoodsView = null;
    ivLiveInviteView.setOnClickListener(null);
    ivLiveInviteView = null;
    ivLiveFilterView.setOnClickListener(null);
    ivLiveFilterView = null;
    headCloseView.setOnClickListener(null);
    headCloseView = null;
    llLiveSendCommentView.setOnClickListener(null);
    llLiveSendCommentView = null;
    ivShoppingCartView.setOnClickListener(null);
    ivShoppingCartView = null;
    llBringGoodsView.setOnClickListener(null);
    llBringGoodsView = null;
    ivCloseGoodsView.setOnClickListener(null);
    ivCloseGoodsView = null;
    // Submit is cleared last, and with it this object holds no views and no target.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
