/*
 * Gives typed access to the views of the class_twos_class layout, a FrameLayout root and a
 * TextView, and adds one bindable, nullable Boolean. Every static inflate and bind overload passes
 * the same layout id to ViewDataBinding, so the subclass that the data binding component picks
 * builds the instance. setCk is abstract, and the subclass stores the value in mCk so that getCk
 * reads it back.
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

public abstract class ClassTwosClassBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView name;

    @Nullable
    @Bindable
    protected Boolean mCk;

    protected ClassTwosClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView name, @NonNull FrameLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.rootView = rootView;
    }

    public abstract void setCk(@Nullable Boolean ck);

    @Nullable
    public Boolean getCk() {
        return mCk;
    }

    @NonNull
    public static ClassTwosClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, then defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClassTwosClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates class_twos_class with root as the parent; attachToRoot decides whether the new
        // view is also added to root.
        return ViewDataBinding.<ClassTwosClassBinding>inflateInternal(inflater, R.layout.class_twos_class, root, attachToRoot, component);
    }

    @NonNull
    public static ClassTwosClassBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClassTwosClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view that the caller must add to
        // a hierarchy itself.
        return ViewDataBinding.<ClassTwosClassBinding>inflateInternal(inflater, R.layout.class_twos_class, null, false, component);
    }

    public static ClassTwosClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClassTwosClassBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast holds only if the view came from
        // class_twos_class.
        return (ClassTwosClassBinding)bind(component, view, R.layout.class_twos_class);
    }
}
