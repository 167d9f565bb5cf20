/*
 * Connects the two views of class_twos_class and keeps the TextView's background in step with the
 * ck flag. setCk and invalidateAll record work as bits in mDirtyFlags under the object's lock and
 * ask for a rebind. Later, executeBindings takes and clears those bits. If bit 0x1 (ck changed) or
 * bit 0x2 (full refresh) is set, it picks one of two drawables and applies it to the TextView.
 */
package com.prilelio.im.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prilelio.im.R;

public class ClassTwosClassBindingImpl extends ClassTwosClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id lookups, so mapBindings finds both views through
        // binding tags alone.
        sViewsWithIds = null;
    }

    public ClassTwosClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are requested: index 0 becomes the FrameLayout root and index 1 the TextView,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ClassTwosClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // can return false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        // Clears the tags used for mapping, then tags the root with this binding so it can be
        // found again from the view.
        this.name.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the background is set before any setCk call; with mCk still
        // null it resolves to the grey drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone stands for refresh everything and covers any
                // bits pending before.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id for ck; any other id is refused with false and changes nothing.
        if (4 == variableId) {
            setCk((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCk(@Nullable Boolean Ck) {
        this.mCk = Ck;
        synchronized(this) {
            // 0x1 marks ck dirty; the 0x3 mask in executeBindings catches it or the 0x2
            // full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 are notified, and the view update is only scheduled here, not
        // run.
        notifyPropertyChanged(4);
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
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ck = mCk;
        boolean ckBoolean = false;
        Drawable androidTextViewAttrNameAndroidBackgroundCkBianWhite7dpBgBianHui7dpBg = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read ck
                ckBoolean = ViewDataBinding.safeUnbox(ck);
            // Records the branch taken: 0x8 when ck is true, 0x4 when false or null.
            if((dirtyFlags & 0x3L) != 0) {
                if(ckBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // white border when checked, grey otherwise
                androidTextViewAttrNameAndroidBackgroundCkBianWhite7dpBgBianHui7dpBg = ckBoolean ? AppCompatResources.getDrawable(name.getContext(), R.drawable.bian_white_7dp_bg) : AppCompatResources.getDrawable(name.getContext(), R.drawable.bian_hui_7dp_bg);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either dirty bit. For example, after invalidateAll (0x2) with ck null, the
            // TextView gets the grey drawable.
            ViewBindingAdapter.setBackground(this.name, androidTextViewAttrNameAndroidBackgroundCkBianWhite7dpBgBianHui7dpBg);
        }
    }
    /**
     * Starts as all ones, so pending bindings read true until the constructor's invalidateAll
     * replaces the flags with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
