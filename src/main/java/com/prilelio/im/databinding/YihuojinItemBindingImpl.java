/*
 * Binds one BarterBillData record to a row of four text views inside a ConstraintLayout through
 * Android data binding. setInfo or invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, derives the amount
 * text, its colour and the validity text from the record's type, and writes them into the views.
 * Bits 0x1 and 0x2 mean new data or a full refresh. The higher bits exist only in the local copy
 * during one pass, to choose between the type-1 branch and the branch for every other type.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilelio.im.R;

public class YihuojinItemBindingImpl extends YihuojinItemBinding {

    /**
     * sIncludes and sViewsWithIds are both null, so mapBindings finds every bound view by its
     * binding tag alone and none by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public YihuojinItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the array mapBindings fills; slots 0 to 4 are the root layout and
        // the four text views that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private YihuojinItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags were needed only by mapBindings, so they are cleared now that the views
        // are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView167.setTag(null);
        this.textView171.setTag(null);
        this.textView89.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll queues the first
        // bind so the row is filled even before setInfo is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing means the full-refresh bit replaces any earlier
                // bits; because executeBindings tests the 0x3 mask, this single bit is enough to
                // redo every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted and routed to setInfo; any other id returns false, and a
        // value of another type under id 12 fails the cast with ClassCastException.
        if (12 == variableId) {
            setInfo((com.prilelio.lpUtils.model.BarterBillData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.prilelio.lpUtils.model.BarterBillData Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 marks the info variable as changed; ORing it keeps a pending full refresh
            // (0x2) intact.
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
        // Copying and resetting the flags under the lock means a setInfo that arrives during the
        // bind raises fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoTypeDeFined = 0;
        java.lang.String infoRemark = null;
        java.lang.String infoGetBarterGold = null;
        java.lang.String infoCreate_time = null;
        java.lang.String infoType1ViewTextView171AndroidStringPlus = null;
        int infoType1ViewTextView167AndroidColorColor_7244FFViewTextView167AndroidColorColor_333333 = 0;
        java.lang.String infoType1StringTextView166TextValue = null;
        com.prilelio.lpUtils.model.BarterBillData info = mInfo;
        java.lang.String infoExcess_time = null;
        boolean infoType1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info the type stays 0, so the row takes the non-type-1 branch with a
                // null remark and a null date.
                if (info != null) {
                    // read info.type
                    infoTypeDeFined = info.getType();
                    // read info.remark
                    infoRemark = info.getRemark();
                    // read info.create_time
                    infoCreate_time = info.getCreate_time();
                }


                // read info.type == 1
                infoType1 = (infoTypeDeFined) == (1);
            // Records the chosen branch in the local copy: type 1 sets 0x8 and 0x20, which the
            // amount and validity blocks below test; other types set 0x4, which still lets the
            // amount be read. The colour is resolved from the text view's resources in both cases.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoType1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read info.type == 1 ? @color/color_7244FF : @color/color_333333
                infoType1ViewTextView167AndroidColorColor_7244FFViewTextView167AndroidColorColor_333333 = ((infoType1) ? (getColorFromResource(textView167, R.color.color_7244FF)) : (getColorFromResource(textView167, R.color.color_333333)));
        }

        // 0xc is 0x4 | 0x8, so the barter gold is read in either branch; only the type-1 bit 0x8
        // adds a plus sign, e.g. "50" becomes "+50".
        if ((dirtyFlags & 0xcL) != 0) {



                if (info != null) {
                    // read info.getBarterGold()
                    infoGetBarterGold = info.getBarter_gold();
                }


                if ((dirtyFlags & 0x8L) != 0) {
                    // read ("+") + (info.getBarterGold())
                    infoType1StringTextView166TextValue = ("+") + (infoGetBarterGold);
                }
        }
        // Only type 1 builds the validity text. An excess_time of "3" becomes the fixed prefix,
        // then "3", then the day suffix; a null excess_time puts the literal "null" in the middle
        // through string concatenation.
        if ((dirtyFlags & 0x20L) != 0) {



                if (info != null) {
                    // read info.excess_time
                    infoExcess_time = info.getExcess_time();
                }


                // read ("有效期剩余") + (info.excess_time)
                infoType1ViewTextView171AndroidStringPlus = ("有效期剩余") + (infoExcess_time);
                // read (("有效期剩余") + (info.excess_time)) + ("天")
                infoType1ViewTextView171AndroidStringPlus = (infoType1ViewTextView171AndroidStringPlus) + ("天");
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // For other types the amount is shown unsigned and the validity line is empty, e.g.
            // type 2 with gold "50" shows "50" in color_333333 and a blank mboundView4.
            if(!infoType1) {
                    // read info.type == 1 ? ("+") + (info.getBarterGold()) : info.getBarterGold()
                    infoType1StringTextView166TextValue = infoGetBarterGold;
                    // read info.type == 1 ? (("有效期剩余") + (info.excess_time)) + ("天") : ""
                    infoType1ViewTextView171AndroidStringPlus = "";
            }
        }

        // All four texts and the colour are written together whenever bit 0x1 or 0x2 was set; a
        // pass with neither bit leaves the views unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoType1ViewTextView171AndroidStringPlus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView167, infoType1StringTextView166TextValue);
            this.textView167.setTextColor(infoType1ViewTextView167AndroidColorColor_7244FFViewTextView167AndroidColorColor_333333);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView171, infoCreate_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView89, infoRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
