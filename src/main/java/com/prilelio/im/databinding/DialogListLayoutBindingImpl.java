/*
 * Builds the dialog_list_layout binding by walking the inflated tree once with mapBindings, which
 * fills a six-slot array guided by sViewsWithIds. Each slot is then cast into the matching
 * superclass constructor argument. With no variables or observed fields, the rebind cycle only
 * moves one dirty bit: invalidateAll sets it and schedules a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilelio.im.R;

public class DialogListLayoutBindingImpl extends DialogListLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot of the array mapBindings returns, and slot 0 is the root. For
        // example, R.id.zy lands in slot 1, which the private constructor casts to ImageView and
        // passes as the last argument, becoming zy.
        sViewsWithIds.put(R.id.zy, 1);
        sViewsWithIds.put(R.id.tv_connect, 2);
        sViewsWithIds.put(R.id.tv_determine, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(aom.ju.ss.R.id.tv_cancel, 5);
    }

    public DialogListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers the five mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the root's tag; setRootTag then records this binding on root, so a later lookup
        // on that view can return it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reads and writes of mDirtyFlags happen under the instance lock.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing; the value is ignored and true is returned for any id.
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
}
