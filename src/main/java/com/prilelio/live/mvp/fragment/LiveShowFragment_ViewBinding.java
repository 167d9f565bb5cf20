/*
 * Binds the views of a live-show layout into the fields of a LiveShowFragment and sends clicks on
 * eleven of them to the fragment's single onViewClicked method. The constructor looks up each view
 * by resource id under the given root and casts it to the field's type. For each clickable view it
 * adds a debouncing listener and keeps the view in a private field. unbind must run once after
 * construction: it nulls every bound fragment field and detaches each stored listener, and a
 * second call throws.
 */
package com.prilelio.live.mvp.fragment;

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
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.pili.pldroid.player.widget.PLVideoView;

public class LiveShowFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private LiveShowFragment target;

  /**
   * Each of these click fields holds a view that was given a listener, so unbind can still remove
   * the listener after the fragment's own field for that view has been nulled.
   */
  private View headImgClick;
  private View headViewsClick;
  private View headCloseClick;
  private View aliveGiftsClick;
  private View shareClick;
  private View shoppingCartClick;
  private View intoMoreLiveClick;
  private View bringGoodsClick;
  private View closeGoodsClick;
  private View liveSendCommentClick;
  private View createLiveClick;

  /**
   * source is the root view that is searched by id. The quoted strings only name the field or
   * method in the error Butter Knife raises when a required view is absent or is not of the
   * requested type, so a layout missing any of these ids fails here rather than later.
   */
  public LiveShowFragment_ViewBinding(final LiveShowFragment target, View source) {
    this.target = target;

    target.CoverView = Utils.findRequiredViewAsType(source, R.id.CoverView, "field 'CoverView'", ImageView.class);
    target.iv_aliveCover = Utils.findRequiredViewAsType(source, R.id.iv_aliveCover, "field 'iv_aliveCover'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.LoadingView, "field 'loadingView'", LinearLayout.class);
    target.mStatInfoTextView = Utils.findRequiredViewAsType(source, R.id.StatInfoTextView, "field 'mStatInfoTextView'", TextView.class);
    // A reused holder: each clickable view is fetched untyped first, so that the same instance can
    // be cast into the fragment field, stored in a click field for unbind, and given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.head_img, "field 'headImg' and method 'onViewClicked'");
    target.headImg = Utils.castView(view, R.id.head_img, "field 'headImg'", HeadImageView.class);
    headImgClick = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
    // still being debounced. It then calls doClick, which passes the clicked view on, so
    // onViewClicked has to tell the eleven sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // headName and headId are only bound, not clickable, so no click field is kept for them; the
    // same holds for every plain findRequiredViewAsType line below.
    target.headName = Utils.findRequiredViewAsType(source, R.id.head_name, "field 'headName'", TextView.class);
    target.headId = Utils.findRequiredViewAsType(source, R.id.head_id, "field 'headId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_views, "field 'headViews' and method 'onViewClicked'");
    target.headViews = Utils.castView(view, R.id.head_views, "field 'headViews'", TextView.class);
    headViewsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_close, "field 'headClose' and method 'onViewClicked'");
    target.headClose = Utils.castView(view, R.id.head_close, "field 'headClose'", ImageView.class);
    headCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svComment = Utils.findRequiredViewAsType(source, R.id.sv_comment, "field 'svComment'", ScrollView.class);
    target.llLiveCommentNum = Utils.findRequiredViewAsType(source, R.id.ll_live_comment_num, "field 'llLiveCommentNum'", TextView.class);
    target.llLiveComment = Utils.findRequiredViewAsType(source, R.id.ll_live_comment, "field 'llLiveComment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_alive_gifts, "field 'ivAliveGifts' and method 'onViewClicked'");
    target.ivAliveGifts = Utils.castView(view, R.id.iv_alive_gifts, "field 'ivAliveGifts'", ImageView.class);
    aliveGiftsClick = view;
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
    shareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInterRoom = Utils.findRequiredViewAsType(source, R.id.tv_inter_room, "field 'tvInterRoom'", TextView.class);
    // The description names the field as it is declared on the fragment, iv_shopping_cart, so the
    // error text matches the fragment's own field name.
    view = Utils.findRequiredView(source, R.id.iv_shopping_cart, "field 'iv_shopping_cart' and method 'onViewClicked'");
    target.iv_shopping_cart = Utils.castView(view, R.id.iv_shopping_cart, "field 'iv_shopping_cart'", ImageView.class);
    shoppingCartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_vip_group = Utils.findRequiredViewAsType(source, R.id.ll_vip_group, "field 'll_vip_group'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_into_more_live, "field 'll_into_more_live' and method 'onViewClicked'");
    target.ll_into_more_live = Utils.castView(view, R.id.ll_into_more_live, "field 'll_into_more_live'", RelativeLayout.class);
    intoMoreLiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bring_goods, "field 'll_bring_goods' and method 'onViewClicked'");
    target.ll_bring_goods = Utils.castView(view, R.id.ll_bring_goods, "field 'll_bring_goods'", LinearLayout.class);
    bringGoodsClick = view;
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
    closeGoodsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_show_shopping = Utils.findRequiredViewAsType(source, R.id.tv_show_shopping, "field 'tv_show_shopping'", TextView.class);
    target.ll_show_shopping = Utils.findRequiredViewAsType(source, R.id.ll_show_shopping, "field 'll_show_shopping'", LinearLayout.class);
    // The video view is bound like any other view; this class only stores the reference and does
    // not start or stop playback.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.VideoView, "field 'mVideoView'", PLVideoView.class);
    // Found without a type, so mCoverView stays a plain View. Its id, ll_CoverView, is a different
    // view from the CoverView ImageView bound at the start of the constructor.
    target.mCoverView = Utils.findRequiredView(source, R.id.ll_CoverView, "field 'mCoverView'");
    target.ll_gift_container = Utils.findRequiredViewAsType(source, R.id.ll_gift_container, "field 'll_gift_container'", LinearLayout.class);
    target.mGiftAnimSIV = Utils.findRequiredViewAsType(source, R.id.svga_gift, "field 'mGiftAnimSIV'", SVGAImageView.class);
    // This view and ic_create_live below bind only a click, with no fragment field, so
    // liveSendCommentClick and createLiveClick are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.ll_live_send_comment, "method 'onViewClicked'");
    liveSendCommentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_create_live, "method 'onViewClicked'");
    createLiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveShowFragment target = this.target;
    // Clearing this.target before anything else means a second call fails here, instead of failing
    // later on click fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the fragment outlive its view hierarchy without
    // keeping those views. Any fragment code that reads these fields after unbind sees null.
    target.CoverView = null;
    target.iv_aliveCover = null;
    target.loadingView = null;
    target.mStatInfoTextView = null;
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
    target.ll_into_more_live = null;
    target.ll_bring_goods = null;
    target.item_goods_title = null;
    target.item_goods_price = null;
    target.item_goods_img = null;
    target.iv_close_goods = null;
    target.tv_show_shopping = null;
    target.ll_show_shopping = null;
    target.mVideoView = null;
    target.mCoverView = null;
    target.ll_gift_container = null;
    target.mGiftAnimSIV = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from holding
    // the fragment. The eleven click fields set in the constructor are each detached and cleared
    // here, in the same order they were bound.
    headImgClick.setOnClickListener(null);
    headImgClick = null;
    headViewsClick.setOnClickListener(null);
    headViewsClick = null;
    headCloseClick.setOnClickListener(null);
    headCloseClick = null;
    aliveGiftsClick.setOnClickListener(null);
    aliveGiftsClick = null;
    shareClick.setOnClickListener(null);
    shareClick = null;
    shoppingCartClick.setOnClickListener(null);
    shoppingCartClick = null;
    intoMoreLiveClick.setOnClickListener(null);
    intoMoreLiveClick = null;
    bringGoodsClick.setOnClickListener(null);
    bringGoodsClick = null;
    closeGoodsClick.setOnClickListener(null);
    closeGoodsClick = null;
    liveSendCommentClick.setOnClickListener(null);
    liveSendCommentClick = null;
    createLiveClick.setOnClickListener(null);
    createLiveClick = null;
  }
}
