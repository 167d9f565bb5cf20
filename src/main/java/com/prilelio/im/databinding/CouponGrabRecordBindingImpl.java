/*
 * Renders one coupon grab record from a CouponGrabRecordData. setInfo stores the record and sets
 * dirty bit 0x1. executeBindings then reads every field once, builds the prize, code and period
 * texts, loads the thumbnail through BindingImgUtils.imgFillet, and sets the visibility of four
 * views. The visibility rules depend on two tests: whether now has reached end_time, and whether
 * tt equals 1 or 4. Bits 0x4 to 0x200 only record which branch each test took and are set on a
 * local copy.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilelio.im.R;
import com.prilelio.im.fragment.CouponGrabRecordData;
import com.prilelio.lpUtils.utils.BindingImgUtils;

public class CouponGrabRecordBindingImpl extends CouponGrabRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // include5 is the only view found by ID, in slot 10. The other views are found by binding
        // tags, which gives 11 slots with the root CardView at index 0.
        sViewsWithIds.put(R.id.include5, 10);
    }
    /**
     * mboundView6 and mboundView8 carry bindings but are kept only in this class, not as public
     * fields of the base class.
     */
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    /**
     * boundLayout1 is stored only so its tag can be cleared. No binding expression writes to it.
     */
    @NonNull
    private final ConstraintLayout boundLayout1;

    public CouponGrabRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the highest slot index, 10 for include5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CouponGrabRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[9]
            , (View) bindings[10]
            , (CardView) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // Tags that located the bound views are cleared once the views are stored.
        this.dh.setTag(null);
        this.img.setTag(null);
        this.imgType.setTag(null);
        this.boundLayout1 = (ConstraintLayout) bindings[1];
        this.boundLayout1.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rootView.setTag(null);
        this.textView56.setTag(null);
        this.textView57.setTag(null);
        this.textView58.setTag(null);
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
        // 12 is the info variable's id. Any other id is rejected and the method returns false.
        if (12 == variableId) {
            setInfo((CouponGrabRecordData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable CouponGrabRecordData Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is requested, so getInfo already returns the
        // new record when they run.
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
            // Copying the flags and zeroing them under the lock means a setInfo arriving mid-pass
            // sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass works on one local snapshot of the record, even if setInfo replaces it
        // concurrently.
        CouponGrabRecordData info = mInfo;
        String infoCode = null;
        String infoEnd_times = null;
        long infoNow = 0;
        String infoCoupon_num = null;
        int infoTt = 0;
        String infoThumb_url = null;
        long infoEnd_time = 0;
        boolean infoNowGeInfoEnd_time = false;
        String infoList_num = null;
        String infoGoods_name = null;
        boolean infoTtEquals1 = false;
        boolean infoTtEquals4 = false;
        String textView56Text = null;
        String textView57Text = null;
        String textView58Text = null;
        int dhVisibility = 0;
        int imgTypeVisibility = 0;
        int mboundView6Visibility = 0;
        int mboundView8Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // When info is null every read is skipped. now and end_time are then both 0, so
                // now >= end_time is true and mboundView8 becomes VISIBLE. tt is 0, so dh is
                // INVISIBLE, imgType is VISIBLE and mboundView6 is INVISIBLE.
                if (info != null) {
                    // read info.thumb_url
                    infoThumb_url = info.getThumb_url();
                    // read info.goods_name
                    infoGoods_name = info.getGoods_name();
                    // read info.code
                    infoCode = info.getCode();
                    // read info.coupon_num
                    infoCoupon_num = info.getCoupon_num();
                    // read info.end_time
                    infoEnd_time = info.getEnd_time();
                    // read info.now
                    infoNow = info.getNow();
                    // read info.list_num
                    infoList_num = info.getList_num();
                    // read info.tt
                    infoTt = info.getTt();
                    // read info.end_times
                    infoEnd_times = info.getEnd_times();
                }

                // A null code is concatenated as the text "null" after the prefix.
                textView57Text = "抢券码" + infoCode;
                // read info.now >= info.end_time
                infoNowGeInfoEnd_time = infoNow >= infoEnd_time;
                // For example, list_num "12" gives 12 followed by the period suffix.
                textView58Text = infoList_num + "期";
                // read info.tt == 1
                infoTtEquals1 = infoTt == 1;
                // read info.tt == 4
                infoTtEquals4 = infoTt == 4;
            // These branch bits go into the local dirtyFlags only. The view updates below test
            // only the 0x3 mask and never these bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoNowGeInfoEnd_time) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoTtEquals1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoTtEquals4) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // Uses the same prize format as the product details screen: coupon count, a middle
                // text, then the goods name.
                textView56Text = "奖品: " + infoCoupon_num + "张砍价券+" + infoGoods_name;
                // read info.now >= info.end_time ? View.VISIBLE : View.INVISIBLE
                mboundView8Visibility = infoNowGeInfoEnd_time ? View.VISIBLE : View.INVISIBLE;
                // read info.tt == 1 ? View.VISIBLE : View.INVISIBLE
                dhVisibility = infoTtEquals1 ? View.VISIBLE : View.INVISIBLE;
                // read info.tt == 4 ? View.INVISIBLE : View.VISIBLE
                imgTypeVisibility = infoTtEquals4 ? View.INVISIBLE : View.VISIBLE;
                // read info.tt == 4 ? View.VISIBLE : View.INVISIBLE
                mboundView6Visibility = infoTtEquals4 ? View.VISIBLE : View.INVISIBLE;
        }
        // For example, tt 4, now 100 and end_time 50 leave dh INVISIBLE, imgType INVISIBLE,
        // mboundView6 VISIBLE and mboundView8 VISIBLE. INVISIBLE keeps each hidden view's space in
        // the layout.
        if ((dirtyFlags & 0x3L) != 0) {
            this.dh.setVisibility(dhVisibility);
            // Image loading goes to BindingImgUtils.imgFillet. When info is null, the URL passed
            // is null.
            BindingImgUtils.imgFillet(this.img, infoThumb_url);
            this.imgType.setVisibility(imgTypeVisibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            // The end time text is set even when the view is INVISIBLE, so it is already in place
            // when the view is shown.
            TextViewBindingAdapter.setText(this.mboundView8, infoEnd_times);
            this.mboundView8.setVisibility(mboundView8Visibility);
            TextViewBindingAdapter.setText(this.textView56, textView56Text);
            TextViewBindingAdapter.setText(this.textView57, textView57Text);
            TextViewBindingAdapter.setText(this.textView58, textView58Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
        flag 2 (0x4L): info.now >= info.end_time false
        flag 3 (0x8L): info.now >= info.end_time true
        flag 4 (0x10L): info.tt == 4 false
        flag 5 (0x20L): info.tt == 4 true
        flag 6 (0x40L): info.tt == 4 false
        flag 7 (0x80L): info.tt == 4 true
        flag 8 (0x100L): info.tt == 1 false
        flag 9 (0x200L): info.tt == 1 true
    flag mapping end*/
}
