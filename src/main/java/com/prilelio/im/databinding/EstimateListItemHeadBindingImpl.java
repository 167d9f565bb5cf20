/*
 * Fills an estimate_list_item_head row from an EstimatedIncomeDetailsDataInfo. setInfo stores the
 * object and sets dirty bit 0x1, and executeBindings then reads the order id, pay time and cut
 * type. Depending on whether cut_type is "1", it picks one of two fixed hint strings, one of two
 * fixed titles, and for the amount view either info.fx or the total price plus earn fee. Values
 * flow one way only, from the model into five text views, with no listeners back. setP only stores
 * its string and takes no part in binding.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.model.EstimatedIncomeDetailsDataInfo;

public class EstimateListItemHeadBindingImpl extends EstimateListItemHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // include2 is the only view here with an id but no expression. It sits in slot 6 of the
        // 7-slot array, after the root (0) and the five text views (1 to 5).
        sViewsWithIds.put(R.id.include2, 6);
    }
    /**
     * Text views that carry expressions but are not exposed by the superclass, so this class keeps
     * them in order to set their text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Bit 0x1 marks a new info and 0x4 a full invalidate. Bits 0x8 to 0x100 are set in
     * executeBindings on a local copy to record which branch of the cut_type test was taken.
     */
    private long mDirtyFlags = -1L;

    public EstimateListItemHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EstimateListItemHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rootView.setTag(null);
        this.textView17.setTag(null);
        this.textView29.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x4, which matches the 0x5 mask used for every
                // view update.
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
        // Variable id 12 routes to setInfo and 20 to setP. A value of the wrong type fails its
        // cast with a ClassCastException, and other ids return false.
        if (12 == variableId) {
            setInfo((EstimatedIncomeDetailsDataInfo) variable);
        }
        else if (20 == variableId) {
            setP((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable EstimatedIncomeDetailsDataInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Unlike setInfo, this sets no dirty bit, sends no property notification and requests no
     * rebind, and executeBindings never reads mP, so changing p updates no view.
     */
    @Override
    public void setP(@Nullable String P) {
        this.mP = P;
    }

    /**
     * No observable fields are registered, so only setInfo and invalidateAll lead to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Pending bits are taken and cleared under the lock before any view work, so a setter
        // racing with this pass schedules its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoCutType = null;
        java.lang.String infoOrderId = null;
        com.prilelio.lpUtils.model.EstimatedIncomeDetailsDataInfo info = mInfo;
        boolean infoCutTypeEquals = false;
        java.lang.String infoPayTimeStr = null;
        java.lang.String infoOrderIdOrder = null;
        java.lang.String payTimeText = null;
        java.lang.String arrivalHint = null;
        java.lang.String incomeTitle = null;

        // Nonzero after setInfo (0x1) or invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // With info null the concatenations below still run. The order view then shows the
                // prefix followed by the text null, and the time view shows null.
                if (info != null) {
                    // read info.order_id
                    infoOrderId = info.getOrder_id();
                    // read info.pay_timeStr
                    infoPayTimeStr = info.getPay_timeStr();
                    // read info.cut_type
                    infoCutType = info.getCut_type();
                }


                // read ("订单号:") + (info.order_id)
                infoOrderIdOrder = ("订单号:") + (infoOrderId);
                // read ("") + (info.pay_timeStr)
                payTimeText = ("") + (infoPayTimeStr);


                // read info.cut_type.equals("1")
                infoCutTypeEquals = (infoCutType) != (null) && (infoCutType).equals("1");


                // The 0x10, 0x40 and 0x100 group marks the cut_type "1" branch, and the 0x8, 0x20
                // and 0x80 group marks the other. Of these, only 0x80 and 0x100 are checked below,
                // so that each branch reads just the fields it needs.
                if((dirtyFlags & 0x5L) != 0) {
                    // infoCutTypeEquals is false for a null cut_type or any value other than "1",
                    // such as "2" or "", so those take the else side.
                    if(infoCutTypeEquals) {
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


                // read info.cut_type.equals("1") ? hint : hint
                arrivalHint = infoCutTypeEquals ? "(\u5f85\u5546\u54c1\u786e\u8ba4\u6536\u8d27\u540e\u5230\u8d26)" : "(\u5f85\u4e70\u5bb6\u6536\u8d27\u540e\u5230\u8d26)";
                // read info.cut_type.equals("1") ? title : title
                incomeTitle = infoCutTypeEquals ? "\u8d2d\u4e70\u780d\u4ef7\u5546\u54c1\u8fd4\u73b0" : "\u780d\u7237\u57ab\u4ed8\u672c\u91d1+\u5956\u52b1";
        }
        java.lang.String totalPriceEarnFee = null;
        // Total price and earn fee are read only when cut_type is not "1". For example,
        // total_price "100" and earn_fee "5" give "100+5", and a null part is written as null.
        if ((dirtyFlags & 0x80L) != 0) {
                java.lang.String infoEarnFee = null;
                java.lang.String infoTotalPrice = null;

                if (info != null) {
                    // read info.earn_fee
                    infoEarnFee = info.getEarn_fee();
                    // read info.total_price
                    infoTotalPrice = info.getTotal_price();
                }


                // read ((info.total_price) + ("+")) + (info.earn_fee)
                totalPriceEarnFee = (infoTotalPrice) + ("+") + (infoEarnFee);
        }
        java.lang.String infoFx = null;
        // fx is read only on the cut_type "1" side; with info null it stays null.
        if ((dirtyFlags & 0x100L) != 0) {

                if (info != null) {
                    // read info.fx
                    infoFx = info.getFx();
                }
        }
        java.lang.String infoFxInfoEarn = null;
        // The amount view shows info.fx as is for cut_type "1" and otherwise the joined total and
        // fee text; the hint and title above follow the same test.
        if ((dirtyFlags & 0x5L) != 0) {

                // read info.cut_type.equals("1") ? info.fx : (info.total_price + "+") + info.earn_fee
            infoFxInfoEarn = infoCutTypeEquals ? infoFx : totalPriceEarnFee;
        }
        // All five views refresh together under the same 0x5 condition; setText with null empties
        // a view's text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, arrivalHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoOrderIdOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, infoFxInfoEarn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, incomeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, payTimeText);
        }
    }
}
