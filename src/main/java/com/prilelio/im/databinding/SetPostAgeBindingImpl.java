/*
 * Binds the set_post_age layout, whose only dynamic parts are three included set_post_age_item
 * rows held as th, cg and py. The class holds no variables of its own. Its job is to keep the
 * three child bindings in step with it: it invalidates them, checks them for pending work, hands
 * them the lifecycle owner, and runs their bindings during its own pass. Changes reported by a
 * child set a dirty bit here: 0x1 for th, 0x2 for cg and 0x4 for py, with 0x8 marking a full
 * rebind.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilelio.im.R;

public class SetPostAgeBindingImpl extends SetPostAgeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 8 slots and declares that the view in slot 1 contains three set_post_age_item
        // includes at slots 2, 3 and 4. As a result, the constructor receives th from slot 2, cg
        // from slot 3 and py from slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"set_post_age_item", "set_post_age_item", "set_post_age_item"},
            new int[] { 2, 3, 4},
            new int[] {R.layout.set_post_age_item, R.layout.set_post_age_item, R.layout.set_post_age_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView39, 5);
        sViewsWithIds.put(R.id.seve, 6);
        sViewsWithIds.put(R.id.gb, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public SetPostAgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SetPostAgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, one for each included row. onFieldChange then
        // receives ids 0, 1 and 2 for th, cg and py.
        super(bindingComponent, root, 3
            , (com.prilelio.im.databinding.SetPostAgeItemBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.prilelio.im.databinding.SetPostAgeItemBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.prilelio.im.databinding.SetPostAgeItemBinding) bindings[2]
            );
        // Links cg to this binding so that rebind requests made by cg are routed through this one
        // instead of running on their own.
        setContainedBinding(this.cg);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.py);
        setContainedBinding(this.th);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit here and also invalidates each child, because a pass on
                // this binding alone only clears flags and runs the children.
                mDirtyFlags = 0x8L;
        }
        th.invalidateAll();
        cg.invalidateAll();
        py.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After its own flags, this checks th, cg and py in turn and stops at the first child with
        // pending work.
        if (th.hasPendingBindings()) {
            return true;
        }
        if (cg.hasPendingBindings()) {
            return true;
        }
        if (py.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to each row so lifecycle-aware updates inside the rows follow this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        th.setLifecycleOwner(lifecycleOwner);
        cg.setLifecycleOwner(lifecycleOwner);
        py.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so this returns true for any id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the order of the children in the constructor's super call: 0 is th, 1 is
        // cg and 2 is py. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTh((com.prilelio.im.databinding.SetPostAgeItemBinding) object, fieldId);
            case 1 :
                return onChangeCg((com.prilelio.im.databinding.SetPostAgeItemBinding) object, fieldId);
            case 2 :
                return onChangePy((com.prilelio.im.databinding.SetPostAgeItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTh(com.prilelio.im.databinding.SetPostAgeItemBinding Th, int fieldId) {
        // Only a fieldId of 0 sets bit 0x1 and returns true; any other id is ignored. onChangeCg
        // and onChangePy follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCg(com.prilelio.im.databinding.SetPostAgeItemBinding Cg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePy(com.prilelio.im.databinding.SetPostAgeItemBinding Py, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because every pass does the same work
            // whichever child changed.
            mDirtyFlags = 0;
        }
        // Runs pending bindings on each child in the fixed order th, cg, py.
        executeBindingsOn(th);
        executeBindingsOn(cg);
        executeBindingsOn(py);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
