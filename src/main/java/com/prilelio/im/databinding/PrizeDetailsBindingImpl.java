/*
 * Fills two text views of a prize-details layout from a CouponGrabProductDetailsMode held in
 * mInfo. Both setInfo and invalidateAll set a dirty bit and ask for a rebind: setInfo sets 0x1 and
 * invalidateAll sets 0x2. When executeBindings runs, it takes and clears those bits under the
 * object lock. It then walks info, data and goodsInfo with null checks and writes a take-price
 * line and a coupon-count line. No fields inside the model are observed, so changes there appear
 * only after setInfo or invalidateAll is called again.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class PrizeDetailsBindingImpl extends PrizeDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, four views are located by id into slots 3 to 6. Slots 0 to 2
        // are found through the binding tags in the layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textVie2, 3);
        sViewsWithIds.put(R.id.textVie3, 4);
        sViewsWithIds.put(R.id.textView60, 5);
        sViewsWithIds.put(R.id.rec, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PrizeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the slot array that mapBindings fills: one entry for each view, from
        // the root at index 0 up to index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PrizeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root ConstraintLayout, which has no public field and so is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These three views were found by tag, and their tags are cleared now that they are held
        // in fields.
        this.mboundView0.setTag(null);
        this.textVie1.setTag(null);
        this.textView59.setTag(null);
        setRootTag(root);
        // Queues the first fill, so the texts are written even if setInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with bit 0x2 alone, which is
                // still enough to pass the 0x3 check in executeBindings.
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
        // 12 is the only id accepted, the same id setInfo reports through notifyPropertyChanged.
        // Any other id returns false and changes nothing, and a value of the wrong type fails the
        // cast.
        if (12 == variableId) {
            setInfo((com.prilelio.mall.activity.CouponGrabProductDetailsMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.prilelio.mall.activity.CouponGrabProductDetailsMode Info) {
        this.mInfo = Info;
        synchronized(this) {
            // ORing keeps any pending 0x2 bit, so a single rebind serves both requests.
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
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setInfo that lands during this
            // pass therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mInfoDataGoodsInfoTakePrice = null;
        java.lang.String mInfoDataGoodsInfoCoupon_num = null;
        java.lang.String textVie1Text = null;
        java.lang.String textView59Text = null;
        com.prilelio.mall.activity.CouponGrabProductDetailsMode info = mInfo;
        com.prilelio.mall.activity.CouponGrabProductDetailsData data = null;
        com.prilelio.mall.activity.GoodsInfo goodsInfo = null;

        // Either bit recomputes the strings. If info, data or goodsInfo is null, the values stay
        // null and concatenation inserts the word null. With takePrice "9.9", for example, the
        // first line is the fixed prefix, then 9.9, then the fixed suffix.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.data
                    data = info.getData();
                }


                if (data != null) {
                    // read data.goodsInfo
                    goodsInfo = data.getGoodsInfo();
                }


                if (goodsInfo != null) {
                    // read goodsInfo.takePrice
                    mInfoDataGoodsInfoTakePrice = goodsInfo.getTakePrice();
                    // read goodsInfo.coupon_num
                    mInfoDataGoodsInfoCoupon_num = goodsInfo.getCoupon_num();
                }


                // read "2.中奖用户须支付" + data.goodsInfo.takePrice + "元商品金额后可领取产品；"
                textVie1Text = "2.中奖用户须支付" + mInfoDataGoodsInfoTakePrice + "元商品金额后可领取产品；";


                // read "1.中奖用户奖励" + data.goodsInfo.coupon_num + "张砍价券;"
                textView59Text = "1.中奖用户奖励" + mInfoDataGoodsInfoCoupon_num + "张砍价券;";

        }
        // This uses the same mask as the block above, so the views are written only on a pass that
        // rebuilt both strings.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVie1, textVie1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView59, textView59Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
