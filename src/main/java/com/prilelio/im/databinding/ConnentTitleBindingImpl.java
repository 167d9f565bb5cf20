/*
 * Shows the bound String inside a fixed label in the TextView: a prefix ending in an opening
 * parenthesis, then the value, then a closing parenthesis. setInfo and invalidateAll set dirty
 * bits under the object's lock and request a rebind. executeBindings rebuilds the label whenever
 * bit 0x1 or 0x2 is set and pushes it to the TextView.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ConnentTitleBindingImpl extends ConnentTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ConnentTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the ConstraintLayout root and index 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ConnentTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.commentNum.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // With mInfo still null, the first bind shows 商品评价(null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces pending bits and forces a full refresh.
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
        // 12 is the id for info; any other id returns false.
        if (12 == variableId) {
            setInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable String Info) {
        this.mInfo = Info;
        synchronized(this) {
            // 0x1 marks info dirty, and the 0x3 mask below picks it up.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers now; the label itself changes only when the scheduled rebind runs.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock keeps bits set by a concurrent setInfo for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String info = mInfo;
        java.lang.String infoJavaLangObjectNullCommentNumCommentNum = null;

        // String concatenation never yields null: info "12" gives 商品评价(12), and null gives
        // 商品评价(null).
        if ((dirtyFlags & 0x3L) != 0) {

                // read ("商品评价(") + (info)
                infoJavaLangObjectNullCommentNumCommentNum = ("商品评价(") + (info);
                // read (("商品评价(") + (info)) + (")")
                infoJavaLangObjectNullCommentNumCommentNum = ((infoJavaLangObjectNullCommentNumCommentNum) + (")"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either dirty bit, so invalidateAll alone also rewrites the label.
            TextViewBindingAdapter.setText(this.commentNum, infoJavaLangObjectNullCommentNumCommentNum);
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
