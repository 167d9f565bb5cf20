/*
 * Holds one activity record; its end_times property recomputes a countdown text from end_time on
 * every read.
 */
package com.prilelio.lpUtils.model

import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.TimeUtil

data class ActiMode(
    var create_time: String,
    var delete_time: Any,
    var end_time: String,
    var id: Int,
    var image: String,
    var name: String,
    var shop_id: Int,
    var start_time: String,
    var update_time: String
) {
    var end_times="" //倒计时
        get() {
            // Reset first so that an exception or a non-positive timestamp leaves an empty string;
            // any value assigned earlier is discarded.
            field=""

            try {
                LogUtils.e(TimeUtil.dateToStamp(end_time))

               if(TimeUtil.dateToStamp(end_time)>0){
                   field= TimeUtil.sysj(TimeUtil.dateToStamp(end_time))
               }
            }catch (e:Exception){
            }
            LogUtils.e("field=="+field)
            return field
        }
}
