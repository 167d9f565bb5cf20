/*
 * Gson wrapper that decodes the video_list array into HomeVideoItem objects.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class HomeVideoModeData(
    @SerializedName("video_list")
    var videoList: List<HomeVideoItem>
)
