package com.prilelio.im.widget.tools;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 把加载好的位图放进可缩放的大图（PhotoViewAttacher），并刷新其缩放状态
 */
public class MangoBitmapTarget extends CustomTarget<Bitmap> {
    private final PhotoViewAttacher attacher;

    public MangoBitmapTarget(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        attacher.getImageView().setImageBitmap(resource);
        attacher.update();
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        attacher.getImageView().setImageDrawable(placeholder);
    }
}
