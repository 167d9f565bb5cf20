/*
 * Turns the three class_one values into view state: ck picks the name TextView's background and
 * text colours, ckline shows or hides zs, and nameStr becomes the text. Each setter stores its
 * value, sets its dirty bit, notifies listeners and schedules a rebind. executeBindings then takes
 * and clears the bits under the lock and updates only the views whose inputs changed. setVariable
 * sends the numeric ids 4, 5 and 18 to those setters.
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

public class ClassOneBindingImpl extends ClassOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so all three slots are found through binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ClassOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClassOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: none of the values is observable, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.zs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "no variable" flag. It overlaps every mask in executeBindings (0x9,
                // 0xa, 0xc), so the first pass applies colours, visibility and text before any
                // setter runs.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false. A value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setCk((Boolean) variable);
        }
        else if (5 == variableId) {
            setCkline((Boolean) variable);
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
        // Listeners hear of the change first. requestRebind only queues the view update; it is not
        // applied inside this call.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setCkline(@Nullable Boolean ckline) {
        this.mCkline = ckline;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setNameStr(@Nullable String nameStr) {
        this.mNameStr = nameStr;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // The bits are copied and reset under the lock, so a setter called during this pass sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ck = mCk;
        java.lang.Boolean ckline = mCkline;
        java.lang.String nameStr = mNameStr;
        int androidxDatabindingViewDataBindingSafeUnboxCkNameTvAndroidColorColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCkNameTvAndroidColorColor1 = 0;
        // 0x9 means ck (0x1) or the initial flag (0x8). Example: setCk(true) sets 0x1, the mask
        // matches, and ck unboxes to true, giving a white background and tv_tag_zi text.
        // setCk(null) unboxes to false and gives color_f5f5f5 and c_666666.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean androidxDatabindingViewDataBindingSafeUnboxCk = false;

            androidxDatabindingViewDataBindingSafeUnboxCk = ViewDataBinding.safeUnbox(ck);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCk) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            if (androidxDatabindingViewDataBindingSafeUnboxCk) {
                // Colours are resolved through nameTv's context on each pass that matches the
                // mask.
                androidxDatabindingViewDataBindingSafeUnboxCkNameTvAndroidColorColor = getColorFromResource(nameTv, R.color.white);
            } else {
                androidxDatabindingViewDataBindingSafeUnboxCkNameTvAndroidColorColor = getColorFromResource(nameTv, R.color.color_f5f5f5);
            }
            if (androidxDatabindingViewDataBindingSafeUnboxCk) {
                androidxDatabindingViewDataBindingSafeUnboxCkNameTvAndroidColorColor1 = getColorFromResource(nameTv, R.color.tv_tag_zi);
            } else {
                androidxDatabindingViewDataBindingSafeUnboxCkNameTvAndroidColorColor1 = getColorFromResource(nameTv, R.color.c_666666);
            }
        }
        int androidxDatabindingViewDataBindingSafeUnboxCklineViewVISIBLEViewGONE = 0;
        // 0xa means ckline (0x2) or the initial flag. Example: true gives VISIBLE. False or null
        // gives GONE, which also removes zs from the layout.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean androidxDatabindingViewDataBindingSafeUnboxCkline = false;

            androidxDatabindingViewDataBindingSafeUnboxCkline = ViewDataBinding.safeUnbox(ckline);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCkline) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            if (androidxDatabindingViewDataBindingSafeUnboxCkline) {
                androidxDatabindingViewDataBindingSafeUnboxCklineViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                androidxDatabindingViewDataBindingSafeUnboxCklineViewVISIBLEViewGONE = View.GONE;
            }
        }

        // Each view write uses the same mask as the step that computed its value, so the default 0
        // is never written.
        if ((dirtyFlags & 0xaL) != 0) {

            this.zs.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCklineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The colour int is wrapped in a drawable to serve as the background.
            ViewBindingAdapter.setBackground(this.nameTv, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxCkNameTvAndroidColorColor));
            this.nameTv.setTextColor(androidxDatabindingViewDataBindingSafeUnboxCkNameTvAndroidColorColor1);
        }
        // 0xc means nameStr (0x4) or the initial flag (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            // The adapter skips the call when the text is unchanged.
            TextViewBindingAdapter.setText(this.nameTv, nameStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ck
        flag 1 (0x2L): ckline
        flag 2 (0x4L): nameStr
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(ckline) is false
        flag 5 (0x20L): safeUnbox(ckline) is true
        flag 6 (0x40L): safeUnbox(ck) is false
        flag 7 (0x80L): safeUnbox(ck) is true
        flag 8 (0x100L): safeUnbox(ck) is false
        flag 9 (0x200L): safeUnbox(ck) is true
    flag mapping end*/
}
