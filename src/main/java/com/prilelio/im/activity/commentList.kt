/*
 * Mutable holder for one optional CommentEntity, null until something assigns it.
 */
package com.prilelio.im.activity

import com.prilelio.im.entity.CommentEntity

class commentList {
    var data: CommentEntity? = null
}
