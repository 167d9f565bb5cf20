/*
 * Second-level category node whose nullable child list holds third-level leaves.
 */
package com.prilelio.lpUtils.model

data class ClassModeDataTwo(
    var cate_name: String,
    var cate_pic: String,
    var child: List<ClassModeDataInfoThree>?,
    var id: String,
    var pid: String,
    var tjgd: String
)
