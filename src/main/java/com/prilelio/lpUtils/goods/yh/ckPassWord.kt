/*
 * Callback that ckPassWord calls once the server accepts the pay password.
 */
package com.prilelio.lpUtils.goods.yh

interface ckPassWord {
    fun ok()
}
