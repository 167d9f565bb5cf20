/*
 * Binds a Skus item and an Integer p to a goods_item row. The inventory label, price and SKU name
 * come from info alone, while textVi shows the goods name and stays visible only when p unboxes to
 * 0. Dirty bit 0x1 marks info, 0x2 marks p and 0x4 a full invalidate. executeBindings groups each
 * write by the inputs it reads, so a change to p alone leaves the info-only texts untouched.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class GoodsItemBindingImpl extends GoodsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // line and textView153 are found by id in slots 5 and 6 and are not written below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.textView153, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public GoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 4 are tagged views, and 5 and 6 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 is the inventory label, kept in a private field because the parent class has no
        // field for it.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textVi.setTag(null);
        this.textView154.setTag(null);
        this.textView172.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x5, 0x6 and 0x7 tests, so every view is rewritten.
                mDirtyFlags = 0x4L;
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
        // Id 12 sets info and id 20 sets p; other ids return false, and a value of the wrong type
        // makes the cast throw ClassCastException.
        if (12 == variableId) {
            setInfo((com.prilelio.lpUtils.my.Skus) variable);
        }
        else if (20 == variableId) {
            setP((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.prilelio.lpUtils.my.Skus Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setP(@Nullable java.lang.Integer P) {
        // Sets bit 0x2, which reaches only the textVi text and visibility writes.
        this.mP = P;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setter that runs during this pass
            // queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inventoryStr = null;
        com.prilelio.lpUtils.my.Skus info = mInfo;
        java.lang.String sPrice = null;
        com.prilelio.lpUtils.model.Sku infoSku = null;
        int infoInventory = 0;
        java.lang.String infoSkuName = null;
        java.lang.Integer p = mP;
        boolean pSafeUnboxPInt0 = false;
        int textViVisibility = 0;
        java.lang.String infoGoodsname = null;
        java.lang.String textViInfoGoodsnameP = null;

        // Reads from info only when info or a full invalidate is pending. If info is null,
        // inventory stays 0 and the label becomes the fixed prefix followed by 0, while price and
        // SKU name stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (info != null) {
                    // read info.sku
                    infoSku = info.getSku();
                    // read info.inventory
                    infoInventory = info.getInventory();
                    // read info.price
                    sPrice = info.getPrice();
                }


                // read ("库存 ") + (info.inventory)
                inventoryStr = "\u5e93\u5b58 " + infoInventory;


                // A Skus with no sku leaves the SKU name null.
                if (infoSku != null) {
                    // read info.sku.name
                    infoSkuName = infoSku.getName();
                }
        }
        // safeUnbox turns a null p into 0, so a null p behaves like 0: the goods name shows and
        // textVi is visible.
        if ((dirtyFlags & 0x7L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(p) == 0
                pSafeUnboxPInt0 = androidx.databinding.ViewDataBinding.safeUnbox(p) == 0;
            // Bit 0x10 marks that p is 0, which gates the goodsname read below.
            if((dirtyFlags & 0x7L) != 0) {
                if(pSafeUnboxPInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(pSafeUnboxPInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(p) == 0 ? View.VISIBLE : View.GONE
                textViVisibility = pSafeUnboxPInt0 ? View.VISIBLE : View.GONE;
            }
        }
        // goodsname is read only when p is 0; for p equal to 3 the read is skipped and textVi gets
        // an empty string.
        if ((dirtyFlags & 0x10L) != 0) {

                if (info != null) {
                    // read info.goodsname
                    infoGoodsname = info.getGoodsname();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(p) == 0 ? info.goodsname : ""
                textViInfoGoodsnameP = pSafeUnboxPInt0 ? infoGoodsname : "";
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, inventoryStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView154, sPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView172, infoSkuName);
        }
        // The text depends on both inputs, so it is rewritten on any pending bit.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVi, textViInfoGoodsnameP);
        }
        // Visibility depends on p alone: p 0 gives VISIBLE and p 2 gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.textVi.setVisibility(textViVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): p
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(p) == 0 ? info.goodsname : ""
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(p) == 0 ? info.goodsname : ""
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(p) == 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(p) == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
