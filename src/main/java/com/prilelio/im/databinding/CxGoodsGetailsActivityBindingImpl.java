/*
 * Implements the binding for cx_goods_getails_activity by locating all 37 views once and then
 * turning the PromotionDetailsModeData and DaoJiShi variables into text and visibility. Setters
 * and invalidateAll only record which inputs changed in the mDirtyFlags bits and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes only the
 * affected groups of views. Bit 0x1 marks the DaoJiShi value, 0x2 the info value and 0x4 a full
 * refresh, so the masks 0x5 and 0x6 each select one group plus a full refresh.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class CxGoodsGetailsActivityBindingImpl extends CxGoodsGetailsActivityBinding {

    /**
     * No layouts are included, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 13 to 36 of the bindings array built by mapBindings. Slots 0 to
        // 12 are views found through layout tags instead, and those are exactly the views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 13);
        sViewsWithIds.put(R.id.banner, 14);
        sViewsWithIds.put(R.id.img_bg, 15);
        sViewsWithIds.put(R.id.textView1112, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.textView114, 18);
        sViewsWithIds.put(R.id.textView115, 19);
        sViewsWithIds.put(R.id.view1, 20);
        sViewsWithIds.put(R.id.service, 21);
        sViewsWithIds.put(R.id.textView118, 22);
        sViewsWithIds.put(R.id.view11, 23);
        sViewsWithIds.put(R.id.attr, 24);
        sViewsWithIds.put(R.id.textView119, 25);
        sViewsWithIds.put(R.id.view12, 26);
        sViewsWithIds.put(R.id.et, 27);
        sViewsWithIds.put(R.id.textView121, 28);
        sViewsWithIds.put(R.id.pic_lay, 29);
        sViewsWithIds.put(R.id.ll_bottom, 30);
        sViewsWithIds.put(R.id.rl_bottom, 31);
        sViewsWithIds.put(R.id.tv_my_store, 32);
        sViewsWithIds.put(R.id.tv_service, 33);
        sViewsWithIds.put(R.id.tv_shopping_cart, 34);
        sViewsWithIds.put(R.id.tv_buy, 35);
        sViewsWithIds.put(R.id.title, 36);
    }
    /**
     * The root ConstraintLayout at slot 0 and a TextView at slot 8 that is absent from the id map;
     * they exist only as bound targets, so they are private here rather than public fields of the
     * base class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public CxGoodsGetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the size of the bindings array: 13 tagged views in slots 0 to 12 plus 24 id-mapped
        // views in slots 13 to 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private CxGoodsGetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the located views to the base class in its parameter order, which differs from
        // slot order; for example, attr comes from slot 24 and banner from slot 14, as the id map
        // assigns.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.prilelio.lpUtils.customizeView.TitleView) bindings[36]
            , (android.widget.Button) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on every view from slots 0 to 12 once mapBindings has located them.
        this.descText.setTag(null);
        this.fen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.miao.setTag(null);
        this.shi.setTag(null);
        this.textView112.setTag(null);
        this.textView113.setTag(null);
        this.textView116.setTag(null);
        this.textView1201.setTag(null);
        this.textView159.setTag(null);
        this.tian.setTag(null);
        this.yuanjiao.setTag(null);
        // Attaches this binding to the root view so the library can find it again from that view
        // later.
        setRootTag(root);
        // Schedules the first full pass so every bound view is filled even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs because 0x4 alone already matches both the 0x5 and
                // the 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 goes to setDaojishi and 12 to setInfo. The cast throws ClassCastException
        // for an object of the wrong type, and any other id returns false without changing
        // anything.
        if (7 == variableId) {
            setDaojishi((com.prilelio.lpUtils.goods.cx.DaoJiShi) variable);
        }
        else if (12 == variableId) {
            setInfo((com.prilelio.lpUtils.model.PromotionDetailsModeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDaojishi(@Nullable com.prilelio.lpUtils.goods.cx.DaoJiShi Daojishi) {
        // Stores the value, then marks bit 0x1 under the lock so the next pass refreshes only fen,
        // miao, shi and tian. notifyPropertyChanged(7) informs listeners of that variable id, and
        // requestRebind schedules executeBindings.
        this.mDaojishi = Daojishi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.prilelio.lpUtils.model.PromotionDetailsModeData Info) {
        // Same sequence as setDaojishi, but with bit 0x2 and id 12, which refreshes every
        // info-driven view including descText visibility.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so no observable fields are tracked;
        // changes inside the info or DaoJiShi objects never trigger a rebind, and only calling a
        // setter again does.
        return false;
    }

    /**
     * Reads both variables once, derives every display value with a null check at each step, then
     * writes only the groups whose bits are set. A null variable or nested object leaves the
     * defaults of 0, null or false in place.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter running during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoGoodsDescTextLength = 0;
        com.prilelio.lpUtils.model.ActivityGoodsSku infoActivityGoodsActivityGoodsSkuGet0 = null;
        java.lang.String infoActivityVoucher = null;
        com.prilelio.lpUtils.model.Goods infoGoods = null;
        com.prilelio.lpUtils.model.Activity infoActivity = null;
        java.lang.String infoGoodsDescText = null;
        java.lang.String infoGoodsGoodsName = null;
        java.lang.String infoActivityEndTimes = null;
        com.prilelio.lpUtils.model.ShopInfo infoShopInfo = null;
        java.util.List<com.prilelio.lpUtils.model.ActivityGoodsSku> infoActivityGoodsActivityGoodsSku = null;
        com.prilelio.lpUtils.model.Sku infoActivityGoodsActivityGoodsSkuGet0Sku = null;
        com.prilelio.lpUtils.model.ActivityGoods infoActivityGoods = null;
        int infoActivityGoodsActivityGoodsSkuSize = 0;
        int infoActivityAllinventory = 0;
        java.lang.String infoActivityGoodsGetMinPriceLp = null;
        boolean infoGoodsDescTextLengthJavaLangStringLength0 = false;
        java.lang.String infoShopInfoCityName = null;
        java.lang.String AndroidStringKucunMInfoActivityGoodsGetAllinventory = null;
        java.lang.String AndroidStringVoucherInfoActivityVoucher = null;
        java.lang.String AndroidStringYuanjiaoInfoActivityGoodsActivityGoodsSkuGet0SkuPrice = null;
        java.lang.String textView112AndroidStringMingLaiLingThreeInfoMinPriceLp = null;
        boolean infoActivityGoodsActivityGoodsSkuSizeJavaLangStringLength0 = false;
        int infoGoodsDescTextVisibility = 0;
        java.lang.String DaojishiShiEt = null;
        java.lang.String DaojishiFenEt = null;
        java.lang.String DaojishiMiaoEt = null;
        java.lang.String DaojishiTianEt = null;
        com.prilelio.lpUtils.goods.cx.DaoJiShi Daojishi = mDaojishi;
        com.prilelio.lpUtils.model.PromotionDetailsModeData info = mInfo;

        int DaojishiFen = 0;
        int DaojishiShi = 0;
        int DaojishiMiao = 0;
        int DaojishiTian = 0;
        // Runs for bit 0x1 or 0x4. With a null DaoJiShi all four values stay 0, so each view shows
        // "0".
        if ((dirtyFlags & 0x5L) != 0) {

                if (Daojishi != null) {
                    // read Daojishi.fen
                    DaojishiFen = Daojishi.getFen();
                    // read Daojishi.shi
                    DaojishiShi = Daojishi.getShi();
                    // read Daojishi.miao
                    DaojishiMiao = Daojishi.getMiao();
                    // read Daojishi.tian
                    DaojishiTian = Daojishi.getTian();
                }
            // Concatenating with an empty string turns each int into decimal text; for example, a
            // fen of 5 becomes "5" with no padding.
            DaojishiFenEt = (DaojishiFen)+"";
            DaojishiShiEt = (DaojishiShi)+"";
            DaojishiMiaoEt = (DaojishiMiao)+"";
            DaojishiTianEt = (DaojishiTian)+"";
        }
        // Runs for bit 0x2 or 0x4. Each read is guarded, so a missing shop_info, activity_goods,
        // goods, activity or SKU list leaves that branch's defaults.
        if ((dirtyFlags & 0x6L) != 0) {

                if (info != null) {
                    // read info.shop_info
                    infoShopInfo = info.getShop_info();
                    // read info.activity_goods
                    infoActivityGoods = info.getActivity_goods();
                }

                if (infoShopInfo != null) {
                    // read info.shop_info.city_name
                    infoShopInfoCityName = infoShopInfo.getCity_name();
                }

                if (infoActivityGoods != null) {
                    // read info.activity_goods.allinventory
                    infoActivityAllinventory = infoActivityGoods.getAllinventory();
                    // read info.activity_goods.goods
                    infoGoods = infoActivityGoods.getGoods();
                    // read info.activity_goods.activity
                    infoActivity = infoActivityGoods.getActivity();
                    // read info.activity_goods.activity_goods_sku
                    infoActivityGoodsActivityGoodsSku = infoActivityGoods.getActivity_goods_sku();
                }
            // Built even when activity_goods is null; in that case the count stays 0 and the label
            // is the fixed prefix followed by 0.
            AndroidStringKucunMInfoActivityGoodsGetAllinventory = ("库存:")+(infoActivityAllinventory);

                if (infoGoods != null) {
                    // read info.activity_goods.goods.goods_name
                    infoGoodsGoodsName = infoGoods.getGoods_name();
                    // read info.activity_goods.goods.desc_text
                    infoGoodsDescText = infoGoods.getDesc_text();
                }

                if (infoActivity != null) {
                    // read info.activity_goods.activity.end_times
                    infoActivityEndTimes = infoActivity.getEnd_times();
                }

                // Element 0 is read only when the list has at least one entry, so an empty list
                // leaves the first SKU null instead of throwing.
                if (infoActivityGoodsActivityGoodsSku != null) {
                    // read info.activity_goods.activity_goods_sku.size()
                    infoActivityGoodsActivityGoodsSkuSize = infoActivityGoodsActivityGoodsSku.size();
                    // read info.activity_goods.activity_goods_sku.get(0)
                    if (infoActivityGoodsActivityGoodsSkuSize > 0) {
                        infoActivityGoodsActivityGoodsSkuGet0 = infoActivityGoodsActivityGoodsSku.get(0);
                    }
                }

                if (infoGoodsDescText != null) {
                    // read info.activity_goods.goods.desc_text.length()
                    infoGoodsDescTextLength = infoGoodsDescText.length();
                }
                // read info.activity_goods.activity_goods_sku.size() > 0
                infoActivityGoodsActivityGoodsSkuSizeJavaLangStringLength0 = (infoActivityGoodsActivityGoodsSkuSize) > (0);
            // Records the SKU-count branch for this pass: 0x40 when the list is non-empty, 0x20
            // otherwise. Only 0x40 is checked later, to decide whether min_price_lp is read.
            if((dirtyFlags & 0x6L) != 0) {
                if(infoActivityGoodsActivityGoodsSkuSizeJavaLangStringLength0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Voucher and sku come from the first SKU only; later list entries do not affect
                // these views.
                if (infoActivityGoodsActivityGoodsSkuGet0 != null) {
                    // read info.activity_goods.activity_goods_sku.get(0).sku
                    infoActivityGoodsActivityGoodsSkuGet0Sku = infoActivityGoodsActivityGoodsSkuGet0.getSku();
                    // read info.activity_goods.activity_goods_sku.get(0).voucher
                    infoActivityVoucher = infoActivityGoodsActivityGoodsSkuGet0.getVoucher();
                }
                // read info.activity_goods.goods.desc_text.length() == 0
                infoGoodsDescTextLengthJavaLangStringLength0 = (infoGoodsDescTextLength) == (0);
            // Joins a fixed label with the first SKU's voucher for the slot 8 text view.
            AndroidStringVoucherInfoActivityVoucher = ("需支付抵用金抵")+(infoActivityVoucher);

            // Records the description branch. A null desc_text counts as length 0, so it takes the
            // 0x10 branch just like an empty string.
            if((dirtyFlags & 0x6L) != 0) {
                if(infoGoodsDescTextLengthJavaLangStringLength0) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Joins a fixed label with the first SKU's sku price; the price is read only when that
            // sku object exists.
            AndroidStringYuanjiaoInfoActivityGoodsActivityGoodsSkuGet0SkuPrice = ("原价")+(infoActivityGoodsActivityGoodsSkuGet0Sku != null ? infoActivityGoodsActivityGoodsSkuGet0Sku.getPrice() : null);
            // an empty description hides the description view
            if(infoGoodsDescTextLengthJavaLangStringLength0) {
                // GONE rather than INVISIBLE, so the hidden description takes no space in the
                // layout.
                infoGoodsDescTextVisibility = android.view.View.GONE;
            }
            else {
                infoGoodsDescTextVisibility = android.view.View.VISIBLE;
            }
        }
        // Bit 0x40 is set above only for a non-empty SKU list, so min_price_lp is not read for
        // goods without SKUs.
        if ((dirtyFlags & 0x40L) != 0) {

            if (infoActivityGoods != null) {
                // read info.activity_goods.min_price_lp
                infoActivityGoodsGetMinPriceLp = infoActivityGoods.getMin_price_lp();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, three SKUs give min_price_lp as the text, while an empty or null list
            // gives the fixed fallback string even if min_price_lp holds a value.
            if(infoActivityGoodsActivityGoodsSkuSizeJavaLangStringLength0) {
                textView112AndroidStringMingLaiLingThreeInfoMinPriceLp = infoActivityGoodsGetMinPriceLp;
            }
            else {
                textView112AndroidStringMingLaiLingThreeInfoMinPriceLp = ("暂无规格和价格");
            }
        }
        // Writes all info-driven views together; TextViewBindingAdapter.setText skips the update
        // when the new text equals the current one.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, infoGoodsDescText);
            this.descText.setVisibility(infoGoodsDescTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, AndroidStringVoucherInfoActivityVoucher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView112, textView112AndroidStringMingLaiLingThreeInfoMinPriceLp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView113, infoGoodsGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView116, infoShopInfoCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1201, infoActivityEndTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView159, AndroidStringKucunMInfoActivityGoodsGetAllinventory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yuanjiao, AndroidStringYuanjiaoInfoActivityGoodsActivityGoodsSkuGet0SkuPrice);
        }
        // Writes the four DaoJiShi views only when bit 0x1 or 0x4 was set, so changing only the
        // info value leaves them untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fen, DaojishiFenEt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.miao, DaojishiMiaoEt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shi, DaojishiShiEt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tian, DaojishiTianEt);
        }
    }
}
