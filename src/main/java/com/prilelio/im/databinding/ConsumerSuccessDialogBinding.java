/*
 * Gives typed, final access to three views of the consumer_success_dialog layout, two TextViews
 * and one plain View, and declares no bindable variables. The static inflate and bind overloads
 * each pass the consumer_success_dialog layout id to ViewDataBinding, and the forms without a
 * component fill in DataBindingUtil's default.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class ConsumerSuccessDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView go;

    @NonNull
    public final TextView textView78;

    @NonNull
    public final View view20;

    protected ConsumerSuccessDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, @NonNull TextView go, @NonNull TextView textView78,
        @NonNull View view20) {
        // _localFieldCount is chosen by the concrete subclass and tells the base class how many
        // observable slots to keep.
        super(_bindingComponent, _root, _localFieldCount);
        this.go = go;
        this.textView78 = textView78;
        this.view20 = view20;
    }

    @NonNull
    public static ConsumerSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumerSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is the parent for inflation; the view is added to it only when attachToRoot is
        // true.
        return ViewDataBinding.<ConsumerSuccessDialogBinding>inflateInternal(inflater, R.layout.consumer_success_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ConsumerSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent argument, so the view always comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConsumerSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root the returned view is detached and must be added by the caller, for
        // instance as dialog content.
        return ViewDataBinding.<ConsumerSuccessDialogBinding>inflateInternal(inflater, R.layout.consumer_success_dialog, null, false, component);
    }

    public static ConsumerSuccessDialogBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConsumerSuccessDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from consumer_success_dialog.
        return (ConsumerSuccessDialogBinding)bind(component, view, R.layout.consumer_success_dialog);
    }
}
