/*
 * Shows a paged list in a RecyclerView inside a pull-to-refresh and load-more layout, and fetches
 * pages over HTTP when network mode is on. The first onCreateView builds the binding and a
 * PAdapter that uses the subclass's item() layout and bind() callback, then starts an automatic
 * refresh in network mode. A refresh resets page to 1, clears the list and calls getData.
 * Load-more increments page only while the last batch given to setList was non-empty. getData
 * builds an OKHttpUtils request from api(), key() and value() with this fragment as the callback,
 * and error rolls back the page increment so a failed page is asked for again.
 */
package com.prilelio.lpUtils.baseView

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import aom.ju.ss.R
import com.google.gson.Gson
import com.prilelio.im.databinding.ListBinding
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.utils.Fin
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.log
import com.prilelio.lpUtils.utils.show

abstract class BaseListFragment : Fragment(), MyHttpCallBack {
    private var activity: Activity? = null
    var binding: ListBinding? = null
    protected var mContext: Activity? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    protected var container: ViewGroup? = null
    /**
     * Page number sent with requests, starting at 1; load-more raises it, error lowers it, and a
     * refresh or ref() resets it.
     */
    protected var page = 1
    protected var size = 10
    /**
     * Size of the last batch passed to setList; zero makes load-more stop asking for pages.
     */
    protected var dataSize = 0
    protected var isShow = true
    protected var isHttp = true//true 网络   false 本地
    /**
     * Chooses POST when true and GET when false in getData.
     */
    var isPost = true

    private val list: MutableList<Any> = ArrayList() //集合
    fun getList(): MutableList<Any> {
        return list
    }

    /**
     * Joins the non-empty toString values with commas, so ["a", "", "b"] gives "a,b".
     */
    fun getListString(): String {
        var p = ""
        for (l in list) {
            if (l.toString() != "") {
                if (p != "") p += ","
                p += l
            }
        }
        return p
    }

    /**
     * Appends rather than replaces, and needs the binding and adapter, so it may only be called
     * after onCreateView; noData shows only when the whole list is still empty after the append.
     */
    fun setList(ls: List<Any>) {
        dataSize = ls.size
        list.addAll(ls)
        pAdapter.notifyDataSetChanged()
        LogUtils.e(ls.isEmpty())
        binding!!.noData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    protected lateinit var pAdapter: PAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Builds the view only once, so returning to the fragment reuses the same list, adapter
        // and page.
        if (binding == null) {
            if (activity == null) {
                try {
                    activity = getActivity()
                } catch (e: Exception) {
                }
            }
            this.container = container
            mContext = getActivity()
            binding = DataBindingUtil.inflate<ListBinding>(inflater, R.layout.list, container, false)
            binding!!.mRecycler.layoutManager = LayoutManager()
            pAdapter = PAdapter(list, item(), object : BindViewInterface {
                override fun bandView(binding: ViewDataBinding, i: Int) {
                    bind(binding, i)
                }
            })
            binding!!.mRecycler.adapter = pAdapter
            binding!!.small.setOnRefreshListener { //刷新
                // Passes a 3000 ms delay to finishRefresh, and ok and error also call Fin on the
                // same layout.
                it.finishRefresh(3000)
                // The page and list are reset before getData so the new response lands in an empty
                // list starting from page 1.
                page = 1
                list.clear()
                pAdapter.notifyDataSetChanged()
                getData()
                this@BaseListFragment.OnRefresh()
            }
            binding!!.small.setOnLoadMoreListener {
                it.finishLoadMore(3000)
                //加载
                this@BaseListFragment.OnLoadMore()
                // A load-more after a page that returned 0 items shows "no more data" and does not
                // change page.
                if (dataSize != 0) {
                    page++
                    getData()
                } else {
                    show("没有更多数据")
                    it.finishLoadMore()
                }
            }
            // In network mode the automatic refresh fires the refresh listener above, which loads
            // page 1.
            if (isHttp) binding!!.small.autoRefresh()
            onBaseCreateView()
        }
        return binding!!.root
    }

    /**
     * Returns at once in local mode, so subclasses with isHttp false fill the list only through
     * setList.
     */
    protected fun getData() {
        if (!isHttp) {
            log("本地模式")
            return
        }
        log("网络模式")
        val okHttpUtils = OKHttpUtils(activity, isShow)
        LogUtils.e("key()=" + Gson().toJson(key()))
        LogUtils.e("value()=" + Gson().toJson(value()))
        okHttpUtils.SetApiUrl(api())
        // key() and value() are spread as varargs; subclasses override them together with api() to
        // shape the request.
        okHttpUtils.SetKey(*key())
        okHttpUtils.SetValue(*value())
        if (isPost)
            okHttpUtils.POST(this)
        else
            okHttpUtils.GET(this)
    }

    protected open fun key(): Array<String> {
        return arrayOf<String>()
    }

    protected open fun value(): Array<String> {
        return arrayOf<String>()
    }

    protected open fun api(): String {
        return ""
    }

    open fun onBaseCreateView() {}
    open fun bind(binding: ViewDataBinding, position: Int) {}//绑定数据

    protected open fun item(): Int {
        return -1
    }//设置条令布局

    protected open fun OnRefresh() {//刷新

    }

    protected open fun OnLoadMore() {//加载

    }

    protected open fun LayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity)
    }


    /**
     * Stores an outside SwipeRefreshLayout so that ok() can stop its spinner; unlike the built-in
     * refresh listener, it does not notify the adapter after clearing the list.
     */
    fun ref(refreshLayout: SwipeRefreshLayout) {
        this.refreshLayout = refreshLayout
        page = 1
        list.clear()
        getData()
    }
    ///网络回调
    override fun ok(jsonString: String, httpTY: String) {
        // Does not read jsonString; subclasses override ok to parse it and call setList.
        if (refreshLayout != null) refreshLayout!!.isRefreshing = false
        Fin(binding!!.small)
    }

    override fun error(e: String, httpTY: String) {
        // Stepping back keeps the next load-more on the page that failed; page 1 is never lowered.
        if (page > 1) page--
        Fin(binding!!.small)
    }

}
