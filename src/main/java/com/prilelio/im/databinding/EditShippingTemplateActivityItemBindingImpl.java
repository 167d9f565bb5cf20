/*
 * Concrete binding for one shipping-template list item. A static table assigns the item's views
 * and one included title layout to slots in a five-element array, and the private constructor
 * casts those slots into the parent's fields. Dirty flags, pending checks, the lifecycle owner and
 * rebinds are all passed on to the nested title binding, so both layers refresh together.
 * executeBindings only clears this layer's flags and rebinds the title.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class EditShippingTemplateActivityItemBindingImpl extends EditShippingTemplateActivityItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root ConstraintLayout, 1 is line, 2 is the included title, 3 is
        // view10 and 4 is city; registering the include at index 0 places the title directly under
        // the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"edit_shipping_template_activity_item_title"},
            new int[] {2},
            new int[] {R.layout.edit_shipping_template_activity_item_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.view10, 3);
        sViewsWithIds.put(R.id.city, 4);
    }
    /**
     * Starts with every bit set so the binding counts as dirty from the start; the constructor's
     * invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = -1L;

    public EditShippingTemplateActivityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EditShippingTemplateActivityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the nested title binding, which
        // onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.prilelio.im.databinding.EditShippingTemplateActivityItemTitleBinding) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootView.setTag(null);
        // Registering the title as contained routes its change notifications into onFieldChange
        // and lets it be rebound from executeBindings.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation; any nonzero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x4L;
        }
        // The title is invalidated too, so the nested layout refreshes in the same pass.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this layer has any dirty bit, or failing that if the nested title still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted and routed to setInfo; any other id leaves variableSet false so
        // the caller knows it was ignored.
        if (12 == variableId) {
            setInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable java.lang.String Info) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mInfo = Info;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested title observes the same lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.prilelio.im.databinding.EditShippingTemplateActivityItemTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.prilelio.im.databinding.EditShippingTemplateActivityItemTitleBinding Title, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; other ids return false, so no rebind
        // follows.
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
            // Flags are cleared before the nested rebind, so changes arriving during it set fresh
            // bits instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
}
