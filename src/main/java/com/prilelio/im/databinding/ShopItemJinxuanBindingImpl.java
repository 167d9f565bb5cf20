/*
 * Fills a two-slot goods preview from the item's shopGoods list, showing a name, a prefixed
 * current price and a market price for the first and second entries and hiding slots the list
 * cannot fill. setInfo sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits, measures the list once, and sets branch bits for "size >= 1" and "size >= 2".
 * It reads get(0) or get(1) only when the matching bits are set, so a null, empty or one-entry
 * list is never indexed past its end. The two picture views are handed the whole item through
 * BindingImgUtils.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilelio.lpUtils.model.ShopGoodsBean;
import com.prilelio.lpUtils.utils.BindingImgUtils;

public class ShopItemJinxuanBindingImpl extends ShopItemJinxuanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: all 11 views are found through their binding tags, so there are no
        // includes or id-only views to map.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ShopItemJinxuanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShopItemJinxuanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag that mapBindings used to locate each view.
        this.goods1.setTag(null);
        this.goods2.setTag(null);
        this.ivSelectionShopPicture1.setTag(null);
        this.ivSelectionShopPicture2.setTag(null);
        this.rootView.setTag(null);
        this.textView816.setTag(null);
        this.textView86.setTag(null);
        this.textView87.setTag(null);
        this.textView88.setTag(null);
        this.yuanjia1.setTag(null);
        this.yuanjia2.setTag(null);
        setRootTag(root);
        // Schedules the first bind once every field is set.
        invalidateAll();
    }

    /**
     * Replaces the bits with 0x2, which the 0x3 test in executeBindings treats as a full rebind.
     */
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

    /**
     * Only variable id 12 is accepted and routed to setInfo; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setInfo((com.prilelio.lpUtils.model.HomeVideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. A null item is allowed; it leaves the list size at 0 and hides both slots.
     */
    @Override
    public void setInfo(@Nullable com.prilelio.lpUtils.model.HomeVideoItem Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * No local fields are observed, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Taking and clearing the bits under the lock keeps a concurrent setInfo for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilelio.lpUtils.model.HomeVideoItem Info = mInfo;
        java.util.List<com.prilelio.lpUtils.model.ShopGoodsBean> infoShopGoods = null;
        int infoShopGoodsSize = 0;
        boolean infoShopGoodsSize1 = false;
        boolean infoShopGoodsSize2 = false;
        int goods1Visibility = 0;
        int goods2Visibility = 0;
        int textView87Visibility = 0;
        int textView88Visibility = 0;
        ShopGoodsBean infoShopGoodsGet0 = null;
        ShopGoodsBean infoShopGoodsGet1 = null;
        String infoShopGoods0ZsPrice = null;
        String infoShopGoods0Market_prices = null;
        String infoShopGoods0GoodsName = null;
        String infoShopGoods1ZsPrice = null;
        String infoShopGoods1Market_prices = null;
        String infoShopGoods1GoodsName = null;
        String textView86Text = null;
        String textView88Text = null;
        String yuanjia1Text = null;
        String textView816Text = null;
        String textView87Text = null;
        String yuanjia2Text = null;

        // 0x3 covers a new item (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                if (Info != null) {
                    // read Info.shopGoods
                    infoShopGoods = Info.getShopGoods();
                }


                    // A null list leaves the size at 0, so both branch checks below come out
                    // false.
                    if (infoShopGoods != null) {
                        // read Info.shopGoods.size()
                        infoShopGoodsSize = infoShopGoods.size();
                    }


                // read Info.shopGoods.size() >= 1
                infoShopGoodsSize1 = (infoShopGoodsSize) >= (1);
                // read Info.shopGoods.size() >= 2
                infoShopGoodsSize2 = (infoShopGoodsSize) >= (2);
                // size >= 1 sets 0x8, 0x2000, 0x20000, 0x80000 and 0x200000; otherwise the paired
                // lower bits are set. Of these, 0x8, 0x80000 and 0x200000 later gate reading entry
                // 0's market price, current price and name.
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoShopGoodsSize1) {
                            dirtyFlags |= 0x8L|0x2000L|0x20000L|0x80000L|0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4L|0x1000L|0x10000L|0x40000L|0x100000L;
                    }
                }
            // size >= 2 sets 0x20, 0x80, 0x200, 0x800 and 0x8000, of which 0x20, 0x80 and 0x800
            // gate entry 1's fields. In the ternaries that follow, an unfilled card becomes
            // INVISIBLE so its space is kept, while its price text becomes GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoShopGoodsSize2) {
                        dirtyFlags |= 0x20L|0x80L|0x200L|0x800L|0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L|0x40L|0x100L|0x400L|0x4000L;
                }
            }


                // read Info.shopGoods.size() >= 1 ? View.VISIBLE : View.INVISIBLE
                goods1Visibility = ((infoShopGoodsSize1) ? ((android.view.View.VISIBLE)) : (android.view.View.INVISIBLE));
                // read Info.shopGoods.size() >= 2 ? View.VISIBLE : View.GONE
                textView87Visibility = ((infoShopGoodsSize2) ? ((android.view.View.VISIBLE)) : (android.view.View.GONE));
                // read Info.shopGoods.size() >= 2 ? View.VISIBLE : View.INVISIBLE
                goods2Visibility = ((infoShopGoodsSize2) ? ((android.view.View.VISIBLE)) : (android.view.View.INVISIBLE));
                // read Info.shopGoods.size() >= 1 ? View.VISIBLE : View.GONE
                textView88Visibility = ((infoShopGoodsSize1) ? ((android.view.View.VISIBLE)) : (android.view.View.GONE));
        }
            // 0x8a0 is 0x800 | 0x80 | 0x20, bits set only when size >= 2, so get(1) runs only on
            // lists of two or more entries. For example, a one-entry list takes the other branch
            // and skips this block.
            if ((dirtyFlags & 0x8a0L) != 0) {

                if (infoShopGoods != null) {
                    // read Info.shopGoods.get(1)
                    infoShopGoodsGet1 = infoShopGoods.get(1);
                }

                // Each field is read only when its own bit is set and the entry is not null.
                if ((dirtyFlags & 0x20L) != 0 && infoShopGoodsGet1 != null) {
                    // read Info.shopGoods.get(1).getMarket_prices()
                    infoShopGoods1Market_prices = infoShopGoodsGet1.getMarket_prices();
                }
                if ((dirtyFlags & 0x800L) != 0 && infoShopGoodsGet1 != null) {
                    // read Info.shopGoods.get(1).getGoods_name()
                    infoShopGoods1GoodsName = infoShopGoodsGet1.getGoods_name();
                }
                // The price text is the fixed prefix joined with getZs_price(), and it feeds
                // textView87.
                if ((dirtyFlags & 0x80L) != 0) {
                    // read ("\u00a5") + (Info.shopGoods.get(1).getZs_price())
                    infoShopGoods1ZsPrice = ("\u00a5") + (infoShopGoodsGet1 != null ? infoShopGoodsGet1.getZs_price() : null);
                }
            }
            // 0x280008 is 0x200000 | 0x80000 | 0x8, bits set only when size >= 1, so get(0) is
            // guarded the same way.
            if ((dirtyFlags & 0x280008L) != 0) {

                if (infoShopGoods != null) {
                    // read Info.shopGoods.get(0)
                    infoShopGoodsGet0 = infoShopGoods.get(0);
                }

                if ((dirtyFlags & 0x80000L) != 0) {
                    // read ("\u00a5") + (Info.shopGoods.get(0).getZs_price())
                    infoShopGoods0ZsPrice = ("\u00a5") + (infoShopGoodsGet0 != null ? infoShopGoodsGet0.getZs_price() : null);
                }
                if ((dirtyFlags & 0x8L) != 0 && infoShopGoodsGet0 != null) {
                    // read Info.shopGoods.get(0).getMarket_prices()
                    infoShopGoods0Market_prices = infoShopGoodsGet0.getMarket_prices();
                }
                if ((dirtyFlags & 0x200000L) != 0 && infoShopGoodsGet0 != null) {
                    // read Info.shopGoods.get(0).getGoods_name()
                    infoShopGoods0GoodsName = infoShopGoodsGet0.getGoods_name();
                }
            }
        // Slots the list cannot fill get empty strings. With one entry, textView86, textView88 and
        // yuanjia1 show entry 0, while textView816, textView87 and yuanjia2 become "".
        if ((dirtyFlags & 0x3L) != 0) {
            // read Info.shopGoods.size() >= 2 ? ("\u00a5") + (Info.shopGoods.get(1).getZs_price()) : ""
            textView87Text = (infoShopGoodsSize2) ? (infoShopGoods1ZsPrice) : ("");
            // read Info.shopGoods.size() >= 1 ? ("\u00a5") + (Info.shopGoods.get(0).getZs_price()) : ""
            textView88Text = (infoShopGoodsSize1) ? (infoShopGoods0ZsPrice) : ("");
            // read Info.shopGoods.size() >= 1 ? Info.shopGoods.get(0).getGoods_name() : ""
            textView86Text = (infoShopGoodsSize1) ? (infoShopGoods0GoodsName) : ("");
            // read Info.shopGoods.size() >= 2 ? Info.shopGoods.get(1).getMarket_prices() : ""
            yuanjia2Text = (infoShopGoodsSize2) ? (infoShopGoods1Market_prices) : ("");
            // read Info.shopGoods.size() >= 2 ? Info.shopGoods.get(1).getGoods_name() : ""
            textView816Text = (infoShopGoodsSize2) ? (infoShopGoods1GoodsName) : ("");
            // read Info.shopGoods.size() >= 1 ? Info.shopGoods.get(0).getMarket_prices() : ""
            yuanjia1Text = (infoShopGoodsSize1) ? (infoShopGoods0Market_prices) : ("");
        }
        // All views are written together on a new item or a full invalidate. shopone and shopone1
        // receive the whole item for the two picture views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.goods1.setVisibility(goods1Visibility);
            this.goods2.setVisibility(goods2Visibility);
            BindingImgUtils.shopone(this.ivSelectionShopPicture1, Info);
            BindingImgUtils.shopone1(this.ivSelectionShopPicture2, Info);
            TextViewBindingAdapter.setText(this.textView816, textView816Text);
            TextViewBindingAdapter.setText(this.textView86, textView86Text);
            TextViewBindingAdapter.setText(this.textView87, textView87Text);
            this.textView87.setVisibility(textView87Visibility);
            TextViewBindingAdapter.setText(this.textView88, textView88Text);
            this.textView88.setVisibility(textView88Visibility);
            TextViewBindingAdapter.setText(this.yuanjia1, yuanjia1Text);
            TextViewBindingAdapter.setText(this.yuanjia2, yuanjia2Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Info
        flag 1 (0x2L): null
    flag mapping end*/
}
