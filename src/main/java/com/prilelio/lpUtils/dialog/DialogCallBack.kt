/*
 * Single-method callback that receives one nullable value of any type.
 */
package com.prilelio.lpUtils.dialog

interface DialogCallBack {
    fun ok(o: Any?)
}
