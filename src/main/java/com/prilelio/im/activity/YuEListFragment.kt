/*
 * Shows a paged list of BalanceDetailsDataInfo records with pull-to-refresh and load-more. init
 * reads type, binds the adapter to list and makes the first request; getData obtains a token, then
 * posts page and type. Replies land in ok or error, and each stops both indicators; ok parses the
 * reply into mode, then replaces or appends rows.
 */
package com.prilelio.im.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.prilelio.im.R
import com.prilelio.im.databinding.ListBinding
import com.prilelio.im.databinding.YueListItemBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.lpUtils.baseView.BaseFragment
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.interFace.GetTokenBack
import com.prilelio.lpUtils.model.BalanceDetails
import com.prilelio.lpUtils.model.BalanceDetailsDataInfo
import com.prilelio.lpUtils.utils.GetTokenUtils
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.show
import com.netease.nim.uikit.common.util.sys.TimeUtil

class YuEListFragment : BaseFragment() {
    /**
     * 1-based page index sent as "page"; refresh resets it to 1 and load-more increments it before
     * fetching.
     */
    private var page = 1
    /**
     * Same list instance the adapter binds from, so ok mutates it and then calls
     * notifyDataSetChanged.
     */
    private var list: MutableList<BalanceDetailsDataInfo> = mutableListOf()
    companion object {
        // Stores type in the arguments bundle, where init reads it back.
        fun getMy(type:String): YuEListFragment {
            val fragment = YuEListFragment()
            val args = Bundle()
            args.putString("type", type)
            fragment.setArguments(args)
            return fragment
        }
    }
    // Sent to the server as "state"
    var type = ""
    override fun init() {
        val arguments = arguments
        if (arguments != null) {
            arguments.getString("type")?.let { type = it }
        }

        binding = viewBinding as ListBinding

        pAdapter = PAdapter(list,
            R.layout.yue_list_item,
            object :
                BindViewInterface {
                override fun bandView(binding: ViewDataBinding, position: Int) {
                    binding as YueListItemBinding
                    binding.info=list[position]
                    binding.rootView.setOnClickListener {
                    }
                    // addtime holds seconds; times 1000 gives milliseconds, e.g. "1600000000"
                    // becomes 1600000000000.
                    binding.textView15.text=TimeUtil.getDateStrings(list[position].addtime.toLong()*1000)
                }
            })
        binding.mRecycler.layoutManager = LinearLayoutManager(activity)
        binding.mRecycler.adapter = pAdapter
        binding.small.setOnRefreshListener {
            page = 1
            getData()
        }
        binding.small.setOnLoadMoreListener {
            // mode is unset until the first ok, hence the isInitialized check. A size of exactly
            // 10 matches the "limit" sent, so e.g. 7 items means no further page and only the
            // toast shows.
            if(::mode.isInitialized && mode.data?.data?.size==10){
                page++
                getData()
            }else{
                show("暂无数据")
                it.finishLoadMore()
            }
        }

        getData()
    }

    private fun getData() {
        GetTokenUtils(activity, "apicloud/Trades/get_price_trades",false)
            .Get(object :
                GetTokenBack {
                override fun ok(token: String, ok: OKHttpUtils) {
                    // Keys and values pair by position, so state gets type and page its current
                    // value.
                    ok.SetKey("client_id", "api_version", "token", "api_token", "state", "limit","page")
                        .SetValue("1", "v1", UserInfo.getToken(), token, type,"10",page.toString() )
                        .POST(this@YuEListFragment)
                }
            })

    }

    override fun getLay(): Int {
        return R.layout.list
    }

    override fun ok(jsonString: String?, httpTY: String?) {
        super.ok(jsonString, httpTY)
        binding.small.finishRefresh()
        binding.small.finishLoadMore()

        mode = Gson().fromJson(jsonString, BalanceDetails::class.java)
        val data = mode.data?.data
        if(data!=null){
            // Page 1 replaces the list so a refresh drops stale rows; later pages append. A null
            // data leaves the list untouched.
            if(page==1){
                list.clear()
            }
            list.addAll(data)
            pAdapter.notifyDataSetChanged()
        }
    }

    lateinit var mode: BalanceDetails
    /**
     * Shows the message when present; the list keeps its earlier rows.
     */
    override fun error(e: String?, httpTY: String?) {
        super.error(e, httpTY)
        if (e != null) {
            show(e)
        }
        binding.small.finishRefresh()
        binding.small.finishLoadMore()
    }

    private lateinit var binding: ListBinding
    private lateinit var pAdapter: PAdapter

}
