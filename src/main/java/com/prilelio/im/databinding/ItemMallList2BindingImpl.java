/*
 * Binds two optional models to a mall list item card. A ticket-grab entry (Infos) drives the badge
 * image, the prize text and the second thumbnail. A goods entry (Info) drives price, sales count,
 * credit discount, live and postage markers, and which of the two layouts shows. The name line can
 * come from either model. Setters store the model, set a dirty bit under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, derives the display values,
 * adds higher bits recording which branch each condition took, and writes only views whose inputs
 * are dirty.
 */
package com.prilelio.im.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.prilelio.lpUtils.model.GoodsListItem;
import com.prilelio.lpUtils.utils.BindingImgUtils;
import com.prilelio.mall.activity.TicketGrabListInfo;

public class ItemMallList2BindingImpl extends ItemMallList2Binding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings stores them at slots 13 and 14
     * so the constructor can hand them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_free_shipping, 13);
        sViewsWithIds.put(R.id.tv_commodity_name, 14);
    }
    // bit 0x1: Infos, bit 0x2: Info, bit 0x4: invalidate all; higher bits are conditional sub-expressions
    private long mDirtyFlags = -1L;
    /**
     * Bound by expressions but with no id in the layout, so the view is held only here and not in
     * the base binding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;

    public ItemMallList2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: indexes 0 to 12 for tagged views and 13 to 14 for the id-only
        // views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMallList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // These tags were only needed by mapBindings to locate each view; once the references are
        // held they are cleared.
        this.img111.setTag(null);
        this.ivCommodityImg.setTag(null);
        this.ivCommodityImg1.setTag(null);
        this.ivLiveStatus.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.rootView.setTag(null);
        this.tvCommodityName1.setTag(null);
        this.tvCreditAmount.setTag(null);
        this.tvPostage.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSaleNum.setTag(null);
        // Registers this binding on the root view so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep layout defaults until a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every group mask tested in executeBindings
                // (0x5, 0x6, 0x7) includes 0x4.
                mDirtyFlags = 0x4L;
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
        // 13 and 12 are generated variable ids; any other id changes nothing and returns false.
        if (13 == variableId) {
            setInfos((com.prilelio.mall.activity.TicketGrabListInfo) variable);
        }
        else if (12 == variableId) {
            setInfo((com.prilelio.lpUtils.model.GoodsListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfos(@Nullable com.prilelio.mall.activity.TicketGrabListInfo Infos) {
        this.mInfos = Infos;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh the Infos-driven views, plus the name line,
            // which depends on both models.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // The rebind is scheduled rather than run here, so several setter calls in a row fold into
        // one executeBindings pass.
        super.requestRebind();
    }
    public void setInfo(@Nullable com.prilelio.lpUtils.model.GoodsListItem Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given a local field count of 0, so no observable fields exist to
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set by a setter during this pass are kept for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketGrabListInfo infos = this.mInfos;
        GoodsListItem info = this.mInfo;
        java.lang.String infosThumbUrl = null;
        java.lang.Integer infosIsFree = null;
        java.lang.String couponText = null;
        boolean infosIsFreeOne = false;
        boolean infosIsOutletOne = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String infosCouponNum = null;
                if (infos != null) {
                    // read Infos.thumbUrl
                    infosThumbUrl = infos.getThumbUrl();
                    // read Infos.coupon_num
                    infosCouponNum = infos.getCoupon_num();
                    // read Infos.isFree
                    infosIsFree = infos.isFree();
                }
                // A null model or coupon count puts the literal text null into the label, since
                // string concatenation does not skip nulls.
                couponText = "奖品: " + infosCouponNum + "张券+产品";
                // safeUnbox turns a null isFree into 0, so a missing flag counts as not free.
                infosIsFreeOne = ViewDataBinding.safeUnbox(infosIsFree) == 1;
                if (infosIsFreeOne) {
                    // 0x1000000 records free and 0x800000 not free; 0x800000 later decides whether
                    // the outlet drawable must be loaded.
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // read safeUnbox(Infos.isOutlet) == 1
            infosIsOutletOne = ViewDataBinding.safeUnbox(infos != null ? infos.isOutlet() : null) == 1;
            if ((dirtyFlags & 0x800000L) != 0) {
                dirtyFlags |= infosIsOutletOne ? 0x10L : 0x8L;
            }
            // 0x20 (not outlet) makes the step below re-read isFree; an outlet ticket is badged
            // whatever isFree says.
            if (infosIsOutletOne) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }

        boolean infoGoodsTypeFour = false;
        int liveStatusVisibility = 0;
        int mboundView1Visibility = 0;
        int rootViewVisibility = 0;
        int creditAmountVisibility = 0;
        java.lang.String infoThumbUrl = null;
        java.lang.String saleNumText = null;
        java.lang.String creditAmountText = null;
        if ((dirtyFlags & 0x6L) != 0) {
            int infoSaleNum = 0;
            java.lang.Double infoCreditReduceDouble = null;
            java.lang.String infoCreditReduce = null;
            int infoPlayAlive = 0;
            int infoGoodsType = 0;
            if (info != null) {
                // read Info.saleNum
                infoSaleNum = info.getSaleNum();
                // read Info.creditReduceDouble
                infoCreditReduceDouble = info.getCreditReduceDouble();
                // read Info.creditReduce
                infoCreditReduce = info.getCreditReduce();
                // read Info.playAlive
                infoPlayAlive = info.getPlayAlive();
                // read Info.thumbUrl
                infoThumbUrl = info.getThumbUrl();
                // read Info.isGoodsType
                infoGoodsType = info.isGoodsType();
            }
            // A sale count of 25 gives "25人付款"; a null Info leaves the count at 0.
            saleNumText = infoSaleNum + "人付款";
            // A null creditReduceDouble becomes 0.0, which hides the credit text below.
            double creditReduceValue = ViewDataBinding.safeUnbox(infoCreditReduceDouble);
            creditAmountText = "抵用金抵" + infoCreditReduce;
            boolean infoPlayAliveOne = infoPlayAlive == 1;
            infoGoodsTypeFour = infoGoodsType == 4;
            boolean infoGoodsTypeThree = infoGoodsType == 3;
            dirtyFlags |= infoPlayAliveOne ? 0x4000000L : 0x2000000L;
            // 0x40000 marks goods type 4, which needs marketPrice; 0x20000 marks any other type,
            // which needs zsPrice.
            if (infoGoodsTypeFour) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
            if (infoGoodsTypeThree) {
                dirtyFlags |= 0x400L | 0x400000L;
            } else {
                dirtyFlags |= 0x200L | 0x200000L;
            }
            // 0x80000 (not type 4) is the only path that reads Info.isOutlet and computes the
            // free-postage flag.
            if (infoGoodsTypeFour) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
            boolean hasCreditReduce = creditReduceValue > 0.0;
            liveStatusVisibility = infoPlayAliveOne ? View.VISIBLE : View.GONE;
            // Goods type 3 shows rootView and hides mboundView1; every other type does the
            // reverse.
            rootViewVisibility = infoGoodsTypeThree ? View.VISIBLE : View.GONE;
            mboundView1Visibility = infoGoodsTypeThree ? View.GONE : View.VISIBLE;
            dirtyFlags |= hasCreditReduce ? 0x4000L : 0x2000L;
            creditAmountVisibility = hasCreditReduce ? View.VISIBLE : View.GONE;
        }

        boolean infoNotOutlet = false;
        java.lang.String priceStr = null;
        java.lang.String infoMarketPrice = null;
        // 0xe0000 covers the three type-derived bits, which are only set when the Info block above
        // ran.
        if ((dirtyFlags & 0xe0000L) != 0) {
            if ((dirtyFlags & 0x80000L) != 0) {
                java.lang.Integer infoIsOutlet = null;
                if (info != null) {
                    // read Info.isOutlet
                    infoIsOutlet = info.isOutlet();
                }
                // A null isOutlet unboxes to 0 and counts as not outlet, setting 0x10000, which
                // later allows Info.isFree to be read.
                infoNotOutlet = ViewDataBinding.safeUnbox(infoIsOutlet) != 1;
                if (infoNotOutlet) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0 && info != null) {
                // read Info.marketPrice
                infoMarketPrice = info.getMarketPrice();
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                java.lang.String infoZsPrice = null;
                if (info != null) {
                    // read Info.zsPrice
                    infoZsPrice = info.getZsPrice();
                }
                // A zsPrice of 19.9 gives ¥19.9; a null one gives ¥null.
                priceStr = "¥" + infoZsPrice;
            }
        }

        // When only Info changed, the Infos block was skipped and infosIsFreeOne is still false;
        // re-reading it here keeps the badge decision right for non-outlet tickets.
        if ((dirtyFlags & 0x20L) != 0) {
            if (infos != null) {
                // read Infos.isFree
                infosIsFree = infos.isFree();
            }
            infosIsFreeOne = ViewDataBinding.safeUnbox(infosIsFree) == 1;
            // The free and not-free bits are recorded only when Infos is dirty, since only then is
            // the badge image rewritten.
            if ((dirtyFlags & 0x5L) != 0) {
                if (infosIsFreeOne) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        }

        // outlet or free tickets show the goods name behind the badge image
        boolean infosBadged = false;
        if ((dirtyFlags & 0x7L) != 0) {
            infosBadged = infosIsOutletOne || infosIsFreeOne;
            if (infosBadged) {
                // 0x100 selects the padded ticket name; 0x80 selects the plain goods name from
                // Info.
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        }

        java.lang.String priceText = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // Type 4 shows marketPrice as stored, with no currency prefix; other types use the
            // prefixed zsPrice.
            priceText = infoGoodsTypeFour ? infoMarketPrice : priceStr;
        }

        Drawable outletDrawable = null;
        if ((dirtyFlags & 0x800000L) != 0) {
            // Loaded only for non-free tickets: outlet tickets get ic_shop_self_get, all others
            // kong.
            outletDrawable = AppCompatResources.getDrawable(img111.getContext(),
                    infosIsOutletOne ? R.drawable.ic_shop_self_get : R.drawable.kong);
        }

        java.lang.String commodityName = null;
        if ((dirtyFlags & 0x100L) != 0) {
            java.lang.String infosGoodsName = null;
            if (infos != null) {
                // read Infos.getGoodsName
                infosGoodsName = infos.getGoodsName();
            }
            // The run of leading spaces reserves room at the start of the line for the badge.
            commodityName = "                 " + infosGoodsName;
        }

        boolean infoIsFreeOne = false;
        java.lang.String infoGoodsName = null;
        // 0x10000 (Info not outlet) gates the isFree read and 0x80 (ticket not badged) gates the
        // goods-name read; either bit alone enters this block.
        if ((dirtyFlags & 0x10080L) != 0) {
            infoIsFreeOne = (dirtyFlags & 0x10000L) != 0 && (info != null ? info.isFree() : 0) == 1;
            infoGoodsName = (dirtyFlags & 0x80L) != 0 && info != null ? info.getGoodsName() : null;
        }
        // A badged ticket keeps the padded name set above.
        if ((dirtyFlags & 0x7L) != 0) {
            if (!infosBadged) {
                commodityName = infoGoodsName;
            }
        } else {
            commodityName = null;
        }

        int freePostageVisibility = 0;
        if ((dirtyFlags & 0x80000L) != 0) {
            // Free postage shows only for goods that are free and not outlet, and only for types
            // other than 4.
            boolean showPostage = infoNotOutlet && infoIsFreeOne;
            dirtyFlags |= showPostage ? 0x1000L : 0x800L;
            freePostageVisibility = showPostage ? View.VISIBLE : View.GONE;
        }

        Drawable img111Drawable = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // A free ticket gets ico_by; any other ticket gets the drawable chosen from the outlet
            // flag above.
            img111Drawable = infosIsFreeOne
                    ? AppCompatResources.getDrawable(img111.getContext(), R.drawable.ico_by) : outletDrawable;
        }
        int postageVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // INVISIBLE for type 4 hides the postage text but keeps its space, unlike GONE.
            postageVisibility = infoGoodsTypeFour ? View.INVISIBLE : freePostageVisibility;
        }

        // Infos-driven views are written only when Infos changed or all were invalidated; outlet2
        // runs after the badge drawable is set.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.img111, img111Drawable);
            BindingImgUtils.outlet2(this.img111, infos);
            BindingImgUtils.imgFillet(this.ivCommodityImg1, infosThumbUrl);
            TextViewBindingAdapter.setText(this.mboundView12, couponText);
        }
        // Info-driven views are written only when Info changed or all were invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingImgUtils.imgFillet(this.ivCommodityImg, infoThumbUrl);
            this.ivLiveStatus.setVisibility(liveStatusVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.rootView.setVisibility(rootViewVisibility);
            TextViewBindingAdapter.setText(this.tvCreditAmount, creditAmountText);
            this.tvCreditAmount.setVisibility(creditAmountVisibility);
            this.tvPostage.setVisibility(postageVisibility);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            TextViewBindingAdapter.setText(this.tvSaleNum, saleNumText);
        }
        // Written on any change because the name may come from either model.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommodityName1, commodityName);
        }
    }
}
