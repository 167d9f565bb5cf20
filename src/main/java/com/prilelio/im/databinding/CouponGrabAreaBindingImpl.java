/*
 * Binds the coupon grab area layout to its views and carries no data variables. The constructor
 * maps the inflated view tree into a six-slot array, hands the title, input, button text, tab and
 * pager views to the parent binding, and then marks the binding dirty. executeBindings only clears
 * the dirty flags, so a rebind never changes what is on screen. The flag logic only tracks whether
 * a binding pass is pending.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;

import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

public class CouponGrabAreaBindingImpl extends CouponGrabAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleView2, 1);
        sViewsWithIds.put(R.id.ss, 2);
        sViewsWithIds.put(R.id.ss_bt, 3);
        sViewsWithIds.put(aom.ju.ss.R.id.tab_layout, 4);
        sViewsWithIds.put(aom.ju.ss.R.id.view_pager, 5);
    }
    @NonNull
    private final ConstraintLayout boundLayout0;

    public CouponGrabAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the highest slot index (5) plus one. Mapping a view to slot 6 or above
        // would also need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CouponGrabAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (TabLayout) bindings[4]
            , (TitleView) bindings[1]
            , (LimitPagerView) bindings[5]
            );
        this.boundLayout0 = (ConstraintLayout) bindings[0];
        // Clears the tag that was used to find the root, after the root has been captured in the
        // field.
        this.boundLayout0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists in this binding. Setting it makes hasPendingBindings return
                // true until executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
