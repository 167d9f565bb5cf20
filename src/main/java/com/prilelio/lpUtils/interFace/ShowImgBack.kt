package com.prilelio.lpUtils.interFace

import java.io.File

/**
 * Receives the picked or captured image file and the type the request was made with.
 */
interface ShowImgBack {
    /*
    * 第一个参数为返回的图片文件file
    * 第二个参数为 type 如果有将type 值传回
    * */
    fun getImgOk(fileStr: File, type: Any)
}
