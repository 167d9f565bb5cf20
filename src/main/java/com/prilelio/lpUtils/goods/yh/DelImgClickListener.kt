package com.prilelio.lpUtils.goods.yh

import android.view.View

class DelImgClickListener(private val adapter: GoodsImgAdapter, private val item: String, private val i: Int):View.OnClickListener  {
    override fun onClick(v: View) {
        // Removes the bound item, using the position captured at bind time only while it still holds
        // that item. The full refresh rebinds every row with fresh positions.
        if (adapter.fragment.imgs.contains(item)) {
            val pos = if (i < adapter.fragment.imgs.size && adapter.fragment.imgs[i] == item) i else adapter.fragment.imgs.indexOf(item)
            adapter.fragment.imgs.removeAt(pos)
            adapter.notifyDataSetChanged()
        }
    }
}
