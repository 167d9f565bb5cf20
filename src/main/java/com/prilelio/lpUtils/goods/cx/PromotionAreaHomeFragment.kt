package com.prilelio.lpUtils.goods.cx

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import aom.ju.ss.R
import com.google.gson.Gson
import com.prilelio.im.databinding.ListKanjiaBinding
import com.prilelio.im.databinding.PromotionAreaHomeItemBinding
import com.prilelio.lpUtils.baseView.BaseFragment
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.model.PromotionList
import com.prilelio.lpUtils.model.PromotionListData
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.Fin
import com.prilelio.lpUtils.utils.VG
import com.prilelio.lpUtils.utils.show
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Lists the promotion goods of one category in a two-column grid. It loads them ten at a time and
 * starts again from page 1 whenever the user picks a sort tab.
 */
class PromotionAreaHomeFragment : BaseFragment() {
    lateinit var binding: ListKanjiaBinding
    /**
     * Selects the entry of order that is sent with each request, and is copied to binding.type on
     * every change.
     */
    var type = 0
    /**
     * One-based page number for the next request. Load-more raises it and error lowers it again.
     */
    var page = 1
    var category_id = ""
    /**
     * Indexed by type: 0 sends an empty order, 1/2 sort by price ascending/descending, 3/4 by
     * sales, 5 by add time, newest first.
     */
    var order = arrayOf("", "zs_price asc", "zs_price desc", "sale_num asc", "sale_num desc", "addtime desc", "addtime asc")
    /**
     * Shared by the adapter and the callbacks: ok appends each response to it, and refresh empties
     * it.
     */
    private var list = mutableListOf<PromotionListData>()
    private lateinit var pAdapter: PAdapter
    override fun init() {
        binding = viewBinding as ListKanjiaBinding
        // Requires a category_id argument, as getIn sets; without one the non-null assertion
        // throws.
        category_id = arguments?.getString("category_id")!!
        binding.rootView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_f5f5f5))

        pAdapter =
            PAdapter(list, R.layout.promotion_area_home_item, object : BindViewInterface {
                override fun bandView(binding: ViewDataBinding, i: Int) {
                    val binding = binding as PromotionAreaHomeItemBinding
                    binding.info = list[i]
                    val paint = binding.yuanjia.getPaint()
                    // strike-through for the original price
                    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    // The listener captures the bound position i and reads list[i] only when the
                    // row is clicked.
                    binding.rootView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            startActivity(
                                Intent(activity, PromotionProductDetails::class.java)
                                    .putExtra("id", list[i].id.toString())
                            )
                        }
                    })
                }

            })

        binding.mRecycler.layoutManager = GridLayoutManager(activity, 2)
        binding.mRecycler.adapter = pAdapter
        pAdapter.notifyDataSetChanged()
        binding.small.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // The list is cleared before fetching, so the page-1 response appended in ok
                // replaces the old rows instead of adding to them.
                list.clear()
                page = 1
                getData()
            }

        })
        binding.small.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // Pages hold 10 rows, so fewer than page * 10 loaded rows means the last page was
                // not full and nothing more is requested.
                if (list.size >= page * 10) {
                    // The page is raised before getData so the request carries the next page; if
                    // the request fails, error lowers it again.
                    page++
                    getData()
                } else {
                    it.finishLoadMore()
                }
            }

        })
        binding.type = type
        binding.zh.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                type = 0
                binding.type = type
                // autoRefresh starts the refresh listener above, which clears the list, resets
                // page to 1 and fetches with the new order.
                binding.small.autoRefresh()
            }

        })
        binding.jg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Tapping this tab again switches between types 1 and 2; from any other type it
                // starts at 1. So from 0, taps give 1, then 2, then 1.
                if (type == 1 || type == 2) {
                    if (type == 1) {
                        type = 2
                    } else {
                        type = 1
                    }

                } else {
                    type = 1
                }
                binding.type = type
                binding.small.autoRefresh()
            }

        })

        binding.xl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Works like the price tab: it switches between 3 and 4, and from any other type
                // it starts at 3.
                if (type == 3 || type == 4) {
                    if (type == 3) {
                        type = 4
                    } else {
                        type = 3
                    }
                } else {
                    type = 3
                }
                binding.type = type
                binding.small.autoRefresh()
            }

        })

        binding.xp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                type = 5
                binding.type = type
                binding.small.autoRefresh()
            }

        })
        // First load for page 1 with the initial type 0.
        getData()

    }

    private fun getData() {
        val CHAOGUO_JD_ORDER_API_DOMAIN = "apicloud/barter_area/activity_goods_list"

        // Values are listed in the same order as their keys. For page 3 with type 2, this sends
        // page "3", limit "10" and order "zs_price desc". The response goes to ok or error on this
        // fragment.
        OKHttpUtils(activity, false).SetApiUrl(CHAOGUO_JD_ORDER_API_DOMAIN)
            .SetKey("api_version", "page", "limit", "keyword", "cate_id", "city", "order", "city_id")
            .SetValue(
                "v3", page.toString(), "10", PromotionAreaHome.keyword, category_id,
                PromotionAreaHome.city, order[type], PromotionAreaHome.city_id
            )
            .POST(this)

    }

    companion object {
        /**
         * Creates the fragment with the category_id argument that init reads.
         */
        fun getIn(category_id: String): PromotionAreaHomeFragment {
            var f = PromotionAreaHomeFragment()
            var bundle = Bundle()
            bundle.putString("category_id", category_id)
            f.arguments = bundle
            return f
        }

    }

    override fun ok(jsonString: String, httpTY: String) {
        super.ok(jsonString, httpTY)
        Fin(binding.small)
        var data = Gson().fromJson(jsonString, PromotionList::class.java).data
        // Each response is appended, so later pages add to the rows already loaded.
        list.addAll(data)
        // The empty check uses the whole list, so an empty later page still counts as having data
        // while earlier rows remain.
        binding.noData.VG(list.size == 0)
        pAdapter.notifyDataSetChanged()
    }

    override fun error(e: String?, httpTY: String) {
        super.error(e, httpTY)
        // This undoes the increment from load-more, so the next load-more asks for the same page
        // again; page 1 is never lowered.
        if (page > 1) page--
        Fin(binding.small)
        e?.show()
    }

    /**
     * init casts viewBinding to ListKanjiaBinding, so this layout must stay list_kanjia.
     */
    override fun getLay(): Int {
        return R.layout.list_kanjia
    }

}
