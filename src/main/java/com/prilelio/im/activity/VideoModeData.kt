/*
 * Value holder for one media entry with its id and addtime.
 */
package com.prilelio.im.activity

data class VideoModeData(val addtime: String, val id: Int, val media: String)
