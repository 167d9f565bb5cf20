/*
 * Binds one HomePageGrabCouponsData item onto a row: a rounded thumbnail on appCompatImageView, a
 * state-dependent background on btChop, a coupon-count label on prize1 and a space-padded goods
 * name on textView3. setInfo stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the bits under the object
 * lock and, if either bit is set, recomputes and writes all four values together. The views found
 * only by id are captured in the constructor but not written here.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class GetVolumeingItemBindingImpl extends GetVolumeingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array: slots 6 to 10 are views located by id,
        // while slots 0 to 5 are located by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.view5, 7);
        sViewsWithIds.put(R.id.prize, 8);
        sViewsWithIds.put(R.id.view51, 9);
        sViewsWithIds.put(R.id.textView50, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GetVolumeingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-entry array, one more than the highest slot index 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GetVolumeingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from a fixed slot, so the order must match the field order of the
        // parent constructor; a field count of 0 matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Clears the tag that mapBindings used to find each tagged view, now that the view is held
        // in a field.
        this.appCompatImageView.setTag(null);
        this.btChop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prize1.setTag(null);
        this.rootView.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views are filled even before setInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone passes the 0x3 test in executeBindings,
                // so every view is rewritten.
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
        // Only variable id 12 is accepted; any other id returns false and leaves the binding
        // unchanged, and an object of the wrong type makes the cast throw ClassCastException.
        if (12 == variableId) {
            setInfo((com.prilelio.mall.fragment.HomePageGrabCouponsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.prilelio.mall.fragment.HomePageGrabCouponsData Info) {
        // The field is written before the dirty bit so the queued rebind reads the new item.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a setInfo that lands during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoGetThumbUrl = null;
        com.prilelio.mall.fragment.HomePageGrabCouponsData info = mInfo;
        java.lang.String infoGetCouponNumInfoGetCouponNum = null;
        int infoGetState = 0;
        java.lang.String infoGetGoodsName = null;
        java.lang.String infoGoodsNameInfoGoodsNameInfoGoodsName = null;
        android.graphics.drawable.Drawable infoStateInt0BtChopYuanZi13dpBtChopYuanHui = null;
        boolean infoStateInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With info null the locals keep their defaults: the URL and coupon count stay
                // null and state stays 0. The name text then becomes the spaces followed by null,
                // the button gets yuan_zi_13dp, and the coupon text becomes null plus the fixed
                // suffix.
                if (info != null) {
                    // read info.thumb_url
                    infoGetThumbUrl = info.getThumb_url();
                    // read info.goods_name
                    infoGetGoodsName = info.getGoods_name();
                    // read info.state
                    infoGetState = info.getState();
                    // read info.coupon_num
                    infoGetCouponNumInfoGetCouponNum = info.getCoupon_num();
                }


                // read ("            ") + (info.goods_name)
                infoGoodsNameInfoGoodsNameInfoGoodsName = "            " + infoGetGoodsName;


                // read info.state == 0
                infoStateInt0 = (infoGetState) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                // Only state exactly 0 selects yuan_zi_13dp below; for example state 1 or -1
                // selects yuan_hui.
                if(infoStateInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read info.state == 0 ? @drawable/yuan_zi_13dp : @drawable/yuan_hui
                infoStateInt0BtChopYuanZi13dpBtChopYuanHui = infoStateInt0 ? (android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(btChop.getContext(), R.drawable.yuan_zi_13dp) : (android.graphics.drawable.Drawable) androidx.appcompat.content.res.AppCompatResources.getDrawable(btChop.getContext(), R.drawable.yuan_hui);


                // read (info.coupon_num) + ("张券+产品")
                infoGetCouponNumInfoGetCouponNum = (infoGetCouponNumInfoGetCouponNum) + ("\u5f20\u5238+\u4ea7\u54c1");
        }
        // All four views share one mask, so a change to info rewrites every view; for example
        // coupon_num 3 shows 3 followed by the fixed suffix.
        if ((dirtyFlags & 0x3L) != 0) {

            com.prilelio.lpUtils.utils.BindingImgUtils.imgFillet(this.appCompatImageView, infoGetThumbUrl);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btChop, infoStateInt0BtChopYuanZi13dpBtChopYuanHui);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prize1, infoGetCouponNumInfoGetCouponNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, infoGoodsNameInfoGoodsNameInfoGoodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
        flag 2 (0x4L): info.state == 0 ? @drawable/yuan_zi_13dp : @drawable/yuan_hui
        flag 3 (0x8L): info.state == 0 ? @drawable/yuan_zi_13dp : @drawable/yuan_hui
    flag mapping end*/
}
