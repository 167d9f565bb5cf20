/*
 * Shows one prize record in a list fragment and fills a vertical container with the record's
 * description images. setInfo swaps the list contents for one record and refreshes the adapter,
 * which leads to bind for that item. bind attaches the record to the item layout, clears the image
 * container and calls loadImg for each image URL. loadImg fetches each bitmap with Glide, inflates
 * an image row sized to the screen width and appends it to the container.
 */
package com.prilelio.mall.activity

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding

import aom.ju.ss.R

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.prilelio.im.databinding.PrizeDetailsBinding
import com.prilelio.im.utils.SystemUtil
import com.prilelio.lpUtils.baseView.BaseListFragment

class PrizeDetails : BaseListFragment() {
    private var mode: CouponGrabProductDetailsMode? =null
    init {
        isHttp = false
    }

    companion object {
        fun my() = PrizeDetails()
        /**
         * The row is built only inside onResourceReady, so a load that never delivers a bitmap
         * adds no row, and each row is appended as its own load finishes.
         */
        fun loadImg(linearLayout: LinearLayout, url: String) {
            Glide.with(linearLayout.context).asBitmap().load(url).centerCrop().into(object :SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL){
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val inflater = LayoutInflater.from(linearLayout.context)
                    val view = inflater.inflate(R.layout.view_productdetail_layout, null)
                    val iv = view.findViewById<ImageView>(R.id.iv_img)
                    val imgeWidthPx = SystemUtil.getScreenWidth()
                    val imgHeight = resource.width
                    val imgWidth = resource.height

                    // scale the bitmap so that its width fills the screen
                    val imgWidthPx_div_imgWidth = imgeWidthPx.toFloat() / imgHeight

                    // The ratio is screen width over the bitmap's width (held in imgHeight), so
                    // the new width equals the screen width and the height keeps the aspect ratio;
                    // e.g. a 540x800 bitmap on a 1080 px screen gives a ratio of 2.0 and a
                    // 1080x1600 view.
                    val newImgWidth = (imgHeight * imgWidthPx_div_imgWidth).toInt()
                    val newImgHeight = (imgWidth * imgWidthPx_div_imgWidth).toInt()
                    val layoutParams = iv.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.width = newImgWidth
                    layoutParams.height = newImgHeight
                    iv.layoutParams = layoutParams
                    iv.scaleType = ImageView.ScaleType.FIT_XY
                    iv.setImageBitmap(resource)
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    linearLayout.addView(view, params)
                }
            })
        }
    }

    /**
     * Leaves exactly one item in the list, so bind sees this record only at position 0.
     */
    fun setInfo(mode: CouponGrabProductDetailsMode) {
        this.mode=mode
        getList().clear()
        getList().add(mode)
        pAdapter.notifyDataSetChanged()
    }

    override fun item(): Int = R.layout.prize_details

    override fun onBaseCreateView() {
        super.onBaseCreateView()
        binding?.small?.isEnabled = false
    }

    override fun bind(binding: ViewDataBinding, position: Int) {
        super.bind(binding, position)
        val ib = binding as PrizeDetailsBinding
        val mode = getList().get(position) as CouponGrabProductDetailsMode
        ib.info = mode
        // bind can run again for the same item after notifyDataSetChanged, so the old rows are
        // removed first to keep images from being added twice.
        ib.rec.removeAllViews()
        for (url in mode.data.goodsInfo.goods_desc.img) {
            loadImg(ib.rec, url)
        }
    }
}
