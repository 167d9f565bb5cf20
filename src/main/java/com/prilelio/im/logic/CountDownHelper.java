/*
 * Process-wide singleton that drives one Android CountDownTimer per start, ticking each second
 * into a CountdownCallBack while tracking remaining seconds and whether the count has finished.
 */
package com.prilelio.im.logic;

import android.os.CountDownTimer;

public class CountDownHelper {

    static final int COUNT_DOWN_INTERVAL = 1000;

    private static final int MINUTE = 60; // 默认倒计时秒数

    public CountDownTimer timer;

    public int unFinishCountTime;

    public boolean isFinish=true ;

    public interface CountdownCallBack{
        void getTime(int unFinishCountTime);
        void onFinishs();
    }
    private CountDownHelper() {
    }


    private static CountDownHelper instance;

    public static CountDownHelper getInstance() {
        if (instance == null) {
            synchronized (CountDownHelper.class) {
                if (instance == null) {
                    instance = new CountDownHelper();
                }
            }
        }
        return instance;
    }


    public void  start(int countTime, final CountdownCallBack callBack){
        isFinish = false;
        int endTime=0;
        // 0 means the default 60 seconds (60 × 1000 = 60000 ms); a positive count is seconds, so
        // 30 becomes 30000 ms; a negative one finishes at once with no timer.
        if(countTime==0){
            endTime =MINUTE * COUNT_DOWN_INTERVAL;
        }else if(countTime>0){
            endTime = countTime*1000;
        }else {
            //时间小于0的情况
            callBack.onFinishs();
            return;
        }
        // Each start stores a new timer in the timer field.
        timer = new CountDownTimer(endTime, COUNT_DOWN_INTERVAL) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds rounded down, so 59999 ms remaining reports 59.
                unFinishCountTime = (int) (millisUntilFinished / 1000);
                callBack.getTime(unFinishCountTime);
            }

            @Override
            public void onFinish() {
                callBack.onFinishs();
                isFinish=true;
            }
        };
        timer.start();
    }







}
