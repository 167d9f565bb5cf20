/*
 * Counts recording time in 100 ms ticks on a java.util.Timer thread and posts each tick to a
 * Handler as a progress angle in degrees. startTime zeroes the count and schedules ticks.
 * pauseTime and stopTime cancel the timer, and continueTime schedules a new one that keeps the
 * count.
 */
package com.prilelio.video.utils;

import android.os.Handler;
import android.os.Message;

import com.prilelio.video.widget.ShutterButton;

import java.util.Timer;
import java.util.TimerTask;

public class CameraTimer {

    TimerTask mTimerTask;
    Timer mTimer;
    Handler handler;
    /**
     * 最长时间
     */
    float maxTime;
    /**
     * 时间累计
     */
    long count = 0;

    float degreesPerTick;

    /**
     * A 30000 ms maximum gives maxTime 300 ticks and degreesPerTick 1.2. The division by 100 is on
     * a long, so maximums under 100 give 0.
     */
    public CameraTimer(Handler handler, long maxTime) {
        this.handler = handler;
        this.maxTime = maxTime / 100;
        degreesPerTick = 360 / this.maxTime;
    }

    public float getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(long maxTime) {
        this.maxTime = maxTime / 100;
    }


    private void initTimer() {

        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                count++;
                // The tick that reaches maxTime posts the end code, for example tick 300 gives 360
                // degrees; cancel() here is the TimerTask's own, so no further ticks run.
                if (count >= maxTime) {
                    Message msg = new Message();
                    msg.what = ShutterButton.HANDLER_CODE_TIME_END;
                    msg.obj = count * degreesPerTick;
                    handler.sendMessage(msg);
                    cancel();
                } else {
                    Message msg = new Message();
                    msg.what = ShutterButton.HANDLER_CODE_TIME;
                    msg.obj = count * degreesPerTick;
                    handler.sendMessage(msg);
                }
            }
        };

        mTimer = new Timer();
    }

    /**
     * 启动计时器
     */
    public void startTime() {
        count = 0;
        initTimer();
        // The first tick runs at once, so 1.2 degrees are reported immediately.
        mTimer.schedule(mTimerTask, 0, 100);
    }

    /**
     * 暂停计时器
     */
    public void pauseTime() {
        cancel();
    }

    /**
     * 接续计时器
     */
    public void continueTime() {
        // count is kept, so progress resumes from the paused angle.
        initTimer();
        mTimer.schedule(mTimerTask, 0, 100);
    }

    /**
     * 重置计时器
     */
    public void resetTime() {
        // Only zeroes count and posts the reset code with angle 0; a scheduled task is not
        // cancelled.
        count = 0;
        Message msg = new Message();
        msg.what = ShutterButton.HANDLER_CODE_TIME_RESET;
        msg.obj = count * degreesPerTick;
        handler.sendMessage(msg);
    }

    /**
     * 停止计时器
     */
    public void stopTime() {
        cancel();
    }

    /**
     * 获取当前时间
     */
    public long getCurrentTime() {
        return count * 100;
    }


    /**
     * The null checks make repeated calls do nothing.
     */
    private void cancel() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

    }

}
