/*
 * Looks up the carousel page's image and text views once, when the holder is created, and exposes
 * them as public fields. An adapter can then bind each page without repeated findViewById calls.
 */
package com.prilelio.im.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.im.R;

/**
 * 创客计划轮播页（banner_image_course）的 ViewHolder
 */
public class ImageCourseHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageView iv_current;
    public ImageView iv_look;
    public ImageView iv_open;
    public TextView tv_marknum;

    public ImageCourseHolder(View view) {
        super(view);
        // Any id missing from the inflated layout leaves its field null.
        imageView = view.findViewById(R.id.image);
        iv_current = view.findViewById(R.id.iv_current);
        iv_look = view.findViewById(R.id.iv_look);
        iv_open = view.findViewById(R.id.iv_open);
        tv_marknum = view.findViewById(R.id.tv_marknum);
    }
}
