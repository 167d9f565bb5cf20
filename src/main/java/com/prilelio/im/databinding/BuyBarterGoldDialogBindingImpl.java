/*
 * Finds the dialog's views by id and hands them to the base class; nothing is bound from data. A
 * static table maps fifteen view ids to slots 1 to 15, and mapBindings fills sixteen slots with
 * the root in slot 0. The constructor's invalidateAll schedules the first executeBindings pass,
 * which only clears the dirty flag. With one flag bit and no variables or observed fields, no pass
 * touches a view.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class BuyBarterGoldDialogBindingImpl extends BuyBarterGoldDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor; for example, ok_btn is
        // slot 15 and becomes okBtn.
        sViewsWithIds.put(R.id.include12, 1);
        sViewsWithIds.put(R.id.include121, 2);
        sViewsWithIds.put(R.id.textView138, 3);
        sViewsWithIds.put(R.id.textView139, 4);
        sViewsWithIds.put(R.id.yue, 5);
        sViewsWithIds.put(R.id.num, 6);
        sViewsWithIds.put(R.id.wx, 7);
        sViewsWithIds.put(R.id.imageView3, 8);
        sViewsWithIds.put(R.id.ali, 9);
        sViewsWithIds.put(R.id.textView142, 10);
        sViewsWithIds.put(R.id.te1, 11);
        sViewsWithIds.put(R.id.cb, 12);
        sViewsWithIds.put(R.id.textView141, 13);
        sViewsWithIds.put(R.id.look, 14);
        sViewsWithIds.put(R.id.ok_btn, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set until invalidateAll in the constructor narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BuyBarterGoldDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BuyBarterGoldDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the other views are located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this path never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
