/*
 * Renders one promotion list item from PromotionListData: shop name and logo, voucher amount,
 * current and original price, sales count, activity end time and goods thumbnail. Both setInfo and
 * invalidateAll set a dirty bit and request a rebind. executeBindings then clears the bits under
 * the lock and reads every value through null checks on info, goods, shop and activity. It builds
 * the display strings and pushes them into nine views: two images through
 * BindingImgUtils.imgFillet and seven texts through TextViewBindingAdapter.setText. Nothing inside
 * the model is observed, so edits to it show only after another setInfo or invalidateAll.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PromotionAreaHomeItemBindingImpl extends PromotionAreaHomeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so all nine views, in slots 0 to 8, are located through the
        // layout's binding tags rather than by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;

    public PromotionAreaHomeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, one for each bound view, from the root at index 0 up to index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PromotionAreaHomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order. For example, textView158 takes slot 3, yuanjia
        // takes slot 8, and slot 6 goes to the private mboundView6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.imageFilterView2.setTag(null);
        this.imageFilterView4.setTag(null);
        // The sales-count text view has no public field, so it is kept here.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rootView.setTag(null);
        this.textView155.setTag(null);
        this.textView156.setTag(null);
        this.textView157.setTag(null);
        this.textView158.setTag(null);
        this.yuanjia.setTag(null);
        setRootTag(root);
        // Queues a first fill, so before any setInfo the item shows the fixed texts with null or 0
        // in place of the values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value, and 0x2 still passes the 0x3
                // check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is handled, matching the id that setInfo passes to notifyPropertyChanged;
        // anything else returns false.
        if (12 == variableId) {
            setInfo((com.prilelio.lpUtils.model.PromotionListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.prilelio.lpUtils.model.PromotionListData Info) {
        this.mInfo = Info;
        synchronized(this) {
            // ORing preserves a pending 0x2 bit, so one rebind covers both requests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock means a setInfo arriving mid-pass leaves a new bit
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String mInfoActivityEnd_times = null;
        java.lang.String infoMin_price_2 = null;
        int mInfoGoodsSale_num = 0;
        java.lang.String mInfoShopLogo = null;
        java.lang.String mInfoShopShop_name = null;
        java.lang.String yuanStringFormatInfoSku_min_price = null;
        java.lang.String stringFormatInfoMin_voucher = null;
        java.lang.String mInfoActivityEnd_timesText = null;
        java.lang.String saleNumText = null;
        com.prilelio.lpUtils.model.Shop mInfoGoodsShop = null;
        com.prilelio.lpUtils.model.PromotionListData info = mInfo;
        com.prilelio.lpUtils.model.Goods mInfoGoods = null;
        java.lang.String mInfoGoodsThumb_url = null;
        com.prilelio.lpUtils.model.ActiMode mInfoActivity = null;
        int infoMin_voucher = 0;
        java.lang.String infoSku_min_price = null;

        // Take min_price2 "19.9", min_voucher 5 and sale_num 120 as an example: the texts become
        // "¥19.9", the voucher prefix followed by 5, and the sales prefix with a space followed by
        // 120. With a null info, the price text becomes "¥null" and both numbers show 0, since the
        // int defaults are kept.
        if ((dirtyFlags & 0x3L) != 0) {



                // The five top-level reads happen only for a non-null info; otherwise the strings
                // stay null and the ints stay 0.
                if (info != null) {
                    // read info.goods
                    mInfoGoods = info.getGoods();
                    // read info.activity
                    mInfoActivity = info.getActivity();
                    // read info.min_price2
                    infoMin_price_2 = info.getMin_price2();
                    // read info.min_voucher
                    infoMin_voucher = info.getMin_voucher();
                    // read info.sku_min_price
                    infoSku_min_price = info.getSku_min_price();
                }


                if (mInfoGoods != null) {
                    // read info.goods.shop
                    mInfoGoodsShop = mInfoGoods.getShop();
                    // read info.goods.thumb_url
                    mInfoGoodsThumb_url = mInfoGoods.getThumb_url();
                    // read info.goods.sale_num
                    mInfoGoodsSale_num = mInfoGoods.getSale_num();
                }
                // shop is taken from goods, so it is null whenever goods or info is null, and the
                // logo and shop name then stay null.
                if (mInfoGoodsShop != null) {
                    // read info.goods.shop.logo
                    mInfoShopLogo = mInfoGoodsShop.getLogo();
                    // read info.goods.shop.shop_name
                    mInfoShopShop_name = mInfoGoodsShop.getShop_name();
                }
                // end_times is read only from a non-null activity. Without one, the end-time text
                // becomes "null" followed by the fixed suffix.
                if (mInfoActivity != null) {
                    // read info.activity.end_times
                    mInfoActivityEnd_times = mInfoActivity.getEnd_times();
                }


                // read "¥" + info.min_price2
                infoMin_price_2 = "¥" + infoMin_price_2;


                // read "抵用金抵" + info.min_voucher
                stringFormatInfoMin_voucher = "抵用金抵" + infoMin_voucher;


                // read "原价¥" + info.sku_min_price
                yuanStringFormatInfoSku_min_price = "原价¥" + infoSku_min_price;


                // read "热销 " + info.goods.sale_num
                saleNumText = "热销 " + mInfoGoodsSale_num;


                // read info.activity.end_times + "活动结束"
                mInfoActivityEnd_timesText = mInfoActivityEnd_times + "活动结束";

        }
        // This uses the same mask as the block above, so the views change only on a pass that
        // rebuilt the strings.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, saleNumText);
            // Field names do not follow content: textView155 gets the shop name, textView156 the
            // voucher text, textView157 the current price, textView158 the end time, and yuanjia
            // the original price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView155, mInfoShopShop_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView156, stringFormatInfoMin_voucher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView157, infoMin_price_2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView158, mInfoActivityEnd_timesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yuanjia, yuanStringFormatInfoSku_min_price);
            // The shop logo goes to imageFilterView2 and the goods thumbnail to imageFilterView4.
            // Either value is passed as null when the read chain above stopped early.
            com.prilelio.lpUtils.utils.BindingImgUtils.imgFillet((androidx.constraintlayout.utils.widget.ImageFilterView) this.imageFilterView2, (java.lang.String)mInfoShopLogo);
            com.prilelio.lpUtils.utils.BindingImgUtils.imgFillet((androidx.constraintlayout.utils.widget.ImageFilterView) this.imageFilterView4, (java.lang.String)mInfoGoodsThumb_url);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
