/*
 * Implements the editable SKU row with two-way text binding. executeBindings copies the Sku's
 * voucher, inventory, purchase limit and activity price into four EditTexts, and its name, price
 * and validity into TextViews. Four InverseBindingListeners copy each edit back into the same Sku.
 * Only a pass carrying bit 0x2 from invalidateAll installs the text watchers, so a new Sku from
 * setInfo reuses them. The listeners read mInfo on each change, which means they follow the latest
 * Sku without being reattached.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilelio.im.R;
import com.prilelio.lpUtils.model.Sku;

public class BarterListItemItemEdBindingImpl extends BarterListItemItemEdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expression go to slots 8 to 13. Slots 0 to 7 hold the
        // root and the seven bound views.
        sViewsWithIds.put(R.id.include131, 8);
        sViewsWithIds.put(R.id.include13, 9);
        sViewsWithIds.put(R.id.textView150, 10);
        sViewsWithIds.put(R.id.textView151, 11);
        sViewsWithIds.put(R.id.textView1, 12);
        sViewsWithIds.put(R.id.textView21, 13);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener dyjandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the current text of dyj as the Sku voucher. While no Sku is set, the edit is
            // dropped.
            String textString = TextViewBindingAdapter.getTextString(dyj);
            Sku info = mInfo;
            if (info != null) {
                info.setVoucher(textString);
            }
        }
    };
    private InverseBindingListener kcandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Unlike the other three listeners, which store strings, this one converts kc's text
            // back into the int inventory.
            String textString = TextViewBindingAdapter.getTextString(kc);
            Sku info = mInfo;
            if (info != null) {
                // keeps the old inventory when the text is not a number
                info.setInventory(parse(textString, info.getInventory()));
            }
        }
    };
    private InverseBindingListener xgsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The purchase limit is kept as text and stored exactly as typed.
            String textString = TextViewBindingAdapter.getTextString(xgs);
            Sku info = mInfo;
            if (info != null) {
                info.setPurchase_limit(textString);
            }
        }
    };
    private InverseBindingListener yhjandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The activity price is likewise stored as the raw text of yhj.
            String textString = TextViewBindingAdapter.getTextString(yhj);
            Sku info = mInfo;
            if (info != null) {
                info.setActivityPrice(textString);
            }
        }
    };

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BarterListItemItemEdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 to 7 for bound views and 8 to 13 for the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BarterListItemItemEdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            );
        // Clears the tags that located the bound views; the id-only views are not touched.
        this.dyj.setTag(null);
        this.kc.setTag(null);
        this.rootView.setTag(null);
        this.tex9.setTag(null);
        this.textView149.setTag(null);
        this.textView173.setTag(null);
        this.xgs.setTag(null);
        this.yhj.setTag(null);
        setRootTag(root);
        // Because 0x2 is set, the first pass both fills the views and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a pass carrying 0x2 reattaches the watchers; setInfo alone never does.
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
        // Only the info variable id is accepted; other ids return false.
        if (12 == variableId) {
            setInfo((com.prilelio.lpUtils.model.Sku) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.prilelio.lpUtils.model.Sku Info) {
        // The listeners read mInfo on every edit, so from now on edits go into this Sku.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside the Sku never rebind the row. Only
        // setInfo or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the shared flags together, so bits raised during the
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoVoucher = null;
        java.lang.String infoIs_permanent_validity = null;
        java.lang.String infoActivityPrice = null;
        java.lang.String infoName = null;
        com.prilelio.lpUtils.model.Sku info = mInfo;
        java.lang.String infoPurchase_limit = null;
        java.lang.String infoPrice = null;
        int infoInventory = 0;
        boolean infoIsPermanent = false;
        java.lang.String infoGetEnd_time = null;
        java.lang.String inventoryText = null;
        java.lang.String inventoryHint = null;
        java.lang.String priceText = null;
        java.lang.String endTimeText = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null Sku the EditTexts get null text, kc gets "0", and the price label
                // ends in "null".
                if (info != null) {
                    // read info.voucher
                    infoVoucher = info.getVoucher();
                    // read info.is_permanent_validity
                    infoIs_permanent_validity = info.is_permanent_validity();
                    // read info.activityPrice
                    infoActivityPrice = info.getActivityPrice();
                    // read info.inventory
                    infoInventory = info.getInventory();
                    // read info.name
                    infoName = info.getName();
                    // read info.price
                    infoPrice = info.getPrice();
                    // read info.purchase_limit
                    infoPurchase_limit = info.getPurchase_limit();
                }


                // "1" marks a permanently valid item
                infoIsPermanent = infoIs_permanent_validity != null ? infoIs_permanent_validity.equals("1") : false;
            // Example: is_permanent_validity "1" adds 0x8 and skips end_time. Any other value, or
            // null, adds 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoIsPermanent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // String concatenation turns the int into text. Inventory 25 puts "25" in kc and a
                // hint ending in "25".
                inventoryText = "" + infoInventory;


                inventoryHint = "当前库存" + infoInventory;


                priceText = "易货金" + infoPrice;
        }

        // 0x4L: not permanent, so the end time is shown
        if ((dirtyFlags & 0x4L) != 0) {

                // read info.end_time
                infoGetEnd_time = (info != null) ? info.getEnd_time() : null;
                // Built only when the item is not permanent. A null end_time yields the prefix
                // followed by "null".
                endTimeText = "有效期至  " + infoGetEnd_time;
        }
        java.lang.String validityText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The permanent label wins over the date. endTimeText is null only when it goes
                // unused.
                validityText = infoIsPermanent ? "永久有效" : endTimeText;
        }
        // In the first pass the texts are set before the watchers below are attached, so the
        // initial fill does not call the listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.dyj, infoVoucher);
            TextViewBindingAdapter.setText(this.kc, inventoryText);
            // The hint shows the inventory with its label, while the text holds the bare number.
            this.kc.setHint(inventoryHint);
            TextViewBindingAdapter.setText(this.tex9, infoName);
            TextViewBindingAdapter.setText(this.textView149, priceText);
            TextViewBindingAdapter.setText(this.textView173, validityText);
            TextViewBindingAdapter.setText(this.xgs, infoPurchase_limit);
            TextViewBindingAdapter.setText(this.yhj, infoActivityPrice);
        }
        // Bit 0x2 comes only from invalidateAll, so the same four listener objects are installed
        // once per full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.dyj, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, dyjandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.kc, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, kcandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.xgs, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, xgsandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.yhj, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, yhjandroidTextAttrChanged);
        }
    }
}
