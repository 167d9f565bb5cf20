/*
 * Binds the fragment layout: a ConstraintLayout root holding a RecyclerView, a SmartRefreshLayout,
 * a TextView and an included list layout, which is kept as a nested ListBinding. It has no
 * variables of its own. Its only live work is tracking the nested binding: a change reported by
 * that binding sets a dirty bit, and executeBindings clears the bits and makes the nested binding
 * apply its own pending work. Invalidation, the pending-bindings check and the lifecycle owner are
 * all passed on to the nested binding, so both stay in step.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.im.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassFragmentBindingImpl extends ClassFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots in all. Slot 0, the root, contains one include, the list layout, and its
        // binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"list"},
            new int[] {1},
            new int[] {R.layout.list});
        // Views reached only by id get fixed slots 2 to 4, so the constructor can cast them by
        // index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.small, 2);
        sViewsWithIds.put(R.id.class_one, 3);
        sViewsWithIds.put(R.id.sx, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ClassFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClassFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched local fields: the included ListBinding, seen as field 0
        // in onFieldChange. Each cast must match the slot tables above, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (ListBinding) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (TextView) bindings[4]
            );
        // Registers the nested binding as watched field 0, so its changes arrive in onFieldChange.
        setContainedBinding(this.classTwo);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "no variable" flag. It makes the first rebind run even though nothing
                // has been set.
                mDirtyFlags = 0x2L;
        }
        // The included layout keeps its own dirty bits, so it must be invalidated separately for a
        // full refresh to reach it.
        classTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding also counts as pending here.
        if (classTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes LiveData with the same owner.
        classTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClassTwo((ListBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks flag 0x1 and returns true, which makes the library schedule a rebind.
     * Any other id returns false and schedules nothing.
     */
    private boolean onChangeClassTwo(ListBinding ClassTwo, int fieldId) {
        switch (fieldId) {
            case 0: {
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
        // The bits are reset under the lock before the work, so a change that arrives during this
        // pass sets a fresh bit for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(classTwo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classTwo
        flag 1 (0x2L): null
    flag mapping end*/
}
