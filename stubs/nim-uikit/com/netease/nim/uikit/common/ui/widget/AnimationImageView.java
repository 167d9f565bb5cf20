/* Stand-in for the NetEase NIM UI kit (not served by any registry): its generic parts, as the app uses them. */
package com.netease.nim.uikit.common.ui.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** An image that pulses while play is on (an avatar of someone who is live). */
public class AnimationImageView extends FrameLayout {
    private final ImageView imageView;
    private ObjectAnimator animator;

    public AnimationImageView(Context context) {
        this(context, null);
    }

    public AnimationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public ImageView getImageView() {
        return imageView;
    }

    public boolean isPlaying() {
        return animator != null;
    }

    public void setEnablePlay(boolean play) {
        if (play == isPlaying()) {
            return;
        }
        if (play) {
            animator = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 0.9f, 1f);
            animator.setDuration(1000);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
        } else {
            animator.cancel();
            animator = null;
            imageView.setScaleX(1f);
        }
    }
}
