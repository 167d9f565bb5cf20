/*
 * Shows live streams as a two-column paged grid, supplying the request parameters, item layout and
 * item binding to BaseListFragment. The id arrives through newInstance's arguments, and ok parses
 * the response with Gson before passing the inner list to setList. Tapping an item opens
 * LiveChangeShowActivity with the id, the page and the item as JSON.
 */
package com.prilelio.live.mvp.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import aom.ju.ss.R
import cn.droidlover.xdroidmvp.cache.DiskCache
import cn.droidlover.xdroidmvp.router.Router
import com.google.gson.Gson
import com.prilelio.im.activity.LiveChangeShowActivity
import com.prilelio.im.databinding.HotLiveContentItem3lpBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.live.mvp.entity.AliveBeanKt
import com.prilelio.live.mvp.entity.AliveBeanKtIinfo
import com.prilelio.lpUtils.baseView.BaseListFragment
import com.prilelio.lpUtils.utils.show

class LiveListFragmentLp : BaseListFragment() {

    override fun onBaseCreateView() {
        super.onBaseCreateView()
        // Defaults to 1 when the argument is absent, the same value ids starts with.
        ids=requireArguments().getInt("id",1)
    }

    companion object {
        fun newInstance(id: Int): LiveListFragmentLp {
            val args = Bundle()
            args.putInt("id", id)
            val fragment = LiveListFragmentLp()
            fragment.arguments = args
            return fragment
        }
    }

    override fun api(): String {
        return "apicloud/Alive/get_alives"
    }

    var ids=1
    override fun item(): Int {
        return R.layout.hot_live_content_item3lp
    }

    override fun bind(b: ViewDataBinding, position: Int) {
        super.bind(b, position)
        val binding= b as HotLiveContentItem3lpBinding
        // The cast assumes the list holds only AliveBeanKtIinfo items, which is what ok passes to
        // setList.
        val  info=getList()[position] as AliveBeanKtIinfo
        binding.setInfo(info)
        binding.setP(position)
        // page is read when the click happens, so it is the last page requested, not necessarily
        // the page this item came from.
        binding.rootView.setOnClickListener {
            Router.newIntent(activity)
                .to(LiveChangeShowActivity::class.java)
                .putInt("id", ids)
                .putInt("page",page)
                .putString("LiveBean", Gson().toJson(info))
                .launch()
        }
    }

    override fun LayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(activity,2)
    }
    override fun key(): Array<String> {
        // Each key pairs with the value() entry at the same index, so the two arrays must change
        // together.
        return arrayOf("token", "size", "page","type","city","lat","lng","api_version")
    }
    override fun value(): Array<String> {
        // page is formatted when the request is built, so each load sends the current page number.
        return arrayOf(UserInfo.getToken(), "10", "$page","${arguments?.getInt("id",0)}",
            DiskCache.getInstance(activity).get("city"),
            DiskCache.getInstance(activity).get("lat"),
            DiskCache.getInstance(activity).get("lng"),"v1")
    }

    override fun ok(jsonString: String, httpTY: String) {
        super.ok(jsonString, httpTY)
        val liveBeanKt = Gson().fromJson<AliveBeanKt>(jsonString, AliveBeanKt::class.java)
        // If data or its nested data is null, setList is not called.
        liveBeanKt.data?.data?.let { setList(it) }
    }
    override fun error(e: String, httpTY: String) {
        super.error(e, httpTY)
        e.show()
    }
}
