/*
 * Builds the shop_spree binding by walking the inflated tree once and placing each view into a
 * fixed slot of a bindings array. It then passes those slots to the parent constructor in field
 * order. The root ConstraintLayout takes slot 0 and the seventeen views with ids take slots 1 to
 * 17, for 18 slots in all. One dirty-flag word records whether a rebind is pending: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it without updating any view.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class ShopSpreeBindingImpl extends ShopSpreeBinding  {

    /**
     * No included layouts exist to resolve, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. These numbers must agree with the
        // indices the private constructor reads; for example, R.id.list goes to slot 16 and is
        // cast to the RecyclerView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view15, 1);
        sViewsWithIds.put(R.id.titleView3, 2);
        sViewsWithIds.put(R.id.view16, 3);
        sViewsWithIds.put(R.id.view17, 4);
        sViewsWithIds.put(R.id.constraintLayout6, 5);
        sViewsWithIds.put(R.id.view18, 6);
        sViewsWithIds.put(R.id.appCompatImageView141, 7);
        sViewsWithIds.put(R.id.textView76, 8);
        sViewsWithIds.put(R.id.appCompatImageView998, 9);
        sViewsWithIds.put(R.id.textView75, 10);
        sViewsWithIds.put(R.id.appCompatImageView1412, 11);
        sViewsWithIds.put(R.id.textView751, 12);
        sViewsWithIds.put(R.id.appCompatImageView6, 13);
        sViewsWithIds.put(R.id.textView8, 14);
        sViewsWithIds.put(R.id.view19, 15);
        sViewsWithIds.put(R.id.list, 16);
        sViewsWithIds.put(R.id.ljxf, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShopSpreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 covers slot 0 for the root plus slots 1 to 17 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ShopSpreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count means no observable field is tracked, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.prilelio.lpUtils.customizeView.ClickImageView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (com.prilelio.lpUtils.customizeView.TitleView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[15]
            );
        // Slot 0 is the root ConstraintLayout, which is held only in this private field and not in
        // any public one.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings read from the root. setRootTag then stores this binding
        // on root so a later lookup of the binding for that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind at once, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings and the
        // clear in executeBindings.
        synchronized(this) {
                // Only bit 0 is ever set here, and it replaces the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to zero is the whole rebind, since no view is updated. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
