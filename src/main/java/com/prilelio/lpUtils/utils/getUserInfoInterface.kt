/*
 * Callback through which a caller is handed an LpUserData object.
 */
package com.prilelio.lpUtils.utils

interface getUserInfoInterface {
    fun call(info: LpUserData)
}
