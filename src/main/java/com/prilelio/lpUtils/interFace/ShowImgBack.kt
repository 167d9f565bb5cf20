package com.prilelio.lpUtils.interFace

import java.io.File

/**
 * Both arguments are nullable, so check the file before reading it.
 */
interface ShowImgBack {
    /*
    * 第一个参数为返回的图片文件file
    * 第二个参数为 type 如果有将type 值传回
    * */
    fun getImgOk(fileStr: File?, type: Any?)
}
