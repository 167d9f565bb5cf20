/*
 * Holds typed, non-null references to the views of the activity_product_details layout so callers
 * can reach them without looking up ids. The inflate overloads inflate that layout and the bind
 * overloads attach to an already inflated view. Each one passes the layout id to ViewDataBinding,
 * which builds the concrete binding and runs this class's constructor through it. The constructor
 * only stores the views it is handed. The subclass decides which inflated view goes into which
 * field. Nothing here reads or changes view contents.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.im.R;
import com.youth.banner.Banner;

/**
 * Abstract because the views are found and assigned by a concrete subclass; callers get an
 * instance only through inflate or bind.
 */
public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnSharePromotion;

  @NonNull
  public final LinearLayout djsLay;

  @NonNull
  public final RelativeLayout fahuoLay;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivShareTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCutAll;

  @NonNull
  public final LinearLayout llCutListAll;

  @NonNull
  public final LinearLayout llMiaoshuImgs;

  @NonNull
  public final RelativeLayout llProduceserver;

  @NonNull
  public final RelativeLayout llProductOffsetPrice;

  @NonNull
  public final LinearLayout llPtDetailsAll;

  @NonNull
  public final LinearLayout llShopAll;

  /**
   * A RecyclerView distinct from recyclerView below; the two names refer to different views in the
   * layout, not one view under two names.
   */
  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ConstraintLayout rlBottomCut;

  @NonNull
  public final RelativeLayout rlChoicenessCommodity;

  @NonNull
  public final RelativeLayout rlProductsize;

  @NonNull
  public final RelativeLayout rlSharePromotion;

  /**
   * Typed as AppCompatImageView, while ivShareTop is a plain ImageView; they are separate views.
   */
  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyCut;

  @NonNull
  public final TextView tvBuyPrize;

  @NonNull
  public final TextView tvChoicenessCommodity;

  /**
   * Typed as ImageView despite the tv prefix, so casting it to TextView throws ClassCastException;
   * the same holds for tvMyStoreCut and tvServiceCut.
   */
  @NonNull
  public final ImageView tvCollectCut;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TextView tvCutOriginalPrice;

  @NonNull
  public final TextView tvCutPrice;

  @NonNull
  public final TextView tvCutShopName;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvMiaoshu;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMoreShop;

  @NonNull
  public final TextView tvMyStore;

  @NonNull
  public final ImageView tvMyStoreCut;

  @NonNull
  public final TextView tvPostage;

  @NonNull
  public final TextView tvProduceserver;

  @NonNull
  public final TextView tvProduceserverTitle;

  @NonNull
  public final TextView tvProductOffset;

  @NonNull
  public final TextView tvProductOffsetDh;

  @NonNull
  public final TextView tvProductOffsetPrice;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductPriceOld;

  @NonNull
  public final TextView tvProductsize;

  @NonNull
  public final TextView tvProductsizeTitle;

  @NonNull
  public final TextView tvPtDetailsInformation;

  @NonNull
  public final TextView tvPtDetailsOriginalPrice;

  @NonNull
  public final TextView tvPtDetailsPrice;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final ImageView tvServiceCut;

  @NonNull
  public final TextView tvSharePromotionAmount;

  @NonNull
  public final TextView tvShareTip;

  @NonNull
  public final TextView tvShoppingCart;

  /**
   * Parameters come in alphabetical order of field name, not in layout order, and a subclass must
   * pass its views in exactly this order. For example, banner comes first even though
   * btnSharePromotion sits far later in the layout. Swapping two same-typed arguments compiles but
   * silently binds the wrong views.
   */
  protected ActivityProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView btnSharePromotion, LinearLayout djsLay, RelativeLayout fahuoLay,
      ImageView ivRightArrow, ImageView ivShareTop, LinearLayout llBottom, LinearLayout llCutAll,
      LinearLayout llCutListAll, LinearLayout llMiaoshuImgs, RelativeLayout llProduceserver,
      RelativeLayout llProductOffsetPrice, LinearLayout llPtDetailsAll, LinearLayout llShopAll,
      RecyclerView rec, RecyclerView recyclerView, RelativeLayout rlBottom,
      ConstraintLayout rlBottomCut, RelativeLayout rlChoicenessCommodity,
      RelativeLayout rlProductsize, RelativeLayout rlSharePromotion, AppCompatImageView share,
      TextView title, Toolbar toolbar, TextView tvBuy, TextView tvBuyCut, TextView tvBuyPrize,
      TextView tvChoicenessCommodity, ImageView tvCollectCut, TextView tvCommodityName,
      TextView tvCutOriginalPrice, TextView tvCutPrice, TextView tvCutShopName, TextView tvHour,
      TextView tvLocationTitle, TextView tvMiaoshu, TextView tvMinute, TextView tvMoreShop,
      TextView tvMyStore, ImageView tvMyStoreCut, TextView tvPostage, TextView tvProduceserver,
      TextView tvProduceserverTitle, TextView tvProductOffset, TextView tvProductOffsetDh,
      TextView tvProductOffsetPrice, TextView tvProductPrice, TextView tvProductPriceOld,
      TextView tvProductsize, TextView tvProductsizeTitle, TextView tvPtDetailsInformation,
      TextView tvPtDetailsOriginalPrice, TextView tvPtDetailsPrice, TextView tvSaleNum,
      TextView tvSecond, TextView tvService, ImageView tvServiceCut,
      TextView tvSharePromotionAmount, TextView tvShareTip, TextView tvShoppingCart) {
    // The base class keeps the binding component and root, and _localFieldCount sizes its table of
    // observed fields; every assignment below must follow this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnSharePromotion = btnSharePromotion;
    this.djsLay = djsLay;
    this.fahuoLay = fahuoLay;
    this.ivRightArrow = ivRightArrow;
    this.ivShareTop = ivShareTop;
    this.llBottom = llBottom;
    this.llCutAll = llCutAll;
    this.llCutListAll = llCutListAll;
    this.llMiaoshuImgs = llMiaoshuImgs;
    this.llProduceserver = llProduceserver;
    this.llProductOffsetPrice = llProductOffsetPrice;
    this.llPtDetailsAll = llPtDetailsAll;
    this.llShopAll = llShopAll;
    this.rec = rec;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.rlBottomCut = rlBottomCut;
    this.rlChoicenessCommodity = rlChoicenessCommodity;
    this.rlProductsize = rlProductsize;
    this.rlSharePromotion = rlSharePromotion;
    this.share = share;
    this.title = title;
    this.toolbar = toolbar;
    this.tvBuy = tvBuy;
    this.tvBuyCut = tvBuyCut;
    this.tvBuyPrize = tvBuyPrize;
    this.tvChoicenessCommodity = tvChoicenessCommodity;
    this.tvCollectCut = tvCollectCut;
    this.tvCommodityName = tvCommodityName;
    this.tvCutOriginalPrice = tvCutOriginalPrice;
    this.tvCutPrice = tvCutPrice;
    this.tvCutShopName = tvCutShopName;
    this.tvHour = tvHour;
    this.tvLocationTitle = tvLocationTitle;
    this.tvMiaoshu = tvMiaoshu;
    this.tvMinute = tvMinute;
    this.tvMoreShop = tvMoreShop;
    this.tvMyStore = tvMyStore;
    this.tvMyStoreCut = tvMyStoreCut;
    this.tvPostage = tvPostage;
    this.tvProduceserver = tvProduceserver;
    this.tvProduceserverTitle = tvProduceserverTitle;
    this.tvProductOffset = tvProductOffset;
    this.tvProductOffsetDh = tvProductOffsetDh;
    this.tvProductOffsetPrice = tvProductOffsetPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceOld = tvProductPriceOld;
    this.tvProductsize = tvProductsize;
    this.tvProductsizeTitle = tvProductsizeTitle;
    this.tvPtDetailsInformation = tvPtDetailsInformation;
    this.tvPtDetailsOriginalPrice = tvPtDetailsOriginalPrice;
    this.tvPtDetailsPrice = tvPtDetailsPrice;
    this.tvSaleNum = tvSaleNum;
    this.tvSecond = tvSecond;
    this.tvService = tvService;
    this.tvServiceCut = tvServiceCut;
    this.tvSharePromotionAmount = tvSharePromotionAmount;
    this.tvShareTip = tvShareTip;
    this.tvShoppingCart = tvShoppingCart;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated layout is
   * added to root or only uses root for layout parameters; root may be null only when attachToRoot
   * is false.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the real inflation for the three-argument form by handing the layout id to
   * inflateInternal, which inflates the layout and returns its binding. The component is passed
   * through untouched, and null is allowed.
   */
  @Deprecated
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container until the caller attaches it.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root fixed to null and attachToRoot fixed to false.
   */
  @Deprecated
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_product_details, for example by
   * setContentView. Uses the default component.
   */
  public static ActivityProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result to this binding
   * type.
   */
  @Deprecated
  public static ActivityProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductDetailsBinding)bind(component, view, R.layout.activity_product_details);
  }
}
