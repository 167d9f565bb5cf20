/*
 * Implements the promotional_payment binding by turning five stored values into text and check
 * images. Each setter stores its value, ORs one bit into mDirtyFlags (Yue 0x1, Dyj 0x2, Jg 0x4,
 * Ckp 0x8, ZjDyj 0x10) and requests a rebind. executeBindings later takes and clears the flags
 * under the object lock, then updates only the views whose mask shares a bit with them. Bit 0x20
 * comes from invalidateAll and is part of every mask, so a full invalidate refreshes all bound
 * views. setVariable routes numeric variable ids to the same setters.
 */
package com.prilelio.im.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilelio.im.R;

public class PromotionalPaymentBindingImpl extends PromotionalPaymentBinding {

    /**
     * sIncludes is null because no included layouts are bound here. sViewsWithIds maps a view id
     * to that view's slot in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 10 to 23 are found by view id. Slots 0 to 9 are not listed here; these are the
        // views the constructor takes from the array and whose tags it clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include14, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.textView162, 12);
        sViewsWithIds.put(R.id.textView166, 13);
        sViewsWithIds.put(R.id.djs, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.rl_pay_balance, 16);
        sViewsWithIds.put(R.id.tv_paybalance_title, 17);
        sViewsWithIds.put(R.id.tv_paybalance_amount, 18);
        sViewsWithIds.put(R.id.rl_pay_alipay, 19);
        sViewsWithIds.put(R.id.tv_payalipay_amount, 20);
        sViewsWithIds.put(R.id.rl_pay_wx, 21);
        sViewsWithIds.put(R.id.tv_paywx_amount, 22);
        sViewsWithIds.put(R.id.pay, 23);
    }

    /**
     * mboundView0 is the root ConstraintLayout and mboundView4 is the TextView that shows the
     * negated Jg. Neither has a public field in the base class.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;

    public PromotionalPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 24 slots, which is the highest index in sViewsWithIds (23)
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private PromotionalPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are watched. It hands the array
        // entries to the base constructor in parameter order; for example, slot 14 becomes djs and
        // slot 23 becomes pay. Changing sViewsWithIds without updating this list would put the
        // wrong view in a field.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.view.View) bindings[15]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[23]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (com.prilelio.lpUtils.customizeView.TitleView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[22]
        );
        // Clears the tags on views taken from slots 0 to 9 once they are captured. setRootTag then
        // records this binding on root, and invalidateAll schedules the first full bind.
        this.ivPayalipaySelected.setTag(null);
        this.ivPaybalanceSelected.setTag(null);
        this.ivPaywxSelected.setTag(null);
        this.linearLayout6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView163.setTag(null);
        this.textView164.setTag(null);
        this.textView165.setTag(null);
        this.tvPayBalanceTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone is enough because every mask in executeBindings
            // includes it. For example, 0x20 & 0x28 is nonzero, so the check images are set.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any dirty bit is set, that is, between a setter or invalidateAll
            // and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 37 Yue, 9 Dyj, 15 Jg, 6 Ckp, 38 ZjDyj
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id not listed above, so callers can tell the variable does not
        // belong to this layout. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (37 == variableId) {
            setYue((String) variable);
        } else if (9 == variableId) {
            setDyj((String) variable);
        } else if (15 == variableId) {
            setJg((String) variable);
        } else if (6 == variableId) {
            setCkp((java.lang.Integer) variable);
        } else if (38 == variableId) {
            setZjDyj((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setYue(@Nullable String Yue) {
        // Marks bit 0x1 so the next pass redraws only tvPayBalanceTip, notifies listeners of id
        // 37, then schedules executeBindings.
        this.mYue = Yue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setDyj(@Nullable String Dyj) {
        // Bit 0x2 limits the next pass to textView164.
        this.mDyj = Dyj;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setJg(@Nullable String Jg) {
        // Bit 0x4 refreshes both mboundView4 and textView163.
        this.mJg = Jg;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setCkp(@Nullable Integer Ckp) {
        // Bit 0x8 refreshes the three check images.
        this.mCkp = Ckp;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setZjDyj(@Nullable String ZjDyj) {
        // Bit 0x10 refreshes textView165.
        this.mZjDyj = ZjDyj;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing mDirtyFlags under the lock means a setter called during this pass
        // sets a bit that survives into the next pass instead of being cleared.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Yue = mYue;
        java.lang.String Dyj = mDyj;
        java.lang.String Jg = mJg;
        java.lang.Integer Ckp = mCkp;
        java.lang.String ZjDyj = mZjDyj;
        java.lang.String balanceTip = null;
        java.lang.String dyjTip = null;
        java.lang.String negativeJg = null;
        Drawable balanceCheck = null;
        Drawable alipayCheck = null;
        Drawable wxCheck = null;
        java.lang.String zjDyjTip = null;

        if ((dirtyFlags & 0x21L) != 0) {
            // Plain string concatenation: Yue "12.5" gives "共12.5元可用", and a null Yue puts the
            // text null in its place.
            balanceTip = ("共" + Yue) + "元可用";
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Dyj is inserted twice: Dyj "5" gives "可用5抵用金抵扣5元".
            dyjTip = ((("可用" + Dyj) + "抵用金抵扣") + Dyj) + "元";
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Jg "9.9" gives "-9.9" for mboundView4, while textView163 shows Jg unchanged.
            negativeJg = "-" + Jg;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // selected payment method: 0 balance, 1 alipay, 2 wechat
            int safeUnboxCkp = ViewDataBinding.safeUnbox(Ckp);
            // safeUnbox turns a null Ckp into 0, so null selects the same image as 0. A value
            // other than 0, 1 or 2, such as 5, leaves all three images on pay_check_n.
            boolean ckpInt0 = safeUnboxCkp == 0;
            boolean ckpInt1 = safeUnboxCkp == 1;
            boolean ckpInt2 = safeUnboxCkp == 2;
            dirtyFlags |= ckpInt0 ? 0x80L : 0x40L;
            dirtyFlags |= ckpInt1 ? 0x800L : 0x400L;
            dirtyFlags |= ckpInt2 ? 0x200L : 0x100L;
            // At most one of the three images gets pay_check_p, since only one of ckpInt0, ckpInt1
            // and ckpInt2 can be true. Each drawable is loaded through its own ImageView's
            // context.
            Context balanceContext = ivPaybalanceSelected.getContext();
            balanceCheck = ckpInt0 ? AppCompatResources.getDrawable(balanceContext, R.drawable.pay_check_p)
                    : AppCompatResources.getDrawable(balanceContext, R.drawable.pay_check_n);
            Context alipayContext = ivPayalipaySelected.getContext();
            alipayCheck = ckpInt1 ? AppCompatResources.getDrawable(alipayContext, R.drawable.pay_check_p)
                    : AppCompatResources.getDrawable(alipayContext, R.drawable.pay_check_n);
            wxCheck = ckpInt2 ? AppCompatResources.getDrawable(ivPaywxSelected.getContext(), R.drawable.pay_check_p)
                    : AppCompatResources.getDrawable(ivPaywxSelected.getContext(), R.drawable.pay_check_n);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // ZjDyj "30" gives "共30可用".
            zjDyjTip = ("共" + ZjDyj) + "可用";
        }
        // View updates run only after every value is computed and reuse the same masks, so a view
        // is touched only when one of its inputs or bit 0x20 changed.
        if ((dirtyFlags & 0x28L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivPayalipaySelected, alipayCheck);
            ImageViewBindingAdapter.setImageDrawable(this.ivPaybalanceSelected, balanceCheck);
            ImageViewBindingAdapter.setImageDrawable(this.ivPaywxSelected, wxCheck);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, negativeJg);
            TextViewBindingAdapter.setText(this.textView163, Jg);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.textView164, dyjTip);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.textView165, zjDyjTip);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.tvPayBalanceTip, balanceTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
