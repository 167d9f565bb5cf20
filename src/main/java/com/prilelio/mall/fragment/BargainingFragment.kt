/*
 * Shows a paged list of bargain goods in a RecyclerView with pull-to-refresh and load-more. Each
 * row shows a struck-through original price and a countdown to the bargain's end, and opens
 * product details when tapped. init builds the adapter over the shared list, wires the refresh and
 * load-more listeners, and starts the first fetch. getData asks for a token, posts the current
 * page, then replaces or appends rows. init must run before getData, because the response callback
 * uses pAdapter2.
 */
package com.prilelio.mall.fragment

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Paint
import android.os.Build

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import aom.ju.ss.R

import com.google.gson.Gson
import com.prilelio.im.databinding.HomeBargainingDomainListItemLayBinding
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.GetTokenBack
import com.prilelio.lpUtils.interFace.MultiLayoutBindViewInterface
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.model.HomeBargainGoods
import com.prilelio.lpUtils.model.HomeBargainGoodsDataInfo
import com.prilelio.lpUtils.model.PAdapter2Mode
import com.prilelio.lpUtils.utils.GetTokenUtils
import com.prilelio.lpUtils.utils.ListHolder
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.PAdapter2
import com.prilelio.lpUtils.utils.Fin
import com.prilelio.lpUtils.utils.VG
import com.prilelio.lpUtils.utils.show
import com.prilelio.mall.activity.ProductDetailsActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class BargainingFragment {

    lateinit var pAdapter2: PAdapter2
    /**
     * Number of items in the most recent successful response; it is zero after an empty or null
     * data array, which stops the next load-more before any request.
     */
    var size = 0
    /**
     * Backing list shared with pAdapter2; getData changes it in place and then notifies the
     * adapter.
     */
    var list = mutableListOf<PAdapter2Mode>()
    /**
     * Page index sent with each request, starting at 1; refresh resets it, load-more raises it and
     * a failed request lowers it again.
     */
    var page = 1

    fun init(binding: RecyclerView?, small: SmartRefreshLayout?, activity: Activity) {

        // With a null RecyclerView nothing is set up: pAdapter2 stays uninitialised and no request
        // is made.
        if (binding ==null)return
        binding.layoutManager = LinearLayoutManager(activity)
        pAdapter2 = PAdapter2(list, object : MultiLayoutBindViewInterface {
            override fun bandView(holder: ListHolder, pos: Int, type: Int, item: Any?) {
                // These casts rely on getData adding only HomeBargainGoodsDataInfo items, always
                // as view type 0 with this layout.
                val tBinding = holder.binding as HomeBargainingDomainListItemLayBinding

                val info = item as HomeBargainGoodsDataInfo

                tBinding.originalPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                tBinding.line.VG(true)
                // Only the row at position 0 of a one-item list gets VG(false) on its line view;
                // every other row keeps VG(true).
                if (pos==0){
                    if (list.size==1){
                        tBinding.line.VG(false)
                    }
                }
                tBinding.info = info
                // A zero cutEndTime skips setTime entirely. The end time is compared in epoch
                // seconds, so 3725 seconds left gives 1 hour, 2 minutes and 5 seconds. Hours are
                // not capped, so 90000 seconds shows 25 hours.
                if (item.cutEndTime != 0.toLong()) {
                    val ltime: Long = item.cutEndTime - System.currentTimeMillis() / 1000 //获取剩余秒数
                    if (ltime > 0) {
                        val hours = (ltime / 3600).toInt() //剩余的小时数
                        val minutes = (ltime / 60 % 60).toInt() //剩余的分钟数
                        val seconds = (ltime % 60).toInt() //剩余的秒数
                        tBinding.countdownView.setTime(hours, minutes, seconds)
                    } else {
                        // Bargains that have already ended show zero instead of a negative time.
                        tBinding.countdownView.setTime(0, 0, 0)
                    }
                }

                tBinding.rootView.setOnClickListener {
                    LogUtils.e("productId" + item.goodsId)
                    val intent = Intent(activity, ProductDetailsActivity::class.java)
                    intent.putExtra("productId", item.goodsId)
                    intent.putExtra("cut_user_id", item.userId)
                    intent.putExtra("order_num", item.orderNum)
                    intent.putExtra("type", "砍价商城")
                    intent.putExtra("into_type", "首页")
                    intent.putExtra("time", item.cutEndTime)
                    // Shared-element transitions need API 21; older devices start the activity
                    // without the animation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        val options = ActivityOptions.makeSceneTransitionAnimation(activity, tBinding.appCompatImageView, "00")
                        activity.startActivity(intent, options.toBundle())
                    } else {
                        activity.startActivity(intent)
                    }
                }

            }
        }, R.layout.home_bargaining_domain_list_item_lay)
        binding.adapter = pAdapter2
        // Resetting to page 1 makes the next response clear the list before adding rows.
        small?.setOnRefreshListener { page = 1;getData(activity, small); }
        small?.setOnLoadMoreListener {
            // Because size comes from the last page, an empty last page ends paging with a toast
            // and sends no request.
            if (size == 0) {
                show("没有跟多数据");it.finishLoadMore();return@setOnLoadMoreListener
            }
            page++
            getData(activity, small)
        }
        getData(activity, small)

    }


    fun getData(activity: Activity, small: SmartRefreshLayout?) {
        // The POST is sent only from the token callback, and it reads page at that moment.
        GetTokenUtils(activity, "apicloud/CutOrder/getCutOrderIndex", false).Get(object : GetTokenBack {
            override fun ok(token: String, ok: OKHttpUtils) {
                ok.SetKey(
                        "api_version",
                        "token",
                        "cate_id",
                        "client_id",
                        "page"
                ).SetValue(
                        "v2",
                        token,
                        "", "", page.toString()
                ).POST(object : MyHttpCallBack {
                    override fun ok(jsonString: String?, httpTY: String?) {
                        if (small != null) {
                            Fin(small)
                        }
                        // Gson returns null for a null body, which the safe call below treats the
                        // same as empty data.
                        val homeBargainGoods = Gson().fromJson(jsonString, HomeBargainGoods::class.java)
                        // The list is cleared only when a response arrives, so old rows stay
                        // visible during a refresh.
                        if (page == 1) {
                            list.clear()
                        }
                        val d = homeBargainGoods?.data
                        if (d == null || d.isEmpty()) {
                            show("暂无数据")
                            size = 0
                        } else {
                            size = d.size
                            d.forEach { list.add(PAdapter2Mode(0, it)) }
                        }
                        pAdapter2.notifyDataSetChanged()

                    }

                    override fun error(e: String?, httpTY: String?) {
                        // Undoes the load-more increment so the next attempt asks for the same
                        // page again; page never drops below 1 here.
                        if (page > 1) page--
                        if (e != null) {
                            show(e)
                        }
                        if (small != null) {
                            Fin(small)
                        }
                    }
                })
            }
        })
    }
}
