/*
 * Implements CxActivityCreateOrderBinding: it locates 25 views by slot, keeps the Info, Sku and
 * Num values, and writes text and an image from them into the tagged views. Each setter stores its
 * value, sets one bit in mDirtyFlags, notifies observers and requests a rebind. executeBindings
 * then swaps the flags out under the lock and uses bit masks, so only views fed by changed values
 * are rewritten. Nested getters are read one level at a time behind null checks, so a missing
 * shop_info, activity_goods or goods leaves its texts null.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public class CxActivityCreateOrderBindingImpl extends CxActivityCreateOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 12 to 24 are views found only by id; slots 1 to 11
        // hold views that receive bound values, and slot 0 is the root LinearLayout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.peisong, 12);
        sViewsWithIds.put(R.id.peisong_ll, 13);
        sViewsWithIds.put(R.id.rg_szhy, 14);
        sViewsWithIds.put(R.id.szhy_mendianziti, 15);
        sViewsWithIds.put(R.id.rl_shopinfo, 16);
        sViewsWithIds.put(R.id.textView124, 17);
        sViewsWithIds.put(R.id.textView125, 18);
        sViewsWithIds.put(R.id.textView129, 19);
        sViewsWithIds.put(R.id.textView126, 20);
        sViewsWithIds.put(R.id.remark, 21);
        sViewsWithIds.put(R.id.textView130, 22);
        sViewsWithIds.put(R.id.ll_money, 23);
        sViewsWithIds.put(R.id.btn_buy, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView9;

    public CxActivityCreateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CxActivityCreateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pair slots with constructor parameters in declaration order; for example, slot
        // 24 is btnBuy and slot 1 is tvShopName. Reordering either side would bind the wrong view
        // or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[21]
            , (android.widget.RadioGroup) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find these bound views.
        this.imageView2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 9 has no field in the parent class, so it is kept here; it shows the quantity line.
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView117.setTag(null);
        this.textView120.setTag(null);
        this.textView122.setTag(null);
        this.textView123.setTag(null);
        this.textView128.setTag(null);
        this.tvCountMoney.setTag(null);
        this.tvShopAddress.setTag(null);
        this.tvShopName.setTag(null);
        this.tvShopPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It lies inside every mask executeBindings tests
                // (0x11, 0x1c, 0x14, 0x18), so the first pass after construction fills every bound
                // view.
                mDirtyFlags = 0x10L;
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
        // Routes by variable id: 12 is Info, 8 is DeliveryWay, 28 is Sku and 19 is Num; any other
        // id returns false. A value of the wrong type makes the cast throw ClassCastException.
        if (12 == variableId) {
            setInfo((com.prilelio.lpUtils.model.PromotionDetailsModeData) variable);
        }
        else if (8 == variableId) {
            setDeliveryWay((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setSku((com.prilelio.lpUtils.model.ActivityGoodsSku) variable);
        }
        else if (19 == variableId) {
            setNum((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.prilelio.lpUtils.model.PromotionDetailsModeData Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 marks Info; it enables the shop and goods reads and their six view updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setDeliveryWay(@Nullable java.lang.String DeliveryWay) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // does not read mDeliveryWay, so no view changes.
        this.mDeliveryWay = DeliveryWay;
    }
    @Override
    public void setSku(@Nullable com.prilelio.lpUtils.model.ActivityGoodsSku Sku) {
        this.mSku = Sku;
        synchronized(this) {
            // Bit 0x4 marks Sku, which feeds the spec, unit price and total lines.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setNum(@Nullable java.lang.String Num) {
        this.mNum = Num;
        synchronized(this) {
            // Bit 0x8 marks Num, which feeds the quantity line and the total.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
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
            // Flags are read and reset in one locked step, so a setter that runs during this pass
            // sets fresh bits and its own rebind request rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilelio.lpUtils.model.PromotionDetailsModeData info = mInfo;
        com.prilelio.lpUtils.model.ActivityGoodsSku sku = mSku;
        java.lang.String num = mNum;
        java.lang.String infoShopInfoPhone = null;
        java.lang.String infoShopInfoAddress = null;
        java.lang.String infoActivityGoodsGoodsThumbUrl = null;
        com.prilelio.lpUtils.model.Goods infoActivityGoodsGoods = null;
        java.lang.String infoShopInfoShopName = null;
        java.lang.String AndroidStringPrice2 = null;
        java.lang.String priceSkuPrice2 = null;
        com.prilelio.lpUtils.model.ShopInfo infoShopInfo = null;
        java.lang.String infoActivityGoodsGoodsGoodsName = null;
        java.lang.String NumAndroidStringX = null;
        java.lang.String skuSkuName = null;
        java.lang.String specSkuSkuName = null;
        com.prilelio.lpUtils.model.ActivityGoods infoActivityGoods = null;
        java.lang.String textView128AndroidStringPriceSkuMoney = null;
        com.prilelio.lpUtils.model.Sku skuSku = null;

        // 0x11 means Info changed or a full rebind is due. A null info skips every read, and each
        // nested object is checked before use, so any missing level leaves the later strings null.
        if ((dirtyFlags & 0x11L) != 0) {


                if (info != null) {
                    // read info
                    infoShopInfo = info.getShop_info();
                    infoActivityGoods = info.getActivity_goods();
                }


                if (infoShopInfo != null) {
                    // read info.shop_info.phone
                    infoShopInfoPhone = infoShopInfo.getPhone();
                    // read info.shop_info.address
                    infoShopInfoAddress = infoShopInfo.getAddress();
                    // read info.shop_info.shop_name
                    infoShopInfoShopName = infoShopInfo.getShop_name();
                }
                if (infoActivityGoods != null) {
                    // read info.activity_goods.goods
                    infoActivityGoodsGoods = infoActivityGoods.getGoods();
                }


                if (infoActivityGoodsGoods != null) {
                    // read info.activity_goods.goods.thumbUrl
                    infoActivityGoodsGoodsThumbUrl = infoActivityGoodsGoods.getThumb_url();
                    // read info.activity_goods.goods.goodsName
                    infoActivityGoodsGoodsGoodsName = infoActivityGoodsGoods.getGoods_name();
                }
        }
        // 0x1c covers Sku, Num and a full rebind. Inside it, 0x14 rebuilds the sku texts, 0x18
        // rebuilds the quantity text, and the total is always rebuilt. For example, after only
        // setNum("2") the flags are 0x8: the 0x14 test fails and 0x18 passes, so the quantity and
        // total lines change while the spec and unit price stay.
        if ((dirtyFlags & 0x1cL) != 0) {


                if ((dirtyFlags & 0x14L) != 0) {
                    // With a null sku, price2 and sku.sku stay null, and string concatenation puts
                    // the word null after the ¥ sign and after the spec label.
                    if (sku != null) {
                        // read sku.price2
                        AndroidStringPrice2 = sku.getPrice2();
                        // read sku.sku
                        skuSku = sku.getSku();
                    }


                        // read ("¥") + (sku.price2)
                        priceSkuPrice2 = ("¥") + (AndroidStringPrice2);


                    if (skuSku != null) {
                        // read sku.sku.name
                        skuSkuName = skuSku.getName();
                    }


                        // read ("规格  ") + (sku.sku.name)
                        specSkuSkuName = ("规格  ") + (skuSkuName);
                }
                // The quantity prefix is followed by num as is, so a null num reads as null. The
                // total below calls sku.allprice(num) only for a non-null sku; otherwise the word
                // null follows the ¥ sign.
                if ((dirtyFlags & 0x18L) != 0) {


                        // read ("x  ") + (Num)
                        NumAndroidStringX = ("x  ") + (num);
                }

                // read ("¥") + (sku.allprice(Num))
                textView128AndroidStringPriceSkuMoney = ("¥") + (sku != null ? sku.allprice(num) : null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The thumbnail url and imageView2 go to BindingImgUtils.imgFillet. The shop name is
            // written to both textView117 and tvShopName.
            com.prilelio.lpUtils.utils.BindingImgUtils.imgFillet(this.imageView2, infoActivityGoodsGoodsThumbUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView117, infoShopInfoShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView120, infoActivityGoodsGoodsGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopAddress, infoShopInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, infoShopInfoShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopPhone, infoShopInfoPhone);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, NumAndroidStringX);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView122, specSkuSkuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView123, priceSkuPrice2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The same total string goes to both views, so they always match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView128, textView128AndroidStringPriceSkuMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountMoney, textView128AndroidStringPriceSkuMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Info
        flag 1 (0x2L): DeliveryWay
        flag 2 (0x4L): Sku
        flag 3 (0x8L): Num
        flag 4 (0x10L): null
    flag mapping end*/
}
