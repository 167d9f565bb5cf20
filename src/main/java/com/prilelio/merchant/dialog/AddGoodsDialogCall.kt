/*
 * Receives the option index, 0 to 4, chosen in AddGoodsDialog.
 */
package com.prilelio.merchant.dialog

interface AddGoodsDialogCall {
    fun call(p: Int)
}
