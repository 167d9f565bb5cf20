/*
 * Gives typed, final references to six views of the comment_success_activity layout: three
 * TextViews, a TitleView from the project's view package and two plain Views. It declares no
 * bindable variables, so it offers only direct field access, with no expressions to refresh. Every
 * inflate and bind overload passes the comment_success_activity layout id to ViewDataBinding; the
 * overloads differ only in parent, attach flag and component.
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
import com.prilelio.lpUtils.customizeView.TitleView;

public abstract class CommentSuccessActivityBinding extends ViewDataBinding {
    /**
     * Marked NonNull and assigned once by the constructor; none of the view fields is ever
     * reassigned.
     */
    @NonNull
    public final TextView goHome;

    @NonNull
    public final TextView look;

    @NonNull
    public final TextView textView45;

    @NonNull
    public final TitleView title;

    @NonNull
    public final View view12;

    @NonNull
    public final View zhong;

    protected CommentSuccessActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView goHome, @NonNull TextView look, @NonNull TextView textView45,
        @NonNull TitleView title, @NonNull View view12, @NonNull View zhong) {
        // _localFieldCount tells the base class how many observable slots to keep; the concrete
        // subclass chooses it.
        super(_bindingComponent, _root, _localFieldCount);
        this.goHome = goHome;
        this.look = look;
        this.textView45 = textView45;
        this.title = title;
        this.view12 = view12;
        this.zhong = zhong;
    }

    @NonNull
    public static CommentSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is the intended parent; when attachToRoot is false the view is not added to root.
        return ViewDataBinding.<CommentSuccessActivityBinding>inflateInternal(inflater, R.layout.comment_success_activity, root, attachToRoot, component);
    }

    @NonNull
    public static CommentSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent argument, so the view always comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false the result is detached, and the caller adds it,
        // for example by passing getRoot() to setContentView.
        return ViewDataBinding.<CommentSuccessActivityBinding>inflateInternal(inflater, R.layout.comment_success_activity, null, false, component);
    }

    public static CommentSuccessActivityBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentSuccessActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view was inflated from comment_success_activity.
        return (CommentSuccessActivityBinding)bind(component, view, R.layout.comment_success_activity);
    }
}
