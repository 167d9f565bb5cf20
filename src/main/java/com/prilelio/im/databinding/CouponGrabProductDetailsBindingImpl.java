/*
 * Fills the product details screen from a CouponGrabProductDetailsMode. setInfo stores the model
 * and sets dirty bit 0x1. executeBindings later walks from info through data to goodsInfo and
 * builds two text lines for textView51 and textView52. invalidateAll sets bit 0x2 instead, which
 * forces the same recompute with whatever model is held. The dirty flags are read and cleared
 * under the object lock, so a setInfo that arrives during a pass sets a fresh bit and triggers
 * another rebind.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.MyIndicator;
import com.prilelio.lpUtils.customizeView.TitleView;
import com.prilelio.mall.activity.CouponGrabProductDetailsData;
import com.prilelio.mall.activity.CouponGrabProductDetailsMode;
import com.prilelio.mall.activity.GoodsInfo;
import com.youth.banner.Banner;

public class CouponGrabProductDetailsBindingImpl extends CouponGrabProductDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_lay, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(aom.ju.ss.R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.vp, 8);
        sViewsWithIds.put(R.id.title, 9);
    }
    @NonNull
    private final FrameLayout boundLayout0;

    public CouponGrabProductDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 for the root FrameLayout, 1 to 3 for the tagged views, and 4 to 9 for
        // the views listed by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CouponGrabProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[4]
            , (Banner) bindings[5]
            , (FrameLayout) bindings[3]
            , (MyIndicator) bindings[6]
            , (TabLayout) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TitleView) bindings[9]
            , (ViewPager) bindings[8]
            );
        // The tags used to locate these views are cleared once the views are stored in fields.
        this.frameLayout2.setTag(null);
        this.boundLayout0 = (FrameLayout) bindings[0];
        this.boundLayout0.setTag(null);
        this.textView51.setTag(null);
        this.textView52.setTag(null);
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
        // 12 is the id this binding uses for the info variable. Any other id leaves the binding
        // unchanged and returns false.
        if (12 == variableId) {
            setInfo((CouponGrabProductDetailsMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable CouponGrabProductDetailsMode Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are notified first, then a rebind is scheduled, so listeners can
        // already read the new value through getInfo.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass uses one model even if setInfo runs
        // at the same time.
        CouponGrabProductDetailsMode info = mInfo;
        int infoDataGoodsInfoCutPeople = 0;
        String infoDataGoodsInfoCoupon_num = null;
        String infoDataGoodsInfoGoodsName = null;
        String textView51Text = null;
        String textView52Text = null;
        GoodsInfo infoDataGoodsInfo = null;
        CouponGrabProductDetailsData infoData = null;

        // The mask 0x3 covers both setInfo (0x1) and invalidateAll (0x2), so either one recomputes
        // both texts.
        if ((dirtyFlags & 0x3L) != 0) {

                if (info != null) {
                    // read info.data
                    infoData = info.getData();
                }

                // Each link of the chain is null-checked. A missing link leaves both strings null
                // and cutPeople at 0.
                if (infoData != null) {
                    // read info.data.goodsInfo
                    infoDataGoodsInfo = infoData.getGoodsInfo();
                }

                if (infoDataGoodsInfo != null) {
                    // read info.data.goodsInfo.goodsName
                    infoDataGoodsInfoGoodsName = infoDataGoodsInfo.getGoodsName();
                    // read info.data.goodsInfo.coupon_num
                    infoDataGoodsInfoCoupon_num = infoDataGoodsInfo.getCoupon_num();
                    // read info.data.goodsInfo.cutPeople
                    infoDataGoodsInfoCutPeople = infoDataGoodsInfo.getCutPeople();
                }

                // Concatenation turns a null value into the text "null". For example, coupon_num
                // "3" and goodsName "Cup" give the prefix, 3, the middle text and Cup. With
                // goodsInfo missing, the text shows "null" in both places, and textView52 shows 0
                // as the head count.
                textView51Text = "奖品: " + infoDataGoodsInfoCoupon_num + "张砍价券+" + infoDataGoodsInfoGoodsName;
                textView52Text = "抢券人数达" + infoDataGoodsInfoCutPeople + "人自动开奖";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, which avoids a needless relayout.
            TextViewBindingAdapter.setText(this.textView51, textView51Text);
            TextViewBindingAdapter.setText(this.textView52, textView52Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
