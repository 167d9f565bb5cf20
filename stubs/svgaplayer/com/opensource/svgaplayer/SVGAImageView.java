/*
 * Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAImageView: the view an animation plays
 * in. It draws nothing of the animation; startAnimation() steps through the item's frames on the
 * main thread, telling the SVGACallback each step and the finish, and stopAnimation() ends it.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SVGACallback callback;
    private SVGAVideoEntity videoItem;
    private int frame;
    private boolean animating;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!animating || videoItem == null) {
                return;
            }
            if (callback != null) {
                callback.onStep(frame, (frame + 1) / (double) videoItem.frames);
            }
            // The callback may have stopped the animation.
            if (!animating) {
                return;
            }
            frame++;
            if (frame < videoItem.frames) {
                handler.postDelayed(this, 1000L / videoItem.fps);
            } else {
                animating = false;
                if (callback != null) {
                    callback.onFinished();
                }
            }
        }
    };

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void startAnimation() {
        if (videoItem == null) {
            return;
        }
        handler.removeCallbacks(step);
        frame = 0;
        animating = true;
        handler.post(step);
    }

    public void stopAnimation(boolean clear) {
        animating = false;
        handler.removeCallbacks(step);
        if (clear) {
            videoItem = null;
            setImageDrawable(null);
        }
    }
}
