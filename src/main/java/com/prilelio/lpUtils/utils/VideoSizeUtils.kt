/*
 * As soon as the object is built, Glide loads the given URI as a bitmap. It then logs the bitmap's
 * pixel width and height along with the view's current size. The view's size is read inside post,
 * on a later main-thread pass, so it is logged after the bitmap size. Nothing is resized, stored
 * or returned.
 */
package com.prilelio.lpUtils.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class VideoSizeUtils constructor(var videoUri :String,var videoView : View ){
    init {
        Glide.with(videoView.context)
            .asBitmap()
            .load(this.videoUri)
            .into(object : CustomTarget<Bitmap>(){
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val height: Int = resource.height//获取资源高度
                    val width: Int = resource.width//获取资源宽度
                    this@VideoSizeUtils.videoView.post {
                        LogUtils.e( " jyVideo getWidth()" +this@VideoSizeUtils.videoView.width);
                        LogUtils.e( " jyVideo getHeight()" +this@VideoSizeUtils.videoView.height);
                    }

                    LogUtils.e( " http width()" +width);
                    LogUtils.e( " http height()" +height);
                }

                // No bitmap is kept, so there is nothing to release when the load is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })
    }
}
