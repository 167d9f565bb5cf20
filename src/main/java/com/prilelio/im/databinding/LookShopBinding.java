/*
 * Declares the typed handle for the look_shop layout. It holds public final references to the
 * layout's text views, image views, banner, map, scroll views and title bar, plus a bindable
 * ShopDataData slot. A concrete subclass passes every view reference through the protected
 * constructor in parameter order and implements setInfo. The static inflate and bind overloads
 * resolve to the base class with the look_shop layout id. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;
import com.prilelio.merchant.entity.ShopDataData;
import com.youth.banner.Banner;

public abstract class LookShopBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final LinearLayout attention;
    /**
     * This class only holds the banner reference and configures nothing on it.
     */
    @NonNull
    public final Banner banner2;
    @NonNull
    public final CardView bannerLay;
    @NonNull
    public final LinearLayout boomLay;
    @NonNull
    public final TextView callShop;
    @NonNull
    public final HorizontalScrollView horizontalScrollView;
    /**
     * img and img1 to img4 are separate fields with no grouping here, so code that fills them must
     * address each one by name.
     */
    @NonNull
    public final ImageFilterView img;
    @NonNull
    public final ImageFilterView img1;
    @NonNull
    public final ImageFilterView img2;
    @NonNull
    public final ImageFilterView img3;
    @NonNull
    public final ImageFilterView img4;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line4;
    @NonNull
    public final Button look;
    @NonNull
    public final TextView lookAll;
    /**
     * Held as a plain reference like the other views; this class makes no calls on it.
     */
    @NonNull
    public final MapView map;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView phone;
    @NonNull
    public final ScrollView scrollView2;
    @NonNull
    public final TextView share;
    @NonNull
    public final TextView shopTv;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text21;
    @NonNull
    public final TextView textView105;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView261;
    @NonNull
    public final TextView textView262;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final TextView time;
    @NonNull
    public final TitleView title;
    @NonNull
    public final ConstraintLayout videoLay;
    @Bindable
    protected ShopDataData mInfo;

    /**
     * Each argument goes unchanged into the matching final field, so the subclass must pass views
     * in exactly this order. Many neighbours share a type, such as text1 and text21 both being
     * TextView, so a swap would still compile and silently wire the wrong view.
     */
    protected LookShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView address, LinearLayout attention, Banner banner2, CardView bannerLay,
        LinearLayout boomLay, TextView callShop, HorizontalScrollView horizontalScrollView,
        ImageFilterView img, ImageFilterView img1, ImageFilterView img2, ImageFilterView img3,
        ImageFilterView img4, View line1, View line2, View line4, Button look, TextView lookAll,
        MapView map, TextView name, TextView phone, ScrollView scrollView2, TextView share,
        TextView shopTv, TextView text1, TextView text21, TextView textView105, TextView textView26,
        TextView textView261, TextView textView262, TextView textView33, TextView time,
        TitleView title, ConstraintLayout videoLay) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.attention = attention;
        this.banner2 = banner2;
        this.bannerLay = bannerLay;
        this.boomLay = boomLay;
        this.callShop = callShop;
        this.horizontalScrollView = horizontalScrollView;
        this.img = img;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.line1 = line1;
        this.line2 = line2;
        this.line4 = line4;
        this.look = look;
        this.lookAll = lookAll;
        this.map = map;
        this.name = name;
        this.phone = phone;
        this.scrollView2 = scrollView2;
        this.share = share;
        this.shopTv = shopTv;
        this.text1 = text1;
        this.text21 = text21;
        this.textView105 = textView105;
        this.textView26 = textView26;
        this.textView261 = textView261;
        this.textView262 = textView262;
        this.textView33 = textView33;
        this.time = time;
        this.title = title;
        this.videoLay = videoLay;
    }

    /**
     * An implementation must store the shop data in mInfo and request a rebind for the views to
     * change.
     */
    public abstract void setInfo(@Nullable ShopDataData Info);

    @Nullable
    public ShopDataData getInfo() {
        // Returns null until setInfo has been called.
        return mInfo;
    }

    @NonNull
    public static LookShopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LookShopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<LookShopBinding>inflateInternal(inflater, R.layout.look_shop, root, attachToRoot, component);
    }
    @NonNull
    public static LookShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must attach the returned
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LookShopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // This deprecated form takes an explicit component object; the non-deprecated overloads
        // pass the default instead.
        return ViewDataBinding.<LookShopBinding>inflateInternal(inflater, R.layout.look_shop, null, false, component);
    }
    public static LookShopBinding bind(@NonNull View view) {
        // Binds an existing look_shop view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LookShopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from look_shop.
        return (LookShopBinding)bind(component, view, R.layout.look_shop);
    }
}
