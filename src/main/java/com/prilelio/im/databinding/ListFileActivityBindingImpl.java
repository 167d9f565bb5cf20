/*
 * Builds a ListFileActivityBinding whose list layout is included as a child binding. The include
 * table tells mapBindings to place a ListBinding for R.layout.list in slot 1, and the id table
 * puts the title in slot 2. The constructor registers the child so that its changes reach this
 * binding. Each lifecycle method then forwards to the child: invalidating, pending checks,
 * lifecycle owner and executeBindings all cover both bindings. Dirty flag 0 marks a change
 * reported by the child, and flag 1 marks a full invalidation.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class ListFileActivityBindingImpl extends ListFileActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the three slots that mapBindings fills: root 0, include 1, title 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // An include named "list" inside the view in slot 0 goes to slot 1 and is bound with
        // R.layout.list, which yields a ListBinding.
        sIncludes.setIncludes(0, 
            new String[] {"list"},
            new int[] {1},
            new int[] {R.layout.list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListFileActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots cover the root, the included binding and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListFileActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observed field, the child binding, which onFieldChange
        // handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.prilelio.im.databinding.ListBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.prilelio.lpUtils.customizeView.TitleView) bindings[2]
            );
        // Registers the child so that changes in it call back through onFieldChange; without this,
        // the parent would not hear of them.
        setContainedBinding(this.list);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-layout flag; flag 0 is kept for child changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so after this both this binding and list report pending
        // bindings until each one has executed.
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
        // A parent with no flags still reports pending work if the included binding has any.
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as handled without storing it; this class has no variable
        // fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so that both bindings follow one lifecycle.
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the single observed field, the included ListBinding.
                return onChangeList((ListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(ListBinding List, int fieldId) {
        // fieldId 0 means the whole child changed; only then is flag 0 (0x1) set and true
        // returned, and any other field id is ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change reported by the child during
            // this pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass, so one executeBindings on the
        // parent updates both bindings.
        executeBindingsOn(list);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
