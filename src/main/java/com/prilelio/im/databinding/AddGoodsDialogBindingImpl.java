/*
 * Implements the goods dialog binding, where the int p picks which of five image views shows
 * ic_selecrored while the others show ic_unchecked. setP records the value, marks bit 0x1 under
 * the instance lock and requests a rebind. invalidateAll marks bit 0x2 instead, and either bit
 * makes executeBindings recompute all five drawables. Values of p from 0 to 4 select imgOrdinary
 * and then the unnamed image views in slots 2 to 5, in that order; any other value selects none.
 * The TextViews are only located, never updated here.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class AddGoodsDialogBindingImpl extends AddGoodsDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into slots 6 to 12 of the binding
        // array, after the six views that do have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView106, 6);
        sViewsWithIds.put(R.id.ok, 7);
        sViewsWithIds.put(R.id.ordinary, 8);
        sViewsWithIds.put(R.id.cut, 9);
        sViewsWithIds.put(R.id.dicker, 10);
        sViewsWithIds.put(R.id.act, 11);
        sViewsWithIds.put(R.id.ticket, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;

    public AddGoodsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root, 1 to 5 are the image views bound to p, and 6 to 12 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AddGoodsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so act comes from slot
        // 11 and textView106 from slot 6; if the layout changes, keep both lists in step.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Only views with binding expressions have their tags cleared; the id-mapped TextViews are
        // left alone.
        this.imgOrdinary.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets drawables on all five image views even if p is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the refresh bit alone; the 0x3 mask in
                // executeBindings still matches it.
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
        // The cast to int unboxes an Integer, so null throws NullPointerException and other types
        // throw ClassCastException; unknown ids return false.
        if (20 == variableId) {
            setP((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setP(int P) {
        // Every call marks the bindings dirty, even when p has not changed.
        this.mP = P;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the change on the p id before asking for the rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // p is a plain int, so there is nothing observable to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so a setP during this pass leaves its bit for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int P = mP;
        boolean pEqualsInt0 = false;
        boolean pEqualsInt1 = false;
        boolean pEqualsInt3 = false;
        int imgOrdinaryViewSELECRedViewUNCHECKED = 0;
        int mboundView2AndroidViewSELECRedViewUNCHECKED = 0;
        android.graphics.drawable.Drawable imgOrdinaryAndroidViewSELECRedViewUNCHECKEDRawalphaViewGetContext = null;
        boolean pEqualsInt2 = false;
        android.graphics.drawable.Drawable mboundView3AndroidViewSELECRedViewUNCHECKEDRawalphaMboundView3GetContext = null;
        int mboundView3AndroidViewSELECRedViewUNCHECKED = 0;
        int mboundView4AndroidViewSELECRedViewUNCHECKED = 0;
        int mboundView5AndroidViewSELECRedViewUNCHECKED = 0;
        android.graphics.drawable.Drawable mboundView5AndroidViewSELECRedViewUNCHECKEDRawalphaMboundView5GetContext = null;
        android.graphics.drawable.Drawable mboundView4AndroidViewSELECRedViewUNCHECKEDRawalphaMboundView4GetContext = null;
        android.graphics.drawable.Drawable mboundView2AndroidViewSELECRedViewUNCHECKEDRawalphaMboundView2GetContext = null;
        boolean pEqualsInt4 = false;

        // One shared mask: a change to p or a full refresh recomputes all five choices together,
        // since each depends only on p.
        if ((dirtyFlags & 0x3L) != 0) {


                // read p == 0
                pEqualsInt0 = (P) == (0);
                // read p == 1
                pEqualsInt1 = (P) == (1);
                // read p == 3
                pEqualsInt3 = (P) == (3);
            if((dirtyFlags & 0x3L) != 0) {
                if(pEqualsInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pEqualsInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pEqualsInt3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read p == 0 ? @drawable/ic_selecrored : @drawable/ic_unchecked
                imgOrdinaryViewSELECRedViewUNCHECKED = ((pEqualsInt0) ? (R.drawable.ic_selecrored) : (R.drawable.ic_unchecked));


                // Example: p = 3 makes only pEqualsInt3 true, so mboundView4 gets ic_selecrored
                // while imgOrdinary and slots 2, 3 and 5 get ic_unchecked; p = 5 or -1 leaves all
                // five unchecked.
                pEqualsInt4 = (P) == (4);
            if((dirtyFlags & 0x3L) != 0) {
                if(pEqualsInt4) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read p == 4 ? @drawable/ic_selecrored : @drawable/ic_unchecked
                mboundView5AndroidViewSELECRedViewUNCHECKED = ((pEqualsInt4) ? (R.drawable.ic_selecrored) : (R.drawable.ic_unchecked));


                // read p == 1 ? @drawable/ic_selecrored : @drawable/ic_unchecked
                mboundView2AndroidViewSELECRedViewUNCHECKED = ((pEqualsInt1) ? (R.drawable.ic_selecrored) : (R.drawable.ic_unchecked));

                // read (p) == (2)
                pEqualsInt2 = (P) == (2);
            // The test for 2 drives mboundView3; the order of these tests does not matter because
            // each one reads only P.
            if((dirtyFlags & 0x3L) != 0) {
                if(pEqualsInt2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (p) == (2) ? @drawable/ic_selecrored : @drawable/ic_unchecked
                mboundView3AndroidViewSELECRedViewUNCHECKED = ((pEqualsInt2) ? (R.drawable.ic_selecrored) : (R.drawable.ic_unchecked));


                // read p == 3 ? @drawable/ic_selecrored : @drawable/ic_unchecked
                mboundView4AndroidViewSELECRedViewUNCHECKED = ((pEqualsInt3) ? (R.drawable.ic_selecrored) : (R.drawable.ic_unchecked));
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(imgOrdinary.getContext(), imgOrdinaryViewSELECRedViewUNCHECKED)
            imgOrdinaryAndroidViewSELECRedViewUNCHECKEDRawalphaViewGetContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgOrdinary.getContext(), imgOrdinaryViewSELECRedViewUNCHECKED);
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), mboundView4AndroidViewSELECRedViewUNCHECKED)
            mboundView4AndroidViewSELECRedViewUNCHECKEDRawalphaMboundView4GetContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), mboundView4AndroidViewSELECRedViewUNCHECKED);
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), mboundView2AndroidViewSELECRedViewUNCHECKED)
            mboundView2AndroidViewSELECRedViewUNCHECKEDRawalphaMboundView2GetContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), mboundView2AndroidViewSELECRedViewUNCHECKED);
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), mboundView3AndroidViewSELECRedViewUNCHECKED)
            mboundView3AndroidViewSELECRedViewUNCHECKEDRawalphaMboundView3GetContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), mboundView3AndroidViewSELECRedViewUNCHECKED);
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), mboundView5AndroidViewSELECRedViewUNCHECKED)
            mboundView5AndroidViewSELECRedViewUNCHECKEDRawalphaMboundView5GetContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), mboundView5AndroidViewSELECRedViewUNCHECKED);
        }
        // Each drawable was resolved through AppCompatResources with the target view's own
        // context. Setting all five on every pass guarantees that exactly one image, or none,
        // shows the selected drawable.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgOrdinary, imgOrdinaryAndroidViewSELECRedViewUNCHECKEDRawalphaViewGetContext);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidViewSELECRedViewUNCHECKEDRawalphaMboundView2GetContext);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3AndroidViewSELECRedViewUNCHECKEDRawalphaMboundView3GetContext);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4AndroidViewSELECRedViewUNCHECKEDRawalphaMboundView4GetContext);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5AndroidViewSELECRedViewUNCHECKEDRawalphaMboundView5GetContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): p
        flag 1 (0x2L): null
    flag mapping end*/
}
