package cn.droidlover.xdroidmvp.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter that keeps the context it was made with.
 */
public abstract class SimpleRecAdapter<T, F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<F> {
    protected Context context;

    public SimpleRecAdapter(Context context) {
        this.context = context;
    }
}
