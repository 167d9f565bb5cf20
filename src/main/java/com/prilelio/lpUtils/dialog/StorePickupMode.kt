/*
 * Shows the store_pickup_mode layout as a dialog whose ok button only dismisses it. The binding
 * comes from the base dialog's vBinding, and init does nothing.
 */
package com.prilelio.lpUtils.dialog

import android.app.Activity
import android.view.View

import aom.ju.ss.R

import com.prilelio.im.databinding.StorePickupModeBinding

class StorePickupMode(activity: Activity?) : BaseDialog(activity) {
    init {
        (vBinding as StorePickupModeBinding).ok.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dis()
            }
        })
    }

    override fun getLay(): Int {
        return R.layout.store_pickup_mode
    }

    override fun init() {
    }
}
