package com.prilelio.lpUtils.interFace

/**
 * Every parameter has a default, so callers may leave any out.
 */
interface CodeTimerCall {
    /*
    * 传 数字(min min)转换 00 00  0个小时 选 0 20分钟 需要传0 20
    * 传 数字(day hour min)转换 00 00  0天 0个小时 是 选 0 0 20分钟 需要传0 0 20
    * day hour min   day,hour 为0是必须 min 不能为0
    * 返回值为1 到零后 为2
    * */
    fun call(time:String="",s:Int=0,f:Int=0,m:Int=0)
}
