/*
 * A text view that owns one Runnable, tick, which decrements secondsLeft, redraws and reposts
 * itself each second until the count reaches zero. setTime and attaching both cancel any pending
 * tick before posting a new one, so at most one tick chain runs.
 */
package com.prilelio.lpUtils.customizeView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the time left as HH:mm:ss and counts it down once a second while attached, stopping at
 * 00:00:00. Hours are not capped at 24.
 */
public class CountdownView extends AppCompatTextView {
    private long secondsLeft;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // At zero the tick does not repost, so the chain ends until setTime starts a new one.
            if (secondsLeft > 0) {
                secondsLeft--;
                show();
                postDelayed(this, 1000);
            }
        }
    };

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTime(int hours, int minutes, int seconds) {
        removeCallbacks(tick);
        // Example: 1 h 2 min 5 s gives 3600 + 120 + 5 = 3725 seconds, shown as 01:02:05. The long
        // arithmetic keeps large hour values from overflowing an int.
        secondsLeft = hours * 3600L + minutes * 60L + seconds;
        show();
        postDelayed(tick, 1000);
    }

    private void show() {
        setText(String.format(Locale.US, "%02d:%02d:%02d", secondsLeft / 3600, secondsLeft / 60 % 60, secondsLeft % 60));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(tick);
        postDelayed(tick, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
