package com.prilelio.live.mvp.widget;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/**
 * Playback bar of a recorded live room: a progress bar, left out for live streams.
 */
public class MediaController extends FrameLayout {
    private final SeekBar progress;

    public MediaController(Activity activity, boolean useFastForward, boolean disableProgressBar) {
        super(activity);
        progress = new SeekBar(activity);
        progress.setVisibility(disableProgressBar ? View.GONE : View.VISIBLE);
        addView(progress);
    }

    /**
     * Called when a recorded room has played to its end: the bar shows the whole of it.
     */
    public void refreshProgress() {
        progress.setProgress(progress.getMax());
    }
}
