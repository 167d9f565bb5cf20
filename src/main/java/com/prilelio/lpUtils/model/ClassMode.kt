/*
 * Top-level result of a three-level category tree, holding nullable first-level entries.
 */
package com.prilelio.lpUtils.model

data class ClassMode(
    var code: Int,
    var data: List<ClassModeDataOne>?,
    var status: Int
)
