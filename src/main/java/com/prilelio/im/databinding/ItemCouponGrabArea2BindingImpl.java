/*
 * Binds a TicketGrabListInfo to a card with a thumbnail, a badge image, the goods name and a prize
 * line. setInfo sets bit 0x1 of mDirtyFlags and invalidateAll sets bit 0x2, and both schedule a
 * rebind. executeBindings reads the flags once and derives free and outlet booleans from the
 * info's integer fields. It then adds bits that pick the badge drawable and decide whether the
 * name is padded. The view writes run only when one of the two low bits was set.
 */
package com.prilelio.im.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilelio.im.R;
import com.prilelio.lpUtils.utils.BindingImgUtils;
import com.prilelio.mall.activity.TicketGrabListInfo;

public class ItemCouponGrabArea2BindingImpl extends ItemCouponGrabArea2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all five views are found through their binding tags in slots 0 to 4.
        // Slot 4 is the prize text, kept only as mboundView4.
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView mboundView4;

    public ItemCouponGrabArea2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCouponGrabArea2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CardView root. The cast order must match the base constructor's view
        // parameters.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (CardView) bindings[0]
            , (TextView) bindings[3]
            );
        this.img111.setTag(null);
        this.ivCommodityImg.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootView.setTag(null);
        this.tvCommodityName.setTag(null);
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
        if (12 == variableId) {
            setInfo((TicketGrabListInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable TicketGrabListInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketGrabListInfo info = mInfo;
        String ivCommodityImgUrl = null;
        boolean isFree = false;
        boolean isOutlet = false;
        String prizeText = null;

        // With a null info, both integers stay null and safeUnbox turns them into 0, so isFree and
        // isOutlet are false.
        if ((dirtyFlags & 0x3L) != 0) {
            Integer free = null;
            Integer outlet = null;
            String couponNum = null;
            if (info != null) {
                free = info.isFree();
                ivCommodityImgUrl = info.getThumbUrl();
                outlet = info.isOutlet();
                couponNum = info.getCoupon_num();
            }

            // Only the value 1 counts as true; 0, 2 or null all give false.
            isFree = ViewDataBinding.safeUnbox(free) == 1;
            isOutlet = ViewDataBinding.safeUnbox(outlet) == 1;
            prizeText = ("奖品: ") + (couponNum) + ("张券+产品");

            // 0x20 marks a free item and 0x10 a non-free one. Only the non-free path checks
            // isOutlet for the badge.
            if (isFree) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= isOutlet ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isOutlet ? 0x200L : 0x100L;
            }
        }

        // A non-free item gets ic_shop_self_get when it is outlet and kong otherwise. A free item
        // gets null here and is filled in below.
        Drawable img111Drawable = (dirtyFlags & 0x10L) != 0
                ? AppCompatResources.getDrawable(img111.getContext(),
                isOutlet ? R.drawable.ic_shop_self_get : R.drawable.kong) : null;

        boolean padName = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // The name is padded whenever the item is outlet or free. Bit 0x8 selects the padded
            // text and 0x4 the plain one.
            padName = isOutlet || isFree;
            if (padName) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A free item gets ico_by even if it is also outlet, so free wins. For example, free 0
            // and outlet 1 give ic_shop_self_get with a padded name, while free 0 and outlet 0
            // give kong with the plain name.
            if (isFree) {
                img111Drawable = AppCompatResources.getDrawable(img111.getContext(), R.drawable.ico_by);
            }
        } else {
            // Without a rebind bit the drawable is dropped. The view writes below are skipped in
            // that case anyway.
            img111Drawable = null;
        }

        String goodsName = null;
        String paddedGoodsName = null;
        // 0x4 or 0x8 is always added when 0x3 was set, so the name is read on every bind that
        // writes views. When padded, a null name becomes text that ends in null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (info != null) {
                goodsName = info.getGoodsName();
            }
            // leading spaces leave room for the badge shown by img111
            if ((dirtyFlags & 0x8L) != 0) {
                paddedGoodsName = "                 " + goodsName;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.img111, img111Drawable);
            // outlet2 receives the whole info and runs after setImageDrawable, so any change it
            // makes to img111 is the last one applied.
            BindingImgUtils.outlet2(this.img111, info);
            BindingImgUtils.imgFillet(this.ivCommodityImg, ivCommodityImgUrl);
            TextViewBindingAdapter.setText(this.mboundView4, prizeText);
            // The same padName flag that depends on free or outlet picks the padded or the plain
            // name.
            TextViewBindingAdapter.setText(this.tvCommodityName, padName ? paddedGoodsName : goodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
