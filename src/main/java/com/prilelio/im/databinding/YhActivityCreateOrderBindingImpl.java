/*
 * Implements the order-creation binding: it maps the inflated layout into 28 slots, watches the
 * included address binding as local field 0 and turns the four variables into texts, an image and
 * labels. Each setter stores its value, ORs a dirty bit (0x2 delivery way, 0x4 num, 0x8 info, 0x10
 * sku), notifies its id and requests a rebind; 0x20 means refresh everything and 0x1 records a
 * change inside the included binding. executeBindings copies and clears the bits under the lock,
 * computes only the values whose masks are hit, then writes them to the views. Each pass ends by
 * rebinding the included layout.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilelio.im.R;
import com.prilelio.lpUtils.utils.BindingImgUtils;

public class YhActivityCreateOrderBindingImpl extends YhActivityCreateOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 slots in all; slot 1, the address card, holds an include of layout_order_address
        // whose binding is placed in slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"layout_order_address"},
            new int[] {15},
            new int[] {R.layout.layout_order_address});
        // Slots 16 to 27 are views found by id alone; no bound expression writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.peisong, 16);
        sViewsWithIds.put(R.id.peisong_ll, 17);
        sViewsWithIds.put(R.id.rg_szhy, 18);
        sViewsWithIds.put(R.id.szhy_peisong, 19);
        sViewsWithIds.put(R.id.szhy_mendianziti, 20);
        sViewsWithIds.put(R.id.rl_shopinfo, 21);
        sViewsWithIds.put(R.id.textView124, 22);
        sViewsWithIds.put(R.id.textView126, 23);
        sViewsWithIds.put(R.id.remark, 24);
        sViewsWithIds.put(R.id.textView130, 25);
        sViewsWithIds.put(R.id.ll_money, 26);
        sViewsWithIds.put(R.id.btn_buy, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;

    public YhActivityCreateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private YhActivityCreateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included noAdd binding, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (com.prilelio.im.databinding.LayoutOrderAddressBinding) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.EditText) bindings[24]
            , (android.widget.RadioGroup) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Binding tags are cleared on the views that receive bound values, once mapBindings has
        // found them.
        this.imageView2.setTag(null);
        this.layAddress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);

        // Links noAdd to this binding so its changes reach onFieldChange.
        setContainedBinding(this.noAdd);
        this.textView117.setTag(null);
        this.textView120.setTag(null);
        this.textView122.setTag(null);
        this.textView123.setTag(null);
        this.textView125.setTag(null);
        this.textView128.setTag(null);
        this.textView129.setTag(null);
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
                // Replaces pending bits with 0x20, which every mask in executeBindings contains,
                // and also invalidates the included binding.
                mDirtyFlags = 0x20L;
        }
        noAdd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout counts too, even when this binding's own bits
        // are clear.
        if (noAdd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Generated ids: 8 delivery way, 19 num, 12 info, 28 sku; a value of the wrong type for a
        // matched id fails at the cast.
        if (8 == variableId) {
            setDeliveryWay((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setNum((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setInfo((com.prilelio.lpUtils.model.BarterProductDetailsData) variable);
        }
        else if (28 == variableId) {
            setSku((com.prilelio.lpUtils.model.Sku) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryWay(@Nullable java.lang.String DeliveryWay) {
        this.mDeliveryWay = DeliveryWay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setNum(@Nullable java.lang.String Num) {
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.prilelio.lpUtils.model.BarterProductDetailsData Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSku(@Nullable com.prilelio.lpUtils.model.Sku Sku) {
        this.mSku = Sku;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout follows the same lifecycle.
        this.noAdd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoAdd((com.prilelio.im.databinding.LayoutOrderAddressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoAdd(LayoutOrderAddressBinding NoAdd, int fieldId) {
        // Field id 0 means the whole included binding changed; it sets bit 0x1, which no value
        // mask in executeBindings includes, so only executeBindingsOn(noAdd) acts on it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, and every block below works from these copies.
        java.lang.String deliveryWay = mDeliveryWay;
        java.lang.String num = mNum;
        com.prilelio.lpUtils.model.BarterProductDetailsData info = mInfo;
        com.prilelio.lpUtils.model.Sku sku = mSku;
        java.lang.String tvSpec = null;
        java.lang.String tvNumberValue1 = null;
        java.lang.String tvShopAddressValue = null;
        java.lang.String tvSpecValue = null;
        java.lang.String valueOf = null;
        boolean deliveryWayEquals0 = false;
        com.prilelio.lpUtils.model.BarterProductDetailsX data = null;
        java.lang.String imgUrl = null;
        java.lang.String stringBuilderValue2 = null;
        java.lang.String payPrice = null;
        com.prilelio.lpUtils.model.ShopInfo shopInfo = null;
        java.lang.String str0 = null;
        java.lang.String shopNameValue = null;
        java.lang.String tvShopPhoneValue = null;
        java.lang.String goodsName = null;
        java.lang.String textView125AndroidStringWuLiuPeiSongTextView125AndroidStringWuLiuPeiSong = null;

        // Runs on a delivery-way change or a full refresh. Example: deliveryWay "2" picks the
        // first label of each pair, while "1" or null picks the second, with no exception on null.
        if ((dirtyFlags & 0x22L) != 0) {



                // read deliveryWay.equals("2")
                deliveryWayEquals0 = ((deliveryWay) != null) ? (deliveryWay.equals("2")) : (false);
            if((dirtyFlags & 0x22L) != 0) {
                if(deliveryWayEquals0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read deliveryWay.equals("2") ? "\u81ea\u63d0 \u514d\u90ae" : "\u7269\u6d41\u914d\u9001"
            textView125AndroidStringWuLiuPeiSongTextView125AndroidStringWuLiuPeiSong = ((deliveryWayEquals0) ? ("\u81ea\u63d0 \u514d\u90ae") : ("\u7269\u6d41\u914d\u9001"));
            // read deliveryWay.equals("2") ? "\u95e8\u5e97\u81ea\u63d0" : "\u90ae\u8d39\u5230\u4ed8"
            str0 = ((deliveryWayEquals0) ? ("\u95e8\u5e97\u81ea\u63d0") : ("\u90ae\u8d39\u5230\u4ed8"));
        }
        // Entered when num or sku changed or on a full refresh; the inner checks narrow to num
        // (0x24) and sku (0x30).
        if ((dirtyFlags & 0x34L) != 0) {



                // Example: num "3" gives the text "x  3".
                if ((dirtyFlags & 0x24L) != 0) {
                    // read ("x  ") + (num)
                    tvNumberValue1 = ("x  ") + (num);
                }

                // The spec and price texts are each a fixed prefix followed by the sku's name or
                // price.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (sku != null) {
                        // read sku.getName()
                        tvSpec = sku.getName();
                        // read sku.getPrice()
                        payPrice = sku.getPrice();
                    }


                    // read ("\u89c4\u683c  ") + (tvSpec)
                    tvSpecValue = ("\u89c4\u683c  ") + (tvSpec);
                    // read ("\u00a5") + (payPrice)
                    stringBuilderValue2 = ("\u00a5") + (payPrice);
                }

                // The total is recomputed when either num or sku changes, since it depends on
                // both; a null sku leaves it null, which empties both total views.
                if (sku != null) {
                    // read sku.allprice(num)
                    valueOf = sku.allprice(num);
                }
        }
        // Runs on an info change or a full refresh; a null info, or null shop info or data inside
        // it, leaves the matching texts and image URL null.
        if ((dirtyFlags & 0x28L) != 0) {




                if (info != null) {
                    // read info.getShop_info()
                    shopInfo = info.getShop_info();
                    // read info.getData()
                    data = info.getData();
                }


                if (shopInfo != null) {
                    // read shopInfo.getPhone()
                    tvShopPhoneValue = shopInfo.getPhone();
                    // read shopInfo.getAddress()
                    tvShopAddressValue = shopInfo.getAddress();
                    // read shopInfo.getShop_name()
                    shopNameValue = shopInfo.getShop_name();
                }
                if (data != null) {
                    // read data.getThumb_url()
                    imgUrl = data.getThumb_url();
                    // read data.getGoods_name()
                    goodsName = data.getGoods_name();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Each write uses the same mask as its computation, so a view is touched only when its
            // source changed or on a full refresh.
            TextViewBindingAdapter.setText(mboundView10, tvNumberValue1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.textView122, tvSpecValue);
            TextViewBindingAdapter.setText(this.textView123, stringBuilderValue2);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The same total feeds two views.
            TextViewBindingAdapter.setText(this.textView128, valueOf);
            TextViewBindingAdapter.setText(this.tvCountMoney, valueOf);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.textView125, textView125AndroidStringWuLiuPeiSongTextView125AndroidStringWuLiuPeiSong);
            TextViewBindingAdapter.setText(this.textView129, str0);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // The image URL goes to the project's imgFillet helper as is, null included.
                BindingImgUtils.imgFillet(this.imageView2, imgUrl);
            TextViewBindingAdapter.setText(this.textView117, shopNameValue);
            TextViewBindingAdapter.setText(this.textView120, goodsName);
            TextViewBindingAdapter.setText(this.tvShopAddress, tvShopAddressValue);
            // The shop name fills both textView117 and tvShopName.
            TextViewBindingAdapter.setText(this.tvShopName, shopNameValue);
            TextViewBindingAdapter.setText(this.tvShopPhone, tvShopPhoneValue);
        }
        // Runs on every pass, so a change marked only by bit 0x1 still rebinds the included
        // layout.
        executeBindingsOn(noAdd);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
