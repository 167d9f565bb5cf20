/*
 * Looks up the product-details views in a view tree and stores each one in a field of
 * ProductDetailsActivity. Thirteen of those views also get a click listener, and every one of them
 * calls the activity's single onViewClicked(View), so that handler must tell them apart by the
 * view it receives. The constructor does all lookups and listener wiring in one pass. unbind later
 * clears every field and detaches every listener, and it may run only once per binding.
 */
package com.prilelio.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import aom.ju.ss.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

/**
 * Holds the activity until unbind, plus each clickable view, so the listeners can be removed after
 * the activity's own fields have been nulled.
 */
public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private ProductDetailsActivity target;

  /**
   * Each of these thirteen fields keeps a clickable view apart from the activity's field for it,
   * because unbind nulls the activity's fields before it detaches the listeners.
   */
  private View rlProductsizeView;

  private View tvMyStoreView;

  private View tvServiceView;

  private View tvShoppingCartView;

  private View tvBuyView;

  private View tvBuyPrizeView;

  private View btnSharePromotionView;

  private View tvBuyCutView;

  private View llProduceserverView;

  private View ivShareTopView;

  private View tvCollectCutView;

  private View tvMyStoreCutView;

  private View tvServiceCutView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the first required lookup fails.
   */
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws
   * IllegalStateException, and the quoted text names the field in that message. An exception part
   * way through leaves the earlier fields assigned and the later ones null.
   */
  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the found view can be cast into the activity's field and
    // also kept for unbind.
    View view;
    // Bound as a plain View with no type check, so any widget class under this id is accepted.
    target.djsLay = Utils.findRequiredView(source, R.id.djs_lay, "field 'djsLay'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvLocationTitle = Utils.findRequiredViewAsType(source, R.id.tv_location_title, "field 'tvLocationTitle'", TextView.class);
    target.tvProduceserverTitle = Utils.findRequiredViewAsType(source, R.id.tv_produceserver_title, "field 'tvProduceserverTitle'", TextView.class);
    target.tvProductsizeTitle = Utils.findRequiredViewAsType(source, R.id.tv_productsize_title, "field 'tvProductsizeTitle'", TextView.class);
    target.tvProductsize = Utils.findRequiredViewAsType(source, R.id.tv_productsize, "field 'tvProductsize'", TextView.class);
    // The description names both the field and the click method, so a lookup failure here reports
    // both bindings.
    view = Utils.findRequiredView(source, R.id.rl_productsize, "field 'rlProductsize' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout; if the layout changes this element's
    // class, binding throws here instead of failing later at a use site.
    target.rlProductsize = Utils.castView(view, R.id.rl_productsize, "field 'rlProductsize'", RelativeLayout.class);
    rlProductsizeView = view;
    // The anonymous listener captures the activity through the final target parameter, which is
    // why unbind must clear it to stop the view holding on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, which is the only way the shared onViewClicked can tell
        // this row from the other twelve click sources.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // Same pattern as above: find, cast to TextView, keep the raw view for unbind, then attach a
    // debounced listener to the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_my_store, "field 'tvMyStore' and method 'onViewClicked'");
    target.tvMyStore = Utils.castView(view, R.id.tv_my_store, "field 'tvMyStore'", TextView.class);
    tvMyStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shopping_cart, "field 'tvShoppingCart' and method 'onViewClicked'");
    target.tvShoppingCart = Utils.castView(view, R.id.tv_shopping_cart, "field 'tvShoppingCart'", TextView.class);
    tvShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Further click source wired to the same handler; the order of binding does not affect which
    // view a click reports.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups with no listener; these only give the activity handles to fill in text and
    // visibility.
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tv_product_price_old = Utils.findRequiredViewAsType(source, R.id.tv_product_price_old, "field 'tv_product_price_old'", TextView.class);
    // The field name keeps the underscore style while the kept view uses tvBuyPrizeView; unbind
    // refers to both names, so a rename must change both.
    view = Utils.findRequiredView(source, R.id.tv_buy_prize, "field 'tv_buy_prize' and method 'onViewClicked'");
    target.tv_buy_prize = Utils.castView(view, R.id.tv_buy_prize, "field 'tv_buy_prize'", TextView.class);
    tvBuyPrizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tv_miaoshu = Utils.findRequiredViewAsType(source, R.id.tv_miaoshu, "field 'tv_miaoshu'", TextView.class);
    target.ll_miaoshu_imgs = Utils.findRequiredViewAsType(source, R.id.ll_miaoshu_imgs, "field 'll_miaoshu_imgs'", LinearLayout.class);
    target.tv_product_offset = Utils.findRequiredViewAsType(source, R.id.tv_product_offset, "field 'tv_product_offset'", TextView.class);
    target.rl_share_promotion = Utils.findRequiredViewAsType(source, R.id.rl_share_promotion, "field 'rl_share_promotion'", RelativeLayout.class);
    target.tv_share_promotion_amount = Utils.findRequiredViewAsType(source, R.id.tv_share_promotion_amount, "field 'tv_share_promotion_amount'", TextView.class);
    // Bound as a TextView even though its id reads as a button; castView accepts any TextView
    // subclass.
    view = Utils.findRequiredView(source, R.id.btn_share_promotion, "field 'btn_share_promotion' and method 'onViewClicked'");
    target.btn_share_promotion = Utils.castView(view, R.id.btn_share_promotion, "field 'btn_share_promotion'", TextView.class);
    btnSharePromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_product_offset_price = Utils.findRequiredViewAsType(source, R.id.ll_product_offset_price, "field 'll_product_offset_price'", RelativeLayout.class);
    target.tv_product_offset_price = Utils.findRequiredViewAsType(source, R.id.tv_product_offset_price, "field 'tv_product_offset_price'", TextView.class);
    target.tv_postage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'tv_postage'", TextView.class);
    target.tv_product_offset_dh = Utils.findRequiredViewAsType(source, R.id.tv_product_offset_dh, "field 'tv_product_offset_dh'", TextView.class);
    // Another untyped View binding, like djsLay and share; the activity gets only View methods on
    // it.
    target.fahuo_lay = Utils.findRequiredView(source, R.id.fahuo_lay, "field 'fahuo_lay'");
    // Click source for the cut variant of the buy action; it shares onViewClicked with the regular
    // buy view.
    view = Utils.findRequiredView(source, R.id.tv_buy_cut, "field 'tv_buy_cut' and method 'onViewClicked'");
    target.tv_buy_cut = Utils.castView(view, R.id.tv_buy_cut, "field 'tv_buy_cut'", TextView.class);
    tvBuyCutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChoicenessCommodity = Utils.findRequiredViewAsType(source, R.id.tv_choiceness_commodity, "field 'tvChoicenessCommodity'", TextView.class);
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    target.tvMoreShop = Utils.findRequiredViewAsType(source, R.id.tv_more_shop, "field 'tvMoreShop'", TextView.class);
    target.rlChoicenessCommodity = Utils.findRequiredViewAsType(source, R.id.rl_choiceness_commodity, "field 'rlChoicenessCommodity'", RelativeLayout.class);
    target.llCutAll = Utils.findRequiredViewAsType(source, R.id.ll_cut_all, "field 'llCutAll'", LinearLayout.class);
    target.llCutListAll = Utils.findRequiredViewAsType(source, R.id.ll_cut_list_all, "field 'llCutListAll'", LinearLayout.class);
    target.tvPtDetailsPrice = Utils.findRequiredViewAsType(source, R.id.tv_pt_details_price, "field 'tvPtDetailsPrice'", TextView.class);
    target.tvPtDetailsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_pt_details_original_price, "field 'tvPtDetailsOriginalPrice'", TextView.class);
    target.tvPtDetailsInformation = Utils.findRequiredViewAsType(source, R.id.tv_pt_details_information, "field 'tvPtDetailsInformation'", TextView.class);
    target.llPtDetailsAll = Utils.findRequiredViewAsType(source, R.id.ll_pt_details_all, "field 'llPtDetailsAll'", LinearLayout.class);
    target.llShopAll = Utils.findRequiredViewAsType(source, R.id.ll_shop_all, "field 'llShopAll'", LinearLayout.class);
    target.tvProduceserver = Utils.findRequiredViewAsType(source, R.id.tv_produceserver, "field 'tvProduceserver'", TextView.class);
    // Cast to RelativeLayout, so the layout element under this id must be a RelativeLayout or a
    // subclass.
    view = Utils.findRequiredView(source, R.id.ll_produceserver, "field 'llProduceserver' and method 'onViewClicked'");
    target.llProduceserver = Utils.castView(view, R.id.ll_produceserver, "field 'llProduceserver'", RelativeLayout.class);
    llProduceserverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Image view that acts as a click source; its listener goes to the same shared handler as the
    // text views.
    view = Utils.findRequiredView(source, R.id.iv_share_top, "field 'ivShareTop' and method 'onViewClicked'");
    target.ivShareTop = Utils.castView(view, R.id.iv_share_top, "field 'ivShareTop'", ImageView.class);
    ivShareTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShareTip = Utils.findRequiredViewAsType(source, R.id.tv_share_tip, "field 'tvShareTip'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // These three cut-bottom click sources are cast to ImageView despite their tv prefixes, so
    // their layout elements must be images.
    view = Utils.findRequiredView(source, R.id.tv_collect_cut, "field 'tvCollectCut' and method 'onViewClicked'");
    target.tvCollectCut = Utils.castView(view, R.id.tv_collect_cut, "field 'tvCollectCut'", ImageView.class);
    tvCollectCutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_store_cut, "field 'tvMyStoreCut' and method 'onViewClicked'");
    target.tvMyStoreCut = Utils.castView(view, R.id.tv_my_store_cut, "field 'tvMyStoreCut'", ImageView.class);
    tvMyStoreCutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_cut, "field 'tvServiceCut' and method 'onViewClicked'");
    target.tvServiceCut = Utils.castView(view, R.id.tv_service_cut, "field 'tvServiceCut'", ImageView.class);
    tvServiceCutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to ConstraintLayout, the only binding in this class that needs that layout class.
    target.rlBottomCut = Utils.findRequiredViewAsType(source, R.id.rl_bottom_cut, "field 'rlBottomCut'", ConstraintLayout.class);
    target.tvCutPrice = Utils.findRequiredViewAsType(source, R.id.tv_cut_price, "field 'tvCutPrice'", TextView.class);
    target.tvCutOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_cut_original_price, "field 'tvCutOriginalPrice'", TextView.class);
    target.tvCutShopName = Utils.findRequiredViewAsType(source, R.id.tv_cut_shop_name, "field 'tvCutShopName'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    // Two separate RecyclerView bindings; each id must resolve to a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    // Last lookup; if every earlier one succeeded, all fields are set and all thirteen listeners
    // are attached.
    target.share = Utils.findRequiredView(source, R.id.share, "field 'share'");
  }

  /**
   * Releases everything the constructor set up; the activity's view fields are null afterwards and
   * the views no longer refer back to it.
   */
  @Override
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // A second call fails fast instead of touching fields the first call already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that even a failure below leaves the binding marked as
    // released.
    this.target = null;

    // Every field assigned in the constructor is nulled here; a new binding in the constructor
    // needs a matching line in this list.
    target.djsLay = null;
    target.banner = null;
    target.tvCommodityName = null;
    target.tvLocationTitle = null;
    target.tvProduceserverTitle = null;
    target.tvProductsizeTitle = null;
    target.tvProductsize = null;
    target.rlProductsize = null;
    target.title = null;
    target.toolbar = null;
    target.rlBottom = null;
    target.tvMyStore = null;
    target.tvService = null;
    target.tvShoppingCart = null;
    target.tvBuy = null;
    target.tvProductPrice = null;
    target.tv_product_price_old = null;
    target.tv_buy_prize = null;
    target.tvSaleNum = null;
    target.tv_miaoshu = null;
    target.ll_miaoshu_imgs = null;
    target.tv_product_offset = null;
    target.rl_share_promotion = null;
    target.tv_share_promotion_amount = null;
    target.btn_share_promotion = null;
    target.ll_product_offset_price = null;
    target.tv_product_offset_price = null;
    target.tv_postage = null;
    target.tv_product_offset_dh = null;
    target.fahuo_lay = null;
    target.tv_buy_cut = null;
    target.tvChoicenessCommodity = null;
    target.ivRightArrow = null;
    target.tvMoreShop = null;
    target.rlChoicenessCommodity = null;
    target.llCutAll = null;
    target.llCutListAll = null;
    target.tvPtDetailsPrice = null;
    target.tvPtDetailsOriginalPrice = null;
    target.tvPtDetailsInformation = null;
    target.llPtDetailsAll = null;
    target.llShopAll = null;
    target.tvProduceserver = null;
    target.llProduceserver = null;
    target.ivShareTop = null;
    target.tvShareTip = null;
    target.llBottom = null;
    target.tvCollectCut = null;
    target.tvMyStoreCut = null;
    target.tvServiceCut = null;
    target.rlBottomCut = null;
    target.tvCutPrice = null;
    target.tvCutOriginalPrice = null;
    target.tvCutShopName = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.recyclerView = null;
    target.rec = null;
    target.share = null;

    // Detaching each listener breaks the view-to-activity link held by the anonymous listener;
    // nulling the kept view alone would leave that link in place.
    rlProductsizeView.setOnClickListener(null);
    rlProductsizeView = null;
    tvMyStoreView.setOnClickListener(null);
    tvMyStoreView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvShoppingCartView.setOnClickListener(null);
    tvShoppingCartView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvBuyPrizeView.setOnClickListener(null);
    tvBuyPrizeView = null;
    btnSharePromotionView.setOnClickListener(null);
    btnSharePromotionView = null;
    tvBuyCutView.setOnClickListener(null);
    tvBuyCutView = null;
    llProduceserverView.setOnClickListener(null);
    llProduceserverView = null;
    ivShareTopView.setOnClickListener(null);
    ivShareTopView = null;
    tvCollectCutView.setOnClickListener(null);
    tvCollectCutView = null;
    tvMyStoreCutView.setOnClickListener(null);
    tvMyStoreCutView = null;
    tvServiceCutView.setOnClickListener(null);
    tvServiceCutView = null;
  }
}
