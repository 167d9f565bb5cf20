/*
 * Ties an inflated view tree to the twenty view fields of CreateGrabCouponsDoodsActivityBinding.
 * These mix plain widgets with a RecyclerView, a SwitchButton from the netease uikit package and a
 * TitleView. The constructor has mapBindings fill a 21-slot array from the id table in the static
 * block, casts slots 1 to 20 into the superclass constructor in that same order, keeps slot 0 as
 * the root LinearLayout and calls invalidateAll. Rebinding only swaps the lock-guarded dirty flag
 * back to zero, since no variable or observed field is declared.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class CreateGrabCouponsDoodsActivityBindingImpl extends CreateGrabCouponsDoodsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered 1 to 20 in the order the superclass constructor takes its views.
        // Inserting an id means renumbering every later entry, growing the mapBindings size and
        // adding a cast at the same position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 1);
        sViewsWithIds.put(R.id.et_goods_title, 2);
        sViewsWithIds.put(R.id.goodsActPrice, 3);
        sViewsWithIds.put(R.id.goodsClass, 4);
        sViewsWithIds.put(R.id.goodsDetails, 5);
        sViewsWithIds.put(R.id.goodsPrice, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.rv_goods_img, 10);
        sViewsWithIds.put(R.id.setting_shangjia, 11);
        sViewsWithIds.put(R.id.textView79, 12);
        sViewsWithIds.put(R.id.textView80, 13);
        sViewsWithIds.put(R.id.textView81, 14);
        sViewsWithIds.put(R.id.textView82, 15);
        sViewsWithIds.put(R.id.textView83, 16);
        sViewsWithIds.put(R.id.textView84, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.totalNumber, 19);
        sViewsWithIds.put(R.id.tv_num, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CreateGrabCouponsDoodsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus the twenty mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CreateGrabCouponsDoodsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type found in the tree. For example, bindings[10] is
        // rv_goods_img and must be a RecyclerView, or construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.netease.nim.uikit.common.ui.widget.SwitchButton) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.prilelio.lpUtils.customizeView.TitleView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag once mapBindings has consumed it; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is in use, so invalidateAll resets the word to that bit rather than
                // to all ones.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
