/*
 * A RecyclerView holder that carries the data binding inflated for its item, which PAdapter2 sets
 * after construction, and that can hide the item by collapsing it to no size.
 */
package com.prilelio.lpUtils.utils;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ListHolder extends RecyclerView.ViewHolder {
    //数据绑定
    ViewDataBinding viewDataBinding;
    /**
     * Starts false and changes only through setVisibility, so it says nothing about the view until
     * that has been called.
     */
    private boolean isVisible = false;
    public ListHolder(View itemView) {
        super(itemView);
    }

    public ViewDataBinding getBinding() {
        return viewDataBinding;
    }

    public void setBinding(ViewDataBinding viewBinding) {
        this.viewDataBinding = viewBinding;
    }

    public void setVisibility(boolean isVisible){
        this.isVisible = isVisible;
        // The cast requires the item view to carry RecyclerView.LayoutParams, as views inflated
        // against the RecyclerView parent do.
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (isVisible) {
            param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            param.width = RecyclerView.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
            // GONE alone is paired with zero width and height so the hidden row takes no space in
            // the list.
            param.height = 0;
            param.width = 0;
        }
        itemView.setLayoutParams(param);
    }

    public boolean isVisible() {
        return isVisible;
    }
}
