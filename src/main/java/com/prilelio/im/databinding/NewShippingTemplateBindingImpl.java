/*
 * Binds the shipping-template screen: it fills four view slots from the inflated tree and wires a
 * nested binding for the included list layout into this one's rebind cycle. The constructor maps
 * the views, links the nested binding and calls invalidateAll, which marks this binding and the
 * list dirty and asks for a rebind. executeBindings later clears the flags and runs the list's
 * pending bindings in the same pass. mDirtyFlags, guarded by the instance lock, is the only state
 * shared between change callbacks and the rebind pass.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilelio.im.R;

public class NewShippingTemplateBindingImpl extends NewShippingTemplateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // The table is sized to the four binding slots; the include entry says the view in slot 0
        // holds an include tagged "list" whose binding goes in slot 1, inflated from
        // R.layout.list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"list"},
            new int[] {1},
            new int[] {R.layout.list});
        // Views found by id: title lands in slot 2 and ck_all in slot 3, while slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ck_all, 3);
    }

    public NewShippingTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewShippingTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included list binding;
        // arguments follow the base constructor's parameter order, so slot 3 comes before slots 1
        // and 2.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (com.prilelio.im.databinding.ListBinding) bindings[1]
            , (com.prilelio.lpUtils.customizeView.TitleView) bindings[2]
            );
        // Marks list as nested in this binding, so a rebind request from list is passed up to this
        // binding.
        setContainedBinding(this.list);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which keeps a pass pending even when list has not reported a
                // change; list is invalidated separately because its dirty state is its own.
                mDirtyFlags = 0x2L;
        }
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here too.
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the list slot reserved in the constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeList((com.prilelio.im.databinding.ListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(com.prilelio.im.databinding.ListBinding List, int fieldId) {
        // fieldId 0 is the catch-all id meaning every property changed; it sets flag 0 (0x1) and
        // returns true so a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so a change arriving during the
            // pass sets them again and schedules another pass.
            mDirtyFlags = 0;
        }
        // Runs the nested list binding's pending bindings within this pass.
        executeBindingsOn(list);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): null
    flag mapping end*/
}
