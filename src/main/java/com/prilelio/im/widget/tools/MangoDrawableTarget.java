/*
 * A Glide target that shows a loaded picture in the image view held by a PhotoViewAttacher. Both
 * callbacks write to the attacher's own image view, so this target keeps no other view.
 */
package com.prilelio.im.widget.tools;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 把加载好的图片（Drawable）放进可缩放的大图（PhotoViewAttacher），并刷新其缩放状态
 */
public class MangoDrawableTarget extends CustomTarget<Drawable> {
    private final PhotoViewAttacher attacher;

    public MangoDrawableTarget(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        attacher.getImageView().setImageDrawable(resource);
        // Called after the drawable is set, so the attacher recomputes its scaling for the new
        // picture's size rather than the previous one's.
        attacher.update();
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // The placeholder may be null, which empties the view; the attacher is not updated here.
        attacher.getImageView().setImageDrawable(placeholder);
    }
}
