/*
 * Renders each entry of the fragment's image list as either the add tile (the "add" entry) or a
 * photo with a delete button. The adapter's data and fragment.imgs are the same list, so listeners
 * change the list and then refresh the adapter. Listeners are created fresh on every bind,
 * carrying the current item and position.
 */
package com.prilelio.lpUtils.goods.yh

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import aom.ju.ss.R
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter
import com.prilelio.im.widget.VH

class GoodsImgAdapter(val fragment: DickerGoodsFragment, context: Context, imgs: MutableList<String>) :
    BaseNormalRecyclerViewAdapter<String>(context, imgs) {


    override fun bind(vh: VH, i: Int, item: String) {
        val ll_add = vh.getView(R.id.ll_add) as LinearLayout
        val ll_iv = vh.getView(R.id.ll_iv) as RelativeLayout
        val ivImg = vh.getView(R.id.iv_img) as ImageView
        val ivDel = vh.getView(R.id.iv_del) as ImageView
        val count = vh.getView(R.id.count) as TextView
        // Every row gets this listener, but ll_add is only visible on the "add" row.
        ll_add.setOnClickListener(AddImgClickListener(this))
        ivDel.setOnClickListener(DelImgClickListener(this,item,i))
        if (item == "add") {
            // The tile hides once there are more than 10 entries, i.e. 10 photos plus "add". The
            // counter subtracts the "add" entry, e.g. 4 entries show "3/10".
            ll_add.visibility = if (fragment.imgs.size > 10) View.GONE else View.VISIBLE
            ll_iv.visibility = View.GONE
            count.text = "${fragment.imgs.size - 1}/10"
        } else {
            ll_add.visibility = View.GONE
            ll_iv.visibility = View.VISIBLE
            fragment.loadCorner(item, ivImg)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_goods_imgs;
    }
}
