package com.prilelio.lpUtils.interFace

/*
* 时间选择 回调
* */
interface TimeDialogCall {
    /**
     * No range on h or m is enforced by this interface.
     */
    fun ck(h:Int,m:Int)
}
