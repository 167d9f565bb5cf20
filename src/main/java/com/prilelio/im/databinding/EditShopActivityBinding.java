/*
 * Typed holder for the edit_shop_activity layout, with every view stored once in a final field by
 * the constructor. The views include EditTexts for shop name, phone and address, TextViews for the
 * week and time ranges inside their own LinearLayouts, a RecyclerView and a submit button. A
 * bindable ShopDataData value is held in mInfo. setInfo is abstract, so a subclass decides how the
 * value reaches the views, while getInfo simply returns the stored field. Static inflate and bind
 * overloads build or attach the layout through ViewDataBinding, and the short forms use
 * DataBindingUtil's default component.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;
import com.prilelio.merchant.entity.ShopDataData;

public abstract class EditShopActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCompatImageView10;
    @NonNull
    public final AppCompatImageView appCompatImageView101;
    @NonNull
    public final TextView businessHours;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final TextView editLocation;
    /**
     * The fields from include through include52 are typed as plain View, so each exposes only the
     * root of its include and no nested binding; their children must be reached with findViewById.
     */
    @NonNull
    public final View include;
    @NonNull
    public final View include4;
    @NonNull
    public final View include411;
    @NonNull
    public final View include4111;
    @NonNull
    public final View include51;
    @NonNull
    public final View include511;
    @NonNull
    public final View include52;
    @NonNull
    public final RecyclerView rec;
    @NonNull
    public final EditText shopAddress;
    @NonNull
    public final TextView shopArea;
    @NonNull
    public final EditText shopName;
    @NonNull
    public final EditText shopPhone;
    @NonNull
    public final TextView shopStreet;
    @NonNull
    public final Button submit;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView timeEnd;
    @NonNull
    public final LinearLayout timeLay;
    @NonNull
    public final TextView timeStart;
    @NonNull
    public final TitleView title;
    @NonNull
    public final TextView weekEnd;
    @NonNull
    public final LinearLayout weekLay;
    @NonNull
    public final TextView weekStart;
    @Bindable
    protected ShopDataData mInfo;
    /**
     * Parameters follow the same alphabetical order as the fields; because many share a type
     * (TextView, View, LinearLayout, EditText), a subclass that passes them out of order would
     * still compile but would store the wrong views.
     */
    protected EditShopActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView appCompatImageView10, AppCompatImageView appCompatImageView101,
        TextView businessHours, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
        TextView editLocation, View include, View include4, View include411, View include4111,
        View include51, View include511, View include52, RecyclerView rec, EditText shopAddress,
        TextView shopArea, EditText shopName, EditText shopPhone, TextView shopStreet, Button submit,
        TextView textView30, TextView timeEnd, LinearLayout timeLay, TextView timeStart,
        TitleView title, TextView weekEnd, LinearLayout weekLay, TextView weekStart) {
        // _localFieldCount sizes the base class's table of observed fields for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView10 = appCompatImageView10;
        this.appCompatImageView101 = appCompatImageView101;
        this.businessHours = businessHours;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.editLocation = editLocation;
        this.include = include;
        this.include4 = include4;
        this.include411 = include411;
        this.include4111 = include4111;
        this.include51 = include51;
        this.include511 = include511;
        this.include52 = include52;
        this.rec = rec;
        this.shopAddress = shopAddress;
        this.shopArea = shopArea;
        this.shopName = shopName;
        this.shopPhone = shopPhone;
        this.shopStreet = shopStreet;
        this.submit = submit;
        this.textView30 = textView30;
        this.timeEnd = timeEnd;
        this.timeLay = timeLay;
        this.timeStart = timeStart;
        this.title = title;
        this.weekEnd = weekEnd;
        this.weekLay = weekLay;
        this.weekStart = weekStart;
    }
    /**
     * Abstract, so each concrete binding decides whether and how a new ShopDataData is pushed into
     * the views.
     */
    public abstract void setInfo(@Nullable ShopDataData Info);
    @Nullable
    public ShopDataData getInfo() {
        // Returns whatever was last stored in mInfo, which may be null.
        return mInfo;
    }
    public static EditShopActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditShopActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view later.
        return ViewDataBinding.<EditShopActivityBinding>inflateInternal(inflater, R.layout.edit_shop_activity, root, attachToRoot, component);
    }
    public static EditShopActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditShopActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached.
        return ViewDataBinding.<EditShopActivityBinding>inflateInternal(inflater, R.layout.edit_shop_activity, null, false, component);
    }
    public static EditShopActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditShopActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from edit_shop_activity; the cast depends on that layout
        // id matching this class.
        return (EditShopActivityBinding)bind(component, view, R.layout.edit_shop_activity);
    }
}
