package com.prilelio.lpUtils.interFace

/**
 * Receives the two values the dialog picked.
 */
interface ListDialogCall {
    /*
    * str 参数 选中 id 可以 在接口取
    * */
    fun ck(str:String,p:String)
}
