/*
 * Adapts the photo picker's BGAImageLoader to Glide. display hands the path to
 * GlideLoader.loadNet. download fetches a Bitmap and reports the result to the delegate. pause and
 * resume hold and release the requests tied to an activity.
 */
package com.prilelio.im.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.bingoogolapple.photopicker.imageloader.BGAImageLoader;
import cn.droidlover.xdroidmvp.imageloader.GlideLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prilelio.im.BaseApplication;

public class PickImageLoader extends BGAImageLoader {

    @Override
    public void display(ImageView imageView, String path, int loadingResId, int failResId, int width, int height, DisplayDelegate delegate) {
        new GlideLoader().loadNet(imageView,path,null);
    }

    @Override
    public void download(final String path, final DownloadDelegate delegate) {
        // Both delegate callbacks receive finalPath, the value getPath returned, rather than the
        // argument.
        final String finalPath = getPath(path);
        // The application context ties the request to the app's lifetime, so it isn't cancelled
        // when an activity stops.
        Glide.with(BaseApplication.getInstance()).asBitmap().load(finalPath).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (delegate != null) {
                    delegate.onSuccess(finalPath, resource);
                }
            }

            // The bitmap is passed to the delegate and not kept here, so there is nothing to
            // release when Glide clears the load.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (delegate != null) {
                    delegate.onFailed(finalPath);
                }
            }
        });
    }

    @Override
    public void pause(Activity activity) {
        // Glide.with throws for a destroyed activity, so pausing is skipped once the activity is
        // finishing or destroyed.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Glide.with(activity).pauseRequests();
        }
    }

    @Override
    public void resume(Activity activity) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // resumeRequestsRecursive also resumes the requests of child fragments.
            Glide.with(activity).resumeRequestsRecursive();
        }
    }
}
