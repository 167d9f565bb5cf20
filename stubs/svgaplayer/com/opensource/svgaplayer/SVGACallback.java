/*
 * Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGACallback: told each frame an
 * SVGAImageView steps to, and when its animation pauses, repeats or finishes.
 */
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
