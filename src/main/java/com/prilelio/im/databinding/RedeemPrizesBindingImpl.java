/*
 * Binds a prize-redemption screen to two models: a product-details model (info) and an address
 * model (add). setInfo and setAdd store their model, set a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and writes only the view
 * groups whose source changed. Info drives the product image and five text views. Add drives the
 * joined address, contact and phone texts and the switch between the address views and the
 * no-address hint. Bit 0x1 marks info, 0x2 marks add and 0x4 marks a full rebind.
 */
package com.prilelio.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilelio.im.R;

public class RedeemPrizesBindingImpl extends RedeemPrizesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 12 through 22 of the bindings array, while slots 0 to 11
        // are views found through their binding tags. The two ranges must not overlap, and the 23
        // passed to mapBindings must stay one more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.line3, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.lay_address, 17);
        sViewsWithIds.put(R.id.arrow_img, 18);
        sViewsWithIds.put(R.id.frameLayout3, 19);
        sViewsWithIds.put(R.id.textView63, 20);
        sViewsWithIds.put(R.id.textView64, 21);
        sViewsWithIds.put(R.id.bt, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public RedeemPrizesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 23-slot array that the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RedeemPrizesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are tracked. Each slot is cast to the type
        // the parent constructor expects in that argument position, so the index order here must
        // match that parameter list; for example, slot 22 is the TextView passed second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.prilelio.lpUtils.customizeView.TitleView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker the view carried, so it is not found again
        // as a tagged view and its tag is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView49.setTag(null);
        this.textView61.setTag(null);
        this.textView62.setTag(null);
        this.textView65.setTag(null);
        this.textView66.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressName.setTag(null);
        this.tvAddressNot.setTag(null);
        this.tvAddressPhone.setTag(null);
        // setRootTag ties this binding to the root so DataBindingUtil.getBinding on that view can
        // return it, and invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 overlaps both the 0x5 mask (info views) and the 0x6 mask (address views)
                // in executeBindings, so one full pass refreshes both groups even when neither
                // setter has been called. Assigning instead of ORing drops earlier bits, which the
                // full pass covers anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters and executeBindings use, so a bit set on
            // another thread is seen. Any non-zero value means a pass is waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 12 goes to setInfo and 2 goes to setAdd, matching the ids
        // those setters pass to notifyPropertyChanged. A wrong object type for a known id throws
        // ClassCastException. An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (12 == variableId) {
            setInfo((com.prilelio.mall.activity.CouponGrabProductDetailsMode) variable);
        }
        else if (2 == variableId) {
            setAdd((com.prilelio.mall.activity.AddressModeLpDataInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.prilelio.mall.activity.CouponGrabProductDetailsMode Info) {
        // The model is stored before bit 0x1 is set under the lock, so a pass that sees the bit
        // also reads this model.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only notifies observers of property id 12 and schedules a pass; the views themselves
        // change later, in executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAdd(@Nullable com.prilelio.mall.activity.AddressModeLpDataInfo Add) {
        // Follows the same steps as setInfo but uses bit 0x2 and property id 2. A null add is
        // accepted and puts the screen into its no-address state on the next pass.
        this.mAdd = Add;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, changes made inside an info or add object reach
        // the views only when the matching setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during this pass
            // then sets a fresh bit that causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model is read once into a local, and every later branch uses these snapshots, so
        // one pass never mixes two models.
        com.prilelio.mall.activity.CouponGrabProductDetailsMode info = mInfo;
        com.prilelio.mall.activity.AddressModeLpDataInfo add = mAdd;
        com.prilelio.mall.activity.CouponGrabProductDetailsData infoGetData = null;
        com.prilelio.mall.activity.GoodsInfo infoGetDataGetGoodsInfo = null;
        java.lang.String infoGetDataGetGoodsInfoGetGoodsPrice = null;
        java.lang.String infoGetDataGetGoodsInfoGetGoodsName = null;
        java.lang.String infoGetDataGetGoodsInfoGetTakePrice = null;
        java.lang.String infoGetDataGetGoodsInfoGetCoupon_num = null;
        java.lang.String infoGetDataGetGoodsInfoGetThumbUrl = null;
        java.lang.String infoGetDataGetGoodsInfoGetGoodsPriceJavaLangString = null;
        java.lang.String javaLangStringInfoGetDataGetGoodsInfoGetGoodsPrice = null;
        java.lang.String infoGetDataGetGoodsInfoGetTakePriceJavaLangString = null;
        java.lang.String infoGetDataGetGoodsInfoGetCoupon_numJavaLangString = null;
        java.lang.String addGetAddress = null;
        java.lang.String addGetCity = null;
        java.lang.String addGetProvince = null;
        java.lang.String addGetArea = null;
        java.lang.String addGetContacts = null;
        java.lang.String addGetStreet = null;
        java.lang.String addGetPhone = null;
        java.lang.String addGetProvinceAddGetCityAddGetAreaAddGetStreetAddGetAddress = null;
        boolean addNotNull = false;
        boolean addNull = false;
        int addNotNullViewINVISIBLEInt0 = 0;
        int addNullViewINVISIBLEInt0 = 0;

        // The 0x5 mask covers the info bit 0x1 and the full-rebind bit 0x4. Each getter in the
        // chain info, data, goodsInfo is called only when its parent is non-null, so a missing
        // level leaves the remaining strings null instead of throwing.
        if ((dirtyFlags & 0x5L) != 0) {

                if (info != null) {
                    // read info.data
                    infoGetData = info.getData();
                }

                if (infoGetData != null) {
                    // read info.data.goodsInfo
                    infoGetDataGetGoodsInfo = infoGetData.getGoodsInfo();
                }

                // The concatenations after this block run even when goodsInfo is null. Java string
                // concatenation then inserts the text null, so a goodsPrice of "99" gives prefix +
                // 99 + suffix, while a null price gives prefix + null + suffix.
                if (infoGetDataGetGoodsInfo != null) {
                    // read info.data.goodsInfo.goodsPrice
                    infoGetDataGetGoodsInfoGetGoodsPrice = infoGetDataGetGoodsInfo.getGoodsPrice();
                    // read info.data.goodsInfo.goodsName
                    infoGetDataGetGoodsInfoGetGoodsName = infoGetDataGetGoodsInfo.getGoodsName();
                    // read info.data.goodsInfo.takePrice
                    infoGetDataGetGoodsInfoGetTakePrice = infoGetDataGetGoodsInfo.getTakePrice();
                    // read info.data.goodsInfo.coupon_num
                    infoGetDataGetGoodsInfoGetCoupon_num = infoGetDataGetGoodsInfo.getCoupon_num();
                    // read info.data.goodsInfo.thumbUrl
                    infoGetDataGetGoodsInfoGetThumbUrl = infoGetDataGetGoodsInfo.getThumbUrl();
                }

                // read (((("商品零售价商品零售价") + (info.data.goodsInfo.goodsPrice))) + ("元"))
                infoGetDataGetGoodsInfoGetGoodsPriceJavaLangString = (((("商品零售价商品零售价") + (infoGetDataGetGoodsInfoGetGoodsPrice))) + ("元"));
                // read (((("恭喜获得价值") + (info.data.goodsInfo.goodsPrice))) + ("元奖品兑换机会！\n"))
                javaLangStringInfoGetDataGetGoodsInfoGetGoodsPrice = (((("恭喜获得价值") + (infoGetDataGetGoodsInfoGetGoodsPrice))) + ("元奖品兑换机会！\n"));
                // read (((("需支付") + (info.data.goodsInfo.takePrice))) + ("元"))
                infoGetDataGetGoodsInfoGetTakePriceJavaLangString = (((("需支付") + (infoGetDataGetGoodsInfoGetTakePrice))) + ("元"));
                // read (info.data.goodsInfo.coupon_num) + ("张")
                infoGetDataGetGoodsInfoGetCoupon_numJavaLangString = (infoGetDataGetGoodsInfoGetCoupon_num) + ("张");
        }
        // The 0x6 mask covers the address bit 0x2 and the full-rebind bit 0x4. addNotNull and
        // addNull are always opposites, so exactly one of the two view groups ends up visible.
        if ((dirtyFlags & 0x6L) != 0) {

                addNotNull = add != null;
                addNull = add == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(addNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(addNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // The seven address parts are read only when add is non-null; otherwise they all
                // stay null.
                if (add != null) {
                    // read add.address
                    addGetAddress = add.getAddress();
                    // read add.city
                    addGetCity = add.getCity();
                    // read add.province
                    addGetProvince = add.getProvince();
                    // read add.area
                    addGetArea = add.getArea();
                    // read add.contacts
                    addGetContacts = add.getContacts();
                    // read add.street
                    addGetStreet = add.getStreet();
                    // read add.phone
                    addGetPhone = add.getPhone();
                }

                // the "no address" hint is hidden once an address is set, the address views while none is
                addNotNullViewINVISIBLEInt0 = addNotNull ? android.view.View.INVISIBLE : 0;
                // Both flags resolve to View.INVISIBLE or 0, which equals View.VISIBLE, and
                // INVISIBLE keeps the hidden views' layout space. Example: a non-null add gives
                // the hint INVISIBLE and gives 0 to the address, name and phone views.
                addNullViewINVISIBLEInt0 = addNull ? android.view.View.INVISIBLE : 0;
                // read (((add.province + add.city) + add.area) + add.street) + add.address
                addGetProvinceAddGetCityAddGetAreaAddGetStreetAddGetAddress = (((((addGetProvince) + (addGetCity)) + (addGetArea)) + (addGetStreet)) + (addGetAddress));
        }
        // Uses the 0x5 mask again, so the info views are written only in a pass that computed
        // their strings. Otherwise the null defaults above would overwrite the current content.
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the thumbnail URL, which may be null, to BindingImgUtils.imgFillet for the
            // product image.
            com.prilelio.lpUtils.utils.BindingImgUtils.imgFillet(this.mboundView6, infoGetDataGetGoodsInfoGetThumbUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView49, javaLangStringInfoGetDataGetGoodsInfoGetGoodsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView61, infoGetDataGetGoodsInfoGetGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView62, infoGetDataGetGoodsInfoGetGoodsPriceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView65, infoGetDataGetGoodsInfoGetTakePriceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView66, infoGetDataGetGoodsInfoGetCoupon_numJavaLangString);
        }
        // Writes the address group only in a pass that computed its values, for the same reason as
        // the info block.
        if ((dirtyFlags & 0x6L) != 0) {

            // The address text joins province, city, area, street and address with no separators.
            // For example, P, C, A, S and X give PCASX.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, addGetProvinceAddGetCityAddGetAreaAddGetStreetAddGetAddress);
            this.tvAddress.setVisibility(addNullViewINVISIBLEInt0);
            this.tvAddressName.setVisibility(addNullViewINVISIBLEInt0);
            // Unlike the other texts, the contact name goes straight through TextView.setText, so
            // it is written on every address pass even when unchanged.
            // TextViewBindingAdapter.setText skips identical text.
            this.tvAddressName.setText(addGetContacts);
            this.tvAddressNot.setVisibility(addNotNullViewINVISIBLEInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressPhone, addGetPhone);
            this.tvAddressPhone.setVisibility(addNullViewINVISIBLEInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
