/*
 * Binds one AllBargainGoodsDataInfo item to a card that shows a thumbnail, a badge image, the
 * goods name, a sale count and two prices. setInfo stores the item and marks it dirty, and the
 * ViewDataBinding base later runs executeBindings. executeBindings takes the dirty mask, reads the
 * item once and writes every bound view. Bit 0x1 means the item changed and bit 0x2 means a full
 * refresh. Higher bits exist only inside one pass, where they choose which drawable and which name
 * text are built. Setters and the binding pass share the mask, and this object's lock guards it.
 */
package com.prilelio.im.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.prilelio.lpUtils.model.AllBargainGoodsDataInfo;
import com.prilelio.lpUtils.utils.BindingImgUtils;

public class ItemMallListLpBindingImpl extends ItemMallListLpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 7 to 9 are found by id; slots 0 to 6
     * have no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_live_status, 7);
        sViewsWithIds.put(R.id.tv_credit_amount, 8);
        sViewsWithIds.put(R.id.khj, 9);
    }
    // views
    @NonNull
    private final TextView mboundView6;

    public ItemMallListLpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 10 view slots of the inflated tree first, so the private constructor receives
        // an array indexed 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMallListLpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to handle. Each
        // cast throws ClassCastException if its slot holds another view type.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (CardView) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            );
        // Clears the tags of the seven views at slots 0 to 6, none of which appears in
        // sViewsWithIds. The views at slots 7 to 9 keep their tags.
        this.img111.setTag(null);
        this.ivCommodityImg.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.originalPrice.setTag(null);
        this.rootView.setTag(null);
        this.textView4.setTag(null);
        this.tvCommodityName.setTag(null);
        // Registers this binding on the root view. invalidateAll then replaces the all-ones
        // initial mask with 0x2 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the mask rather than ORing it, so any pending 0x1 is folded into the full
        // refresh. 0x2 alone passes every 0x3 test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and this layout has no included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Any other id returns false without touching the
        // binding, and a value of the wrong class throws ClassCastException at the cast.
        if (12 == variableId) {
            setInfo((AllBargainGoodsDataInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable AllBargainGoodsDataInfo Info) {
        // The field is written before the flag, so the next pass, which reads mInfo after taking
        // the mask, sees the new item. A null item is allowed and binds the default values.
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
        // Snapshots the mask and clears it under the lock. A setInfo that arrives during this pass
        // sets 0x1 again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoFree = 0;
        String infoThumbUrl = null;
        int infoSaleNum = 0;
        String saleNumText = null;
        Drawable outletDrawable = null;
        Drawable img111Drawable = null;
        boolean infoOutletEq1 = false;
        boolean infoFree1 = false;
        boolean showSpacedName = false;
        String cutEndPriceString = null;
        String cutStartPriceString = null;
        String originalPriceText = null;
        AllBargainGoodsDataInfo info = mInfo;
        String infoGoodsName = null;
        String spacedGoodsName = null;
        String commodityName = null;
        String infoCutEndPrice = null;
        String infoOutlet = null;
        String infoCutStartPrice = null;

        // Runs when the item changed or a full refresh was requested, and builds the texts here.
        // With saleNum 25 the count reads the first literal, then 25, then the second literal. A
        // null cutStartPrice is rendered by string concatenation as the text null after the price
        // literal.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: free 0, sale count 0 and null
                // strings. The badge therefore takes the not-free path, and the name is not spaced
                // unless the outlet test passes, which it cannot with a null outlet.
                if (info != null) {
                    // read info.free
                    infoFree = info.getFree();
                    // read info.thumbUrl
                    infoThumbUrl = info.getThumbUrl();
                    // read info.saleNum
                    infoSaleNum = info.getSaleNum();
                    // read info.cutEndPrice
                    infoCutEndPrice = info.getCutEndPrice();
                    // read info.cutStartPrice
                    infoCutStartPrice = info.getCutStartPrice();
                    // read info.outlet
                    infoOutlet = info.getOutlet();
                }


                // read info.free == 1
                infoFree1 = (infoFree) == (1);
                // read "\u5df2\u552e" + info.saleNum
                saleNumText = "\u5df2\u552e" + infoSaleNum;


            // Bits 0x200 and 0x100 record the free test for the rest of this pass. 0x100 later
            // decides whether the outlet drawable is loaded at all.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoFree1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read info.cutEndPrice != null ? info.cutEndPrice.toString():null
            cutEndPriceString = ((infoCutEndPrice != null) ? (infoCutEndPrice.toString()) : (null));
            // read info.cutStartPrice != null ? info.cutStartPrice.toString():null
            cutStartPriceString = ((infoCutStartPrice != null) ? (infoCutStartPrice.toString()) : (null));
            // read info.outlet != null ? info.outlet.equals("1"):false
            infoOutletEq1 = ((infoOutlet != null) ? (infoOutlet.equals("1")) : (false));

            // The outlet test needs the exact string "1"; a null outlet or any other text counts
            // as false.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoOutletEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(infoOutletEq1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read ("\u5df2\u552e" + info.saleNum) + "\u4ef6"
                saleNumText = saleNumText + "\u4ef6";
                // read "" + ("\u539f\u4ef7" + info.cutStartPrice)
                originalPriceText = "" + ("\u539f\u4ef7" + cutStartPriceString);
        }
        // The name gets leading spaces when either badge case applies. For example, free 0 with
        // outlet "1" gives true, and free 0 with outlet null gives false.
        if ((dirtyFlags & 0x3L) != 0) {
                // read info.outlet.equals("1") || info.free == 1
                showSpacedName = infoOutletEq1 || infoFree1;
            if((dirtyFlags & 0x3L) != 0) {
                if(showSpacedName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Loaded only when bit 0x100 is set, that is when free is not 1, because the free case
        // below never uses it. Outlet "1" picks ic_shop_self_get and anything else picks kong.
        if ((dirtyFlags & 0x100L) != 0) {
                // read info.outlet.equals("1") ? @drawable/ic_shop_self_get:@drawable/kong
                outletDrawable = AppCompatResources.getDrawable(img111.getContext(), infoOutletEq1 ? R.drawable.ic_shop_self_get : R.drawable.kong);
        }
        // A free item shows ico_by whatever its outlet value. Otherwise the outlet drawable from
        // above is used, so free 0 with outlet "1" gives ic_shop_self_get.
        if ((dirtyFlags & 0x3L) != 0) {
                // read info.free == 1 ? @drawable/ico_by:outlet drawable
                img111Drawable = ((infoFree1) ? (AppCompatResources.getDrawable(img111.getContext(), R.drawable.ico_by)) : (outletDrawable));
        }

        // One of 0x20 or 0x10 is always added whenever 0x3 was set, so the goods name is read on
        // every pass that binds.
        if ((dirtyFlags & 0x30L) != 0) {
                if (info != null) {
                    // read info.goodsName
                    infoGoodsName = info.getGoodsName();
                }
            if ((dirtyFlags & 0x20L) != 0) {
                // leading spaces leave room for the badge drawn over the name
                spacedGoodsName = "                 " + infoGoodsName;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: goods name A with free 1 shows the spaced copy, while free 0 with
                // outlet "0" shows A unchanged.
                commodityName = ((showSpacedName) ? (spacedGoodsName) : (infoGoodsName));
        }

            // All seven writes share one condition, so every view is rewritten together.
            // BindingImgUtils.outlet runs after the drawable is set and receives the whole item,
            // which may be null.
            if ((dirtyFlags & 0x3L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.img111, img111Drawable);
                BindingImgUtils.outlet(this.img111, info);
                BindingImgUtils.imgFillet(this.ivCommodityImg, infoThumbUrl);
                TextViewBindingAdapter.setText(this.mboundView6, saleNumText);
                TextViewBindingAdapter.setText(this.originalPrice, originalPriceText);
                TextViewBindingAdapter.setText(this.textView4, cutEndPriceString);
                TextViewBindingAdapter.setText(this.tvCommodityName, commodityName);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
