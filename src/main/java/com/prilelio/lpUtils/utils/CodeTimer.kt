/*
 * A countdown that ticks once per second and reports the remaining time to CodeTimerCall as hours,
 * minutes and seconds. Finishing only writes a log entry.
 */
package com.prilelio.lpUtils.utils

import android.os.CountDownTimer
import android.util.Log
import com.prilelio.lpUtils.interFace.CodeTimerCall

//验证码倒计时
class CodeTimer(millisInFuture: Long, var call:CodeTimerCall): CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        DateFormat(millisUntilFinished,call)
    }

    override fun onFinish() {
        Log.e("onFinish","onFinish:")
    }

    /**
     * 用来格式化时间
     * @param micro_second 要格式化的毫秒数
     */
    fun DateFormat(micro_second: Long,call: CodeTimerCall) {
        // For example, 3,725,000 ms gives 3725 s, which becomes call("", 1, 2, 5). Minutes and
        // seconds are taken mod 60, and hours have no upper limit.
        val second = (micro_second / 1000).toDouble().toInt()

        val totalMinute = second / 60                                                               //总分
        val totalHour = second / (60 * 60)                                                                 //总小时
        call.call("",totalHour,totalMinute % 60,second % 60)                                  //不足一小时的部分
    }
}
