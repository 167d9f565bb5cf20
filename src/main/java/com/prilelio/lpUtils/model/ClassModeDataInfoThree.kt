/*
 * Third-level category leaf whose nullable child lists end the tree.
 */
package com.prilelio.lpUtils.model

data class ClassModeDataInfoThree(
    var cate_name: String,
    var cate_pic: String,
    var id: String,
    var pid: String,
    var tjgd: String,
    var rootpid: String
){
    /**
     * Declared in the body, so ck is left out of equals, hashCode, copy and toString.
     */
    var ck = false
}
