/*
 * Shows the shipment tracking for one order. init binds the view, posts the intent's order_num
 * with the user token to the delivery endpoint, and attaches a PAdapter to a shared ArrayList. The
 * response arrives in ok, which parses it with Gson into LookLogisticsMode, refills that same list
 * in place and notifies the adapter, then binds the header info and the copy button. The item
 * binder reads list by position, so the list has to be mutated rather than replaced. Request
 * errors with a message are passed to show.
 */
package com.prilelio.mall.activity

import androidx.recyclerview.widget.LinearLayoutManager
import aom.ju.ss.R
import com.google.gson.Gson
import com.prilelio.im.databinding.LookLogisticsBinding
import com.prilelio.im.databinding.LookLogisticsItemBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.utils.SystemUtil
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.VIV
import com.prilelio.lpUtils.utils.dp
import com.prilelio.lpUtils.utils.show

class LookLogistics:BaseActivity() {

    override fun getLay(): Int {
        return R.layout.look_logistics
    }

    private lateinit var binding: LookLogisticsBinding
    private lateinit var padapter: PAdapter
    /**
     * The adapter and ok share this instance, so ok clears and refills it instead of assigning a
     * new list.
     */
    private var list: ArrayList<LookLogisticsModeDataData> = ArrayList()

    override fun init() {
        binding = viewBinding as LookLogisticsBinding
        OKHttpUtils(activity)
            .SetApiUrl("apicloud/UserOrder/getOrderDelivery")
            .SetKey("order_num","api_version","token")
            .SetValue(intent.getStringExtra("order_num"),"v2",UserInfo.getToken())
            .POST(this)

        binding.list.layoutManager = LinearLayoutManager(activity)
        padapter = PAdapter(list,R.layout.look_logistics_item,
            BindViewInterface { binding, position ->
                val ib = binding as LookLogisticsItemBinding
                ib.info = list[position]
                // the connecting line is hidden on the last entry
                VIV(ib.line,position != list.size-1)
                // Only position 0 gets the yuan_dian dot and 16dp top padding; every other row
                // uses the grey dot and no top padding.
                ib.yuan.setBackgroundResource(if (position == 0) R.drawable.yuan_dian else R.drawable.yuan_dian_hui)
                ib.root.setPadding(0,if (position == 0) dp(16) else 0,0,0)
            })
        binding.list.adapter = padapter
    }

    override fun error(e: String?, httpTY: String?) {
        super.error(e, httpTY)
        e?.let { show(it) }
    }

    override fun ok(jsonString: String?, httpTY: String?) {
        super.ok(jsonString, httpTY)
        val mode = Gson().fromJson(jsonString, LookLogisticsMode::class.java)
        // If data or its entry list is null, nothing below runs: the list, header binding and copy
        // listener all stay untouched.
        mode?.data?.data?.let {
            list.clear()
            list.addAll(it)
            padapter.notifyDataSetChanged()
            // img and goodsNum come from the launching intent, not the response, and are set
            // before binding so the header sees them.
            mode?.data?.img = intent.getStringExtra("img")
            mode?.data?.goodsNum = intent.getStringExtra("goodsNum")
            binding.info = mode.data
            // The listener is registered only after a parsed response and copies the tracking
            // number nu.
            binding.copy.setOnClickListener {
                SystemUtil.copyClipboard(activity, mode.data?.nu)
                show("复制成功")
            }
        }
    }





    data class LookLogisticsMode(
        val data: LookLogisticsModeData?,
        val mark: String,
        val mess: String,
        val other: String,
        val status: Int
    )

    data class LookLogisticsModeData(
        var img: String?,
        val company: String,
        val nu: String,
        val data:List<LookLogisticsModeDataData>?
    ) {
        /**
         * A null assigned here, for example from a missing intent extra, is read back as an empty
         * string.
         */
        var goodsNum: String? = ""
            get() {
                if (field == null) {
                    field = ""
                }
                return field
            }
    }

    data class LookLogisticsModeDataData(
        val context: String,
        val ftime: String?,
        val time: String?
    ) {
        /**
         * Every space becomes a line break, so ftime "a b" gives "a\nb"; a null ftime or one
         * without a space gives "".
         */
        val times: String
            get() = if (ftime == null || !ftime.contains(" ")) "" else ftime.replace(" ","\n")
    }
}
