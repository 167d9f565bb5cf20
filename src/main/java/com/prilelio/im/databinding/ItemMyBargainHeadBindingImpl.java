/*
 * Binds a Total summary to the header card by writing three fee values, each after the same
 * literal prefix, into three text views. setInfo stores the object, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the mask under the lock, builds all
 * three strings and writes them together. invalidateAll sets bit 0x2, so the constructor's call
 * forces a first full pass.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilelio.im.R;
import com.prilelio.mall.activity.Total;

public class ItemMyBargainHeadBindingImpl extends ItemMyBargainHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 8 are found by id and keep their tags. Slots 0 to 4 have no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bargaining_income, 5);
        sViewsWithIds.put(R.id.textView93, 6);
        sViewsWithIds.put(R.id.textView94, 7);
        sViewsWithIds.put(R.id.textView102, 8);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public ItemMyBargainHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 9 view slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyBargainHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Slot 0 is the CardView root and slot 1 a ConstraintLayout. Neither is written in
        // executeBindings; both only have their tags cleared here.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textVie111w92.setTag(null);
        this.textVie1w92.setTag(null);
        this.textView92.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 12 is handled; anything else returns false.
        if (12 == variableId) {
            setInfo((Total) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable Total Info) {
        // The object is stored before the flag is set, so the following pass reads the new value.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Snapshots and resets the mask under the lock, so a concurrent setInfo marks a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String infoEarnFeeTotal = null;
        Total info = mInfo;
        String infoNoEarnFee = null;
        String infoEarnFee = null;
        String earnFeeTotalText = null;
        String noEarnFeeText = null;
        String earnFeeText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Total the three getters are skipped and every fee string stays null.
                if (info != null) {
                    // read info.earn_fee_total
                    infoEarnFeeTotal = info.getEarn_fee_total();
                    // read info.no_earn_fee
                    infoNoEarnFee = info.getNo_earn_fee();
                    // read info.earn_fee
                    infoEarnFee = info.getEarn_fee();
                }


                // read "\u00a5" + info.earn_fee_total
                earnFeeTotalText = "\u00a5" + infoEarnFeeTotal;
                // read "\u00a5" + info.no_earn_fee
                noEarnFeeText = "\u00a5" + infoNoEarnFee;
                // read "\u00a5" + info.earn_fee
                earnFeeText = "\u00a5" + infoEarnFee;
        }

            // no_earn_fee goes to textVie111w92, earn_fee_total to textVie1w92 and earn_fee to
            // textView92. Concatenation renders a null fee as the text null after the prefix. For
            // example, earn_fee 12.50 shows the prefix followed by 12.50.
            if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.textVie111w92, noEarnFeeText);
                TextViewBindingAdapter.setText(this.textVie1w92, earnFeeTotalText);
                TextViewBindingAdapter.setText(this.textView92, earnFeeText);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
