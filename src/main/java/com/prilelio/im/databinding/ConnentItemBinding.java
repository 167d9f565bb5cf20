/*
 * Holds the views of connent_item, namely a ConstraintLayout root, an ImageFilterView, two
 * TextViews and a plain View, plus one bindable GoodsCommentModeDataList. Callers hand over the
 * row's item through setInfo, which the subclass implements to mark the binding dirty and refresh
 * the text and image. getInfo returns whatever was stored last. Each static inflate and bind
 * overload passes the connent_item layout id to ViewDataBinding.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.mall.activity.GoodsCommentModeDataList;

public abstract class ConnentItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView comment;

    @NonNull
    public final ImageFilterView head;

    /**
     * No expression binds this view; the subclass reaches it through its id rather than a binding
     * tag.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView name;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * May be null; a null item leaves every value read from it null when binding.
     */
    @Nullable
    @Bindable
    protected GoodsCommentModeDataList mInfo;

    protected ConnentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView comment, @NonNull ImageFilterView head, @NonNull View line,
        @NonNull TextView name, @NonNull ConstraintLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.head = head;
        this.line = line;
        this.name = name;
        this.rootView = rootView;
    }

    /**
     * The subclass stores the item, marks it dirty and requests a rebind.
     */
    public abstract void setInfo(@Nullable GoodsCommentModeDataList info);

    @Nullable
    public GoodsCommentModeDataList getInfo() {
        return mInfo;
    }

    @NonNull
    public static ConnentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConnentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates connent_item into root; attachToRoot decides whether the row is added to root
        // right away.
        return ViewDataBinding.<ConnentItemBinding>inflateInternal(inflater, R.layout.connent_item, root, attachToRoot, component);
    }

    @NonNull
    public static ConnentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent argument, so the row comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConnentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root means any layout params the row has are not tied to a parent.
        return ViewDataBinding.<ConnentItemBinding>inflateInternal(inflater, R.layout.connent_item, null, false, component);
    }

    public static ConnentItemBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConnentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from connent_item.
        return (ConnentItemBinding)bind(component, view, R.layout.connent_item);
    }
}
