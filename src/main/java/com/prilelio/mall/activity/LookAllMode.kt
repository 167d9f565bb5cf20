/*
 * Wraps a list of LookAllData entries under a single read-only data property.
 */
package com.prilelio.mall.activity

data class LookAllMode(
    val data: List<LookAllData>
)
