/*
 * Shows the user's in-progress coupon-grab orders through BaseListFragment's hooks. api, key and
 * value define the POST request, and item and bind render each row. ok replaces the list with the
 * response data. The list reloads each time the fragment resumes.
 */
package com.prilelio.mall.fragment

import androidx.databinding.ViewDataBinding
import aom.ju.ss.R
import com.google.gson.Gson
import com.prilelio.im.databinding.GetVolumeingItemBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.lpUtils.baseView.BaseListFragment
import com.prilelio.lpUtils.utils.show
import com.prilelio.mall.activity.CouponGrabProductDetails

/**
 * 抢券中列表
 */
class GetVolumeIngFragment : BaseListFragment(){
    init {
        isPost = true
        isShow = false
        isHttp = true
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every return to the screen. The safe calls skip this while the binding is
        // not yet set.
        binding?.small?.autoRefresh()
    }

    override fun api(): String {
        return "apicloud/CouponGoods/getCutOrderIndex"
    }

    override fun item(): Int {
        return R.layout.get_volumeing_item
    }

    override fun key(): Array<String> {
        return arrayOf("api_version","token","platform","client_id","page")
    }

    override fun value(): Array<String> {
        // Matched to key() by position, with the page taken from the base class.
        return arrayOf("v2", UserInfo.getToken(),"android","1",page.toString())
    }

    override fun bind(binding: ViewDataBinding, position: Int) {
        super.bind(binding, position)
        binding as GetVolumeingItemBinding
        // The cast holds because ok fills the list only with HomePageGrabCouponsData.
        val info = getList()[position] as HomePageGrabCouponsData
        binding.info = info
        binding.rootView.setOnClickListener {
            CouponGrabProductDetails.startMy(
                activity,
                info.goods_id.toString(), info.order_num)
        }

    }

    override fun ok(jsonString: String, httpTY: String) {
        val homePageGrabCoupons = Gson().fromJson(jsonString, HomePageGrabCoupons::class.java)
        val couponsData = homePageGrabCoupons?.data
        // Replaces the rows instead of appending. An empty or missing response keeps the old rows,
        // shows a notice and sets dataSize to 0.
        if (couponsData != null && !couponsData.isEmpty()){
            getList().clear()
            getList().addAll(couponsData)
        }else{
            "暂无数据".show()
            dataSize = 0
        }
        pAdapter.notifyDataSetChanged()
        // The base handling runs only after the list and adapter are updated.
        super.ok(jsonString, httpTY)
    }
    override fun error(e: String, httpTY: String) {
        super.error(e, httpTY)
        e.show()
    }
}
