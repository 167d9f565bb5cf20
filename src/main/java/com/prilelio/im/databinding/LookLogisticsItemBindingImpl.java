/*
 * Fills one logistics item row from a LookLogisticsModeDataData value: times goes to textView37
 * and context goes to an unexposed text view. Views carrying expressions (root, textView37 and the
 * context view) come from binding tags at slots 0 to 2. yuan and line are found by id at slots 3
 * and 4. Changes are recorded as bits in mDirtyFlags and applied together in executeBindings on
 * the scheduled rebind.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class LookLogisticsItemBindingImpl extends LookLogisticsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // yuan and line carry no expressions, so they are located by id. Slot 3 becomes yuan and
        // slot 4 becomes line in the superclass call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yuan, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public LookLogisticsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 2 come from binding tags and 3 to 4 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LookLogisticsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the binding-marker tags only on the tag-located views; yuan and line are left as
        // they are.
        this.root.setTag(null);
        this.textView37.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces both text views to be rewritten on the next pass.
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
        // Any id other than 12 is ignored and reported as not set.
        if (12 == variableId) {
            setInfo((com.prilelio.mall.activity.LookLogistics.LookLogisticsModeDataData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.prilelio.mall.activity.LookLogistics.LookLogisticsModeDataData Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together so a concurrent setInfo is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilelio.mall.activity.LookLogistics.LookLogisticsModeDataData info = mInfo;
        java.lang.String strInfoTimes1 = null;
        java.lang.String strInfoContext2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null info leaves both strings null, and setText then receives null, which
                // clears any earlier text.
                if (info != null) {
                    // read info.times
                    strInfoTimes1 = info.getTimes();
                    // read info.context
                    strInfoContext2 = info.getContext();
                }
        }
        // Both text views are written in the same pass whenever either flag bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, strInfoContext2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView37, strInfoTimes1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
