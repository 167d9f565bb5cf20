/*
 * Stand-in for Qiniu PLDroidPlayer: com.pili.pldroid.player.widget.PLVideoView. The decoder is a
 * device that is not rebuilt: this plain stand-in is a blank view that keeps the player's state
 * and calls the listeners on the main thread where the player would. start() after setVideoPath
 * reports connected (200) and the first frame shown (3), or an open failure (-2) without a path;
 * pause() reports paused (30008) and stopPlayback() released (30009). Nothing is fetched, decoded
 * or drawn.
 */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

import java.util.HashMap;

/**
 * Keeps the playing and opened flags and turns start, pause and stopPlayback into info or error
 * codes posted to the main looper, so listeners hear of them only after the calling method
 * returns. The first-frame event carries the milliseconds since start and is dropped if pause or
 * stopPlayback ran first.
 */
public class PLVideoView extends FrameLayout {
    public static final int ASPECT_RATIO_FIT_PARENT = 1;
    public static final int ASPECT_RATIO_PAVED_PARENT = 2;

    private static final int INFO_FIRST_VIDEO_RENDERED = 3;
    private static final int INFO_CONNECTED = 200;
    private static final int INFO_PAUSED = 30008;
    private static final int INFO_RELEASED = 30009;

    private final Handler main = new Handler(Looper.getMainLooper());
    private AVOptions options;
    private PLOnInfoListener infoListener;
    private PLOnErrorListener errorListener;
    private PLOnCompletionListener completionListener;
    private PLOnBufferingUpdateListener bufferingListener;
    private PLOnVideoSizeChangedListener sizeListener;
    private PLOnVideoFrameListener videoFrameListener;
    private PLOnAudioFrameListener audioFrameListener;
    private int aspectRatio = ASPECT_RATIO_FIT_PARENT;
    private String path;
    private boolean looping;
    private boolean opened;
    private boolean playing;

    public PLVideoView(Context context) {
        this(context, null);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        bufferingListener = listener;
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        sizeListener = listener;
    }

    public void setOnVideoFrameListener(PLOnVideoFrameListener listener) {
        videoFrameListener = listener;
    }

    public void setOnAudioFrameListener(PLOnAudioFrameListener listener) {
        audioFrameListener = listener;
    }

    public void setDisplayAspectRatio(int ratio) {
        // Only stored; nothing here lays the view out by it, whereas the player fits or fills the
        // picture to the view.
        aspectRatio = ratio;
    }

    public void setVideoPath(String path) {
        this.path = path;
        opened = false;
        playing = false;
    }

    public void setLooping(boolean looping) {
        // Only stored; completion is never reported here, so nothing ever restarts.
        this.looping = looping;
    }

    public void start() {
        if (playing) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            main.post(() -> {
                if (errorListener != null) {
                    errorListener.onError(PLOnErrorListener.ERROR_CODE_OPEN_FAILED);
                }
            });
            return;
        }
        playing = true;
        if (!opened) {
            opened = true;
            long started = SystemClock.uptimeMillis();
            info(INFO_CONNECTED, 0);
            main.post(() -> {
                if (playing && infoListener != null) {
                    infoListener.onInfo(INFO_FIRST_VIDEO_RENDERED, (int) (SystemClock.uptimeMillis() - started));
                }
            });
        }
    }

    public void pause() {
        if (playing) {
            playing = false;
            info(INFO_PAUSED, 0);
        }
    }

    public void stopPlayback() {
        boolean wasOpen = opened;
        playing = false;
        opened = false;
        if (wasOpen) {
            info(INFO_RELEASED, 0);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    /** What the player knows of the stream's server answer: here the path it was given. */
    public String getResponseInfo() {
        return path == null ? "" : path;
    }

    /** The stream's metadata; this player reads none. */
    public HashMap<String, String> getMetadata() {
        return new HashMap<>();
    }

    private void info(int what, int extra) {
        main.post(() -> {
            if (infoListener != null) {
                infoListener.onInfo(what, extra);
            }
        });
    }
}
