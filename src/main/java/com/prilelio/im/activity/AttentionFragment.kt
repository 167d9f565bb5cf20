/*
 * Lists the shops the user follows as a paged list with ten shops per page. api, key and value
 * describe the request, and ok and error receive its reply. ok passes the shop list on to setList,
 * and bind fills each row and opens the shop on tap.
 */
package com.prilelio.im.activity

import android.content.Intent

import androidx.databinding.ViewDataBinding

import cn.droidlover.xdroidmvp.cache.DiskCache

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.prilelio.im.R
import com.prilelio.im.databinding.AttentionItemBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.lpUtils.baseView.BaseListFragment
import com.prilelio.lpUtils.utils.show

class AttentionFragment : BaseListFragment() {
    init {
        isShow = false
    }
    companion object {
        fun newInstance(): AttentionFragment {
            return AttentionFragment()
        }
    }
    override fun key(): Array<String> {
        // Paired by position with value(), so both arrays must keep the same order and the same
        // length of nine.
        return arrayOf("client_id","api_token","token","type","lat","lng","page","limit","api_version")
    }
    override fun api(): String {
        return "apicloud/shops/attention_list"
    }
    override fun value(): Array<String> {
        // The token fills both api_token and token; lat and lng come from the disk cache or are
        // empty when not stored, and limit is 10 per page.
        return arrayOf("1", UserInfo.getToken(),UserInfo.getToken(),"2",
            if (DiskCache.getInstance(context).get("lat") == null) "" else DiskCache.getInstance(context).get("lat"),
            if(DiskCache.getInstance(context).get("lng") == null) "" else DiskCache.getInstance(context).get("lng")
            ,page.toString(),"10","v3")
    }
    override fun ok(jsonString: String, httpTY: String) {
        super.ok(jsonString, httpTY)
        val data = Gson().fromJson(jsonString, FollowedShops::class.java).data
        val shop_list = data.shop_list
        // A missing shop_list leaves the current list unchanged instead of clearing it.
        if(shop_list!=null){
            setList(shop_list)
        }
    }
    override fun error(e: String, httpTY: String) {
        super.error(e, httpTY)
        e.show()
    }
    override fun bind(b: ViewDataBinding, position: Int) {
        super.bind(b, position)
        val itemBinding = b as AttentionItemBinding
        // The cast expects every list entry to be a Shop, as stored from shop_list in ok.
        val info = getList()[position] as Shop
        itemBinding.info = info
        //这里使用到的是第三方开源库Glide
        Glide.with(this).load(info.shop_picp0)
            .error(R.drawable.img_dp)//设置错误图片
            .into(itemBinding.appCompatImageView8)
        // The shop id is sent as a string extra, so id 42 becomes "42".
        itemBinding.rootView.setOnClickListener {
            startActivity(Intent(activity, LookInTheShop::class.java)
                .putExtra("id",""+info.id)
            )
        }
    }
    override fun item(): Int {
        return R.layout.attention_item
    }
}
