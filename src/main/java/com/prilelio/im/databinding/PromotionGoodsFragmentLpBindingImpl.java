/*
 * Binds a goods-editing screen to YhGoodsInfoData in both directions. executeBindings copies
 * goods_name into etGoodsTitle and category.cate_name into yhTv, and two listeners copy user edits
 * of those views back into the same fields. setInfo marks bit 0x1 and invalidateAll marks bit 0x2.
 * Either bit refreshes the texts, but only 0x2 attaches the text watchers. The listeners read
 * mInfo when an edit fires, so they follow a model set later without being attached again.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class PromotionGoodsFragmentLpBindingImpl extends PromotionGoodsFragmentLpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 16 are found by id. Slots 0 to 3 (the scroll root, the inner
        // ConstraintLayout, etGoodsTitle and yhTv) are found by layout tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.textView107, 7);
        sViewsWithIds.put(R.id.tv_title_max, 8);
        sViewsWithIds.put(R.id.rv_goods_img, 9);
        sViewsWithIds.put(R.id.act_time_bt, 10);
        sViewsWithIds.put(R.id.act_time, 11);
        sViewsWithIds.put(R.id.yh_bt, 12);
        sViewsWithIds.put(R.id.rec, 13);
        sViewsWithIds.put(R.id.rl_goods_info, 14);
        sViewsWithIds.put(R.id.tv_goods_info, 15);
        // btn_submit comes from aom.ju.ss.R, not com.prilelio.im.R; slot 16 is filled only if the
        // layout uses that same id.
        sViewsWithIds.put(aom.ju.ss.R.id.btn_submit, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etGoodsTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each change to etGoodsTitle's text and stores that text as goods_name on
        // whatever mInfo holds at that moment.
        @Override
        public void onChange() {
            // Inverse of info.goods_name
            //         is info.setGoods_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGoodsTitle);
            // localize variables for thread safety
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            com.prilelio.lpUtils.model.YhGoodsInfoData info = mInfo;



            // With no model set, the edit stays in the view and nothing is stored.
            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setGoods_name(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener yhTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for yhTv. The text goes into the category's cate_name, and a null info
        // or null category drops the edit without creating a category.
        @Override
        public void onChange() {
            // Inverse of info.category.cate_name
            //         is info.category.setCate_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(yhTv);
            // localize variables for thread safety
            // info != null
            boolean infoJavaLangObjectNull = false;
            // info
            com.prilelio.lpUtils.model.YhGoodsInfoData info = mInfo;
            // info.category
            com.prilelio.lpUtils.model.category infoCategory = null;
            // info.category != null
            boolean infoCategoryJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {


                infoCategory = info.getCategory();

                infoCategoryJavaLangObjectNull = (infoCategory) != (null);
                if (infoCategoryJavaLangObjectNull) {




                    infoCategory.setCate_name(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public PromotionGoodsFragmentLpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indices 0 to 16, one for each view located by tag or id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PromotionGoodsFragmentLpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional cast into the base fields: for example, slot 11 becomes actTime, slot 10
        // becomes actTimeBt, and slot 3 becomes yhTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.netease.nim.uikit.common.ui.widget.SwitchButton) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the four tag-located views now that they are held in fields.
        this.etGoodsTitle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.yhTv.setTag(null);
        setRootTag(root);
        // The first pass sets bit 0x2, which also attaches both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value. 0x2 alone both refreshes the
                // texts and attaches the watchers.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 12 is accepted, the id setInfo reports; any other id returns false.
        if (12 == variableId) {
            setInfo((com.prilelio.lpUtils.model.YhGoodsInfoData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.prilelio.lpUtils.model.YhGoodsInfoData Info) {
        this.mInfo = Info;
        synchronized(this) {
            // ORing keeps a pending 0x2. setInfo by itself does not attach the watchers again, and
            // it does not need to, because they read mInfo when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a concurrent setInfo schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoCategoryCate_name = null;
        java.lang.String infoGoods_name = null;
        com.prilelio.lpUtils.model.YhGoodsInfoData info = mInfo;
        com.prilelio.lpUtils.model.category infoCategory = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null info leaves both strings null, and a null category leaves only cate_name
                // null.
                if (info != null) {
                    // read info.goods_name
                    infoGoods_name = info.getGoods_name();
                    // read info.category
                    infoCategory = info.getCategory();
                }


                if (infoCategory != null) {
                    // read info.category.cate_name
                    infoCategoryCate_name = infoCategory.getCate_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // On the first pass these texts are set before the watchers below are attached, so the
            // initial fill does not call the write-back listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGoodsTitle, infoGoods_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yhTv, infoCategoryCate_name);
        }
        // Runs only on bit 0x2. The before, on and after callbacks are null, so an edit does
        // nothing but trigger the write-back listener.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGoodsTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGoodsTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.yhTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, yhTvandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
