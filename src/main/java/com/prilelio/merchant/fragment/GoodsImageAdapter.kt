/*
 * Binds each entry of the goods image list. The "add" entry shows the add tile with a photo
 * counter, and every other entry shows its picture and a delete button. New click listeners are
 * attached on every bind and carry the current item and position.
 */
package com.prilelio.merchant.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import aom.ju.ss.R
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter
import com.prilelio.im.widget.VH

class GoodsImageAdapter(
        val fragment : AddOrdinaryGoodsFragment,
        context: Context,
        list: List<String>
) : BaseNormalRecyclerViewAdapter<String>(context, list) {

    override fun getLayoutRes(): Int {
        return R.layout.layout_goods_imgs
    }

    override fun bind(vh: VH, i: Int, item: String?) {
        val llAdd = vh.getView(R.id.ll_add) as LinearLayout
        val llIv = vh.getView(R.id.ll_iv) as RelativeLayout
        val ivImg = vh.getView(R.id.iv_img) as ImageView
        val ivDel = vh.getView(R.id.iv_del) as ImageView
        val count = vh.getView(R.id.count) as TextView
        // Both listeners are set on every row, but only the tile that is visible in that row can
        // be tapped.
        llAdd.setOnClickListener(AddImageClickListener(this))
        ivDel.setOnClickListener(DeleteImageClickListener(this, item, i))

        if(item == "add"){
            llAdd.visibility = View.VISIBLE
            llIv.visibility = View.GONE
            // The add entry is not a photo, so it is left out of the count: three photos plus add
            // gives 3/10.
            count.text = "${fragment.imgs.size - 1}/10"
        }else{
            llAdd.visibility = View.GONE
            llIv.visibility = View.VISIBLE
            // Passes the image string, the target view and 20 to the fragment's loadCorner.
            fragment.loadCorner(item, ivImg, 20)
        }
    }

}
