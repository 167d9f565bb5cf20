/*
 * Hosts a paged, pull-to-refresh RecyclerView list, leaving the request, item layout and item
 * binding to subclasses. init wires the layout manager, the PAdapter over list, the empty state
 * and the refresh and load-more listeners, then sends the first request when ishttp is true. On
 * success, ok clears list when page is 1, so a subclass that calls super.ok and then setLists
 * replaces the first page and appends later pages. error undoes a load-more increment.
 */
package com.prilelio.lpUtils.baseView

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import aom.ju.ss.R
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil
import com.prilelio.im.databinding.ListFileActivityBinding
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.utils.Fin
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.VG
import com.prilelio.lpUtils.utils.log
import com.prilelio.lpUtils.utils.show

abstract class BaseListActivity : BaseActivity() {

    protected open fun LayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(activity)
    }

    protected open fun Title(): String {
        return ""
    }

    //先赋值，在请求
    protected open fun NoDataMSg(): String {
        return ""
    }

    //先赋值，在请求
    protected open fun NoDataImg(): Int {
        return 0
    }

    protected open fun api(): String {
        return ""
    }

    protected open fun key(): Array<String> {
        return arrayOf()
    }

    protected open fun value(): Array<String> {
        return arrayOf()
    }


    /**
     * 是否必须加载数据
     */
    protected var ishttp = true

    /**
     * 是否为Post请求
     */
    protected var post = true

    protected abstract fun interFace(): BindViewInterface

    protected abstract fun item(): Int


    override fun getLay(): Int {
        return R.layout.list_file_activity
    }

    /**
     * page 每次加一
     */
    protected var page = 1

    /**
     * 就是每页显示个数
     */
    protected var size = 10

    /**
     * 返回值个数
     */
    protected var dataSize = 0

    //存数据源
    private	val list = arrayListOf<Any>()

    protected lateinit var pAdapter: PAdapter

    protected abstract fun ListonCreate()

    lateinit var binding: ListFileActivityBinding
        protected set

    override fun init() {
        binding = viewBinding as ListFileActivityBinding
        binding.title.title.text = Title()
        // LayoutManager() is called again after the null check, so the installed manager comes
        // from that second call.
        binding.list.mRecycler.layoutManager =
            if (LayoutManager() == null) LinearLayoutManager(activity) else LayoutManager()
        pAdapter =
            PAdapter(list, item(), interFace())
        binding.list.mRecycler.adapter = pAdapter
        // At the default values, the layout keeps its own text and image.
        if (NoDataMSg() != "") {
            binding.list.msg.text = NoDataMSg()
        }
        if (NoDataImg() != 0) {
            binding.list.img.setImageResource(NoDataImg())
        }
        binding.list.small.setOnRefreshListener {
            // Refresh restarts from page 1, and the ok that follows clears the old items.
            page = 1; data
        }
        binding.list.small.setOnLoadMoreListener {
            LogUtils.e("dataSize++$dataSize")
            // dataSize is the count of the last page set by setLists. So load-more stops once a
            // page comes back with fewer than size items.
            if (dataSize >= size) {
                page++;
                data
            } else {
                // With size 10, a last page of 7 items gives dataSize 7, so no request is sent and
                // the load-more indicator is stopped here.
                BGAPhotoPickerUtil.show("没有更多数据");it.finishLoadMore()
            }
        }
        // A subclass must change this before init runs for the change to take effect.
        if (ishttp) {
            data
        }
        ListonCreate()
    }

    protected open fun gosnView() {
        binding.list.img.visibility = View.INVISIBLE
        binding.list.msg.visibility = View.INVISIBLE
    }

    /**
     * The getter sends the request, so each bare read of data fires one call, and key() and
     * value() are evaluated at that moment.
     */
    protected val data: Unit
        get() {
            if (post) {
                log("post")
                OKHttpUtils(this).SetApiUrl(api()).SetKey(*key()).SetValue(*value())
                    .POST(this)
            } else {
                log("get")
                OKHttpUtils(this).SetApiUrl(api()).SetKey(*key()).SetValue(*value())
                    .GET(this)
            }
        }

    fun getLists(): List<Any> {
        return list
    }

    /**
     * A null list still ends the refresh and sets dataSize to 0, so the next load-more sends no
     * request.
     */
    fun setLists(lists: List<Any>?) {
        if (lists != null) {
            list.addAll(lists)
        }
        binding.list.small.Fin()
        dataSize = lists?.size ?: 0
        VG(binding.list.noData, list.size == 0)
        pAdapter.notifyDataSetChanged()
    }

    override fun ok(jsonString: String?, httpTY: String?) {
        super.ok(jsonString, httpTY)
        binding.list.small.finishRefresh()
        binding.list.small.finishLoadMore()
        if (page == 1) {
            list.clear()
        }
    }

    override fun error(e: String?, httpTY: String?) {
        super.error(e, httpTY)
        // Undoes the load-more increment, so the failed page is requested again; page 1 is never
        // lowered.
        if (page > 1) {
            page--
        }
        binding.list.small.finishRefresh()
        binding.list.small.finishLoadMore()
        e?.show()
    }
}
