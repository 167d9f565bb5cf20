/*
 * Applies two values to the class_one_class views. ck alone drives three things: true gives a
 * white name background, tv_tag_zi text and a visible zs; false or null gives color_f5f5f5,
 * c_666666 and hides zs. nameStr sets the text. Setters mark dirty bits and queue a rebind, and
 * executeBindings takes the bits under the lock and rewrites only what changed.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prilelio.im.R;

public class ClassOneClassBindingImpl extends ClassOneClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ClassOneClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the name TextView and zs, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClassOneClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.zs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "no variable" flag. It overlaps both masks 0x5 and 0x6, so the first
                // pass sets every view.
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
        // Only ids 4 and 18 are accepted. Others return false, and a value of the wrong type
        // throws ClassCastException.
        if (4 == variableId) {
            setCk((Boolean) variable);
        }
        else if (18 == variableId) {
            setNameStr((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCk(@Nullable Boolean ck) {
        this.mCk = ck;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners, then queues the view update instead of applying it here.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setNameStr(@Nullable String nameStr) {
        this.mNameStr = nameStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are reset under the lock, so a setter running during this pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ck = mCk;
        java.lang.String nameStr = mNameStr;
        int androidxDatabindingViewDataBindingSafeUnboxCkNameTvAndroidColorColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCkNameTvAndroidColorColor1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCkViewVISIBLEViewGONE = 0;
        // 0x5 means ck (0x1) or the initial flag (0x4). Example: setCk(false) sets 0x1, ck unboxes
        // to false, and the colours become color_f5f5f5 and c_666666 while zs gets GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean androidxDatabindingViewDataBindingSafeUnboxCk = false;

            androidxDatabindingViewDataBindingSafeUnboxCk = ViewDataBinding.safeUnbox(ck);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCk) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if (androidxDatabindingViewDataBindingSafeUnboxCk) {
                androidxDatabindingViewDataBindingSafeUnboxCkNameTvAndroidColorColor = getColorFromResource(nameTv, R.color.white);
            } else {
                androidxDatabindingViewDataBindingSafeUnboxCkNameTvAndroidColorColor = getColorFromResource(nameTv, R.color.color_f5f5f5);
            }
            if (androidxDatabindingViewDataBindingSafeUnboxCk) {
                androidxDatabindingViewDataBindingSafeUnboxCkNameTvAndroidColorColor1 = getColorFromResource(nameTv, R.color.tv_tag_zi);
            } else {
                androidxDatabindingViewDataBindingSafeUnboxCkNameTvAndroidColorColor1 = getColorFromResource(nameTv, R.color.c_666666);
            }

            // GONE, unlike INVISIBLE, also frees zs's space in the layout.
            androidxDatabindingViewDataBindingSafeUnboxCkViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCk) ? (View.VISIBLE) : (View.GONE));
        }
        // All three ck-driven writes share one guard, so they always change together.
        if ((dirtyFlags & 0x5L) != 0) {

            this.zs.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCkViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.nameTv, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxCkNameTvAndroidColorColor));
            this.nameTv.setTextColor(androidxDatabindingViewDataBindingSafeUnboxCkNameTvAndroidColorColor1);
        }
        // 0x6 means nameStr (0x2) or the initial flag (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.nameTv, nameStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ck
        flag 1 (0x2L): nameStr
        flag 2 (0x4L): null
        flags 3, 5, 7 (0x8L, 0x20L, 0x80L): safeUnbox(ck) is false
        flags 4, 6, 8 (0x10L, 0x40L, 0x100L): safeUnbox(ck) is true
    flag mapping end*/
}
