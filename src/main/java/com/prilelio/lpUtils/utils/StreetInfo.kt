/*
 * One street entry: numeric id and display name.
 */
package com.prilelio.lpUtils.utils

data class StreetInfo(
        val id: Int,
        val name: String
)
