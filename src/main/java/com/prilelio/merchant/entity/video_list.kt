/*
 * Plain data class that pairs a media string with an id string.
 */
package com.prilelio.merchant.entity

data class video_list(
    var media: String,
    var id: String,
)
