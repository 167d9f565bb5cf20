package com.prilelio.lpUtils.interFace

/**
 * Both arguments are nullable, so either may arrive as null.
 */
interface ListDialogCall {
    /*
    * str 参数 选中 id 可以 在接口取
    * */
    fun ck(str:String?,p:String?)
}
