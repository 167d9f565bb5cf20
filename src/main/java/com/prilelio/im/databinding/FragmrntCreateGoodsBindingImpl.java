/*
 * Builds the create-goods binding by mapping 25 slots. Slot 0 holds the root FrameLayout, and
 * slots 1 to 24 hold views found by the ids registered in sViewsWithIds. These are passed to the
 * superclass in its parameter order. There are no variables, and executeBindings only clears the
 * dirty flag.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class FragmrntCreateGoodsBindingImpl extends FragmrntCreateGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with the slot index where mapBindings stores that view, for
        // example tv_title_max at index 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_goods_info, 1);
        sViewsWithIds.put(R.id.tv_title_max, 2);
        sViewsWithIds.put(R.id.et_goods_title, 3);
        sViewsWithIds.put(R.id.rv_goods_img, 4);
        sViewsWithIds.put(R.id.rl_label, 5);
        sViewsWithIds.put(R.id.tv_goods_label_title, 6);
        sViewsWithIds.put(R.id.tv_goods_label, 7);
        sViewsWithIds.put(R.id.rl_goods_info, 8);
        sViewsWithIds.put(R.id.tv_goods_info_title, 9);
        sViewsWithIds.put(R.id.tv_goods_info, 10);
        sViewsWithIds.put(R.id.rl_goods_standards, 11);
        sViewsWithIds.put(R.id.tv_goods_standards_title, 12);
        sViewsWithIds.put(R.id.tv_goods_standards, 13);
        sViewsWithIds.put(R.id.peisong_lay, 14);
        sViewsWithIds.put(R.id.fare_title, 15);
        sViewsWithIds.put(R.id.rl_youfei, 16);
        sViewsWithIds.put(R.id.tv_youfei11111, 17);
        sViewsWithIds.put(R.id.tv_youfei, 18);
        sViewsWithIds.put(R.id.rl_shop, 19);
        sViewsWithIds.put(R.id.tv_shop, 20);
        sViewsWithIds.put(R.id.tv_shop_info, 21);
        sViewsWithIds.put(R.id.setting_shangjia, 22);
        sViewsWithIds.put(R.id.input_offset_amount, 23);
        // This id is read from aom.ju.ss.R rather than com.prilelio.im.R. Slot 24 is filled only if
        // it matches the id used in the layout.
        sViewsWithIds.put(aom.ju.ss.R.id.btn_submit, 24);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmrntCreateGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots, the highest index 24 plus one for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmrntCreateGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btnSubmit comes first
        // from bindings[24], then etGoodsTitle from bindings[3]. A cast throws ClassCastException
        // if the layout's view at that id has another type.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.netease.nim.uikit.common.ui.widget.SwitchButton) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root keeps a field here, and its tag is cleared after it is stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so a rebind is pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id without storing anything, since this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // The pass only resets the flag, and no view is written.
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
