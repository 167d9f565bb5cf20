/*
 * Receives the three entered fee strings from SetPostage in th, cg, py order.
 */
package com.prilelio.lpUtils.dialog

interface SetPostageCall {

    fun ok(th: String, cg: String, py: String)

}
