/*
 * Concrete binding for the edit-shipping-template screen, with no variables of its own. A static
 * table places the root, the included list layout and the title view in a three-slot array, and
 * the constructor hands those slots to the parent's fields. Invalidation, pending checks, the
 * lifecycle owner and rebinds are forwarded to the nested ListBinding so both layers refresh
 * together. A private dirty-flag word tracks this layer.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class EditShippingTemplateBindingImpl extends EditShippingTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root LinearLayout, 1 is the included list and 2 is the title; the
        // include at index 0 nests the list directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"list"},
            new int[] {1},
            new int[] {R.layout.list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = -1L;

    public EditShippingTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditShippingTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the contained list binding, handled as field 0.
        super(bindingComponent, root, 1
            , (com.prilelio.im.databinding.ListBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.prilelio.lpUtils.customizeView.TitleView) bindings[2]
            );
        this.rootView.setTag(null);
        // Makes changes in the list arrive through onFieldChange as local field 0.
        setContainedBinding(this.list);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; the list's own change bit is 0x1.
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
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled here, yet every id is reported as set without anything being
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested list observes the same lifecycle owner.
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((com.prilelio.im.databinding.ListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(com.prilelio.im.databinding.ListBinding List, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids return false and trigger no rebind.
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
            // Flags are cleared first, so changes made during the nested rebind set fresh bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(list);
    }
}
