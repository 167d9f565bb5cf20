/*
 * Declares the binding for the yh_activity_create_order layout: public final references to its
 * button, radio group, radio buttons, cards, text views and the remark field, plus noAdd, the
 * binding of an included address layout. It carries four bindable variables, the product details
 * info, the chosen sku, the quantity num and the delivery way, each with an abstract setter and a
 * getter that returns the last stored value. A subclass implements the setters so each change
 * marks the views that must be redrawn. The static inflate and bind overloads resolve
 * R.layout.yh_activity_create_order and use the default component when none is given.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.model.BarterProductDetailsData;
import com.prilelio.lpUtils.model.Sku;

public abstract class YhActivityCreateOrderBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBuy;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final androidx.cardview.widget.CardView layAddress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlShopinfo;
    @NonNull
    public final RadioButton szhyMendianziti;
    @NonNull
    public final RadioButton szhyPeisong;
    @NonNull
    public final TextView textView117;
    @NonNull
    public final TextView textView120;
    @NonNull
    public final TextView textView122;
    @NonNull
    public final TextView textView123;
    @NonNull
    public final TextView textView124;
    @NonNull
    public final TextView textView125;
    @NonNull
    public final TextView textView126;
    @NonNull
    public final TextView textView128;
    @NonNull
    public final TextView textView129;
    @NonNull
    public final TextView textView130;
    @NonNull
    public final TextView tvCountMoney;
    @NonNull
    public final TextView tvShopAddress;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvShopPhone;
    @NonNull
    public final CardView peisong;
    @NonNull
    public final LinearLayout peisongLl;
    @NonNull
    public final EditText remark;
    @NonNull
    public final RadioGroup rgSzhy;
    @NonNull
    public final LinearLayout llMoney;
    /**
     * Set through setInfo; the implementation reads its shop info and goods data when rebinding.
     */
    @Bindable
    protected BarterProductDetailsData mInfo;
    /**
     * Chosen sku; rebinding reads its name and price and combines it with num for the total.
     */
    @Bindable
    protected Sku mSku;
    /**
     * Binding of the included address layout; the implementation forwards invalidation and the
     * lifecycle owner to it and rebinds it on every pass.
     */
    @NonNull
    public final LayoutOrderAddressBinding noAdd;
    /**
     * Quantity held as text; it is shown after a prefix and handed to the sku to compute the
     * total.
     */
    @Bindable
    protected String mNum;
    /**
     * Compared with the string "2" when rebinding to pick between two label pairs; any other
     * value, null included, picks the other pair.
     */
    @Bindable
    protected String mDeliveryWay;

    /**
     * Parameters come in a different order from the field declarations; a subclass must pass views
     * in parameter order, since each is stored under its parameter's name.
     */
    protected YhActivityCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnBuy, ImageView imageView2, CardView layAddress, LinearLayout llMoney,
        LayoutOrderAddressBinding noAdd, CardView peisong, LinearLayout peisongLl,
        EditText remark, RadioGroup rgSzhy, ConstraintLayout rlShopinfo, RadioButton szhyMendianziti,
        RadioButton szhyPeisong, TextView textView117, TextView textView120, TextView textView122,
        TextView textView123, TextView textView124, TextView textView125, TextView textView126,
        TextView textView128, TextView textView129, TextView textView130, TextView tvCountMoney,
        TextView tvShopAddress, TextView tvShopName, TextView tvShopPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.imageView2 = imageView2;
        this.layAddress = layAddress;
        this.llMoney = llMoney;
        this.noAdd = noAdd;
        this.peisong = peisong;
        this.peisongLl = peisongLl;
        this.remark = remark;
        this.rgSzhy = rgSzhy;
        this.rlShopinfo = rlShopinfo;
        this.szhyMendianziti = szhyMendianziti;
        this.szhyPeisong = szhyPeisong;
        this.textView117 = textView117;
        this.textView120 = textView120;
        this.textView122 = textView122;
        this.textView123 = textView123;
        this.textView124 = textView124;
        this.textView125 = textView125;
        this.textView126 = textView126;
        this.textView128 = textView128;
        this.textView129 = textView129;
        this.textView130 = textView130;
        this.tvCountMoney = tvCountMoney;
        this.tvShopAddress = tvShopAddress;
        this.tvShopName = tvShopName;
        this.tvShopPhone = tvShopPhone;
    }

    /**
     * The implementation stores the value, sets its dirty bit, notifies listeners and requests a
     * rebind, so the views change later rather than during this call.
     */
    public abstract void setInfo(@Nullable BarterProductDetailsData Info);
    /**
     * Returns the stored field directly, so it reflects the last setter call even before the views
     * have been updated.
     */
    @Nullable
    public BarterProductDetailsData getInfo() {
        return mInfo;
    }

    public abstract void setSku(@Nullable Sku Sku);
    @Nullable
    public Sku getSku() {
        return mSku;
    }

    public abstract void setNum(@Nullable String Num);
    @Nullable
    public String getNum() {
        return mNum;
    }

    public abstract void setDeliveryWay(@Nullable String DeliveryWay);
    @Nullable
    public String getDeliveryWay() {
        return mDeliveryWay;
    }

    @NonNull
    public static YhActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static YhActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (YhActivityCreateOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.yh_activity_create_order, root, attachToRoot, component);
    }

    @NonNull
    public static YhActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static YhActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false; the caller attaches the returned root
        // itself.
        return (YhActivityCreateOrderBinding)ViewDataBinding.<YhActivityCreateOrderBinding>inflateInternal(inflater, R.layout.yh_activity_create_order, null, false, component);
    }

    public static YhActivityCreateOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static YhActivityCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, since the result is cast to this type.
        return (YhActivityCreateOrderBinding)bind(component, view, R.layout.yh_activity_create_order);
    }
}
