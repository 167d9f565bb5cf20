/*
 * Binds one Sku to a list row of four TextViews and a background drawable. setInfo stores the Sku,
 * sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. Later,
 * executeBindings takes and clears the flags under the lock, reads the Sku once, and rewrites
 * every text and the background when either bit is set. The validity text depends on
 * is_permanent_validity, and end_time is read only when the item is not permanent.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prilelio.im.R;

public class BarterListItemItemBindingImpl extends BarterListItemItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means a new Sku and 0x2 means a full refresh. Bits 0x4, 0x8, 0x10 and 0x20 are added
     * only to the local copy inside executeBindings. The field is read and written only under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final android.widget.TextView mboundView4;

    public BarterListItemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots: slot 0 is the root layout and slots 1 to 4 are TextViews. There are
        // no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BarterListItemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Clears the tags that mapBindings used to locate the bound views.
        this.rootView.setTag(null);
        this.textView146.setTag(null);
        this.textView147.setTag(null);
        this.textView148.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the row is filled even before any Sku is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone still matches the 0x3 mask, so every view
                // is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a setInfo or invalidateAll has not yet reached executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the info variable id is accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (12 == variableId) {
            setInfo((com.prilelio.lpUtils.model.Sku) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.prilelio.lpUtils.model.Sku Info) {
        // The field is set before the dirty bit, so the pending pass reads this Sku.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the Sku never trigger a rebind on
        // their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the shared flags in one locked step. A setInfo that
            // arrives during the pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoIs_permanent_validity = null;
        java.lang.Boolean infoCk = null;
        boolean infoIsPermanent = false;
        boolean infoCkChecked = false;
        android.graphics.drawable.Drawable infoCkDrawable = null;
        java.lang.String nameText = null;
        java.lang.String infoGetEnd_time = null;
        java.lang.String inventoryText = null;
        java.lang.String priceText = null;
        java.lang.String endTimeText = null;
        int infoInventory = 0;
        java.lang.String infoName = null;
        java.lang.String infoPrice = null;
        com.prilelio.lpUtils.model.Sku info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null Sku the locals keep their defaults. Each label becomes its prefix
                // plus "null", the inventory label ends in 0, and ck stays false.
                if (info != null) {
                    // read info.is_permanent_validity
                    infoIs_permanent_validity = info.is_permanent_validity();
                    // read info.ck
                    infoCk = info.getCk();
                    // read info.inventory
                    infoInventory = info.getInventory();
                    // read info.name
                    infoName = info.getName();
                    // read info.price
                    infoPrice = info.getPrice();
                }


                // "1" marks a permanently valid item
                infoIsPermanent = infoIs_permanent_validity != null ? infoIs_permanent_validity.equals("1") : false;
            // Example: is_permanent_validity "1" adds 0x8, so the 0x4 block skips end_time. "0" or
            // null adds 0x4 instead.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoIsPermanent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // safeUnbox turns a null ck into false, so an unknown state shows the unchecked
                // drawable.
                infoCkChecked = ViewDataBinding.safeUnbox(infoCk);
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= infoCkChecked ? 0x20L : 0x10L;
            }


                // background depends on whether the item is checked
                infoCkDrawable = AppCompatResources.getDrawable(rootView.getContext(),
                        infoCkChecked ? R.drawable.ic_img_ck_goods : R.drawable.ic_img_ck_goods_no_ck);


                nameText = "规格  " + infoName;


                inventoryText = "库存量  " + infoInventory;


                priceText = "易货金  " + infoPrice;
        }

        // 0x4L: not permanent, so the end time is shown
        if ((dirtyFlags & 0x4L) != 0) {

                // read info.end_time
                infoGetEnd_time = (info != null) ? info.getEnd_time() : null;
                // Built only in the non-permanent case. A null end_time yields the prefix followed
                // by "null".
                endTimeText = "有效期至  " + infoGetEnd_time;
        }
        java.lang.String validityText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The permanent label wins over the date. endTimeText stays null only when 0x8 was
                // chosen, and then it is not used.
                validityText = infoIsPermanent ? "永久有效" : endTimeText;
        }
        // All five views are set together, so a new Sku and a full refresh do the same view work.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, inventoryText);
            ViewBindingAdapter.setBackground(this.rootView, infoCkDrawable);
            TextViewBindingAdapter.setText(this.textView146, nameText);
            TextViewBindingAdapter.setText(this.textView147, validityText);
            TextViewBindingAdapter.setText(this.textView148, priceText);
        }
    }
}
