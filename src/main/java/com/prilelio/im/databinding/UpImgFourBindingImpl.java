/*
 * Keeps the del view's visibility in step with the int P: zero hides del with View.GONE and any
 * other value shows it. setP stores the value, sets bit 0x1 of mDirtyFlags and requests a rebind,
 * while invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the flags under
 * the lock. When either bit is set, it recomputes the visibility from the current mP. setVariable
 * routes variable id 20 to setP, which is the same id setP reports through notifyPropertyChanged.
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

public class UpImgFourBindingImpl extends UpImgFourBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only img is found by id. mapBindings locates the root (slot 0) and del (slot 1) through
        // their binding tags, giving three slots in all.
        sViewsWithIds.put(R.id.img, 2);
    }

    public UpImgFourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UpImgFourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ImageFilterView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags mapBindings used to find these two views.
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
            // The variable must be an Integer: the unboxing cast throws NullPointerException for
            // null and ClassCastException for any other type.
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
            // Flags are copied and zeroed under the lock, so a setP that arrives during this pass
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mP = this.mP;
        // Mask 0x3 covers a setP change and a full invalidation. For example, setP(5) leaves 0x1,
        // so this test passes, mP == 0 is false and del becomes VISIBLE. setP(0) gives GONE, and
        // negative values count as non-zero.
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
