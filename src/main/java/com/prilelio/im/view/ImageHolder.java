/*
 * Provides a RecyclerView holder whose whole item view is the ImageView itself.
 */
package com.prilelio.im.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder{
    public ImageView imageView;
    public ImageHolder(View itemView) {
        super(itemView);
        // The cast requires itemView to be an ImageView; any other view type throws a
        // ClassCastException here.
        imageView = (ImageView) itemView ;
    }
}
