/*
 * Keeps a list scrolling on its own by reposting a Runnable that scrolls a little each tick while
 * both running and canRun are true. start resets any chained task before posting a new one. stop
 * cancels the pending task. A finger press pauses the scrolling and lifting the finger resumes it.
 * Leaving the window also stops the task.
 */
package com.prilelio.im.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动匀速向上滚动的列表（中奖记录），手指按住时暂停
 */
public class AutoPollRecyclerView extends RecyclerView {
    /**
     * About one frame at 60 Hz. At 2 px per tick the list moves roughly 125 px per second.
     */
    private static final long TIME_AUTO_POLL = 16;
    private boolean running;
    private boolean canRun;
    private final Runnable autoPollTask = new Runnable() {
        @Override
        public void run() {
            if (running && canRun) {
                // Scrolls 2 px on both axes, and RecyclerView ignores the axis its layout manager
                // cannot scroll.
                scrollBy(2, 2);
                postDelayed(this, TIME_AUTO_POLL);
            }
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 开始滚动 */
    public void start() {
        // Stopping first removes the pending task, so two reposting chains never run at once and
        // double the speed.
        if (running) stop();
        // canRun is never cleared in this class, so once start has been called, every touch
        // release restarts the scrolling, even after stop.
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) stop();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (canRun) start();
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }
}
