/*
 * Binds one SkuAttrsBean.SkuBean to a SKU edit row and keeps price and end time two-way. setInfo
 * stores the bean, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2, and the
 * constructor calls it. executeBindings takes the dirty bits and clears them, then fills title,
 * inventory, price, a "¥" price copy, two radio buttons and the time row's visibility from the
 * bean. Only when bit 0x2 is present does it attach text watchers to endTime and price. Those
 * watchers fire the inverse listeners, which copy the edited text back into whichever bean is
 * current.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.prilelio.im.R;

public class LayoutGoodsSkuYhEdBindingImpl extends LayoutGoodsSkuYhEdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds layout ids of views that carry no binding expression, each with its slot in the
        // bindings array: yhj goes to slot 9 and rg to slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yhj, 9);
        sViewsWithIds.put(R.id.rg, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener endTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to info.end_time
            java.lang.String endTimeText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(endTime);
            // mInfo is read once into a local, so the null check and the write use the same bean.
            // If no bean is set, the edited end time is simply dropped.
            com.prilelio.merchant.entity.SkuAttrsBean.SkuBean info = mInfo;
            if (info != null) {
                info.setEnd_time(endTimeText);
            }
        }
    };
    /**
     * Works like the end-time listener but writes to price. It runs through the watcher that
     * executeBindings attaches to the price EditText.
     */
    private InverseBindingListener priceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to info.price
            java.lang.String priceText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(price);
            com.prilelio.merchant.entity.SkuAttrsBean.SkuBean info = mInfo;
            if (info != null) {
                info.setPrice(priceText);
            }
        }
    };

    public LayoutGoodsSkuYhEdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array. Tagged bound views land at their tag
        // index, yhj and rg at 9 and 10, and the root LinearLayout at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutGoodsSkuYhEdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot that fits the base constructor's parameter order, so reordering
        // either side misassigns views. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RadioGroup) bindings[10]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, which leaves each view's tag
        // free for other use.
        this.appraisal.setTag(null);
        this.endTime.setTag(null);
        this.inventory.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.sj.setTag(null);
        this.timeLay.setTag(null);
        this.tvTitle.setTag(null);
        this.yj.setTag(null);
        setRootTag(root);
        // The first pass must see bit 0x2 so that it both fills the views and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which also drops the initial all-ones value. Bit 0x2
                // alone still passes the 0x3 value check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is routed to setInfo. Any other id returns false and changes
        // nothing.
        if (12 == variableId) {
            setInfo((com.prilelio.merchant.entity.SkuAttrsBean.SkuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.prilelio.merchant.entity.SkuAttrsBean.SkuBean Info) {
        // The field is written before the flag. executeBindings reads mInfo after it has taken the
        // flags, so it sees this bean.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 12 changed. requestRebind then schedules
        // executeBindings rather than running it here.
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
            // Taking the bits and zeroing them under the lock means a setInfo that arrives during
            // this pass sets fresh bits and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoEnd_time = null;
        java.lang.String infoName = null;
        com.prilelio.merchant.entity.SkuAttrsBean.SkuBean info = mInfo;
        boolean infoIs_permanent_validityOneBooleanTrue = false;
        int infoIs_permanent_validityOneViewGONEViewVISIBLE = 0;
        java.lang.String appraisalJavaLangStringInfoPriceAppraisalAndroidStringPriceInfoPrice = null;
        java.lang.String infoInventory = null;
        java.lang.String infoIs_permanent_validity = null;
        boolean infoIs_permanent_validityOneViewGONEViewVISIBLEInfoIs_permanent_validityOneBoolean = false;
        java.lang.String infoPrice = null;

        // Either a new bean (0x1) or a full invalidate (0x2) refreshes every shown value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every read value stays null, and the "1" test below evaluates
                // to false.
                if (info != null) {
                    // read info.end_time
                    infoEnd_time = info.getEnd_time();
                    // read info.name
                    infoName = info.getName();
                    // read info.inventory
                    infoInventory = info.getInventory();
                    // read info.is_permanent_validity
                    infoIs_permanent_validity = info.getIs_permanent_validity();
                    // read info.price
                    infoPrice = info.getPrice();
                }


                // read info.is_permanent_validity == "1"
                infoIs_permanent_validityOneBooleanTrue = (infoIs_permanent_validity) != null ? infoIs_permanent_validity.equals("1") : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(infoIs_permanent_validityOneBooleanTrue) {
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


                // read ("¥")+(info.price)
                appraisalJavaLangStringInfoPriceAppraisalAndroidStringPriceInfoPrice = ("¥")
                    + (infoPrice);
                // read info.is_permanent_validity == "1" ? View.GONE : View.VISIBLE
                infoIs_permanent_validityOneViewGONEViewVISIBLE = ((infoIs_permanent_validityOneBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read info.is_permanent_validity == "1" ? false : true
                infoIs_permanent_validityOneViewGONEViewVISIBLEInfoIs_permanent_validityOneBoolean = ((infoIs_permanent_validityOneBooleanTrue) ? (false) : (true));
        }
        // Worked case: is_permanent_validity "1" checks yj, unchecks sj and hides timeLay. Any
        // other value, or null, unchecks yj, checks sj and shows timeLay.
        if ((dirtyFlags & 0x3L) != 0) {

            // appraisal shows the price with "¥" in front, so a price of "99" reads "¥99". The
            // price field gets the raw text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appraisal, appraisalJavaLangStringInfoPriceAppraisalAndroidStringPriceInfoPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, infoEnd_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inventory, infoInventory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, infoPrice);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sj, infoIs_permanent_validityOneViewGONEViewVISIBLEInfoIs_permanent_validityOneBoolean);
            this.timeLay.setVisibility(infoIs_permanent_validityOneViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.yj, infoIs_permanent_validityOneBooleanTrue);
        }
        // Watchers are attached only after invalidateAll. A plain setInfo sets just 0x1, so it
        // refreshes values without attaching the watchers again.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.endTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.price, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
