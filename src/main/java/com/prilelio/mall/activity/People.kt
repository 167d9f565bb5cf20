/*
 * Holds one record parsed by Gson from snake_case JSON keys, plus two computed properties. sheng
 * and tt are recomputed from the parsed fields on every read and stored in their backing fields.
 */
package com.prilelio.mall.activity

import com.google.gson.annotations.SerializedName

data class People(
    @SerializedName("add_time")
    var addTime: Int,
    @SerializedName("code")
    var code: String,
    @SerializedName("cut_people")
    var cutPeople: Int,
    @SerializedName("end_time")
    var endTime: Long,
    @SerializedName("goods_id")
    var goodsId: Int,
    @SerializedName("headimgurl")
    var headimgurl: String?,
    @SerializedName("is_win")
    var isWin: Int,
    @SerializedName("join_people")
    var joinPeople: Int,
    @SerializedName("list_num")
    var listNum: String,
    @SerializedName("order_num")
    var orderNum: String,
    @SerializedName("receive_state")
    var receiveState: Int,
    @SerializedName("state")
    var state: Int,
    @SerializedName("type")
    var type: Int,
    @SerializedName("user_id")
    var userId: Int

) {

    var sheng: String = ""
        get() {
            // Example: cutPeople 10 and joinPeople 3 give "7"; the string turns negative if
            // joinPeople exceeds cutPeople.
            field = (cutPeople - joinPeople).toString()
            return field
        }

    //判断为直接领取0   参与领取1  未中奖2  已失败3  进行中4
    var tt: Int = 0
        get() {
            // Checks run in order; a combination no branch matches, such as state 1, isWin 1,
            // receiveState 2, or state 2, returns the last stored value, which starts at 0.
            if (state == 1 && isWin == 1 && receiveState == 1) {//领取成功
                field = 0
            } else if (state == 1 && isWin == 1 && receiveState == 0) {
                field = 1
            } else if (state == 1 && isWin == 0) {//未中奖
                field = 2
            } else if (state == -1) {//失败
                field = 3
            } else if (state == 0) {
                field = 4
            }
            return field
        }
}
