/*
 * Concrete binding for activity_transfer_to_balance. One pass over the view tree fills a 10-slot
 * array: slot 0 holds the root LinearLayout, slot 1 an inner ConstraintLayout, and slots 2 to 9
 * the views listed in the id map. The private constructor casts those slots into the parent's
 * fields. Only the dirty flag is tracked, and executeBindings just clears it.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class ActivityTransferToBalanceBindingImpl extends ActivityTransferToBalanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no entry here; mapBindings fills it from the layout's own binding tag rather
        // than by id, and indices 2 to 9 follow.
        sViewsWithIds.put(R.id.include3, 2);
        // The status bar id comes from aom.ju.ss.R, so the view in this layout must carry that id
        // for slot 3 to be filled.
        sViewsWithIds.put(aom.ju.ss.R.id.v_status_bar, 3);
        sViewsWithIds.put(R.id.iv_yue, 4);
        sViewsWithIds.put(R.id.tv_yue, 5);
        sViewsWithIds.put(R.id.textView18, 6);
        sViewsWithIds.put(R.id.et_balance, 7);
        sViewsWithIds.put(R.id.textView20, 8);
        sViewsWithIds.put(R.id.tv_confirm_transfer, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Requests 10 slots because the highest index used is 9; growing the layout means raising this
     * count along with the id map.
     */
    public ActivityTransferToBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTransferToBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked. Slots are cast in the
        // parent's alphabetical parameter order; for example, bindings[7] becomes etBalance.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is bound only by tag and kept privately, and clearing its tag marks it as
        // handled, as with the root.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first executeBindings only after every field
        // is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Takes any variable id and value without storing them; executeBindings reads none.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to the views; each pass only resets mDirtyFlags under the lock so
     * hasPendingBindings reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
