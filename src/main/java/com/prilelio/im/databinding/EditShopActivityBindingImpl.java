/*
 * Binds a shop-editing screen to a ShopDataData object. The constructor maps the inflated view
 * tree into a 29-slot array, hands the views to the superclass, and calls invalidateAll. The first
 * executeBindings pass that follows writes every shop field into its view and attaches text
 * watchers. setInfo swaps the bound object and flags it dirty, after which executeBindings copies
 * the getters into the views again. In the other direction, seven inverse listeners push edited
 * text back into the current info through its setters. mDirtyFlags is the state shared between the
 * setters and executeBindings, and it is read and cleared under the object's lock.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.merchant.entity.ShopDataData;

public class EditShopActivityBindingImpl extends EditShopActivityBinding {

    /**
     * No included layouts are bound as nested bindings; the include views are reached only as
     * plain Views through their ids below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 12 to 28 in the array
        // mapBindings fills. Slots 0 to 11 hold the root and the views with expressions, which
        // mapBindings finds through the binding tags the layout gives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 12);
        sViewsWithIds.put(R.id.include4, 13);
        sViewsWithIds.put(R.id.include411, 14);
        sViewsWithIds.put(R.id.include4111, 15);
        sViewsWithIds.put(R.id.include51, 16);
        sViewsWithIds.put(R.id.include511, 17);
        sViewsWithIds.put(R.id.include52, 18);
        sViewsWithIds.put(R.id.title, 19);
        sViewsWithIds.put(R.id.business_hours, 20);
        sViewsWithIds.put(R.id.week_lay, 21);
        sViewsWithIds.put(R.id.time_lay, 22);
        sViewsWithIds.put(R.id.appCompatImageView101, 23);
        sViewsWithIds.put(R.id.appCompatImageView10, 24);
        sViewsWithIds.put(R.id.textView30, 25);
        sViewsWithIds.put(R.id.rec, 26);
        sViewsWithIds.put(R.id.edit_location, 27);
        sViewsWithIds.put(aom.ju.ss.R.id.submit, 28);
    }
    /**
     * Root ConstraintLayout from slot 0; the superclass has no field for it, so this class keeps
     * its own reference in order to clear its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener shopAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.address
            //         is info.setAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shopAddress);
            // mInfo is read once into a local, so the null check and the setter act on the same
            // object.
            ShopDataData info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setAddress(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same write-back as the address listener, from the name view into info.shopAliasName.
     */
    private InverseBindingListener shopNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.shopAliasName
            //         is info.setShopAliasName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shopName);
            ShopDataData info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setShopAliasName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same write-back, from the phone view into info.telephone.
     */
    private InverseBindingListener shopPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.telephone
            //         is info.setTelephone((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(shopPhone);
            ShopDataData info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setTelephone(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same write-back, from the end-time view into info.timeEnd.
     */
    private InverseBindingListener timeEndandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.timeEnd
            //         is info.setTimeEnd((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timeEnd);
            ShopDataData info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setTimeEnd(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same write-back, from the start-time view into info.timeStart.
     */
    private InverseBindingListener timeStartandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.timeStart
            //         is info.setTimeStart((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timeStart);
            ShopDataData info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setTimeStart(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same write-back, from the end-weekday view into info.weekEnd.
     */
    private InverseBindingListener weekEndandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.weekEnd
            //         is info.setWeekEnd((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(weekEnd);
            ShopDataData info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setWeekEnd(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same write-back, from the start-weekday view into info.weekStart.
     */
    private InverseBindingListener weekStartandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of info.weekStart
            //         is info.setWeekStart((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(weekStart);
            ShopDataData info = mInfo;
            // info != null
            boolean infoJavaLangObjectNull = false;



            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {




                info.setWeekStart(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Pending-work bits: 0x1 means info was replaced, and 0x2 means a full invalidate, which also
     * attaches the text watchers. Bits 0x4 and 0x8 are set only inside executeBindings, on a local
     * copy, to record whether info.sheng was empty. The starting value of -1 sets every bit, but
     * the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns 29 views, indexed by the slots from the
     * layout tags and from sViewsWithIds.
     */
    public EditShopActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private EditShopActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass's parameter order, so each slot index here has to
        // match the field it lands in. The 0 means the binding observes no observable fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (com.prilelio.lpUtils.customizeView.TitleView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the binding markers mapBindings relied on, so these views' tag
        // is free again.
        this.constraintLayout3.setTag(null);
        this.constraintLayout4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopAddress.setTag(null);
        this.shopArea.setTag(null);
        this.shopName.setTag(null);
        this.shopPhone.setTag(null);
        this.shopStreet.setTag(null);
        this.timeEnd.setTag(null);
        this.timeStart.setTag(null);
        this.weekEnd.setTag(null);
        this.weekStart.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first bind; until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with just 0x2. In executeBindings that bit matches the
                // 0x3 mask for the text values and also triggers attaching the watchers.
                mDirtyFlags = 0x2L;
        }
        // requestRebind defers executeBindings rather than binding now, so several changes in a
        // row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever setInfo or invalidateAll has left a bit that executeBindings has not
        // consumed yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for setting variables by id. 12 is the id this layout uses for info; any other
     * id is reported as not handled by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            // A value that is not a ShopDataData fails this cast with a ClassCastException; null
            // passes and unbinds the shop data.
            setInfo((ShopDataData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable ShopDataData Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread every getter of the new object.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding that the info variable changed; the rebind
        // request then schedules the view update.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields were registered. Property changes inside the
     * bound ShopDataData are not tracked here; only setInfo or invalidateAll refreshes the views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and cleared in one locked step. A setter that runs during the
        // rest of this pass sets fresh bits and schedules another pass, rather than having its
        // bits wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoAddress = null;
        // Nonzero when info was replaced (0x1) or everything was invalidated (0x2); both cases
        // refresh all text values.
        long infoFlags = dirtyFlags & 0x3L;
        java.lang.String infoShopAliasName = null;
        com.prilelio.merchant.entity.ShopDataData info = mInfo;
        boolean infoShengLengthNotZero = false;
        java.lang.String infoShi = null;
        java.lang.String infoQu = null;
        java.lang.String stringBuilderShengShiQu = null;
        java.lang.String infoTimeEnd = null;
        java.lang.String infoWeekEnd = null;
        java.lang.String infoSheng = null;
        java.lang.String infoTimeStart = null;
        java.lang.String infoWeekStart = null;
        java.lang.String infoStreet = null;
        java.lang.String infoTelephone = null;

        if ((infoFlags) != 0) {

                // With no info bound every value stays null, and setText with null empties the
                // views instead of leaving the old text.
                if (info != null) {
                    // read info.address
                    infoAddress = info.getAddress();
                    // read info.shop_alias_name
                    infoShopAliasName = info.getShopAliasName();
                    // read info.time_end
                    infoTimeEnd = info.getTimeEnd();
                    // read info.week_end
                    infoWeekEnd = info.getWeekEnd();
                    // read info.sheng
                    infoSheng = info.getSheng();
                    // read info.time_start
                    infoTimeStart = info.getTimeStart();
                    // read info.week_start
                    infoWeekStart = info.getWeekStart();
                    // read info.street
                    infoStreet = info.getStreet();
                    // read info.telephone
                    infoTelephone = info.getTelephone();
                }


                // read info.sheng.length() != 0
                infoShengLengthNotZero = ((infoSheng) != (null) ? (infoSheng).length() : 0) != 0;

            // Records which way the sheng test went: 0x8 when sheng has at least one character,
            // and 0x4 when it is null or empty.
            if ((infoFlags) != 0) {
                if (infoShengLengthNotZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // shi and qu are read only when sheng is non-empty, since the joined region text is used
        // only in that case.
        if ((dirtyFlags & 0x8L) != 0) {

                if (info != null) {
                    // read info.shi
                    infoShi = info.getShi();
                    // read info.qu
                    infoQu = info.getQu();
                }


                // read (((info.sheng) + ("  ")) + (info.shi)) + ("  ")) + (info.qu)
                stringBuilderShengShiQu = (infoSheng) + ("  ") + (infoShi) + ("  ") + (infoQu);
        }
        java.lang.String stringBuilderShi3 = null;
        // shopArea gets the three region parts joined by two spaces; for example sheng A, shi B
        // and qu C give "A  B  C". When sheng is null or empty it gets "" whatever shi and qu
        // hold. A null shi or qu inside a non-empty result appears as the text null.
        if ((infoFlags) != 0) {
                // read info.sheng.length() != 0 ? (((info.sheng + "  ") + info.shi) + "  ") + info.qu : ""
                stringBuilderShi3 = infoShengLengthNotZero ? stringBuilderShengShiQu : "";
        }
        // One 0x3 condition covers all nine views, so they refresh together. The adapter's setText
        // leaves a view alone when its text is unchanged, which avoids resetting a field the user
        // is typing in.
        if ((infoFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopAddress, infoAddress);
            // shopArea and shopStreet are filled here but get no watcher below, so edits to them
            // are not copied back into info.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopArea, stringBuilderShi3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, infoShopAliasName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopPhone, infoTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopStreet, infoStreet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeEnd, infoTimeEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeStart, infoTimeStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekEnd, infoWeekEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekStart, infoWeekStart);
        }
        // Watchers are attached only on a pass carrying the 0x2 bit from invalidateAll, not on
        // each setInfo. The listeners read mInfo when they fire, so they write into whichever
        // object is bound at that moment.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shopAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shopAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shopName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shopNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.shopPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, shopPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timeEnd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timeEndandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timeStart, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timeStartandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weekEnd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, weekEndandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weekStart, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, weekStartandroidTextAttrChanged);
        }
    }
}
