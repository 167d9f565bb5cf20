/*
 * Connects the look_logistics views to a LookLogisticsModeData value: an image string, the goods
 * count with a fixed suffix, the company name and the nu value go to four views. Views that carry
 * expressions come from binding tags at slots 0 to 4. Views that only need references are found by
 * id through sViewsWithIds at slots 5 to 11. setInfo sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears these flags under the lock, then refreshes all four views if
 * either bit was set.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class LookLogisticsBindingImpl extends LookLogisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to its slot in the bindings array. For example, R.id.cardView
        // goes to slot 7, which the private constructor casts to CardView and hands to the
        // superclass as cardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.constraintLayout5, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.name_title, 8);
        sViewsWithIds.put(R.id.textView35, 9);
        sViewsWithIds.put(R.id.copy, 10);
        sViewsWithIds.put(R.id.list, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LookLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the tagged slots 0 to 4 plus the id-mapped slots 5 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LookLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.prilelio.lpUtils.customizeView.TitleView) bindings[5]
            );
        // Only the views found through binding tags, slots 0 to 4, have their tags cleared here.
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.textView36.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so every bound view is set once even if setInfo is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which still makes executeBindings refresh
                // every view.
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
        // Only id 12 is accepted, matching notifyPropertyChanged in setInfo. A non-null value of
        // another type passed under that id makes the cast throw ClassCastException.
        if (12 == variableId) {
            setInfo((com.prilelio.mall.activity.LookLogistics.LookLogisticsModeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.prilelio.mall.activity.LookLogistics.LookLogisticsModeData Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means changes made during this pass
            // schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilelio.mall.activity.LookLogistics.LookLogisticsModeData info = mInfo;
        java.lang.String strGoodsNumCompanyCop0 = null;
        java.lang.String strInfoGetCompany1 = null;
        java.lang.String strInfoGetNu2 = null;
        java.lang.String strInfoGetImg3 = null;
        java.lang.String strGoodsNumGoods4 = null;
        java.lang.String strInfoGetGoodsNum5 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info, all four strings stay null.
                if (info != null) {
                    // read info.nu
                    strInfoGetNu2 = info.getNu();
                    // read info.img
                    strInfoGetImg3 = info.getImg();
                    // read info.goodsNum
                    strInfoGetGoodsNum5 = info.getGoodsNum();
                    // read info.company
                    strInfoGetCompany1 = info.getCompany();
                }


                // read (info.goodsNum) + (("件商品"))
                strGoodsNumGoods4 = (strInfoGetGoodsNum5)
                    + (("件商品"));
                // Holds the same string, so mboundView2 shows exactly the count-plus-suffix text.
                strGoodsNumCompanyCop0 = strGoodsNumGoods4;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // imgFillet receives the raw image string, which is null when info is null.
            com.prilelio.lpUtils.utils.BindingImgUtils.imgFillet(this.img, strInfoGetImg3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, strGoodsNumCompanyCop0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, strInfoGetCompany1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, strInfoGetNu2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
