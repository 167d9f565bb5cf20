/*
 * Shows paged estimated-income records in a pull-to-refresh list. `init` wraps the shared `list`
 * in a single-layout `PAdapter2`, wires refresh and load-more on `binding.small`, then starts a
 * refresh. `getData` fetches a token, then posts the current `page`, and the reply comes back to
 * this fragment's `ok` or `error`. `page` is the shared state: the listeners set it before each
 * request, `ok` reads it to decide between replace and append, and `error` undoes a load-more
 * step.
 */
package com.prilelio.im.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.prilelio.im.R
import com.prilelio.im.databinding.EstimateListItemHeadBinding
import com.prilelio.im.databinding.ListBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.lpUtils.baseView.BaseFragment
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.GetTokenBack
import com.prilelio.lpUtils.interFace.MultiLayoutBindViewInterface
import com.prilelio.lpUtils.model.EstimatedIncomeDetails
import com.prilelio.lpUtils.model.EstimatedIncomeDetailsDataInfo
import com.prilelio.lpUtils.model.PAdapter2Mode
import com.prilelio.lpUtils.utils.GetTokenUtils
import com.prilelio.lpUtils.utils.PAdapter2
import com.prilelio.lpUtils.utils.show

class EstimateListFragment : BaseFragment() {
    companion object {
        fun getMy():EstimateListFragment {
            return EstimateListFragment()
        }
    }
    private lateinit var binding: ListBinding
    lateinit var mode: EstimatedIncomeDetails
    private lateinit var pAdapter: PAdapter2
    /**
     * Rows handed to `pAdapter`; `ok` changes this list in place and then calls
     * `notifyDataSetChanged`.
     */
    private var list = mutableListOf<PAdapter2Mode>()
    /**
     * 1-based page sent with each request: refresh sets it to 1, load-more raises it, and a failed
     * request lowers it again.
     */
    private var page = 1
    // 初始化
    override fun init() {
        binding = viewBinding as ListBinding
        pAdapter = PAdapter2(list, MultiLayoutBindViewInterface { holder, i, _, _ ->

            val itemBinding = holder.binding as EstimateListItemHeadBinding
            itemBinding.p = i.toString()
            val info = list[i].data as EstimatedIncomeDetailsDataInfo
            itemBinding.info = info
            // Assigned on every bind, not only when true, so a recycled row that was bold goes
            // back to normal when `cut_type` is not "1".
            itemBinding.textView29.paint.isFakeBoldText = info.cut_type == "1"
            // Redraws the text so the paint change shows at once.
            itemBinding.textView29.invalidate()
            itemBinding.rootView.setOnClickListener { }


        },R.layout.estimate_list_item_head, R.layout.estimate_list_item_head)
        // 将适配器绑定到RecyclerView并线性管理器
        binding.mRecycler.layoutManager = LinearLayoutManager(activity)
        binding.mRecycler.adapter = pAdapter
        // 设置加载监听
        binding.small.setOnRefreshListener {
            page = 1
            getData()
        }
        binding.small.setOnLoadMoreListener {
            // A full page of 10 items means more may exist. A shorter or null page ends paging.
            // This reads the last parsed response; with no parsed response yet, paging ends.
            if (::mode.isInitialized && mode.data?.size == 10) {
                page++
                getData()
            } else {
                "暂无数据".show()
                it.finishLoadMore()
            }
        }
        // Runs the refresh listener above, which makes the first request with `page` 1.
        binding.small.autoRefresh()
    }


    // 获取数据
    private fun getData(){
            // The token arrives asynchronously, so `page` is read when the POST is built, not when
            // `getData` was called.
            GetTokenUtils(activity, "apicloud/CutOrder/getEstimateMoney").Get(object :
                GetTokenBack {
                override fun ok(token: String, utils: OKHttpUtils) {
                    // Keys and values pair by position, so `page` goes out under "page" and the
                    // token under "api_token".
                    utils.SetKey("client_id","token","api_token","page","api_version")
                        .SetValue("1", UserInfo.getToken(),token,page.toString(),"v2") .POST(this@EstimateListFragment)
                }
            })
    }

    // 成功回调
    override fun ok(jsonString: String?, httpTY: String?) {
        super.ok(jsonString, httpTY)
        // Both indicators are stopped because the same callback serves refresh and load-more.
        binding.small.finishRefresh()
        binding.small.finishLoadMore()
        mode = Gson().fromJson<EstimatedIncomeDetails>(jsonString, EstimatedIncomeDetails::class.java)
        // Page 1 replaces the rows and later pages append: a second page of 10 items turns 10 rows
        // into 20.
        if (page == 1) list.clear()
        mode.data?.forEach {
            list.add(PAdapter2Mode(0,it))
        }
        pAdapter.notifyDataSetChanged()
    }

    // 错误回调
    override fun error(err: String?, httpTY: String?) {
        super.error(err, httpTY)
        err?.show()
        // Undoes the load-more step so the next attempt asks for the same page, for example a
        // failed page 3 leaves `page` at 2. Because `mode` still holds the last full page,
        // load-more stays enabled.
        if (page > 1) page--
        binding.small.finishRefresh()
        binding.small.finishLoadMore()
    }
    // 获取布局xml
    override fun getLay() = R.layout.list


}
