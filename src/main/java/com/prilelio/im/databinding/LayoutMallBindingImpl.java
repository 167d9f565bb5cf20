/*
 * Builds the concrete layout_mall binding by mapping nineteen views by id into an array and
 * handing them to the base constructor. None of these views has a binding expression. After the
 * constructor's invalidateAll, executeBindings only clears the single dirty bit, so no view is
 * changed, and setVariable stores nothing. hasPendingBindings reports true only until that first
 * pass has run.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilelio.im.R;

public class LayoutMallBindingImpl extends LayoutMallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry gives a view id its fixed slot in the bindings array, from 1 to 18. Slot 0 is
        // the tagged root LinearLayout. The base constructor reads views from these slots, so the
        // numbers must agree.
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.ll_search, 2);
        sViewsWithIds.put(R.id.rl_mall_shoppingcart, 3);
        sViewsWithIds.put(R.id.item_tv_circle, 4);
        sViewsWithIds.put(R.id.iv_shopping, 5);
        sViewsWithIds.put(R.id.ll_root, 6);
        sViewsWithIds.put(R.id.app_bar_lay, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.ll_yh, 9);
        sViewsWithIds.put(R.id.ll_cx, 10);
        sViewsWithIds.put(R.id.ll_shangpin, 11);
        sViewsWithIds.put(R.id.ll_xianshi, 12);
        sViewsWithIds.put(R.id.ll_fujindian, 13);
        sViewsWithIds.put(R.id.ll_kanjia, 14);
        sViewsWithIds.put(R.id.ll_pt_shop, 15);
        sViewsWithIds.put(R.id.line, 16);
        // This id comes from the aom.ju.ss R class, not com.prilelio.im.R. It must match the id used
        // in layout_mall.
        sViewsWithIds.put(aom.ju.ss.R.id.tab_layout, 17);
        sViewsWithIds.put(R.id.vp, 18);
    }

    public LayoutMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array, indices 0 to 18, matching the highest slot above plus
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by the base constructor's parameters, not by slot. For example,
        // appBarLay comes first from slot 7, and root comes from slot 0.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.youth.banner.Banner) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            );
        // Only the root was found by tag; clearing the tag leaves it free for other use. Views
        // found by id keep their tags.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; the comment block at the end of the class maps it to
                // null.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes false once executeBindings has zeroed the flags, since nothing ever sets
            // them again except invalidateAll.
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
        // There are no expressions to evaluate, so a rebind only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
