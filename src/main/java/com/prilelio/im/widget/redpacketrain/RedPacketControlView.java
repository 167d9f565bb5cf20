/*
 * Runs one round of a red-packet rain game inside an inflated layout: start() scales in a
 * countdown panel, then a 3-second timer ticks the number down, after which the rain on the bound
 * RedPacketView runs for 15 seconds with a remaining-time label. When that timer finishes, the
 * rain is stopped and whether a packet was clicked is passed to the optional listener. A single
 * timer field holds whichever timer is current, so detaching can cancel it and unbind the views;
 * gameOver() resets the count and hides the overlays.
 */
package com.prilelio.im.widget.redpacketrain;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prilelio.im.R;

import java.text.MessageFormat;

public class RedPacketControlView extends LinearLayout {

    public static final int RED_PACKET_ALL_EMPTY = 0;//所有红包都抢完了
    public static final int RED_PACKET_BEFORE = 1;//未抢
    public static final int RED_PACKET_YET_GET = 2;//已抢红包
    public static final int RED_PACKET_SCAN_QRCODE = 3;//二维码 /红包来了，抓住机会
    /**
     * Holds the pre-rain countdown and is then replaced by the 15-second rain timer, so only the
     * latest one is cancelled on detach.
     */
    private CountDownTimer mCountDownTimer;
    @BindView(R.id.tv_redpacket_num)
    TextView tv_redpacket_num;

    public void setRedPacketnum(int redPacketnum) {
        RedPacketnum = redPacketnum;
        // The field is null once unbind() has cleared it on detach; the count is still stored then
        // but not shown.
        if (tv_redpacket_num!=null){
            tv_redpacket_num.setText("获得红包数："+RedPacketnum);
        }
    }

    private int RedPacketnum;
    @BindView(R.id.red_packet_test)
    RedPacketView mRedPacketView;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rl_red_packet_running_tip)
    LinearLayout mRlRedPacketRunningTip;
    @BindView(R.id.tv_time_count)
    TextView mTvTimeCount;
    @BindView(R.id.rl_count_down)
    RelativeLayout mRlCountDown;
    private Unbinder mBind;

    public RedPacketControlView(Context context) {
        this(context, null);

    }

    public RedPacketControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPacketControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout and returns this view, which ButterKnife
        // then searches; the Unbinder is kept for onDetachedFromWindow.
        mBind = ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_red_packet, this));
    }

    public RedPacketView getRedPacketView() {
        return mRedPacketView;
    }

    public void start() {
        mTvTimeCount.setVisibility(VISIBLE);
        mRlCountDown.setVisibility(VISIBLE);
        //设置提醒信息的显示动画
        Animator animator = AnimUtil.scaleShowRedPacketTip(mRlCountDown);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Created only after the scale-in animation ends, so the digits start once the
                // panel's animation is over; integer division truncates, e.g. 2600 ms left shows
                // 2.
                mCountDownTimer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mTvTimeCount.setText(MessageFormat.format("{0}", millisUntilFinished / 1000));
                        //设置当前提醒信息的显示动画
                        AnimUtil.scaleBlowUp(mTvTimeCount);
                    }

                    @Override
                    public void onFinish() {
                        mRlCountDown.setVisibility(GONE);
                        //开始抢红包动画
                        startRedPacketRain();
                    }
                }.start();
            }
        });

    }

    /**
     * 游戏结束
     */
    public void gameOver() {
        RedPacketnum=0;
        tv_redpacket_num.setText("获得红包数："+RedPacketnum);
        mRlRedPacketRunningTip.setVisibility(GONE);
        mTvTimeCount.setVisibility(GONE);
        mRlCountDown.setVisibility(GONE);
    }

    /**
     * 开始抢红包动画
     */
    private void startRedPacketRain() {
        mRlRedPacketRunningTip.setVisibility(VISIBLE);
        //开始动画
        mRedPacketView.startRain();
        //开始倒计时--15s
        mCountDownTimer = new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated: 9400 ms shows 9s.
                mTvTime.setText(MessageFormat.format("剩余时间：{0}s", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                //结束红包动画
                mRedPacketView.stopRainNow();
                //显示是否获得红包信息
                showGetRedPacketTip();
            }
        }.start();
    }

    /**
     * 显示是否获取红包提示
     */
    private void showGetRedPacketTip() {
        // Read after stopRainNow(); if no listener is set, the result is discarded.
        boolean result = mRedPacketView.getClickRedPacket();
        if (mOnRedPacketListener != null) {
            mOnRedPacketListener.onRedPacketFinshListener(result);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBind != null) {
            mBind.unbind();
        }
        // Cancelling stops further onTick/onFinish callbacks, which use the view fields just
        // cleared by unbind().
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    private OnRedPacketListener mOnRedPacketListener;

    public void setOnRedPacketListener(OnRedPacketListener onRedPacketListener) {
        this.mOnRedPacketListener = onRedPacketListener;
    }

    public interface OnRedPacketListener {
        void onRedPacketFinshListener(boolean isSuccess);
    }
}
