/*
 * Value holder pairing status fields and text with an optional VideoModeData list.
 */
package com.prilelio.im.activity

data class VideoMode(val code: Int, val data: List<VideoModeData>?, val mess: String, val msg: String, val status: Int, val url: String)
