/*
 * Shows a bottom dialog for picking a postage option among three rows. quanguo reports 0, ziti
 * reports 1 and maijia reports 2, matching ChoosePostageTemplateInterface. A tap clears the check
 * mark on every row through initBt, puts check_true on the tapped row, passes the row's number to
 * callBack.ok and then dismisses. quanguo calls ok after drawing its mark; the other two call it
 * before. gb dismisses without calling back.
 */
package com.prilelio.lpUtils.dialog

import android.app.Activity

import androidx.core.content.ContextCompat

import aom.ju.ss.R

import com.prilelio.im.databinding.ChoosePostageTemplateBinding

class ChoosePostageTemplate(activity: Activity?, var callBack: ChoosePostageTemplateInterface) : BaseDialog(activity) {
    override fun init() {
        binding = vBinding as ChoosePostageTemplateBinding
        // Loaded once and shared by all three rows. Its bounds are set to the intrinsic size
        // because setCompoundDrawables uses the drawable's current bounds, and zero bounds would
        // draw nothing.
        val trueDrawable = ContextCompat.getDrawable(this@ChoosePostageTemplate.activity, R.drawable.check_true)
        trueDrawable?.setBounds(0, 0, trueDrawable.intrinsicWidth, trueDrawable.intrinsicHeight)
        binding.quanguo.setOnClickListener {
            // initBt must run before the true drawable is set, or it would overwrite the mark with
            // check_false.
            initBt()
            binding.quanguo.setCompoundDrawables(null, null, trueDrawable, null)
            callBack.ok(0)
            dis()
        }
        binding.ziti.setOnClickListener {
            callBack.ok(1)
            initBt()
            binding.ziti.setCompoundDrawables(null, null, trueDrawable, null)
            dis()
        }
        binding.maijia.setOnClickListener {
            callBack.ok(2)
            initBt()
            binding.maijia.setCompoundDrawables(null, null, trueDrawable, null)
            dis()
        }
        binding.gb.setOnClickListener {
            dis()
        }
    }

    private fun initBt() {
        // Each call loads a fresh check_false drawable and shares that one instance across all
        // three rows.
        val drawable = ContextCompat.getDrawable(this@ChoosePostageTemplate.activity, R.drawable.check_false)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        binding.quanguo.setCompoundDrawables(null, null, drawable, null)
        binding.ziti.setCompoundDrawables(null, null, drawable, null)
        binding.maijia.setCompoundDrawables(null, null, drawable, null)
    }

    lateinit var binding: ChoosePostageTemplateBinding

    init {
        setWidth(-1)
    }

    override fun getLay(): Int {
        return R.layout.choose_postage_template
    }

    override fun isBottom(): Boolean {
        return true
    }
}
