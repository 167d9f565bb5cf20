/*
 * Concrete binding for the grab screen. It maps seven slots and wires the included head binding in
 * as observed local field 0. It forwards invalidation, pending checks, the lifecycle owner and
 * binding passes to head. Its own dirty bits are 0x1, set when head reports a change to all its
 * properties, and 0x2, set by invalidateAll. Its binding pass writes no views of its own and only
 * runs head's pending bindings.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilelio.im.R;

public class InitiateAticketGrabBindingImpl extends InitiateAticketGrabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the LinearLayout holding the include, 2 is the head
        // binding, and 3 to 6 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include inside slot 1 is matched by its tag, inflated as initiate_aticket_grab_head,
        // and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"initiate_aticket_grab_head"},
            new int[] {2},
            new int[] {com.prilelio.im.R.layout.initiate_aticket_grab_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sw, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.fq, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public InitiateAticketGrabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InitiateAticketGrabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for head, matching the case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.prilelio.im.databinding.InitiateAticketGrabHeadBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.prilelio.lpUtils.customizeView.TitleView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering head sends its change events to onFieldChange as local field 0.
        setContainedBinding(this.head);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating head as well makes the first pass, and any later full refresh, cover the
        // included views too.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending head counts as pending here even when this binding's own bits are clear.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe with the same lifecycle as the
        // screen.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.prilelio.im.databinding.InitiateAticketGrabHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.prilelio.im.databinding.InitiateAticketGrabHeadBinding Head, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // Any change to all of head's properties sets bit 0x1, and returning true asks
                    // the base class for a rebind. A single-property change returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs head's pending bindings in this same pass, so the parent and the include refresh
        // together.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
