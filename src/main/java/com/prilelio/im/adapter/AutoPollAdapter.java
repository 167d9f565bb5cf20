/*
 * Feeds a RecyclerView an endless, repeating run of single-line text rows. getItemCount reports
 * Integer.MAX_VALUE whenever there is data, and onBindViewHolder wraps the position back into the
 * list, so scrolling never reaches an end. Each row is a bare TextView built in code.
 */
package com.prilelio.im.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 循环滚动的文字列表：条目数无限，第 n 行显示第 n % size 条
 */
public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.TextHolder> {
    private final Context mContext;
    private final List<String> mData;

    public AutoPollAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mData = list;
    }

    @NonNull
    @Override
    public TextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Converts 6dp to pixels using the screen density, e.g. 6 × 2.0 = 12 px at density 2; the
        // cast drops any fraction.
        int padding = (int) (6 * mContext.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        textView.setSingleLine(true);
        return new TextHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull TextHolder holder, int position) {
        ((TextView) holder.itemView).setText(mData.get(position % mData.size()));
    }

    @Override
    public int getItemCount() {
        return mData == null || mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class TextHolder extends RecyclerView.ViewHolder {
        TextHolder(TextView view) {
            super(view);
        }
    }
}
