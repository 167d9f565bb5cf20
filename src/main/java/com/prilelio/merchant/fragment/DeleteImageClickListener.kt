/*
 * Removes one photo from the fragment's image list by its bound position, then rebinds the grid so
 * the later rows get listeners with fresh positions.
 */
package com.prilelio.merchant.fragment

import android.view.View

class DeleteImageClickListener(private val adapter : GoodsImageAdapter, private val item : String?, private val index : Int) : View.OnClickListener {

    override fun onClick(view: View) {
        if(adapter.fragment.imgs.contains(item)){
            adapter.fragment.imgs.removeAt(index)
            adapter.notifyDataSetChanged()
        }
    }

}
