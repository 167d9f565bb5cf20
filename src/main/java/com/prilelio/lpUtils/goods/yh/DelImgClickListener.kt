package com.prilelio.lpUtils.goods.yh

import android.view.View

class DelImgClickListener(private val adapter: GoodsImgAdapter, private val item: String, private val i: Int):View.OnClickListener  {
    override fun onClick(v: View) {
        // Removes by the position captured at bind time. The full refresh rebinds every row with
        // fresh positions.
        if (adapter.fragment.imgs.contains(item)) {
            adapter.fragment.imgs.removeAt(i)
            adapter.notifyDataSetChanged()
        }
    }
}
