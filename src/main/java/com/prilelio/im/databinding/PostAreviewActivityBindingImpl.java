/*
 * Binds the post-areview activity layout without any observed data: the constructor maps eighteen
 * view slots, passes seventeen to the base class and keeps the root. With no variables or observed
 * fields, invalidateAll sets one dirty flag and asks for a rebind, and executeBindings only clears
 * it. mDirtyFlags, guarded by the instance lock, is the only state kept between these calls.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilelio.im.R;

public class PostAreviewActivityBindingImpl extends PostAreviewActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // No included layouts, so every child slot comes from the id table.
        sIncludes = null;
        // Ids fill slots 1 through 17 in layout order; slot 0 is the root, so the array needs 18
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.goods_img, 2);
        sViewsWithIds.put(R.id.goods_name, 3);
        sViewsWithIds.put(R.id.goods_format, 4);
        sViewsWithIds.put(R.id.textView46, 5);
        sViewsWithIds.put(R.id.des_rating_bar, 6);
        sViewsWithIds.put(R.id.rating_bar_des_tv, 7);
        sViewsWithIds.put(R.id.ed_comment, 8);
        sViewsWithIds.put(R.id.up_img, 9);
        sViewsWithIds.put(R.id.is_pub, 10);
        sViewsWithIds.put(R.id.textView47, 11);
        sViewsWithIds.put(R.id.textView461, 12);
        sViewsWithIds.put(R.id.rating_bar_logistics, 13);
        sViewsWithIds.put(R.id.rating_bar_tv_logistics, 14);
        sViewsWithIds.put(R.id.textView462, 15);
        sViewsWithIds.put(R.id.rating_bar_service, 16);
        sViewsWithIds.put(R.id.rating_bar_tv_service, 17);
    }

    public PostAreviewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 must cover the highest index read, 17; a smaller array would fail when
        // rating_bar_tv_service is cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PostAreviewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed; slots follow the base constructor's
        // alphabetical order, so desRatingBar takes slot 6, edComment slot 8 and title slot 1.
        super(bindingComponent, root, 0
            , (com.prilelio.lpUtils.customizeView.LpRatingBar) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.prilelio.lpUtils.customizeView.LpRatingBar) bindings[13]
            , (com.prilelio.lpUtils.customizeView.LpRatingBar) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (com.prilelio.lpUtils.customizeView.TitleView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Slot 0 is the root layout, kept here because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it keeps hasPendingBindings true until the next pass.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes are never reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so the pass only resets the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
