/*
 * Implements CutKnifeFragmentBinding: it finds the layout's views by slot, holds the Num value and
 * writes it into the cha text view. Setters and change callbacks mark bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * refreshes only the views whose inputs changed. The included list binding moves in step with it,
 * sharing invalidation, pending-binding checks, the lifecycle owner and the closing
 * executeBindings pass.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class CutKnifeFragmentBindingImpl extends CutKnifeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root ConstraintLayout, 1 is cha, 2 is the included list,
        // 3 is titles and 4 is image_lay. The include sits on the view in slot 0 and is built from
        // R.layout.list.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"list"},
            new int[] {2},
            new int[] {com.prilelio.im.R.layout.list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titles, 3);
        sViewsWithIds.put(R.id.image_lay, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CutKnifeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CutKnifeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer id 0 for the included list binding;
        // onFieldChange routes that id to onChangeList.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.prilelio.im.databinding.ListBinding) bindings[2]
            , (com.prilelio.lpUtils.customizeView.TitleView) bindings[3]
            );
        this.cha.setTag(null);
        setContainedBinding(this.list);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x4, the full-rebind bit. Because 0x4 falls inside the
                // 0x6 test in executeBindings, cha is written even if Num was never set.
                mDirtyFlags = 0x4L;
        }
        list.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the Num variable id is handled; any other id returns false, telling the caller this
        // layout has no such variable.
        if (19 == variableId) {
            setNum((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNum(@Nullable String Num) {
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        list.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((com.prilelio.im.databinding.ListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(com.prilelio.im.databinding.ListBinding List, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks bit 0x1 when the list binding reports that field 0 changed.
                        // executeBindings never tests this bit, because it always runs the list's
                        // bindings at its end.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String NumJavaLangStringNum = null;
        java.lang.String NumCha = null;

        NumJavaLangStringNum = mNum;
        // 0x6 is the Num bit 0x2 plus the full-rebind bit 0x4. For example, after setNum("3") from
        // clear flags, 0x2 & 0x6 is nonzero, so cha gets the fixed prefix, then 3, then the fixed
        // suffix. A null Num puts the word null in the middle.
        if ((dirtyFlags & 0x6L) != 0) {

                NumCha = "还差人"
                        + (NumJavaLangStringNum)
                        + "砍成";
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cha, NumCha);
        }
        executeBindingsOn(list);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): list
        flag 1 (0x2L): Num
        flag 2 (0x4L): null
    flag mapping end*/
}
