/*
 * Fills one row from a DickerListData. The thumbnail URL goes through BindingImgUtils.imgFillet
 * into the image view; the goods name, the minimum price, a labelled market price and a labelled
 * stock count go into four text views. setInfo and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits under the lock, reads every
 * field from the current info, and writes every view whenever either bit is set. The constructor
 * resolves the views, clears their tags and calls invalidateAll, so the first pass runs even if
 * setInfo never does.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class BarterAreaHomeItemBindingImpl extends BarterAreaHomeItemBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an ID but no expression get slots after the bound views; textView108 takes
        // slot 6, the last of the 7 slots mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView108, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    public BarterAreaHomeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into a 7-element array: slot 0 is the CardView, slots 1 to 5 are
        // the views with expressions, and slot 6 is textView108.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BarterAreaHomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. Slot 4 is skipped there
        // because it has no public field and is kept privately as mboundView4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings read to locate these views.
        this.imageFilterView.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootView.setTag(null);
        this.textView109.setTag(null);
        this.textView110.setTag(null);
        this.yuanjia.setTag(null);
        // Links this binding to root so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing: the 0x2 bit alone is enough, because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 12 is accepted; any other ID returns false and leaves the binding
        // unchanged.
        if (12 == variableId) {
            setInfo((com.prilelio.lpUtils.model.DickerListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.prilelio.lpUtils.model.DickerListData Info) {
        this.mInfo = Info;
        synchronized(this) {
            // ORs the info bit under the lock, so a concurrent invalidateAll or executeBindings
            // snapshot cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change before requestRebind schedules the view update.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observed fields exist to report
        // changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: a setInfo arriving after this point sets a fresh bit
            // and causes another pass, so it is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mInfo once so every field in this pass comes from the same object.
        com.prilelio.lpUtils.model.DickerListData info = mInfo;
        java.lang.String infoMarket_price = null;
        java.lang.String infoThumb_url = null;
        java.lang.String infoGoods_name = null;
        java.lang.String infoMin_price = null;
        java.lang.String infoGoods_number = null;
        java.lang.String marketPriceText = null;
        java.lang.String goodsNumberText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info every field string stays null.
                if (info != null) {
                    // read info.market_price
                    infoMarket_price = info.getMarket_price();
                    // read info.thumb_url
                    infoThumb_url = info.getThumb_url();
                    // read info.goods_name
                    infoGoods_name = info.getGoods_name();
                    // read info.min_price
                    infoMin_price = info.getMin_price();
                    // read info.goods_number
                    infoGoods_number = info.getGoods_number();
                }


                // ("原价¥") + (info.market_price)
                marketPriceText = "原价¥" + infoMarket_price;
                // (("库存量 ") + (info.goods_number)) + ("件")
                goodsNumberText = "库存量 " + infoGoods_number + "件";
        }
        // Example: market_price "99" and goods_number "5" give 原价¥99 and 库存量 5件; a null info gives
        // 原价¥null and 库存量 null件, because Java concatenation prints null literally.
        if ((dirtyFlags & 0x3L) != 0) {

            com.prilelio.lpUtils.utils.BindingImgUtils.imgFillet(this.imageFilterView, infoThumb_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, goodsNumberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView109, infoMin_price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView110, infoGoods_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yuanjia, marketPriceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
