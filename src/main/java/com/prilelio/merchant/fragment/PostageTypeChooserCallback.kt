/*
 * Applies the postage type picked in ChoosePostageTemplate. It stores the type on the fragment,
 * sets the fare title text and colour, and shows at most one of the shipping fee row and the shop
 * row.
 */
package com.prilelio.merchant.fragment

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import aom.ju.ss.R
import com.prilelio.lpUtils.dialog.ChoosePostageTemplateInterface

internal class PostageTypeChooserCallback(private val listener: PostageTypeClickListener) :
    ChoosePostageTemplateInterface {

    override fun ok(type: Int) {
        val fragment = listener.fragment
        // The type is stored before the when. A type other than 0, 1 or 2 is still saved, while
        // the title and the rows keep their old state.
        fragment.postType = type
        when (type) {
            0 -> {
                fragment.binding.fareTitle.setTextColor(
                    ContextCompat.getColor(
                        fragment.activity as Context, R.color.color_AB3EF4
                    )
                )
                fragment.binding.fareTitle.setText("全国包邮")
                // Free nationwide shipping needs neither a fee setting nor a pickup shop, so both
                // rows are hidden.
                fragment.binding.rlYoufei.visibility = View.GONE
                fragment.binding.rlShop.visibility = View.GONE
            }
            1 -> {
                fragment.binding.fareTitle.setTextColor(
                    ContextCompat.getColor(
                        fragment.activity as Context, R.color.color_AB3EF4
                    )
                )
                fragment.binding.fareTitle.setText("门店自提")
                //这个逻辑是顾客到店自提
                fragment.binding.rlShop.visibility = View.VISIBLE
                fragment.binding.rlYoufei.visibility = View.GONE
            }
            2 -> {
                fragment.binding.fareTitle.setTextColor(
                    ContextCompat.getColor(
                        fragment.activity as Context, R.color.color_AB3EF4
                    )
                )
                fragment.binding.fareTitle.setText("买家承担运费")
                // The buyer pays shipping, so only the fee row is shown.
                fragment.binding.rlYoufei.visibility = View.VISIBLE
                fragment.binding.rlShop.visibility = View.GONE
            }
        }
    }

}
