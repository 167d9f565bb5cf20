/*
 * A paged list of the user's cut orders, filtered by the type given to the constructor. That type
 * is sent as cut_type and also decides what a row's look button opens. The base list class builds
 * each request from api, key and value, then hands the raw reply to ok, which parses it and
 * refreshes the adapter.
 */
package com.prilelio.im.fragment

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import cn.droidlover.xdroidmvp.router.Router
import com.google.gson.Gson
import com.prilelio.im.R
import com.prilelio.im.databinding.CatOrderItemBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.lpUtils.baseView.BaseListFragment
import com.prilelio.lpUtils.model.CatOrderMode
import com.prilelio.lpUtils.model.CatOrderModeDataInfo
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.show
import com.prilelio.mall.activity.OrderDetailsActivity
import com.prilelio.mall.activity.ProductDetailsActivity

class CatOrderFragment(var type: Int) : BaseListFragment() {
    override fun api(): String {
        return "apicloud/CutOrder/getUserCutOrders"
    }

    override fun item(): Int {
        return R.layout.cat_order_item
    }

    override fun key(): Array<String> {
        return arrayOf("api_version", "token", "limit", "page", "filter", "keyword", "cut_type", "page")
    }

    override fun value(): Array<String> {
        // page is read on every request, so the page value follows the list's current page.
        return arrayOf("v2", UserInfo.getToken(), "10", page.toString(), "", "", type.toString(), page.toString())
    }

    /**
     * This is set during construction, so the flag is in place before any lifecycle callback runs.
     */
    init {
        isPost = true
    }

    override fun bind(bin: ViewDataBinding, position: Int) {
        val binding = bin as CatOrderItemBinding
        val data = getList()[position]
        val info = data as CatOrderModeDataInfo
        LogUtils.e(info.goodsId)
        binding.type = type.toString()
        binding.info = info
        binding.rootView.setOnClickListener { }
        binding.look.setOnClickListener {
            // Type 2 opens product details for the goods id with fixed type and entry labels; any
            // other type opens order details for the order number.
            if (type == 2)
                Router.newIntent(activity)
                    .putString("productId", info.goodsId)
                    .putString("type", "砍价商城")
                    .putString("into_type", "砍价区")
                    .to(ProductDetailsActivity::class.java)
                    .launch()
            else
                Router.newIntent(activity)
                    .putString("order_num", info.orderNum)
                    .to(OrderDetailsActivity::class.java)
                    .launch()
        }
    }

    override fun ok(jsonString: String, httpTY: String) {
        super.ok(jsonString, httpTY)
        try {
            val mode = Gson().fromJson(jsonString,CatOrderMode::class.java)
            val data1 = mode.data
            // A null data field leaves the list and adapter untouched, while an empty one skips
            // setList but still refreshes the adapter. Any parse failure is caught and only a
            // fixed message is shown.
            if (data1 != null) {
                if (data1.isNotEmpty()) setList(data1)
                pAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            "发生未知错误1".show()
        }
    }

    override fun error(e: String, httpTY: String) {
        super.error(e, httpTY)
        e.show()
    }

    override fun onBaseCreateView() {
        super.onBaseCreateView()
        // The property is copied to a local so that the null check still holds for the call below.
        val listBinding = binding
        if (listBinding != null) {
            listBinding.rootView?.setBackgroundColor(Color.parseColor("#F5F6FA"))
        }
    }
}
