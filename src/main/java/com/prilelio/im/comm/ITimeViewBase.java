/*
 * Declares show, hide, progress updates and a maximum time for a timed view.
 */
package com.prilelio.im.comm;

public interface ITimeViewBase {

    void show();

    void hide();

    void setProgress(float progress);

    int getMaxTime();
}
