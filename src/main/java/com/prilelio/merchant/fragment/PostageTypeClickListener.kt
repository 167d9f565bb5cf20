/*
 * Constructs a ChoosePostageTemplate on each click and passes this listener to it, so the chooser
 * callback reaches the fragment through it.
 */
package com.prilelio.merchant.fragment

import android.app.Activity
import android.view.View
import com.prilelio.lpUtils.dialog.ChoosePostageTemplate

internal class PostageTypeClickListener(val fragment: AddOrdinaryGoodsFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        ChoosePostageTemplate(
            fragment.activity as Activity,
            PostageTypeChooserCallback(this)
        )
    }

}
