/*
 * Concrete binding for the shop fragment layout. The constructor pulls the root and nine id-tagged
 * views out of a ten-slot array and passes them to the parent. The only variable, info, is stored
 * but not shown by any view, so executeBindings has nothing to write and only clears the dirty
 * bits.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class ShopFragmentBindingImpl extends ShopFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 come from these ids; slot 0 is the root.
        sViewsWithIds.put(R.id.vire_pager, 1);
        sViewsWithIds.put(R.id.constraintLayout7, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.tab_lay, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.tv3, 7);
        sViewsWithIds.put(R.id.tv4, 8);
        sViewsWithIds.put(R.id.bt_ss, 9);
    }

    public ShopFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShopFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootView is slot 0, the root ConstraintLayout itself.
        super(bindingComponent, root, 0
            , (com.prilelio.lpUtils.customizeView.ClickImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Clears the root's tag before setRootTag reuses it for this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit; setInfo never sets bit 0x1, the bit for
                // info.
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
        // Id 12 is also the info id in the other bindings in this package, so one setVariable call
        // with id 12 can target any of them.
        if (12 == variableId) {
            setInfo((com.prilelio.lpUtils.model.HomeVideoItem) variable);
        }
        else {
            variableSet = false;
        }
            // An unknown id returns false and changes nothing.
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.prilelio.lpUtils.model.HomeVideoItem Info) {
        // Only stores the value: no dirty bit, notification or rebind follows, so the views stay
        // as they are while getInfo returns the new value.
        this.mInfo = Info;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): api target 1
    flag mapping end*/
}
