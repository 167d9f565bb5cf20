/*
 * RatioImageView is an ImageView that can force its height from its width with a width-to-height
 * ratio and load a URL lazily once attached. It dims its drawable with a gray multiply filter in
 * two cases: as a fixed mask when flagged as a video, or briefly while pressed when not. The url
 * and isAttachedToWindow fields let setImageUrl store a URL before attachment, and
 * onAttachedToWindow then loads it. setMask reapplies the video mask after the image changes.
 */
package com.prilelio.im.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.prilelio.im.R;

public class RatioImageView extends ImageView {
    /**
     * Zero means no ratio, so the view measures like a plain ImageView.
     */
    private float mRatio = 0;
    private boolean isAttachedToWindow;
    private String url;
    private boolean isVideo;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Only the two-argument constructor reads the ratio attribute; the other constructors
        // leave the ratio at 0 until setRatio is called.
        mRatio = array.getFloat(0, 0);
        array.recycle();
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置宽高比
     *
     * @param ratio
     */
    public void setRatio(float ratio) {
        mRatio = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMeasureSpecTmp = heightMeasureSpec;
        // Height becomes width divided by ratio, set EXACTLY; for example, a width of 300 with a
        // ratio of 1.5 gives a height of 200.
        if (mRatio != 0.0f) {
            heightMeasureSpecTmp = MeasureSpec.makeMeasureSpec(
                    (int) (width / mRatio), MeasureSpec.EXACTLY);
        }
        // The original width spec is passed through, so the ratio only adjusts the height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpecTmp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Video views skip press feedback because they already carry the permanent gray mask, and
        // clearing it on release would remove that mask.
        if (!isVideo) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN://按下
                    Drawable drawable = getDrawable();
                    if (drawable != null) {
                        // mutate() keeps the filter on this view's drawable rather than on state
                        // it may share with other users of the same resource.
                        drawable.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                    }
                    break;
                case MotionEvent.ACTION_UP://离开屏幕的时候
                case MotionEvent.ACTION_CANCEL:
                    Drawable releasedDrawable = getDrawable();
                    if (releasedDrawable != null) {
                        releasedDrawable.mutate().clearColorFilter();
                    }
                    break;
            }
        }
        // Returns the base result, so normal click handling still runs after the tint.
        return super.onTouchEvent(event);
    }

    /**
     * Applies or clears the mask at once on whatever drawable is present, then redraws.
     */
    public void setVideo(boolean video) {
        isVideo = video;
        Drawable drawable = getDrawable();
        if (isVideo) {
            if (drawable != null) {
                drawable.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
            }
        } else {
            if (drawable != null) {
                drawable.mutate().clearColorFilter();
            }
        }
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        // Replays any URL stored before attachment; a null or empty stored URL returns early in
        // setImageUrl.
        isAttachedToWindow = true;
        setImageUrl(url);
        super.onAttachedToWindow();
    }

    public void setImageUrl(String url) {
        // Empty or null input is ignored and keeps the URL set before.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.url = url;
        // If the view is not attached yet, the URL is only stored; onAttachedToWindow loads it
        // later.
        if (isAttachedToWindow) {

            ILoader.Options options = ILoader.Options.defaultOptions();
            options.loadErrorResId = R.mipmap.bga_pp_ic_holder_light;
            options.loadingResId = R.mipmap.bga_pp_ic_holder_light;
            // Loads with a corner radius of 1 and uses the same placeholder for loading and error.
            new GlideLoader().loadCorner(url, this, 1, options);
        }
        // Runs right after starting the load, so it acts on the drawable present at that moment; a
        // bitmap set later through setImageBitmap gets the mask there.
        setMask();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        setMask();
    }

    private void setMask() {
        Drawable drawable = getDrawable();
        if (isVideo) {
            if (drawable != null) {
                drawable.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
            }
        } else {
            if (drawable != null) {
                drawable.mutate().clearColorFilter();
            }
        }
    }

}
