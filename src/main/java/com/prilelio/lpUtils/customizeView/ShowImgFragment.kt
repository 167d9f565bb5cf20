/*
 * A fragment built through getMy, which stores the image string under the "img" argument so it
 * survives recreation. init then loads that string with Glide into the bound image.
 */
package com.prilelio.lpUtils.customizeView

import android.os.Bundle

import aom.ju.ss.R

import com.bumptech.glide.Glide
import com.prilelio.im.databinding.ShowImgBinding
import com.prilelio.lpUtils.baseView.BaseFragment

/**
 * One page of ShowImgsActivity: a single image, from a URL or a local path.
 */
class ShowImgFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun getMy(img: String): ShowImgFragment {
            val f = ShowImgFragment()
            val b = Bundle()
            b.putString("img", img)
            f.arguments = b
            return f
        }
    }

    override fun init() {
        val binding = viewBinding as ShowImgBinding
        // arguments may be null, and in that case the string passed to Glide is null.
        Glide.with(this).load(arguments?.getString("img")).into(binding.img)
    }

    override fun getLay(): Int {
        return R.layout.show_img
    }
}
