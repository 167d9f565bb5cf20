/*
 * First-level category node whose nullable child list holds second-level nodes.
 */
package com.prilelio.lpUtils.model

data class ClassModeDataOne(
    var cate_name: String,
    var cate_pic: String,
    var child: List<ClassModeDataTwo>?,
    var id: String,
    var pid: String,
    var tjgd: String,
    var ck: Boolean = false,
    var ckline:Boolean = false
)
