/*
 * DataDialog passes the year, the 1-based month and the day as unpadded strings.
 */
package com.prilelio.merchant.dialog

interface DataDialogCall {
    fun call(y: String, m: String, d: String)
}
