/*
 * Implements each image-loading call by building a Glide request for its source. The request is
 * then passed to one shared step that applies the scale type, placeholder and error image and
 * starts the load.
 */
package cn.droidlover.xdroidmvp.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.File;

/**
 * ILoader on Glide. loadCorner fits the image as the options' scale type says (centre crop
 * unless CENTER_INSIDE or FIT_CENTER) and rounds its corners by radius pixels; loadCircle crops
 * to a circle.
 */
public class GlideLoader implements ILoader {

    @Override
    public void loadNet(ImageView target, String url, Options options) {
        // Glide.with(target) scopes the request to the lifecycle of the view's host.
        into(Glide.with(target).load(url), target, options);
    }

    @Override
    public void loadCorner(String url, ImageView target, int radius, Options options) {
        RequestBuilder<Drawable> request = Glide.with(target).load(url);
        // A radius of zero or less skips the transform, leaving Glide's default handling of the
        // view's scale type.
        if (radius > 0) {
            // Both transforms are given in one call, so the image is first fitted to the view and
            // then rounded. This explicit fit takes the place of the one Glide would pick from the
            // scale type.
            request = request.transform(fit(options), new RoundedCorners(radius));
        }
        into(request, target, options);
    }

    @Override
    public void loadFile(ImageView target, File file, Options options) {
        into(Glide.with(target).load(file), target, options);
    }

    public void loadCircle(String url, ImageView target, Options options) {
        into(Glide.with(target).load(url).circleCrop(), target, options);
    }

    /**
     * Scopes the request to the given context rather than to the view.
     */
    public void loadCircle(Context context, String url, ImageView target, Options options) {
        into(Glide.with(context).load(url).circleCrop(), target, options);
    }

    public void loadResource(ImageView target, int resId, Options options) {
        into(Glide.with(target).load(resId), target, options);
    }

    public void loadAssets(ImageView target, String assetName, Options options) {
        into(Glide.with(target).load("file:///android_asset/" + assetName), target, options);
    }

    private static BitmapTransformation fit(Options options) {
        // Null options, or any scale type other than the two below, fall to centre crop; FIT_XY,
        // for example, gives CenterCrop.
        ImageView.ScaleType scaleType = options == null ? null : options.scaleType;
        if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            return new CenterInside();
        } else if (scaleType == ImageView.ScaleType.FIT_CENTER) {
            return new FitCenter();
        }
        return new CenterCrop();
    }

    private void into(RequestBuilder<Drawable> request, ImageView target, Options options) {
        if (options != null) {
            if (options.scaleType != null) {
                // Set before the load starts, so the placeholder is drawn with the same scale
                // type.
                target.setScaleType(options.scaleType);
            }
            // A resource id of 0 means none, so no placeholder or error drawable is set.
            if (options.loadingResId != 0) {
                request = request.placeholder(options.loadingResId);
            }
            if (options.loadErrorResId != 0) {
                request = request.error(options.loadErrorResId);
            }
        }
        request.into(target);
    }
}
