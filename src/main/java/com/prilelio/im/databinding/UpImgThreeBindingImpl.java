/*
 * Ties the visibility of the del view to the int P: del is GONE when P is 0 and VISIBLE otherwise.
 * setP records the value, raises bit 0x1 in mDirtyFlags, reports property id 20 and requests a
 * rebind. invalidateAll raises bit 0x2. executeBindings then swaps out the flags under the lock,
 * and if either bit is set it reads mP and applies the visibility. setVariable accepts only id 20
 * and forwards it to setP.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class UpImgThreeBindingImpl extends UpImgThreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img is the one view found by id. The root (slot 0) and del (slot 1) are found through
        // binding tags, which is why three slots are requested.
        sViewsWithIds.put(R.id.img, 2);
    }

    public UpImgThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UpImgThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ImageFilterView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Removes the binding tags that mapBindings relied on for these views.
        this.del.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (20 == variableId) {
            // The unboxing cast needs an Integer: null throws NullPointerException and any other
            // type throws ClassCastException.
            setP((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setP(int P) {
        this.mP = P;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int mP = 0;
        int pViewGONEViewVISIBLE = 0;
        synchronized(this) {
            // Zeroing inside the lock means a setP racing with this pass leaves its bit for the
            // next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mP = this.mP;
        // Bit 0x1 (P changed) or 0x2 (full invalidation) triggers a recompute. For example,
        // setP(2) sets 0x1, mP == 0 is false and del is shown; setP(0) hides it with GONE, and
        // negative P also shows it.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean pJavaLangIntegerZero = mP == 0;
                if((dirtyFlags & 0x3L) != 0) {
                    if(pJavaLangIntegerZero) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                pViewGONEViewVISIBLE = pJavaLangIntegerZero ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.del.setVisibility(pViewGONEViewVISIBLE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): p
        flag 1 (0x2L): null
        flag 2 (0x4L): p == 0 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): p == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
