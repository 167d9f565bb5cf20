/*
 * Holds one coupon grab record and derives display values from its fields on every read. The tt,
 * end_times and now getters recompute on each access, so values assigned to them are overwritten,
 * except tt, which keeps its stored value when no case matches.
 */
package com.prilelio.im.fragment

import android.util.Log
import com.netease.nim.uikit.common.util.sys.TimeUtil

data class CouponGrabRecordData constructor(
    val add_time: Long,
    val code: String,
    val cut_people: Int,
    val end_time: Long,
    val goods_id: Int,
    val headimgurl: String,
    val id: Int,
    val is_win: Int,
    val join_people: Int,
    val list_num: String,
    val order_num: String,
    val receive_state: Int,
    val state: Int,
    val type: Int,
    val user_id: Int,
    val thumb_url: String,
    val goods_name: String,
    val coupon_num: String,
) {
    /**
     * 根据 state、is_win 和 receive_state 计算显示状态 (0~4)，都不匹配时保留上次的值
     */
    var tt: Int = 0
        get() {
            // Branches are checked in order. For example, state 1, is_win 1 and receive_state 0
            // gives 1, while state 1 with is_win 2 matches nothing and returns the stored value.
            if (state == 1 && is_win == 1 && receive_state == 1) {
                field = 0
            } else if (state == 1 && is_win == 1 && receive_state == 0) {
                field = 1
            } else if (state == 1 && is_win == 0) {
                field = 2
            } else if (state == -1) {
                field = 3
            } else if (state == 0) {
                field = 4
            }
            Log.e("TAG", ": tt=" + field)
            return field
        }

    /**
     * 返回就是这么个格式 这里就是直接拼接一下成需要的样子
     */
    var end_times: String = ""
        get() {
            field = TimeUtil.GetMonthDayHourMinute(end_time) + "已开奖"
            return field
        }

    var now: Long = 1L
        get() {
            // Integer division gives whole seconds, so 12345 ms becomes 12.
            field = System.currentTimeMillis() / 1000
            return field
        }
}
