/*
 * Abstract binding for the get_volumeing_item layout, holding ten public view references and a
 * bindable HomePageGrabCouponsData value. A subclass must implement setInfo and store the value in
 * mInfo, which getInfo then returns. The static factories inflate or bind with the
 * get_volumeing_item layout id, using DataBindingUtil's default component when none is given, and
 * cast the result to this type.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GetVolumeingItemBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;
    @NonNull
    public final android.widget.TextView btChop;
    /**
     * A plain View rather than a TextView or image, as are view5 and view51.
     */
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.TextView prize;
    @NonNull
    public final android.widget.TextView prize1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView50;
    @NonNull
    public final android.view.View view5;
    @NonNull
    public final android.view.View view51;
    @Bindable
    protected com.prilelio.mall.fragment.HomePageGrabCouponsData mInfo;

    /**
     * Stores each view exactly as passed, and the references never change afterwards.
     */
    protected GetVolumeingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView, android.widget.TextView btChop, android.view.View line, android.widget.TextView prize, android.widget.TextView prize1, androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView textView3, android.widget.TextView textView50, android.view.View view5, android.view.View view51) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.appCompatImageView = appCompatImageView;
        this.btChop = btChop;
        this.line = line;
        this.prize = prize;
        this.prize1 = prize1;
        this.rootView = rootView;
        this.textView3 = textView3;
        this.textView50 = textView50;
        this.view5 = view5;
        this.view51 = view51;
    }
    /**
     * Implementations must assign mInfo, or getInfo keeps returning the old value.
     */
    public abstract void setInfo(@Nullable com.prilelio.mall.fragment.HomePageGrabCouponsData Info);
    @Nullable
    public com.prilelio.mall.fragment.HomePageGrabCouponsData getInfo() {
        // Returns null before any setInfo call.
        return mInfo;
    }

    @NonNull
    public static com.prilelio.im.databinding.GetVolumeingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.prilelio.im.databinding.GetVolumeingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates get_volumeing_item and casts the result to this type.
        return (com.prilelio.im.databinding.GetVolumeingItemBinding)inflateInternal(inflater, com.prilelio.im.R.layout.get_volumeing_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.prilelio.im.databinding.GetVolumeingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.prilelio.im.databinding.GetVolumeingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller places the returned root.
        return (com.prilelio.im.databinding.GetVolumeingItemBinding)inflateInternal(inflater, com.prilelio.im.R.layout.get_volumeing_item, null, false, bindingComponent);
    }
    @NonNull
    public static com.prilelio.im.databinding.GetVolumeingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.prilelio.im.databinding.GetVolumeingItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from get_volumeing_item, and the cast depends on that
        // layout id.
        return (com.prilelio.im.databinding.GetVolumeingItemBinding)bind(bindingComponent, view, com.prilelio.im.R.layout.get_volumeing_item);
    }
}
