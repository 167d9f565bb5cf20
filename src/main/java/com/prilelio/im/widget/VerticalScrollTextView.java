/*
 * Cycles a list of strings in a TextSwitcher, sliding each new line up from below while the old
 * one leaves upward. nextTask runs on the main-thread handler; it advances currentIndex with
 * wraparound, shows that string and reposts itself after textStillTime. startAutoScroll and
 * stopAutoScroll control it through the scrolling flag and by removing pending posts. setTextList
 * only replaces the data, so scrolling has to be started separately.
 */
package com.prilelio.im.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 上下轮播的单行文字：每条停留 textStillTime 毫秒，切换动画 animTime 毫秒
 */
public class VerticalScrollTextView extends TextSwitcher {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> textList = new ArrayList<>();
    private int currentIndex = -1;
    private long textStillTime = 3000;
    private boolean scrolling;
    private final Runnable nextTask = new Runnable() {
        @Override
        public void run() {
            // A task still queued after stopAutoScroll, or an empty list, ends the chain here
            // without reposting.
            if (!scrolling || textList.isEmpty()) return;
            // With three strings, the index runs -1, 0, 1, 2, 0, so the first tick after a reset
            // shows the first string.
            currentIndex = (currentIndex + 1) % textList.size();
            setText(textList.get(currentIndex));
            handler.postDelayed(this, textStillTime);
        }
    };

    public VerticalScrollTextView(Context context) {
        this(context, null);
    }

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The factory builds the two TextViews the switcher alternates between; a single line with
        // an end ellipsis keeps long text to one row.
        setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            return textView;
        });
        setAnimTime(300);
    }

    public void setTextStillTime(int time) {
        // The value is read when the next post is made, so a change applies from the following
        // step.
        this.textStillTime = time;
    }

    public void setAnimTime(int animDuration) {
        // Values are fractions of the view's own size: the incoming text moves from one height
        // below into place.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        // The outgoing text moves from its place to one height above.
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /** 换一组文字，从第一条开始 */
    public void setTextList(List<String> list) {
        textList.clear();
        textList.addAll(list);
        currentIndex = -1;
        // An empty list shows blank text at once; a running task then stops at its empty check.
        if (textList.isEmpty()) {
            setCurrentText("");
        }
    }

    public void startAutoScroll() {
        scrolling = true;
        // Removing first keeps a second call from starting a second chain that would switch twice
        // as often.
        handler.removeCallbacks(nextTask);
        handler.post(nextTask);
    }

    public void stopAutoScroll() {
        scrolling = false;
        handler.removeCallbacks(nextTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending posts are dropped when the view leaves the window; scrolling stays true, and
        // startAutoScroll has to be called again to resume.
        handler.removeCallbacks(nextTask);
        super.onDetachedFromWindow();
    }
}
