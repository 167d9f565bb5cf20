/*
 * Binds a small layout holding a delete view, an image filter view and a root ConstraintLayout,
 * and shows the delete view only while the integer p is non-zero. setP stores p, sets dirty bit
 * 0x1, notifies id 20 and requests a rebind. executeBindings later copies and clears the bits
 * under the lock and applies the visibility. Bit 0x4 means a full refresh, so mask 0x5 catches
 * either case. setInfo only stores its value and sets no bit, so it never starts a rebind by
 * itself.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class UpImgTwoBindingImpl extends UpImgTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only img is found by id, into slot 2; slots 0 and 1 (root and del) are found through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 2);
    }

    public UpImgTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UpImgTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is watched, and onFieldChange returns false for any
        // input.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.del.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with the full-refresh bit
                // 0x4, which the 0x5 checks in executeBindings still catch.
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
        // Ids 20 and 12 are the generated ids for p and info; any other id returns false so the
        // caller knows it was not handled.
        if (20 == variableId) {
            setP((int) variable);
        }
        else if (12 == variableId) {
            setInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setP(int P) {
        this.mP = P;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable java.lang.String Info) {
        this.mInfo = Info;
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
            mDirtyFlags = 0;
        }
        boolean pJavaLangObjectNullBoolean0 = false;
        int pInt1 = 0;
        int pBoolean01ViewGONEViewVISIBLE1 = 0;

        pInt1 = mP;

        // Runs when p changed or on a full refresh; for example p = 0 gives GONE and p = 3 gives
        // VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            pJavaLangObjectNullBoolean0 = ((pInt1) == (0));
            if ((dirtyFlags & 0x5L) != 0) {
                if (pJavaLangObjectNullBoolean0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // the delete button is hidden when p is 0
            pBoolean01ViewGONEViewVISIBLE1 = ((pJavaLangObjectNullBoolean0) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.del.setVisibility(pBoolean01ViewGONEViewVISIBLE1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
