/*
 * Binds one list item's views to a LookAllData value. The head image URL goes to the superclass's
 * image view, and the code goes to a text view after a fixed label and a newline. Setters record
 * what changed as bits in mDirtyFlags and schedule a rebind. executeBindings later reads and
 * clears those bits under the instance lock and pushes the values into the views. The constructor
 * calls invalidateAll last, so the views are filled once even if setInfo is never called.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.lpUtils.utils.BindingImgUtils;

public class LookAllItemBindingImpl extends LookAllItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LookAllItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root layout, 1 the image view and 2 the text view,
        // matching the casts in the private constructor. sViewsWithIds is null, so no view is
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LookAllItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the binding-marker tags that mapBindings read, leaving these views untagged.
        this.appCompatImageView12.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find this instance
        // instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough because executeBindings treats
                // either bit in 0x3 as a reason to refresh every view.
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
        // 12 is the same id setInfo passes to notifyPropertyChanged. Any other id leaves the
        // binding unchanged and returns false.
        if (12 == variableId) {
            setInfo((com.prilelio.mall.activity.LookAllData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.prilelio.mall.activity.LookAllData Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Only marks the change. The views are updated later, when the scheduled rebind runs
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to the superclass, so no field change can
        // reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setInfo arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String strInfoHeadimgurl = null;
        java.lang.String strPrizeCode2 = null;
        com.prilelio.mall.activity.LookAllData info = mInfo;
        java.lang.String strPrizeCode1 = null;

        // Right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so this block runs even
        // while info is still null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.code
                    strPrizeCode2 = info.getCode();
                    // read info.headimgurl
                    strInfoHeadimgurl = info.getHeadimgurl();
                }


                // read ("抢券码\n") + (info.code)
                strPrizeCode1 = ("抢券码\n")
                    + (strPrizeCode2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are refreshed together whenever either flag bit was set; neither is ever
            // updated alone.
            BindingImgUtils.imgRoundHead(this.appCompatImageView12, strInfoHeadimgurl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, strPrizeCode1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
