/*
 * Top level of the street response, wrapping StreetData in its data field.
 */
package com.prilelio.lpUtils.utils

data class StreetMode(
        val data: StreetData
)
