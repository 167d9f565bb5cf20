/*
 * Connects NewLiveActivity to its layout: it looks up the activity's views by id, assigns them to
 * the activity's fields, and routes clicks on ten views to the activity's single onViewClicked
 * method. unbind() clears every assigned field and then detaches the ten listeners through
 * references this class kept. It may run only once. A binding must be created after the layout is
 * in place, or the required lookups fail.
 */
package com.prilelio.live.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilelio.im.widget.BaseRecyclerView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.opensource.svgaplayer.SVGAImageView;

public class NewLiveActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind(); null marks the binding as already
   * released.
   */
  private NewLiveActivity target;

  /**
   * This class holds one reference per click target. The ic_create_live and ll_live_send_comment
   * views have no activity field, so these references are the only way unbind() can detach their
   * listeners.
   */
  private View headImgClickView;

  private View headViewsClickView;

  private View headCloseClickView;

  private View ivAliveGiftsClickView;

  private View ivShareClickView;

  private View ivShoppingCartClickView;

  private View llBringGoodsClickView;

  private View ivCloseGoodsClickView;

  private View icCreateLiveClickView;

  private View llLiveSendCommentClickView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole activity
   * hierarchy.
   */
  public NewLiveActivity_ViewBinding(NewLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id throws IllegalStateException naming the quoted field or
   * method, and the AsType variants also throw on a class mismatch, so layout changes to any of
   * these ids show up here.
   */
  public NewLiveActivity_ViewBinding(final NewLiveActivity target, View source) {
    this.target = target;

    target.CoverView = Utils.findRequiredViewAsType(source, R.id.CoverView, "field 'CoverView'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.LoadingView, "field 'loadingView'", LinearLayout.class);
    // Kept as a plain View with no cast, so any view type with this id is accepted.
    target.mCoverView = Utils.findRequiredView(source, R.id.ll_CoverView, "field 'mCoverView'");
    target.StatInfoTextView = Utils.findRequiredViewAsType(source, R.id.StatInfoTextView, "field 'StatInfoTextView'", TextView.class);
    // Clickable fields follow one pattern: find the plain view, cast it to the field's type, store
    // it for unbind(), then attach the listener.
    View view = Utils.findRequiredView(source, R.id.head_img, "field 'headImg' and method 'onViewClicked'");
    target.headImg = Utils.castView(view, R.id.head_img, "field 'headImg'", HeadImageView.class);
    headImgClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first has been
    // handled. Every listener here forwards to the same onViewClicked, which must distinguish
    // sources by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headName = Utils.findRequiredViewAsType(source, R.id.head_name, "field 'headName'", TextView.class);
    target.headId = Utils.findRequiredViewAsType(source, R.id.head_id, "field 'headId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_views, "field 'headViews' and method 'onViewClicked'");
    target.headViews = Utils.castView(view, R.id.head_views, "field 'headViews'", TextView.class);
    headViewsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_close, "field 'headClose' and method 'onViewClicked'");
    target.headClose = Utils.castView(view, R.id.head_close, "field 'headClose'", ImageView.class);
    headCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svComment = Utils.findRequiredViewAsType(source, R.id.sv_comment, "field 'svComment'", ScrollView.class);
    // Bound as a TextView, so the view with this id must be a TextView or binding fails.
    target.llLiveCommentNum = Utils.findRequiredViewAsType(source, R.id.ll_live_comment_num, "field 'llLiveCommentNum'", TextView.class);
    target.llLiveComment = Utils.findRequiredViewAsType(source, R.id.ll_live_comment, "field 'llLiveComment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_alive_gifts, "field 'ivAliveGifts' and method 'onViewClicked'");
    target.ivAliveGifts = Utils.castView(view, R.id.iv_alive_gifts, "field 'ivAliveGifts'", ImageView.class);
    ivAliveGiftsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvGiftRank = Utils.findRequiredViewAsType(source, R.id.rv_gift_rank, "field 'rvGiftRank'", BaseRecyclerView.class);
    target.headFollow = Utils.findRequiredViewAsType(source, R.id.head_follow, "field 'headFollow'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInterRoom = Utils.findRequiredViewAsType(source, R.id.tv_inter_room, "field 'tvInterRoom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "field 'iv_shopping_cart' and method 'onViewClicked'");
    target.iv_shopping_cart = Utils.castView(view, R.id.iv_shopping_cart, "field 'iv_shopping_cart'", ImageView.class);
    ivShoppingCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_vip_group = Utils.findRequiredViewAsType(source, R.id.ll_vip_group, "field 'll_vip_group'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bring_goods, "field 'll_bring_goods' and method 'onViewClicked'");
    target.ll_bring_goods = Utils.castView(view, R.id.ll_bring_goods, "field 'll_bring_goods'", LinearLayout.class);
    llBringGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.item_goods_title = Utils.findRequiredViewAsType(source, R.id.item_goods_title, "field 'item_goods_title'", TextView.class);
    target.item_goods_price = Utils.findRequiredViewAsType(source, R.id.item_goods_price, "field 'item_goods_price'", TextView.class);
    target.item_goods_img = Utils.findRequiredViewAsType(source, R.id.item_goods_img, "field 'item_goods_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_goods, "field 'iv_close_goods' and method 'onViewClicked'");
    target.iv_close_goods = Utils.castView(view, R.id.iv_close_goods, "field 'iv_close_goods'", ImageView.class);
    ivCloseGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_show_shopping = Utils.findRequiredViewAsType(source, R.id.tv_show_shopping, "field 'tv_show_shopping'", TextView.class);
    target.ll_show_shopping = Utils.findRequiredViewAsType(source, R.id.ll_show_shopping, "field 'll_show_shopping'", LinearLayout.class);
    target.ll_gift_container = Utils.findRequiredViewAsType(source, R.id.ll_gift_container, "field 'll_gift_container'", LinearLayout.class);
    // The field name does not match the layout id; the view is found by svga_gift.
    target.mGiftAnimSIV = Utils.findRequiredViewAsType(source, R.id.svga_gift, "field 'mGiftAnimSIV'", SVGAImageView.class);
    // This view and the next are bound for clicks only: no activity field is set, and only the
    // click-view references keep them reachable.
    view = Utils.findRequiredView(source, R.id.ic_create_live, "method 'onViewClicked'");
    icCreateLiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live_send_comment, "method 'onViewClicked'");
    llLiveSendCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewLiveActivity target = this.target;
    // Calling unbind() twice throws here, without repeating any of the clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // One line per activity field assigned in the constructor, in the same order, releasing the
    // activity's references to these views. Any new binding needs a matching line here.
    target.CoverView = null;
    target.loadingView = null;
    target.mCoverView = null;
    target.StatInfoTextView = null;
    target.headImg = null;
    target.headName = null;
    target.headId = null;
    target.headViews = null;
    target.headClose = null;
    target.svComment = null;
    target.llLiveCommentNum = null;
    target.llLiveComment = null;
    target.ivAliveGifts = null;
    target.rvGiftRank = null;
    target.headFollow = null;
    target.tvLike = null;
    target.tvShare = null;
    target.ivLike = null;
    target.ivShare = null;
    target.tvInterRoom = null;
    target.iv_shopping_cart = null;
    target.ll_vip_group = null;
    target.ll_bring_goods = null;
    target.item_goods_title = null;
    target.item_goods_price = null;
    target.item_goods_img = null;
    target.iv_close_goods = null;
    target.tv_show_shopping = null;
    target.ll_show_shopping = null;
    target.ll_gift_container = null;
    target.mGiftAnimSIV = null;

    // Listeners are detached last, using this class's own references because the activity fields
    // are already null. Removing them drops the anonymous listeners, each of which captured the
    // target.
    headImgClickView.setOnClickListener(null);
    headImgClickView = null;
    headViewsClickView.setOnClickListener(null);
    headViewsClickView = null;
    headCloseClickView.setOnClickListener(null);
    headCloseClickView = null;
    ivAliveGiftsClickView.setOnClickListener(null);
    ivAliveGiftsClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    ivShoppingCartClickView.setOnClickListener(null);
    ivShoppingCartClickView = null;
    llBringGoodsClickView.setOnClickListener(null);
    llBringGoodsClickView = null;
    ivCloseGoodsClickView.setOnClickListener(null);
    ivCloseGoodsClickView = null;
    icCreateLiveClickView.setOnClickListener(null);
    icCreateLiveClickView = null;
    llLiveSendCommentClickView.setOnClickListener(null);
    llLiveSendCommentClickView = null;
  }
}
