/*
 * Shows a coupon-grab draw page as a one-item list fragment. setInfo puts a single detail model in
 * the list, and bind works out a button state from the draw end time, the join flag, the draw
 * state and the current user's winning entry, then wires the button, a countdown and a participant
 * grid. Joining posts joinCouponOrders, and ok then refetches getGoodsInfo and passes the result
 * to setInfo before showing a completion or join dialog. The getGoodsInfo branch reads mo, so it
 * relies on a joinCouponOrders response having arrived first.
 */
package com.prilelio.mall.activity

import android.os.Bundle
import android.util.Log
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.prilelio.im.databinding.ActivityPresentHeadItemBinding
import com.prilelio.im.databinding.ActivityPresrntBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.lpUtils.baseView.BaseListFragment
import com.prilelio.lpUtils.dialog.TitleDialog
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.interFace.CodeTimerCall
import com.prilelio.lpUtils.utils.CodeTimer
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.LpUserUtils
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.show
import aom.ju.ss.R

class ActivityPresent:BaseListFragment() {
    /**
     * Parsed joinCouponOrders response, read again when the following getGoodsInfo response
     * decides which dialog to show.
     */
    lateinit var mo: joinCouponOrdersMode
    private var mode: CouponGrabProductDetailsMode? = null
    /**
     * True only between a join response and the next detail response, so the join dialog appears
     * once per join.
     */
    var refresh = false
    /**
     * Single countdown for the fragment, created in bind only while null and cancelled in
     * onDestroy.
     */
    var time: CodeTimer? = null

    init {
        isHttp = false
    }

    /**
     * Filled from the "code" argument; when non-empty, only a winning entry with this code counts
     * as the user's win.
     */
    var cjcode = ""
    var orderNum = ""
    var orderId=""
    /**
     * orderNum comes from the first list entry and keeps its old value when the list is empty; the
     * list is replaced by exactly one item, so bind runs for position 0.
     */
    fun setInfo(mode: CouponGrabProductDetailsMode) {
        this.mode = mode
        orderId=mode.data.goodsInfo.id
        if (!mode.data.list.isNullOrEmpty()){
            orderNum=mode.data.list!![0].orderNum
        }
        getList().clear()
        getList().add(mode)
        pAdapter.notifyDataSetChanged()
    }

    override fun onBaseCreateView() {
        super.onBaseCreateView()
        binding?.small?.isEnabled = false
        arguments?.getString("code")?.let { cjcode = it }
    }

    override fun onDestroy() {
        time?.cancel()
        time = null
        super.onDestroy()
    }

    companion object {
        /**
         * The code travels through the fragment arguments and is copied into cjcode in
         * onBaseCreateView.
         */
        fun my(code: String): ActivityPresent {
            val present = ActivityPresent()
            val bundle = Bundle()
            bundle.putString("code", code)
            present.arguments = bundle
            return present
        }
    }
    override fun item(): Int {
        return R.layout.activity_presrnt
    }

    override fun bind(b: ViewDataBinding, position: Int) {
        super.bind(b, position)
        // Button states: 0 can join, 1 ended, 2 awaiting draw, 3 won but not received, 4 won and
        // received, 5 not won; -1 remains when the list is null, and a click then does nothing.
        var acttype = -1
        val ib = b as ActivityPresrntBinding
        val info = getList()[position] as CouponGrabProductDetailsMode
        ib.info = info
        Log.e("TAG", "info.data.list?.isNotEmpty(): " +info.data.list?.isNotEmpty() )
        Log.e("TAG", "info.data.list?.get(0)?.endTime!! <= System.currentTimeMillis() / 1000: " + info.data.list?.getOrNull(0)?.endTime?.let { it <= System.currentTimeMillis() / 1000 } )
        // The end check comes before the join check, because endTime is in seconds: with endTime
        // 1000 and now 1001 s the page shows ended even if is_join is "1".
        if (!info.data.list.isNullOrEmpty()&&info.data.list?.get(0)?.endTime!! <= System.currentTimeMillis() / 1000){
            ib.imgBt.setImageResource(R.drawable.icon_hdjs)
            acttype=1
            Log.e("TAG", "bind: info.data.list?.get(0)?.endTime ${info.data.list?.get(0)?.endTime}" )
            Log.e("TAG", "bind: (System.currentTimeMillis() / 1000)${System.currentTimeMillis() / 1000}" )
        } else if (info.data.is_join == "1") {
            ib.imgBt.setImageResource(R.drawable.icon_cyqj)
            acttype = 0
        } else if (!info.data.list.isNullOrEmpty()&& info.data.list!![0].state == 0) {
            ib.imgBt.setImageResource(R.drawable.icon_dkj)
            acttype = 2
        } else {
            if (info.data.list != null) {
            var win = false
            // Look for the current user's winning entry
            LOOK@for (it in info.data.list!!) {
                if (it.isWin == 1&&it.userId==LpUserUtils.get().id) {
                    // An empty cjcode accepts any winning entry of this user, while a non-empty
                    // one must match, otherwise the result is shown as not won.
                    if (cjcode.isEmpty()||cjcode==it.code) {
                        ib.imgBt.setImageResource(R.drawable.icon_gxzj)
                        acttype = if (it.receiveState == 0) 3 else 4
                        win = true
                    } else {
                        ib.imgBt.setImageResource(R.drawable.icon_nwzj)
                        acttype = 5
                    }
                    break@LOOK
                }
            }
            // No winning entry belongs to this user, so the result is not won.
            if (!win) {
                ib.imgBt.setImageResource(R.drawable.icon_nwzj)
                acttype = 5
            }
            }
            LogUtils.e("acttype" + acttype)
            Log.e("TAG", "bind: " + acttype)
        }
        LogUtils.e("acttype" + acttype)
        ib.imgBt.setOnClickListener {
            when (acttype) {
                0 -> GrabCoupons()
                1 -> TitleDialog.showMsg(activity, "活动已结束~")
                2 -> TitleDialog.showMsg(activity, "待开奖，请耐心等候哦~")
                3 -> {
                    // The redeem flow uses the model stored by setInfo, not the bound info, and
                    // takes orderNum from its first entry.
                    if (this.mode==null){
                        TitleDialog.showMsg(activity, "获取数据失败，请稍后再试~")
                    }else if (!this.mode!!.data.list.isNullOrEmpty()){
                        RedeemPrizes.start(activity, this.mode!!.data.goodsInfo.id,this.mode!!.data.list!![0].orderNum)
                    }
                }
                4 -> TitleDialog.showMsg(activity, "恭喜中奖哦，您已领取奖品哦~")
                5
                -> TitleDialog.showMsg(activity, "未中奖哦，下次继续努力哦~")
            }
        }
        // If several entries are winners, the last one is the one bound as pp.
        info.data.list?.forEach {
            if (it.isWin==1){
                ib.pp=it
            }
        }
        // endTime is converted to milliseconds: endTime 100 s with now at 40,000 ms leaves 60,000
        // ms. Later rebinds keep the first countdown because time is no longer null.
        if(!info.data.list.isNullOrEmpty()&&time==null&&(info.data.list!![0].endTime*1000-System.currentTimeMillis()>0)){
            time= CodeTimer((info.data.list!![0].endTime*1000-System.currentTimeMillis()),object :CodeTimerCall{
                override fun call(time: String, s: Int, f: Int, m: Int) {
                    b.dao.text="倒计时"+s+":"+f+":"+m
                }

            })
            time!!.start()
        }
        val list=info.data.list
        if (list != null) {
            // All list entries are shown as a five-column grid.
            ib.recyclerView2.layoutManager = GridLayoutManager(activity, 5)
            ib.recyclerView2.adapter = PAdapter(list, R.layout.activity_present_head_item, object : BindViewInterface {
                override fun bandView(binding: ViewDataBinding?, i: Int) {
                    (binding as ActivityPresentHeadItemBinding).info = list[i]
                }
            })
        }
        ib.lookAll.setOnClickListener {
            val ll=info.data.list
            if (!ll.isNullOrEmpty()) {
                activity?.let { it1 -> LookAll.start(it1,ll[0].orderNum) }
            }else{
                show("list暂无数据，请稍后再试")
            }
        }
    }
    /**
     * After the confirm dialog, posts the join with orderNum; an empty orderNum means the last
     * setInfo had no entries, and the request stops there.
     */
    private fun GrabCoupons() {
        val activity = activity
        if (activity == null) {
            show("activity=null")
            return
        }
        SureToGrabCoupons(activity) {
            if (orderNum=="") {
                show("订单号不存在1")
                return@SureToGrabCoupons
            }
            OKHttpUtils(getActivity())
                .SetApiUrl("apicloud/CouponGoods/joinCouponOrders")
                .SetKey("client_id", "platform", "api_version", "token", "order_num")
                .SetValue("1", "android", "v2", UserInfo.getToken(), orderNum)
                .POST(this)
        }
    }

    /**
     * Draw code from the last join response, shown in the join dialog.
     */
    var code=""
    override fun ok(jsonString: String, httpTY: String) {
        super.ok(jsonString, httpTY)
        if (httpTY == "apicloud/CouponGoods/joinCouponOrders") {
            // Stores the join result, marks refresh, then reloads the details with the same
            // orderId and orderNum so the page shows the new entry.
            mo = Gson().fromJson(jsonString, joinCouponOrdersMode::class.java)
            code=mo.data.code
            refresh = true
            OKHttpUtils(getActivity(), false).SetApiUrl("apicloud/CouponGoods/getGoodsInfo")
                .SetKey("client_id", "platform", "api_version", "token", "goods_id", "order_num")
                .SetValue("1", "android", "v2", UserInfo.getToken(), orderId, orderNum)
                .POST(this)
        } else if (httpTY == "apicloud/CouponGoods/getGoodsInfo") {
            val detail = Gson().fromJson(
                jsonString,
                CouponGrabProductDetailsMode::class.java
            )
            setInfo(detail)
            // Completion takes priority over refresh: its dialog opens the detail page with the
            // goods and order ids from the join response, then closes the host activity.
            if (mo.data.is_complete == "1") {
                refresh = false
                activity?.let {
                    SuccessfulTicketGrab2(it,mo.data.code) {
                        CouponGrabProductDetails.startMy(
                            getActivity(),
                            mo.data.goods_id,
                            mo.data.order_num
                        )
                        activity?.finish()
                    }
                }
            } else if (refresh) {
                // The dialog's action calls GrabCoupons again, so the user can join repeatedly;
                // refresh is cleared afterwards so that plain detail reloads show no dialog.
                activity?.let { SuccessfulTicketGrab(it, detail.data.is_join,code) { GrabCoupons() } }
                refresh = false
            }
        }
    }

    /**
     * Any request failure, join or detail, is shown to the user as the error text.
     */
    override fun error(e: String, httpTY: String) {
        super.error(e, httpTY)
        show(e)
    }
}
