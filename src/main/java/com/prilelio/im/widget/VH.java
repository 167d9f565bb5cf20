/*
 * Wraps an item view and caches its child views by id in a SparseArray, so repeated lookups skip
 * findViewById. Each setter finds its view through getView, applies one change and returns this,
 * so calls can be chained. The getter casts to whatever type the caller expects, and mContext is
 * used only to resolve color resources.
 */
package com.prilelio.im.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用 ViewHolder：按 id 查找并缓存视图，供列表行、对话框和页面共用。
 */
public class VH extends RecyclerView.ViewHolder {
    /**
     * Maps each view id to the view found under mConvertView.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final Context mContext;
    private final View mConvertView;

    public VH(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        this.mConvertView = itemView;
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // A null from get covers both "not cached yet" and a cached null, so an id absent from the
        // layout is searched again on each call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException
        // where the result is assigned.
        return (T) view;
    }

    public String getText(int viewId) {
        TextView view = getView(viewId);
        // The view with this id must be a TextView or a subclass of it.
        return view.getText().toString();
    }

    public VH setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public VH setTextChangedListener(int viewId, TextWatcher watcher) {
        TextView view = getView(viewId);
        // addTextChangedListener adds rather than replaces, so calling this twice on the same view
        // leaves both watchers active.
        view.addTextChangedListener(watcher);
        return this;
    }

    public VH setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public VH setTextColorRes(int viewId, int colorRes) {
        TextView view = getView(viewId);
        // colorRes is a resource id, resolved through mContext into the color value that
        // setTextColor takes.
        view.setTextColor(ContextCompat.getColor(mContext, colorRes));
        return this;
    }

    /** 字号，单位 sp */
    public VH setTextSize(int viewId, int size) {
        TextView view = getView(viewId);
        // The int is read as sp, so a value of 14 scales with the user's font size setting.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public VH setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public VH setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    public VH setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /** true 显示，false 隐藏（GONE） */
    public VH setVisible(int viewId, boolean visible) {
        // false uses GONE, so the view also gives up its space instead of leaving a blank area.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public VH setEnabled(int viewId, boolean enabled) {
        getView(viewId).setEnabled(enabled);
        return this;
    }

    public VH setChecked(int viewId, boolean checked) {
        ((Checkable) getView(viewId)).setChecked(checked);
        return this;
    }

    public VH setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public VH setClientListener(int viewId, View.OnClickListener listener) {
        // Same as setOnClickListener under another name.
        return setOnClickListener(viewId, listener);
    }

    public VH setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        getView(viewId).setOnLongClickListener(listener);
        return this;
    }
}
