/*
 * Abstract binding type for the fragment_add_ordinary_goods layout that exposes no view fields and
 * no variables. Every static factory ends in ViewDataBinding.inflateInternal or bind with that
 * layout id and casts the result to this type. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAddOrdinaryGoodsBinding extends ViewDataBinding {

    protected FragmentAddOrdinaryGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    @NonNull
    public static com.prilelio.im.databinding.FragmentAddOrdinaryGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one; the parent and attach flag go
        // straight through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.prilelio.im.databinding.FragmentAddOrdinaryGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because the layout id resolves to a binding of this type.
        return (com.prilelio.im.databinding.FragmentAddOrdinaryGoodsBinding)inflateInternal(inflater, com.prilelio.im.R.layout.fragment_add_ordinary_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.prilelio.im.databinding.FragmentAddOrdinaryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.prilelio.im.databinding.FragmentAddOrdinaryGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the inflated view is not attached anywhere
        // and the caller must add it.
        return (com.prilelio.im.databinding.FragmentAddOrdinaryGoodsBinding)inflateInternal(inflater, com.prilelio.im.R.layout.fragment_add_ordinary_goods, null, false, bindingComponent);
    }
    @NonNull
    public static com.prilelio.im.databinding.FragmentAddOrdinaryGoodsBinding bind(@NonNull View view) {
        // For a view that is already inflated from this layout, rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.prilelio.im.databinding.FragmentAddOrdinaryGoodsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for the existing view using the same layout id as
        // inflate.
        return (com.prilelio.im.databinding.FragmentAddOrdinaryGoodsBinding)bind(bindingComponent, view, com.prilelio.im.R.layout.fragment_add_ordinary_goods);
    }
}
