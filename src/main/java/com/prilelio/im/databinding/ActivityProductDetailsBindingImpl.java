/*
 * Concrete binding for activity_product_details. It finds every view by id in one pass over the
 * inflated tree and hands them to the parent constructor. A static map links each view id to a
 * slot in an array. mapBindings fills 61 slots, with slot 0 holding the root RelativeLayout. The
 * private constructor casts each slot to its field's type and passes them in the parent's
 * parameter order. No variables or observable fields are bound. Because of that, the dirty flag is
 * the only state, and executeBindings does nothing but clear it.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding  {

    /**
     * Null because the layout has no included layouts that need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot index in the array built by mapBindings. Slot 0 is
     * kept for the root, so indices here run from 1 to 60.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id banner lands in bindings[1], which the private constructor
        // casts to Banner and passes as the banner argument.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.ll_cut_all, 2);
        sViewsWithIds.put(R.id.share, 3);
        sViewsWithIds.put(R.id.tv_cut_price, 4);
        sViewsWithIds.put(R.id.tv_cut_original_price, 5);
        sViewsWithIds.put(R.id.djs_lay, 6);
        sViewsWithIds.put(R.id.tv_hour, 7);
        sViewsWithIds.put(R.id.tv_minute, 8);
        sViewsWithIds.put(R.id.tv_second, 9);
        sViewsWithIds.put(R.id.tv_cut_shop_name, 10);
        sViewsWithIds.put(R.id.ll_cut_list_all, 11);
        sViewsWithIds.put(R.id.rl_choiceness_commodity, 12);
        sViewsWithIds.put(R.id.tv_choiceness_commodity, 13);
        sViewsWithIds.put(R.id.iv_right_arrow, 14);
        sViewsWithIds.put(R.id.tv_more_shop, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.ll_pt_details_all, 17);
        sViewsWithIds.put(R.id.tv_pt_details_price, 18);
        sViewsWithIds.put(R.id.tv_pt_details_original_price, 19);
        sViewsWithIds.put(R.id.tv_pt_details_information, 20);
        sViewsWithIds.put(R.id.ll_shop_all, 21);
        sViewsWithIds.put(R.id.tv_product_price, 22);
        sViewsWithIds.put(R.id.tv_product_price_old, 23);
        sViewsWithIds.put(R.id.ll_product_offset_price, 24);
        sViewsWithIds.put(R.id.tv_product_offset_dh, 25);
        sViewsWithIds.put(R.id.tv_product_offset_price, 26);
        sViewsWithIds.put(R.id.tv_product_offset, 27);
        sViewsWithIds.put(R.id.tv_sale_num, 28);
        sViewsWithIds.put(R.id.tv_commodity_name, 29);
        sViewsWithIds.put(R.id.fahuo_lay, 30);
        sViewsWithIds.put(R.id.tv_location_title, 31);
        sViewsWithIds.put(R.id.tv_postage, 32);
        sViewsWithIds.put(R.id.ll_produceserver, 33);
        sViewsWithIds.put(R.id.tv_produceserver_title, 34);
        sViewsWithIds.put(R.id.tv_produceserver, 35);
        sViewsWithIds.put(R.id.rl_productsize, 36);
        sViewsWithIds.put(R.id.tv_productsize_title, 37);
        sViewsWithIds.put(R.id.tv_productsize, 38);
        sViewsWithIds.put(R.id.rec, 39);
        sViewsWithIds.put(R.id.tv_miaoshu, 40);
        sViewsWithIds.put(R.id.ll_miaoshu_imgs, 41);
        // The toolbar id comes from aom.ju.ss.R rather than com.prilelio.im.R, so the toolbar in the
        // layout must carry that id.
        sViewsWithIds.put(aom.ju.ss.R.id.toolbar, 42);
        sViewsWithIds.put(R.id.title, 43);
        sViewsWithIds.put(R.id.iv_share_top, 44);
        sViewsWithIds.put(R.id.ll_bottom, 45);
        sViewsWithIds.put(R.id.rl_share_promotion, 46);
        sViewsWithIds.put(R.id.tv_share_tip, 47);
        sViewsWithIds.put(R.id.tv_share_promotion_amount, 48);
        sViewsWithIds.put(R.id.btn_share_promotion, 49);
        sViewsWithIds.put(R.id.rl_bottom, 50);
        sViewsWithIds.put(R.id.tv_my_store, 51);
        sViewsWithIds.put(R.id.tv_service, 52);
        sViewsWithIds.put(R.id.tv_shopping_cart, 53);
        sViewsWithIds.put(R.id.tv_buy, 54);
        sViewsWithIds.put(R.id.tv_buy_prize, 55);
        // rl_bottom_cut goes to slot 56, which is the one slot cast to ConstraintLayout; the view
        // carrying this id must be a ConstraintLayout or construction fails with
        // ClassCastException.
        sViewsWithIds.put(R.id.rl_bottom_cut, 56);
        sViewsWithIds.put(R.id.tv_collect_cut, 57);
        sViewsWithIds.put(R.id.tv_my_store_cut, 58);
        sViewsWithIds.put(R.id.tv_service_cut, 59);
        // The highest index is 60, which is why mapBindings is asked for 61 slots (0 through 60).
        // Adding a view means adding an entry here, raising that count and adding a matching cast
        // and parameter.
        sViewsWithIds.put(R.id.tv_buy_cut, 60);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Public entry used when inflating or binding. It walks root once through mapBindings, using
     * sViewsWithIds to place each id'd view in its slot, and then chains to the private
     * constructor with the filled array.
     */
    public ActivityProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Separate from the public constructor so the array exists before super runs. Java requires
     * the super call first, so the lookup result must already be an argument.
     */
    private ActivityProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 tells the base class there are no observable fields to watch.
        // Each cast below picks the slot that sViewsWithIds gave that view's id, listed in the
        // parent's alphabetical parameter order.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[43]
            , (androidx.appcompat.widget.Toolbar) bindings[42]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[53]
            );
        // Slot 0 is always the root of the layout, so it is kept here rather than in a public
        // field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the inflated layout carried on the root so the tag no longer marks an
        // unbound view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind or lookup on the same view returns
        // this instance instead of making a new one.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass; must run last, after every field
        // above is set.
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag this binding uses, under the lock shared with hasPendingBindings
     * and executeBindings. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings clears the flags, because the
     * lock makes the read see the latest write.
     */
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
     * Accepts any variable id and value and stores neither; nothing in executeBindings reads a
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always reports no change, so no field change ever triggers a rebind; that matches the local
     * field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view values are written here; a pass only resets the dirty flags, so hasPendingBindings
     * turns false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
