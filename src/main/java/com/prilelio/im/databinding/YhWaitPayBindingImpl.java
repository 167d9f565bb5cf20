/*
 * Implements the wait-pay binding. It maps the inflated tree into 16 slots, passes the views with
 * ids to the base class and writes price and balance text into four views. Each setter stores a
 * string, sets bit 0x1 (user money) or 0x2 (price) and requests a rebind, and bit 0x4 forces a
 * full refresh. executeBindings snapshots and clears the bits under the lock. Mask 0x5 then
 * rebuilds the balance text, and mask 0x6 rebuilds the two price texts.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilelio.im.R;

public class YhWaitPayBindingImpl extends YhWaitPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no expression get slots 4 to 15. Slots 0 to 3 hold the root
        // and the three views with expressions, which are found by their tags.
        sViewsWithIds.put(R.id.include11, 4);
        sViewsWithIds.put(R.id.titleView5, 5);
        sViewsWithIds.put(R.id.textView127, 6);
        sViewsWithIds.put(R.id.textView131, 7);
        sViewsWithIds.put(R.id.textView132, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.textView133, 10);
        sViewsWithIds.put(R.id.textView135, 11);
        sViewsWithIds.put(R.id.textView136, 12);
        sViewsWithIds.put(R.id.textView137, 13);
        sViewsWithIds.put(R.id.mai, 14);
        sViewsWithIds.put(R.id.pay, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The price text at slot 1 is kept only here, because the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 3 shows the price with a leading minus sign.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public YhWaitPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots cover indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private YhWaitPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so the slot numbers jump; for example,
        // textView134 comes from slot 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.prilelio.lpUtils.customizeView.TitleView) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView134.setTag(null);
        // Registers this binding on the root and queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which both masks 0x5 and 0x6 include, so
                // every text is rewritten.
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
        // Returns false for ids other than 33 and 25. A value that is not a String makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        // 33: userMoney, 25: price
        if (33 == variableId) {
            setUserMoney((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserMoney(@Nullable String UserMoney) {
        // Only bit 0x1 is set, so the next pass redoes the balance text and leaves the price texts
        // alone.
        this.mUserMoney = UserMoney;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Price) {
        // Bit 0x2 makes the next pass redo both price texts, but not the balance text.
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so a field change never triggers work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a setter called during the pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userMoneyString = null;
        java.lang.String mboundView3PriceString02 = null;
        java.lang.String userMoney = mUserMoney;
        java.lang.String price = mPrice;
        java.lang.String payPriceUserMoneyString11 = null;

        // Java concatenation turns null into "null". A balance of "12.5" gives "共12.5元可用" (12.5
        // yuan available in total), while a missing balance gives "共null元可用".
        if ((dirtyFlags & 0x5L) != 0) {



                // read ("共") + (userMoney)
                userMoneyString = ("共") + (userMoney);


                // read (("共") + (userMoney)) + ("元可用")
                payPriceUserMoneyString11 = (userMoneyString) + ("元可用");
        }
        // A price of "30" yields "-30", and a null price yields "-null". By contrast, mboundView1
        // receives the raw price, null included.
        if ((dirtyFlags & 0x6L) != 0) {



                // read ("-") + (price)
                mboundView3PriceString02 = ("-") + (price);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3PriceString02);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Only the balance text depends on userMoney.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView134, payPriceUserMoneyString11);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
