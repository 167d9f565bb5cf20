/*
 * Implements the ad layout binding, where each string variable drives the visibility of one pair
 * of image views. Setters store the value, set a bit in mDirtyFlags under the instance lock, fire
 * a property change and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. A value of exactly "1" shows a pair, and anything
 * else, null included, hides it with GONE. Bit 0x1 is pick, 0x2 is lottery, and 0x4 is a full
 * refresh that updates both pairs.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdLayFragmentBindingImpl extends AdLayFragmentBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdLayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Places the five tagged views in an array: slot 0 is the root ConstraintLayout and slots
        // 1 to 4 are the four image views; no includes or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdLayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, since both variables are plain strings.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Clears the tags that marked these views for binding.
        this.ivGroupChoujiang.setTag(null);
        this.ivGroupChoujiangClose.setTag(null);
        this.ivGroupJianqian.setTag(null);
        this.ivGroupJianqianClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so later lookups on that view find it.
        setRootTag(root);
        // Forces the first pass to set visibility on all four image views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit and replaces any pending bits; both the 0x5 and
                // 0x6 masks in executeBindings match it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id matching neither variable returns false so the caller knows nothing was set; a
        // non-String value throws ClassCastException at the cast.
        if (22 == variableId) {
            setPick((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setLottery((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPick(@Nullable java.lang.String Pick) {
        // The field is written outside the lock, so executeBindings reads whatever value is
        // current when it runs.
        this.mPick = Pick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change on the pick id before scheduling the view update.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setLottery(@Nullable java.lang.String Lottery) {
        this.mLottery = Lottery;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change ever marks this binding dirty here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setter called during this pass sets
        // fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Pick = mPick;
        java.lang.String Lottery = mLottery;

        boolean pickEqualsString0 = false;
        boolean lotteryEqualsString0 = false;
        int pickViewVISIBLEViewGONE = 0;
        int lotteryViewVISIBLEViewGONE = 0;

        // 0x5 matches a pick change or a full refresh. Example: pick "1" gives VISIBLE, while pick
        // "0" or null gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Pick != null) {
                    // read pick.equals("1")
                    pickEqualsString0 = Pick.equals("1");
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(pickEqualsString0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read pick.equals("1") ? View.VISIBLE : View.GONE
                pickViewVISIBLEViewGONE = ((pickEqualsString0) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x6 matches a lottery change or a full refresh, using the same test for "1".
        if ((dirtyFlags & 0x6L) != 0) {



                if (Lottery != null) {
                    // read lottery.equals("1")
                    lotteryEqualsString0 = Lottery.equals("1");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(lotteryEqualsString0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read lottery.equals("1") ? View.VISIBLE : View.GONE
                lotteryViewVISIBLEViewGONE = ((lotteryEqualsString0) ? (View.VISIBLE) : (View.GONE));
        }
        // After only setLottery the bits are 0x2, so this block runs and the pick block below is
        // skipped, leaving the Jianqian views as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivGroupChoujiang.setVisibility(lotteryViewVISIBLEViewGONE);
            this.ivGroupChoujiangClose.setVisibility(lotteryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivGroupJianqian.setVisibility(pickViewVISIBLEViewGONE);
            this.ivGroupJianqianClose.setVisibility(pickViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pick
        flag 1 (0x2L): lottery
    flag mapping end*/
}
