/*
 * Holds typed references to the shop fragment's views, including a ViewPager and a row of four
 * text views, plus an info variable of type HomeVideoItem. Bindings are created through the
 * inflate and bind entry points for layout shop_fragment. The subclass supplies the views through
 * the protected constructor and implements setInfo. getInfo returns whatever setInfo last stored.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.ClickImageView;
import com.prilelio.lpUtils.model.HomeVideoItem;

public abstract class ShopFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ClickImageView btSs;
    @NonNull
    public final ConstraintLayout constraintLayout7;
    @NonNull
    public final FrameLayout line1;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout tabLay;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final ViewPager virePager;
    @Bindable
    protected HomeVideoItem mInfo;
    protected ShopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ClickImageView btSs, ConstraintLayout constraintLayout7, FrameLayout line1,
        ConstraintLayout rootView, LinearLayout tabLay, TextView tv1, TextView tv2, TextView tv3,
        TextView tv4, ViewPager virePager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSs = btSs;
        this.constraintLayout7 = constraintLayout7;
        this.line1 = line1;
        this.rootView = rootView;
        this.tabLay = tabLay;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.virePager = virePager;
    }
    /**
     * Each implementation decides whether a new value triggers a rebind.
     */
    public abstract void setInfo(@Nullable HomeVideoItem Info);
    @Nullable
    public HomeVideoItem getInfo() {
        // Returns null until setInfo has been called.
        return mInfo;
    }
    @NonNull
    public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so that callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root serves only to supply layout parameters.
        return ViewDataBinding.<ShopFragmentBinding>inflateInternal(inflater, R.layout.shop_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned root view is not attached to anything.
        return ViewDataBinding.<ShopFragmentBinding>inflateInternal(inflater, R.layout.shop_fragment, null, false, component);
    }
    public static ShopFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShopFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from shop_fragment.
        return (ShopFragmentBinding)bind(component, view, R.layout.shop_fragment);
    }
}
