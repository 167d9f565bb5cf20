/*
 * Implements the barter list binding, whose only binding work is keeping the included ListBinding
 * rec in step with this one. rec is registered as a contained binding and as observable local
 * field 0, so invalidation, pending-binding checks, the lifecycle owner and binding passes are all
 * forwarded to it. A change to any property of rec sets bit 0x1, and a full refresh sets 0x2.
 * executeBindings clears both bits and then runs any pending bindings of rec.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class AddPromotionBarterListBindingImpl extends AddPromotionBarterListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the include at root position 0 places the list layout's binding in slot 1,
        // and sViewsWithIds puts title in slot 2 and s in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"list"},
            new int[]{1},
            new int[] {com.prilelio.im.R.layout.list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.s, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AddPromotionBarterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddPromotionBarterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room to observe rec as field 0.
        super(bindingComponent, root, 1
            , (com.prilelio.im.databinding.ListBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (com.prilelio.lpUtils.customizeView.TitleView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers rec as a child so that this binding's passes drive its bindings.
        setContainedBinding(this.rec);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates rec too, so a full refresh also rebinds the included layout.
        rec.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the included binding is dirty.
        if (rec.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included binding.
        rec.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRec((com.prilelio.im.databinding.ListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRec(com.prilelio.im.databinding.ListBinding Rec, int fieldId) {
        switch (fieldId) {
            // any property of the included binding
            case 0: {
                // Field id 0 stands for any property of rec, so any change sets bit 0x1 and
                // returns true to ask for a rebind.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the flags, so they are only cleared; executeBindingsOn then runs
            // rec's bindings if it has any pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rec);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rec
        flag 1 (0x2L): null
    flag mapping end*/
}
