/*
 * Gives typed, final references to five views of the coupon_grab_area layout: an EditText, a
 * TextView, a TabLayout, a TitleView and a LimitPagerView from the badge view library. It declares
 * no bindable variables, so callers wire the views up themselves through these fields. Every
 * inflate and bind overload hands the coupon_grab_area layout id to ViewDataBinding.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;

import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

public abstract class CouponGrabAreaBinding extends ViewDataBinding {
    @NonNull
    public final EditText ss;

    @NonNull
    public final TextView ssBt;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleView titleView2;

    @NonNull
    public final LimitPagerView viewPager;

    protected CouponGrabAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull EditText ss, @NonNull TextView ssBt, @NonNull TabLayout tabLayout,
        @NonNull TitleView titleView2, @NonNull LimitPagerView viewPager) {
        // _localFieldCount comes from the concrete subclass and sets how many observable slots the
        // base class keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.ss = ss;
        this.ssBt = ssBt;
        this.tabLayout = tabLayout;
        this.titleView2 = titleView2;
        this.viewPager = viewPager;
    }

    @NonNull
    public static CouponGrabAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CouponGrabAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root; attachToRoot decides whether the result is added to root.
        return ViewDataBinding.<CouponGrabAreaBinding>inflateInternal(inflater, R.layout.coupon_grab_area, root, attachToRoot, component);
    }

    @NonNull
    public static CouponGrabAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent argument, so the view always comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CouponGrabAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view for the caller to place.
        return ViewDataBinding.<CouponGrabAreaBinding>inflateInternal(inflater, R.layout.coupon_grab_area, null, false, component);
    }

    public static CouponGrabAreaBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponGrabAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view was inflated from coupon_grab_area.
        return (CouponGrabAreaBinding)bind(component, view, R.layout.coupon_grab_area);
    }
}
