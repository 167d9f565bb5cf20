/*
 * Loads a list of image URLs one at a time with Glide and appends each one to a LinearLayout as a
 * view that fills the screen width. The index p advances only inside Glide's callbacks, so each
 * load starts after the previous one ends and views are added in list order. An image that fails
 * to load is skipped and the next is tried. The class never resets p, so a second call on the same
 * instance starts from where the last one stopped.
 */
package com.prilelio.lpUtils.goods.yh

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import aom.ju.ss.R

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.prilelio.im.utils.SystemUtil

class showListImg {

    /**
     * Index of the next image to load. Callers must set it back to 0 before reusing the instance
     * with a new list.
     */
    var p = 0

    fun loadImg(context: Context, linearLayout: LinearLayout, list: List<String>) {
        // An empty list does nothing. A p at or beyond the list size would throw when list[p] is
        // read.
        if (list.isEmpty()) {
            return
        }

        Glide.with(context)
            .asBitmap()
            .load(list[p])
            .centerCrop()
            .into(object : CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // The chain stops at the last index, so a failure there ends loading.
                    if (p + 1 < list.size) {
                        p++;
                        loadImg(context, linearLayout, list)
                    }
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Scales the image to the screen width and keeps its aspect ratio. For
                    // example, a 1080-pixel screen and a 540x800 bitmap give a ratio of 2.0 and a
                    // 1080x1600 view.
                    val ratio = SystemUtil.getScreenWidth().toFloat() / resource.width
                    val maxWidth = (resource.width * ratio).toInt()
                    val maxHeight = (resource.height * ratio).toInt()
                    val image_layout = LayoutInflater.from(context)
                        .inflate(R.layout.view_productdetail_layout, null)
                    val iv_img: ImageView = image_layout.findViewById(R.id.iv_img)
                    // The cast needs iv_img's parent in view_productdetail_layout to give it
                    // MarginLayoutParams.
                    val layoutParams = iv_img.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.width = maxWidth
                    layoutParams.height = maxHeight
                    iv_img.layoutParams = layoutParams
                    // FIT_XY fills the computed box exactly. The box has the bitmap's aspect
                    // ratio, so the image is not stretched out of shape.
                    iv_img.scaleType = ImageView.ScaleType.FIT_XY
                    iv_img.setImageBitmap(resource)
                    // The layout was inflated without a parent, so the row gets its params here:
                    // full width, with a height that wraps the image.
                    val image_layout1 = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    linearLayout.addView(image_layout, image_layout1)
                    if (p + 1 < list.size) {
                        p++;
                        loadImg(context, linearLayout, list)
                    }

                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })

    }


}
