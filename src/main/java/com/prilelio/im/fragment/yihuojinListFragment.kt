/*
 * Shows a paged list of bill records fetched by POST from "apicloud/barter_gold/bill", filtered by
 * the type string passed in as the "id" argument. init builds an adapter over the shared list and
 * loads page 1. It also wires refresh to reset to page 1 and load-more to advance the page.
 * getJubiTrades2 replaces the list on page 1 and appends on later pages. It then notifies the
 * adapter, calls Fin on the refresh control and passes VG whether the list is empty. On an error,
 * a page increment is undone, so the next load-more requests the same page again.
 */
package com.prilelio.im.fragment

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.prilelio.im.R
import com.prilelio.im.databinding.ListBinding
import com.prilelio.im.databinding.YihuojinItemBinding
import com.prilelio.lpUtils.baseView.BaseFragment
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.model.BarterBill
import com.prilelio.lpUtils.model.BarterBillData
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.Fin
import com.prilelio.lpUtils.utils.VG
import com.prilelio.lpUtils.utils.show

class yihuojinListFragment : BaseFragment() {
    lateinit var binding: ListBinding
    private lateinit var adapter: PAdapter

    var type: String? = null

    /**
     * 当前页数
     */
    var page: Int = 1

    //交易的列表数组
    private var list: MutableList<BarterBillData> = java.util.ArrayList()

    override fun getLay(): Int {
        return R.layout.list
    }

    override fun init() {
        binding = viewBinding as ListBinding
        type = arguments?.getString("id")
        // The adapter holds this same list object, so rows added in getJubiTrades2 appear after
        // notifyDataSetChanged. Row i binds list[i].
        adapter = PAdapter(list, R.layout.yihuojin_item, object : BindViewInterface {
            override fun bandView(binding: ViewDataBinding, i: Int) {
                val bangding = binding as YihuojinItemBinding
                bangding.setInfo(list[i])
            }
        })
        binding.mRecycler.layoutManager = LinearLayoutManager(activity)

        binding.mRecycler.adapter = adapter
        page = 1
        getJubiTrades2(type, 1)
        binding.small.setOnRefreshListener {
            page = 1
            getJubiTrades2(type, page)
        }
        binding.small.setOnLoadMoreListener {
            page++
            getJubiTrades2(type, page)
        }
    }

    /**
     * 交易记录
     */
    fun getJubiTrades2(type: String?, pageNum: Int) {
        OKHttpUtils(activity).SetApiUrl("apicloud/barter_gold/bill")
            .SetKey("api_version", "type", "page")
            .SetValue("v3", type, "$pageNum")
            .POST(object : MyHttpCallBack {
                override fun ok(jsonString: String, httpTY: String) {
                    val barterBill = Gson().fromJson(jsonString, BarterBill::class.java)
                    // Page 1 comes from both init and refresh, so clearing here drops old rows.
                    // Later pages append; for example, page 3 adds to the rows from pages 1 and 2.
                    if (pageNum == 1) list.clear()
                    //得到订单信息列表
                    list.addAll(barterBill.data)
                    adapter.notifyDataSetChanged()
                    binding.small.Fin()
                    binding.noData.VG(list.size == 0)
                }

                override fun error(e: String, httpTY: String) {
                    if (page > 1) page--
                    show(e)
                    binding.small.Fin()
                }

            })
    }

    companion object {

        /**
         * The id is stored under "id", which init reads back as type.
         */
        fun newInstance(id: String): yihuojinListFragment {
            val args = Bundle()
            args.putString("id", id)
            val fragment = yihuojinListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
