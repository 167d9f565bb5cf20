package com.prilelio.lpUtils.dialog

import android.app.Activity
import aom.ju.ss.R
import com.prilelio.im.databinding.NationalFreeShippingModeBinding

/**
 * A notice dialog with no inputs; its ok button calls dis(). The listener is wired in the init
 * block, not in the empty init() override.
 */
class NationalFreeShippingMode(activity: Activity?) : BaseDialog(activity) {
    init {
        (vBinding as NationalFreeShippingModeBinding).ok.setOnClickListener {
            dis()
        }
    }

    override fun init() {
    }

    override fun getLay(): Int {
        return R.layout.national_free_shipping_mode
    }
}
