/*
 * Declares view handles for a shop list item that combines a JYVideoPlayer, several ClickImageView
 * buttons, text views for counts and a nested ShopItemJinxuanBinding, plus an info variable of
 * type HomeVideoItem. The static inflate and bind methods create the binding for layout
 * shop_item_item_fragment2, and the overloads without a component pass DataBindingUtil's default
 * component. The subclass fills every final field through the protected constructor and implements
 * setInfo. getInfo returns the last value stored.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.im.widget.video.JYVideoPlayer;
import com.prilelio.lpUtils.customizeView.ClickImageView;
import com.prilelio.lpUtils.model.HomeVideoItem;

public abstract class ShopItemItemFragment2Binding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView dianzan;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dz;
    @NonNull
    public final ClickImageView fx;
    @NonNull
    public final ClickImageView jd;
    /**
     * This is a binding of its own for the included layout, so that layout's views are reached
     * through this field rather than directly.
     */
    @NonNull
    public final ShopItemJinxuanBinding jinxaun;
    @NonNull
    public final FrameLayout jinxaunLay;
    @NonNull
    public final TextView jl;
    @NonNull
    public final JYVideoPlayer jyVideo;
    @NonNull
    public final ClickImageView pl;
    @NonNull
    public final TextView plNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tvLiveText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView views;
    @Bindable
    protected HomeVideoItem mInfo;
    /**
     * The parameters arrive in alphabetical order of the field names and are stored one to one.
     */
    protected ShopItemItemFragment2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.cardview.widget.CardView cardView2,
        androidx.appcompat.widget.AppCompatImageView dianzan,
        androidx.constraintlayout.widget.ConstraintLayout dz, ClickImageView fx, ClickImageView jd,
        ShopItemJinxuanBinding jinxaun, FrameLayout jinxaunLay, TextView jl, JYVideoPlayer jyVideo,
        ClickImageView pl, TextView plNum, androidx.appcompat.widget.AppCompatImageView tvLiveText,
        androidx.appcompat.widget.AppCompatImageView views) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView2 = cardView2;
        this.dianzan = dianzan;
        this.dz = dz;
        this.fx = fx;
        this.jd = jd;
        this.jinxaun = jinxaun;
        this.jinxaunLay = jinxaunLay;
        this.jl = jl;
        this.jyVideo = jyVideo;
        this.pl = pl;
        this.plNum = plNum;
        this.tvLiveText = tvLiveText;
        this.views = views;
    }
    /**
     * Each subclass decides whether changing info refreshes the views.
     */
    public abstract void setInfo(@Nullable HomeVideoItem Info);
    @Nullable
    public HomeVideoItem getInfo() {
        // Returns null until setInfo has been called.
        return mInfo;
    }
    @NonNull
    public static ShopItemItemFragment2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so that callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShopItemItemFragment2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ShopItemItemFragment2Binding>inflateInternal(inflater, R.layout.shop_item_item_fragment2, root, attachToRoot, component);
    }
    @NonNull
    public static ShopItemItemFragment2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShopItemItemFragment2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent, so the caller must add the returned root view to a container.
        return ViewDataBinding.<ShopItemItemFragment2Binding>inflateInternal(inflater, R.layout.shop_item_item_fragment2, null, false, component);
    }
    public static ShopItemItemFragment2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShopItemItemFragment2Binding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from shop_item_item_fragment2.
        return (ShopItemItemFragment2Binding)bind(component, view, R.layout.shop_item_item_fragment2);
    }
}
