/*
 * Holds the views of connent_title, a ConstraintLayout root and one TextView, together with one
 * bindable String. setInfo is left to the subclass, which turns the string into the TextView's
 * label; getInfo returns the value stored last. The static inflate and bind overloads all hand the
 * connent_title layout id to ViewDataBinding, differing only in parent, attach flag and component.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;

public abstract class ConnentTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView commentNum;

    @NonNull
    public final ConstraintLayout rootView;

    @Nullable
    @Bindable
    protected String mInfo;

    protected ConnentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView commentNum, @NonNull ConstraintLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentNum = commentNum;
        this.rootView = rootView;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setInfo(@Nullable String info);

    @Nullable
    public String getInfo() {
        return mInfo;
    }

    @NonNull
    public static ConnentTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConnentTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates connent_title under root; attachToRoot decides whether it is added there.
        return ViewDataBinding.<ConnentTitleBinding>inflateInternal(inflater, R.layout.connent_title, root, attachToRoot, component);
    }

    @NonNull
    public static ConnentTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent argument, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConnentTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and false: the caller must attach the returned view.
        return ViewDataBinding.<ConnentTitleBinding>inflateInternal(inflater, R.layout.connent_title, null, false, component);
    }

    public static ConnentTitleBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConnentTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from connent_title.
        return (ConnentTitleBinding)bind(component, view, R.layout.connent_title);
    }
}
