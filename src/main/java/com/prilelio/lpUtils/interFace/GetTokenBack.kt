package com.prilelio.lpUtils.interFace

import com.prilelio.lpUtils.http.OKHttpUtils

/**
 * Hands back the token together with the OKHttpUtils instance to use.
 */
interface GetTokenBack {
    /*
    有token 的性的 okhttp 引用   使用   ok.post 接口前 值为空
    * */
    fun ok(token:String,ok:OKHttpUtils)
}
