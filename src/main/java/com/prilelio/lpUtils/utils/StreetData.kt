/*
 * Middle layer of the street response: the list of streets under data.
 */
package com.prilelio.lpUtils.utils

data class StreetData(
        val data: List<StreetInfo>
)
