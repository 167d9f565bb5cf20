package com.prilelio.lpUtils.interFace

/**
 * data is untyped, so callers cast it according to p.
 */
interface ListDialogCallBack {
    /*
    * p为0时 返回 设置(这个需要传bean 类型对象才可以返回)
    * 有是为1 返回选中 data 与 al
    * */
    fun ck(data:Any,p:Int)
}
