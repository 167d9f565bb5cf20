/*
 * Keeps the coupon-grab row's views in step with one TicketGrabListInfo. setInfo, or setVariable
 * with id 12, stores the item, sets bit 0x1 in mDirtyFlags and asks for a rebind, and construction
 * sets 0x2 through invalidateAll. When the rebind runs, executeBindings snapshots and clears the
 * flags, then derives the badge drawable, the coupon text and the product name from the item.
 * Every view write is guarded by mask 0x3, so either a new item or a full invalidation redraws the
 * whole row.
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

public class ItemCouponGrabAreaBindingImpl extends ItemCouponGrabAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds all five views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView mboundView4;

    public ItemCouponGrabAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 5 slots: the root CardView at 0, ivCommodityImg at 1, img111 at
        // 2, tvCommodityName at 3 and the coupon TextView at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCouponGrabAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (CardView) bindings[0]
            , (TextView) bindings[3]
            );
        // Clears the tags that were used to find each view. setRootTag then links the root to this
        // binding, and invalidateAll queues the first full bind.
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
                // Overwrites the flags instead of ORing them, because every write in
                // executeBindings is guarded by mask 0x3, so 0x2 alone redraws everything.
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
        // Unknown ids return false. A value of the wrong type fails the cast with
        // ClassCastException.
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
        // The field is set before the flag, so the rebind reads the new item. A null item is
        // accepted and is drawn as not free and not outlet.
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
            // The snapshot and the reset happen under one lock, so a setInfo on another thread
            // after this point leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer infoIsFree = null;
        java.lang.String infoThumbUrl = null;
        TicketGrabListInfo Info = mInfo;
        java.lang.String infoCouponNum = null;
        boolean infoIsFreeInt1 = false;
        boolean infoIsOutletInt1 = false;
        java.lang.Integer infoIsOutlet = null;
        boolean infoIsOutletInfoIsFree = false;
        java.lang.String infoGoodsName = null;
        java.lang.String spacedGoodsName = null;
        java.lang.String couponText = null;
        java.lang.String commodityName = null;
        Drawable img111Drawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (Info != null) {
                    infoIsFree = Info.isFree();
                    infoThumbUrl = Info.getThumbUrl();
                    infoIsOutlet = Info.isOutlet();
                    infoCouponNum = Info.getCoupon_num();
                }

                // safeUnbox turns a null Integer into 0, so a missing item or a missing value
                // counts as neither free nor outlet.
                infoIsFreeInt1 = ViewDataBinding.safeUnbox(infoIsFree) == 1;
                infoIsOutletInt1 = ViewDataBinding.safeUnbox(infoIsOutlet) == 1;
                // With no item or no count, the concatenation puts the literal "null" into the
                // text.
                couponText = "奖品: " + infoCouponNum + "张券+产品";
                if (infoIsFreeInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    if (infoIsOutletInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (infoIsOutletInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        // not free: outlet items show the self-pickup badge, others an empty image
        if ((dirtyFlags & 0x10L) != 0) {
            img111Drawable = AppCompatResources.getDrawable(img111.getContext(),
                    infoIsOutletInt1 ? R.drawable.ic_shop_self_get : R.drawable.kong);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: isFree 1 replaces the badge chosen above with ico_by. isFree 0 with
            // isOutlet 1 keeps ic_shop_self_get, and both 0 keep kong. If either is 1, bit 0x8 is
            // set, which pads the name below.
            infoIsOutletInfoIsFree = infoIsOutletInt1 ? true : infoIsFreeInt1;
            if (infoIsOutletInfoIsFree) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            if (infoIsFreeInt1) {
                img111Drawable = AppCompatResources.getDrawable(img111.getContext(), R.drawable.ico_by);
            }
        }
        else {
            img111Drawable = null;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            if (Info != null) {
                // After a 0x3 pass, one of 0x4 and 0x8 is always set, so the name is read on every
                // redraw and stays null only when there is no item.
                infoGoodsName = Info.getGoodsName();
            }
            // leave room in front of the name for the badge image
            if ((dirtyFlags & 0x8L) != 0) {
                spacedGoodsName = "                 " + infoGoodsName;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            commodityName = infoIsOutletInfoIsFree ? spacedGoodsName : infoGoodsName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The drawable is applied first, and only then does outlet2 receive the view and the
            // whole item.
            ImageViewBindingAdapter.setImageDrawable(this.img111, img111Drawable);
            BindingImgUtils.outlet2(this.img111, Info);
            BindingImgUtils.imgFillet(this.ivCommodityImg, infoThumbUrl);
            TextViewBindingAdapter.setText(this.mboundView4, couponText);
            TextViewBindingAdapter.setText(this.tvCommodityName, commodityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
