/*
 * Implements the goods-details binding. It maps the inflated view tree into a fixed array, hands
 * the views to the base class and turns the product and shop models into text and visibility on
 * seven views. setInfo and setShop store their value, set a dirty bit and request a rebind.
 * executeBindings later snapshots the bits under the lock, clears them and updates only the views
 * whose inputs changed. Bit 0x1 marks the shop, 0x2 the product and 0x4 a full refresh, so mask
 * 0x5 selects shop work and mask 0x6 product work.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilelio.im.R;

public class YhGoodsGetailsActivityBindingImpl extends YhGoodsGetailsActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that has an id but no expression to its slot in the bindings array, using
     * slots 8 to 29. Slots 0 to 7 hold the root and the views that carry expressions, which are
     * located by their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.textView112, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.textView114, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.service, 14);
        sViewsWithIds.put(R.id.textView118, 15);
        sViewsWithIds.put(R.id.view11, 16);
        sViewsWithIds.put(R.id.attr, 17);
        sViewsWithIds.put(R.id.textView119, 18);
        sViewsWithIds.put(R.id.view12, 19);
        sViewsWithIds.put(R.id.et, 20);
        sViewsWithIds.put(R.id.textView121, 21);
        sViewsWithIds.put(R.id.pic_lay, 22);
        sViewsWithIds.put(R.id.ll_bottom, 23);
        sViewsWithIds.put(R.id.rl_bottom, 24);
        sViewsWithIds.put(R.id.tv_my_store, 25);
        sViewsWithIds.put(R.id.tv_service, 26);
        sViewsWithIds.put(R.id.tv_shopping_cart, 27);
        sViewsWithIds.put(R.id.tv_buy, 28);
        sViewsWithIds.put(R.id.title, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The stock text at slot 3 is kept only here, because the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public YhGoodsGetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 slots cover indices 0 to 29, and 29 is the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private YhGoodsGetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects. Arguments follow that
        // constructor's parameter order, not the slot numbers; for example, attr comes from slot
        // 17 while descText comes from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (com.prilelio.lpUtils.customizeView.TitleView) bindings[29]
            , (android.widget.Button) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[2]
            );
        // These calls clear the tags that mapBindings used to find the views with expressions,
        // from descText here through yuanjia below.
        this.descText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView111.setTag(null);
        this.textView113.setTag(null);
        this.textView116.setTag(null);
        this.textView1201.setTag(null);
        this.yuanjia.setTag(null);
        // Records this binding on the root so a later lookup on the same view finds it.
        // invalidateAll then queues the first pass, which fills every text.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any other pending bits. 0x4 alone is enough
                // because masks 0x5 and 0x6 both include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-refresh bit, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 27 and 12 leave the bindings untouched and return false, so a caller can
        // tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 27: shop, 12: info
        if (27 == variableId) {
            setShop((com.prilelio.lpUtils.model.ShopInfo) variable);
        }
        else if (12 == variableId) {
            setInfo((com.prilelio.lpUtils.model.BarterProductDetailsX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShop(@Nullable com.prilelio.lpUtils.model.ShopInfo Shop) {
        // Stores the model first, then sets bit 0x1 under the lock, so the next pass recomputes
        // only the shop-derived text.
        this.mShop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property 27, then asks the base class to schedule
        // executeBindings. Repeated calls before that pass runs are merged into one pass.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.prilelio.lpUtils.model.BarterProductDetailsX Info) {
        // Bit 0x2 limits the next pass to the product-derived views, so the shop city text is not
        // touched.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock. A setter that runs during the pass then
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ShopcityName = null;
        // The models are read once into locals, so the whole pass works on one snapshot even if a
        // setter replaces them meanwhile.
        com.prilelio.lpUtils.model.ShopInfo Shop = mShop;
        java.util.List<com.prilelio.lpUtils.model.Sku> SkusSku = null;
        int SkusSize = 0;
        java.lang.String min_price_lpString = null;
        boolean descTextEmpty = false;
        boolean hasSkus = false;
        java.lang.String market_priceIntAllinventoryString2 = null;
        java.lang.String allinventoryIntAllinventoryString03 = null;
        java.lang.String goods_nameString4 = null;
        int descTextVisibility = 0;
        java.lang.String desc_textString5 = null;
        java.lang.String market_priceString = null;
        java.lang.String priceText = null;
        java.lang.String SkusSkuEndTimesString = null;
        com.prilelio.lpUtils.model.BarterProductDetailsX Info = mInfo;
        int allinventoryInt0 = 0;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null shop leaves the city text null.
                if (Shop != null) {
                    // read Shop.city_name
                    ShopcityName = Shop.getCity_name();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null product, every read below keeps its default: null strings, stock 0
                // and no skus.
                if (Info != null) {
                    // read Info.market_price
                    market_priceString = Info.getMarket_price();
                    // read Info.allinventory
                    allinventoryInt0 = Info.getAllinventory();
                    // read Info.goods_name
                    goods_nameString4 = Info.getGoods_name();
                    // read Info.skus
                    SkusSku = Info.getSkus();
                    // read Info.desc_text
                    desc_textString5 = Info.getDesc_text();
                }

                    // read ("原价") + (Info.market_price)
                    market_priceIntAllinventoryString2 = ("原价") + (market_priceString);

                    // read ("库存:") + (Info.allinventory)
                    allinventoryIntAllinventoryString03 = ("库存:") + (allinventoryInt0);

                // Java string concatenation above turns a null price into the text "null", giving
                // "原价null", and a null product gives "库存:0". Only the first sku is consulted for
                // the end time. An empty or null list, or a null first entry, leaves the end time
                // null.
                if (SkusSku != null) {
                    // read Info.skus.size()
                    SkusSize = SkusSku.size();
                    if (SkusSize > 0) {
                        // read Info.skus[0]
                        com.prilelio.lpUtils.model.Sku SkusSkuInt0Sku = SkusSku.get(0);
                        if (SkusSkuInt0Sku != null) {
                            // read Info.skus[0].end_times
                            SkusSkuEndTimesString = SkusSkuInt0Sku.getEnd_times();
                        }
                    }
                }

                // A null description counts as length 0, so null and "" are both treated as empty.
                int descTextLength = 0;
                if(desc_textString5!=null) {
                    // read Info.desc_text.length()
                    descTextLength = desc_textString5.length();
                }
                descTextEmpty = descTextLength == 0;
                hasSkus = SkusSize > 0;
            // Records which branch of each conditional is taken by setting bits in the local copy
            // only. Bit 0x40 (skus present) is what later allows min_price_lp to be read, and 0x20
            // marks the case with no skus.
            if((dirtyFlags & 0x6L) != 0) {
                if(hasSkus) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Bit 0x10 marks an empty description and 0x8 a non-empty one. The visibility computed
            // just below is 8 (View.GONE) when the description is empty and 0 (View.VISIBLE)
            // otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(descTextEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read Info.desc_text.length() == 0 ? View.GONE : View.VISIBLE
                descTextVisibility = ((descTextEmpty) ? (8) : (0));
        }
        // The minimum price is read only when skus exist; with no skus the fixed text replaces it
        // anyway.
        if ((dirtyFlags & 0x40L) != 0) {
                if (Info != null) {
                    // read Info.min_price_lp
                    min_price_lpString = Info.getMin_price_lp();
                }
        }
        // For example, a sku list of size 2 with min_price_lp "9.90" shows "9.90". An empty or
        // null sku list shows "暂无规格和价格" (no specs or price yet), whatever min_price_lp holds.
        if ((dirtyFlags & 0x6L) != 0) {
                // read Info.skus.size() > 0 ? Info.min_price_lp : "暂无规格和价格"
                priceText = ((hasSkus) ? (min_price_lpString) : ("暂无规格和价格"));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All product-derived views are written together, null texts included, so values from
            // an earlier product do not stay on screen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, desc_textString5);
            this.descText.setVisibility(descTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, allinventoryIntAllinventoryString03);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView111, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView113, goods_nameString4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1201, SkusSkuEndTimesString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yuanjia, market_priceIntAllinventoryString2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Only the city text depends on the shop, so a shop change costs a single setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView116, ShopcityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
