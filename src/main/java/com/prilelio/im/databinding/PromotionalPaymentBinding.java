/*
 * Declares the view-holder type for the promotional_payment layout. It keeps a final reference to
 * each of the twenty-two views it receives and holds five bindable values (mYue, mDyj, mJg, mCkp,
 * mZjDyj). Static factories either inflate R.layout.promotional_payment or attach to a view
 * already inflated from it. The setters are abstract; PromotionalPaymentBindingImpl implements
 * them by storing the value and marking the dependent views for refresh.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;

public abstract class PromotionalPaymentBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and is then fixed for the life of the
     * binding.
     */
    @NonNull
    public final TextView djs;
    @NonNull
    public final View include14;
    @NonNull
    public final ImageView ivPayalipaySelected;
    @NonNull
    public final ImageView ivPaybalanceSelected;
    @NonNull
    public final ImageView ivPaywxSelected;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final TextView pay;
    @NonNull
    public final RelativeLayout rlPayAlipay;
    @NonNull
    public final RelativeLayout rlPayBalance;
    @NonNull
    public final RelativeLayout rlPayWx;
    @NonNull
    public final TextView textView162;
    @NonNull
    public final TextView textView163;
    @NonNull
    public final TextView textView164;
    @NonNull
    public final TextView textView165;
    @NonNull
    public final TextView textView166;
    @NonNull
    public final TitleView title;
    @NonNull
    public final TextView tvPayBalanceTip;
    @NonNull
    public final TextView tvPayalipayAmount;
    @NonNull
    public final TextView tvPaybalanceAmount;
    @NonNull
    public final TextView tvPaybalanceTitle;
    @NonNull
    public final TextView tvPaywxAmount;
    /**
     * These bindable values stay null until the matching setter runs, and each getter below
     * returns its field with no computation.
     */
    @Bindable
    protected String mYue;
    @Bindable
    protected String mDyj;
    @Bindable
    protected String mJg;
    @Bindable
    protected Integer mCkp;
    @Bindable
    protected String mZjDyj;

    /**
     * Each view argument is stored in the field of the same name, so callers must pass the views
     * in exactly this parameter order. The component, root and _localFieldCount go to the
     * ViewDataBinding constructor.
     */
    protected PromotionalPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView djs, View include14, ImageView ivPayalipaySelected,
                                        ImageView ivPaybalanceSelected, ImageView ivPaywxSelected, View line,
                                        LinearLayout linearLayout6, TextView pay, RelativeLayout rlPayAlipay,
                                        RelativeLayout rlPayBalance, RelativeLayout rlPayWx, TextView textView162,
                                        TextView textView163, TextView textView164, TextView textView165,
                                        TextView textView166, TitleView title, TextView tvPayBalanceTip,
                                        TextView tvPayalipayAmount, TextView tvPaybalanceAmount,
                                        TextView tvPaybalanceTitle, TextView tvPaywxAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.djs = djs;
        this.include14 = include14;
        this.ivPayalipaySelected = ivPayalipaySelected;
        this.ivPaybalanceSelected = ivPaybalanceSelected;
        this.ivPaywxSelected = ivPaywxSelected;
        this.line = line;
        this.linearLayout6 = linearLayout6;
        this.pay = pay;
        this.rlPayAlipay = rlPayAlipay;
        this.rlPayBalance = rlPayBalance;
        this.rlPayWx = rlPayWx;
        this.textView162 = textView162;
        this.textView163 = textView163;
        this.textView164 = textView164;
        this.textView165 = textView165;
        this.textView166 = textView166;
        this.title = title;
        this.tvPayBalanceTip = tvPayBalanceTip;
        this.tvPayalipayAmount = tvPayalipayAmount;
        this.tvPaybalanceAmount = tvPaybalanceAmount;
        this.tvPaybalanceTitle = tvPaybalanceTitle;
        this.tvPaywxAmount = tvPaywxAmount;
    }

    /**
     * The implementation stores the value, sets one dirty bit and requests a rebind, so the view
     * change is scheduled rather than done inside this call.
     */
    public abstract void setYue(@Nullable String Yue);

    public String getDyj() {
        return mDyj;
    }

    public abstract void setDyj(@Nullable String Dyj);

    public String getJg() {
        return mJg;
    }

    public abstract void setJg(@Nullable String Jg);

    public String getZjDyj() {
        return mZjDyj;
    }

    public abstract void setZjDyj(@Nullable String ZjDyj);

    public String getYue() {
        return mYue;
    }

    public Integer getCkp() {
        return mCkp;
    }

    public abstract void setCkp(@Nullable Integer Ckp);

    /**
     * Delegates to the four-argument overload with the default DataBindingComponent from
     * DataBindingUtil.
     */
    @NonNull
    public static PromotionalPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PromotionalPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.promotional_payment into root, attaching it only when
        // attachToRoot is true, and returns the binding typed as this class.
        return ViewDataBinding.<PromotionalPaymentBinding>inflateInternal(inflater, R.layout.promotional_payment,
                root, attachToRoot, component);
    }

    @NonNull
    public static PromotionalPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, because the two-argument overload passes
        // null and false to inflateInternal.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PromotionalPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PromotionalPaymentBinding>inflateInternal(inflater, R.layout.promotional_payment, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static PromotionalPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PromotionalPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from R.layout.promotional_payment.
        return (PromotionalPaymentBinding) bind(component, view, R.layout.promotional_payment);
    }
}
