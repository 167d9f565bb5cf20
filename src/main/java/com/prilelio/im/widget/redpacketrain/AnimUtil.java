package com.prilelio.im.widget.redpacketrain;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * 红包雨倒计时的动画
 */
public class AnimUtil {

    private AnimUtil() {
    }

    /** 倒计时数字放大后恢复 */
    public static Animator scaleBlowUp(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.5f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.5f, 1f));
        set.setDuration(500);
        set.start();
        return set;
    }

    /** 提示框从无到有弹出，返回已开始的动画，调用方可监听其结束 */
    public static Animator scaleShowRedPacketTip(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
        set.setInterpolator(new OvershootInterpolator());
        set.setDuration(500);
        set.start();
        return set;
    }
}
