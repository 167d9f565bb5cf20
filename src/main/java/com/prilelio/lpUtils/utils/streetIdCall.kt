/*
 * Callback receiving a chosen street's id and name, as StreetSelectionTool passes them.
 */
package com.prilelio.lpUtils.utils

interface streetIdCall {
    fun ok(street_id: String, street: String)
}
