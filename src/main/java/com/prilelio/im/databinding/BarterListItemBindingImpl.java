/*
 * Fills one row from a BarterCommodityListData. The thumbnail URL goes through
 * BindingImgUtils.imgFillet into imageView5, and the goods name, a labelled market price and a
 * labelled total inventory go into three text views. setInfo and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then copies and clears the bits under the lock
 * and rewrites all four views when either bit is set. The nested RecyclerView and the two plain
 * views are only located, never written to.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class BarterListItemBindingImpl extends BarterListItemBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an ID but no expression follow the bound ones: view3, view33 and cd take
        // slots 5, 6 and 7 of the 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view3, 5);
        sViewsWithIds.put(R.id.view33, 6);
        sViewsWithIds.put(R.id.cd, 7);
    }

    public BarterListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-element array: slot 0 is the ConstraintLayout root, 1 to 4 are
        // views with expressions, and 5 to 7 are the ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BarterListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so cd from slot 7 is passed first.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Clears the tags mapBindings used to find the bound views; the ID-only views keep their
        // tags.
        this.imageView5.setTag(null);
        this.rootView.setTag(null);
        this.textView143.setTag(null);
        this.textView144.setTag(null);
        this.textView145.setTag(null);
        setRootTag(root);
        // Forces the first pass even if setInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which the 0x3 mask in executeBindings treats as a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass is owed, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 12 is the only one handled; others return false and nothing changes.
        if (12 == variableId) {
            setInfo((com.prilelio.lpUtils.model.BarterCommodityListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.prilelio.lpUtils.model.BarterCommodityListData Info) {
        this.mInfo = Info;
        synchronized(this) {
            // The OR is locked so it cannot race with the copy-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observed field ever changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing right after copying means a setInfo during this pass sets a new bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilelio.lpUtils.model.BarterCommodityListData info = mInfo;
        java.lang.String infoThumb_url = null;
        java.lang.String infoMarket_price = null;
        java.lang.String infoGoods_name = null;
        // An int, so with a null info it stays 0 instead of null.
        int infoAllinventory = 0;
        java.lang.String marketPriceText = null;
        java.lang.String allinventoryText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null info leaves the strings null and allinventory at 0.
                if (info != null) {
                    // read info.thumb_url
                    infoThumb_url = info.getThumb_url();
                    // read info.market_price
                    infoMarket_price = info.getMarket_price();
                    // read info.goods_name
                    infoGoods_name = info.getGoods_name();
                    // read info.allinventory
                    infoAllinventory = info.getAllinventory();
                }


                // ("市场价¥") + (info.market_price)
                marketPriceText = "市场价¥" + infoMarket_price;
                // ("总库存 ") + (info.allinventory)
                allinventoryText = "" + ("总库存 " + infoAllinventory);
        }
        // Example: market_price "50" and allinventory 12 give 市场价¥50 and 总库存 12; a null info gives
        // 市场价¥null and 总库存 0.
        if ((dirtyFlags & 0x3L) != 0) {

            com.prilelio.lpUtils.utils.BindingImgUtils.imgFillet(this.imageView5, infoThumb_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView143, infoGoods_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView144, marketPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView145, allinventoryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
