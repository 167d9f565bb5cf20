/*
 * Implements the lock_all_video_item binding. setImgs and setTime store their string and set bit
 * 0x1 or 0x2, and invalidateAll sets 0x4. executeBindings later clears the bits and updates only
 * the views whose inputs changed. img receives Imgs with a fixed query suffix through
 * BindingImgUtils.imgFillet, and the TextView in slot 2 shows Time.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LockAllVideoItemBindingImpl extends LockAllVideoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both maps are null because all three views (slots 0 to 2) are found through binding tags
        // and none by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LockAllVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LockAllVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prilelio.lpUtils.customizeView.ClickImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.img.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, separate from the per-variable bits 0x1 and 0x2,
                // so each mask in executeBindings (0x5, 0x6) includes it.
                mDirtyFlags = 0x4L;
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
        // Ids 11 and 30 select Imgs and Time; any other id returns false. The casts throw on a
        // non-String value.
        if (11 == variableId) {
            setImgs((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImgs(@Nullable java.lang.String Imgs) {
        this.mImgs = Imgs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means setters called during this pass schedule
        // a new bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Imgs = this.mImgs;
        java.lang.String Time = this.mTime;
        java.lang.String ImgsVframeJpgOffset1 = null;

        // 0x5 means Imgs changed or everything is invalid. String concatenation turns a null Imgs
        // into the text null followed by the suffix, so img is given a non-null string whenever
        // this block runs.
        if ((dirtyFlags & 0x5L) != 0) {

                // video frame thumbnail of the given url
                ImgsVframeJpgOffset1 = (Imgs) + ("?vframe/jpg/offset/1");
        }

        if ((dirtyFlags & 0x5L) != 0) {

            com.prilelio.lpUtils.utils.BindingImgUtils.imgFillet(this.img, ImgsVframeJpgOffset1);
        }
        // 0x6 means Time changed or everything is invalid. Example: after only setTime, dirtyFlags
        // is 0x2, so this block runs and the image block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, Time);
        }
    }
}
