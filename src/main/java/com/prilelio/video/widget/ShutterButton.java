/*
 * Draws a round shutter button with a clockwise progress arc, and turns a tap into a photo request
 * and a long press into segmented recording. Touch events post codes to an inner Handler. A
 * CameraTimer posts tick codes to the same handler, which store the swept angle in curTime and
 * redraw. Each pause adds the current angle to breakList, drawn as a light mark on the arc.
 * Results reach the caller through ShutterClickListener, and deleteLastPart returns the button to
 * its first state.
 */
package com.prilelio.video.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.prilelio.video.utils.CameraTimer;

import java.util.ArrayList;
import java.util.List;

public class ShutterButton extends View {

    private float cx;
    private float cy;

    /**
     * Codes the CameraTimer posts to this view's handler; they must stay distinct from the private
     * codes 1 to 5, which use the same handler.
     */
    public static final int HANDLER_CODE_TIME = 6;
    public static final int HANDLER_CODE_TIME_END = 7;
    public static final int HANDLER_CODE_TIME_RESET = 8;

    private float mBigRadius;//大圆半径
    private float mSmallRadius;//小圆半径

    private int bigCircleColor;
    private int smallCircleColor;
    private int progressCircleColor;
    private int progressCircleLineColor;

    private Paint mBigCirclePaint;//大圆画笔
    private Paint mSmallCirclePaint;//小圆画笔
    private Paint mProgressCirclePaint;//进度条画笔
    private Paint progressCircleLinePaint;//中断标志

    private long mStartTime;//触摸时刻
    private long mEndTime;

    /**
     * A press held at least this many ms starts recording; a shorter one takes a photo.
     */
    private long mLongClickTime = 400;//长按时长
    /**
     * Maximum recording length in ms; 30000 gives the timer 300 ticks of 1.2 degrees.
     */
    private long mTime = 30000;//最大时长

    private ShutterHandler shutterHandler;
    private final int HANDLER_CODE_START = 1;
    private final int HANDLER_CODE_PAUSE = 2;
    private final int HANDLER_CODE_CONTINUE = 3;
    private final int HANDLER_CODE_STOP = 4;
    private final int HANDLER_CODE_TAKE = 5;


    //拍摄监听接口
    public ShutterClickListener shutterClickListener;

    private float mProgressW = 0;
    private float progressCircleW = 0;

    /**
     * Angles in degrees from the top at which recording was paused, one mark each.
     */
    List<Float> breakList;

    CameraTimer cameraTimer;

    /**
     * Built in onMeasure, so drawing relies on a measure pass having run.
     */
    RectF oval;

    /**
     * Swept angle from 0 to 360, set only from timer messages.
     */
    float curTime = 0;

    /**
     * Set by the first long press; after that a press continues and a release pauses. Only
     * deleteLastPart clears it.
     */
    boolean isVideoRecord = false;

    /**
     * Set when the timer reaches the limit, after which presses no longer continue recording.
     */
    boolean isTimeEnd = false;

    /**
     * 1 拍照
     * 2 视频加拍照
     */
    int cameraType;

    public ShutterButton(Context context) {
        super(context);
        init(context, null);
    }

    public ShutterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShutterButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The big circle is a 3 dp outline, the small one is filled, and the progress arc and pause
     * marks use 5 dp strokes.
     */
    private void init(Context context, AttributeSet attrs) {
        mProgressW = dip2px(getContext(), 3);
        progressCircleW = dip2px(getContext(), 5);

        bigCircleColor = Color.parseColor("#FF486B");
        smallCircleColor = Color.parseColor("#FF486B");
        progressCircleColor = Color.parseColor("#FF4300");

        progressCircleLineColor = Color.parseColor("#EBEBEB");

        mBigCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBigCirclePaint.setColor(bigCircleColor);
        mBigCirclePaint.setStrokeWidth(mProgressW);
        mBigCirclePaint.setStyle(Paint.Style.STROKE);

        mSmallCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSmallCirclePaint.setColor(smallCircleColor);

        mProgressCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressCirclePaint.setColor(progressCircleColor);
        mProgressCirclePaint.setStrokeWidth(progressCircleW);
        mProgressCirclePaint.setStyle(Paint.Style.STROKE);

        progressCircleLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressCircleLinePaint.setColor(progressCircleLineColor);
        progressCircleLinePaint.setStrokeWidth(progressCircleW);
        progressCircleLinePaint.setStyle(Paint.Style.STROKE);

        breakList = new ArrayList<>();

        shutterHandler = new ShutterHandler();


        // Handler() binds to the Looper of the thread that builds the view, so timer ticks are
        // handled there and not on the Timer thread.
        cameraTimer = new CameraTimer(shutterHandler, mTime);
    }

    /**
     * onTouchEvent handles 1 (a release takes a photo) and 2 or 3 (a long press records); any
     * other value, including the default 0, ignores touches but still consumes them.
     */
    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    public long getmTime() {
        return mTime;
    }

    public void setmTime(long mTime) {
        this.mTime = mTime;

        // The earlier timer is replaced without being stopped.
        cameraTimer = new CameraTimer(shutterHandler, mTime);
    }

    /**
     * Every radius comes from the width. Example: width 200 px at density 3 gives strokes of 9 and
     * 15 px, a big radius of 95.5 and a small radius of 76.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        cx = width / 2;
        cy = height / 2;
        mBigRadius = width / 2 - mProgressW / 2;
        mSmallRadius = width / 2 - mProgressW - progressCircleW;

        // The inset of 9 + 7.5 = 16.5 px keeps the 15 px stroke between 9 and 24 px from the edge,
        // just inside the outer ring.
        oval = new RectF(mProgressW + progressCircleW / 2, mProgressW + progressCircleW / 2, width
                - mProgressW - progressCircleW / 2, height - mProgressW - progressCircleW / 2);

    }


    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawCircle(cx, cy, mBigRadius, mBigCirclePaint);
        canvas.drawCircle(cx, cy, mSmallRadius, mSmallCirclePaint);
        drawProgress(canvas);

    }

    private void drawProgress(Canvas canvas) {
        // Starts at -90, the top, and sweeps curTime degrees clockwise.
        canvas.drawArc(oval, -90, curTime, false, mProgressCirclePaint);
        if (breakList == null || breakList.size() == 0) {
            return;
        }
        for (Float breakPos : breakList) {
            // Each mark is a 6 degree arc centred on breakPos - 90, so a pause at 36 degrees spans
            // -57 to -51.
            canvas.drawArc(oval, breakPos - 93, 6, false, progressCircleLinePaint);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                switch (cameraType) {
                    case 2:
                    case 3:
                        // Once recording exists, a press resumes at once unless the limit was
                        // reached.
                        if (isVideoRecord) {
                            if (!isTimeEnd) {
                                shutterHandler.sendEmptyMessage(HANDLER_CODE_CONTINUE);
                            }

                        } else {
                            // The start is delayed by mLongClickTime; a release before then
                            // removes it and takes a photo instead.
                            mStartTime = System.currentTimeMillis();
                            Message message = Message.obtain();
                            message.what = HANDLER_CODE_START;
                            shutterHandler.sendMessageDelayed(message, mLongClickTime);
                        }
                        break;
                }

                break;
            case MotionEvent.ACTION_UP:

                switch (cameraType) {
                    case 1:
                        shutterHandler.sendEmptyMessage(HANDLER_CODE_TAKE);
                        break;
                    case 2:
                    case 3:
                        // While recording, every release pauses, even after the limit was reached.
                        if (isVideoRecord) {
                            shutterHandler.sendEmptyMessage(HANDLER_CODE_PAUSE);
                            break;
                        }
                        // A release after 400 ms with isVideoRecord still false means the delayed
                        // start is still queued, so the pause is posted after it.
                        mEndTime = System.currentTimeMillis();
                        if (mEndTime - mStartTime < mLongClickTime) {
                            shutterHandler.removeMessages(HANDLER_CODE_START);
                            shutterHandler.sendEmptyMessage(HANDLER_CODE_TAKE);
                        } else {
                            shutterHandler.sendEmptyMessage(HANDLER_CODE_PAUSE);
                        }
                        break;
                }
        }

        // Returns true for every action so that the view keeps getting the rest of the gesture.
        return true;
    }

    /**
     * Handles touch codes and timer codes one at a time, in the order they arrive.
     */
    class ShutterHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_CODE_START://触摸   开启倒计时和录像
                    isVideoRecord = true;
                    cameraTimer.startTime();
                    if (shutterClickListener != null) {
                        shutterClickListener.startRecording();
                    }
                    break;
                // CameraTimer keeps its count, so a later continue resumes from this angle; after
                // the limit, a release still comes here and adds a mark at 360.
                case HANDLER_CODE_PAUSE://触摸释放  暂停录像计时停止
                    if (shutterClickListener != null) {
                        shutterClickListener.pauseRecording();
                    }
                    cameraTimer.pauseTime();
                    breakList.add(curTime);
                    break;
                case HANDLER_CODE_CONTINUE://继续拍摄录像
                    if (shutterClickListener != null) {
                        shutterClickListener.continueRecording();
                    }
                    cameraTimer.continueTime();
                    break;
                case HANDLER_CODE_STOP:// 拍摄完停止
                    if (shutterClickListener != null) {
                        shutterClickListener.stopRecording();
                    }
                    break;
                case HANDLER_CODE_TIME://倒计时中
                    // msg.obj is the Float that CameraTimer boxed from count * degreesPerTick.
                    curTime = (float) msg.obj;
                    invalidate();
                    if (shutterClickListener != null) {
                        shutterClickListener.onCurTime(curTime);
                    }
                    break;
                // The timer task has already cancelled itself, and isTimeEnd stops later presses
                // from continuing.
                case HANDLER_CODE_TIME_END://倒计时结束后
                    isTimeEnd = true;
                    curTime = (float) msg.obj;
                    invalidate();
                    if (shutterClickListener != null) {
                        shutterClickListener.stopRecording();
                        shutterClickListener.onCurTime(curTime);
                    }
                    break;
                case HANDLER_CODE_TIME_RESET:
                    // A reset carries 0, which clears the drawn arc.
                    curTime = (float) msg.obj;
                    invalidate();
                    if (shutterClickListener != null) {
                        shutterClickListener.onCurTime(curTime);
                    }
                    break;
                case HANDLER_CODE_TAKE://拍照
                    if (shutterClickListener != null) {
                        shutterClickListener.onTakePicture();
                    }
                    break;
            }
        }
    }

    /**
     * Cancels the timer without calling the listener or changing any flags.
     */
    public void stop() {
        cameraTimer.stopTime();
    }

    /**
     * Removes all marks and zeroes the count, so the next long press goes through the delayed
     * start again; a timer still running keeps ticking from zero.
     */
    public void deleteLastPart() {
        breakList.clear();
        if (cameraTimer != null) {
            cameraTimer.resetTime();
        }
        isVideoRecord = false;
        isTimeEnd = false;
    }

    public void setShutterClickListener(ShutterClickListener shutterClickListener) {
        this.shutterClickListener = shutterClickListener;
    }


    /**
     * 按钮事件监听接口
     */
    public interface ShutterClickListener {

        void onTakePicture();

        void startRecording();

        void pauseRecording();

        void continueRecording();

        void stopRecording();

        void onCurTime(float curTime);
    }

    /**
     * Rounds to the nearest pixel: 3 dp at density 2.75 gives 8.25 + 0.5, which truncates to 8.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
