/*
 * Generic RecyclerView adapter base that only passes the context on to SimpleRecAdapter and adds
 * no behaviour of its own.
 */
package com.prilelio.im.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.base.SimpleRecAdapter;

public abstract class BaseAdapter<T, F extends RecyclerView.ViewHolder> extends SimpleRecAdapter<T, F>
{
    public BaseAdapter(Context context)
    {
        super(context);
    }

}
