/*
 * Shows a two-column grid of coupon goods for one category, fetched page by page from
 * "apicloud/CouponGoods/list". A pull-to-refresh layout drives loading: refresh resets to page 1,
 * and load-more moves to the next page only when the last response held at least ten items. Both
 * paths call getData, whose POST answers through ok or error. ok replaces the list on page 1 and
 * appends on later pages, then redraws the shared adapter, while error rolls the page counter
 * back. Four header buttons set the sort type and refresh, so type, page and s are all read when
 * each request is built.
 */
package com.prilelio.mall.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import aom.ju.ss.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.prilelio.im.databinding.ItemCouponGrabAreaBinding
import com.prilelio.im.databinding.ListKanjiaBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.lpUtils.baseView.BaseFragment
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.VG
import com.prilelio.lpUtils.utils.show
import com.prilelio.lpUtils.utils.toPx

class CouponGrabAreaFragment : BaseFragment() {
    var binding: ListKanjiaBinding? = null

    private lateinit var mode: TicketGrabList
    private lateinit var pAdapter: PAdapter
    /**
     * Item count of the latest response; load-more reads it to decide whether another page is
     * worth requesting.
     */
    private var size: Int = 0

    /**
     * Sent as the "type" field: 0 from zh, 1 or 2 from jg, 3 or 4 from xl, 5 from xp.
     */
    var type = 0
    var s: String = ""


    var list: MutableList<TicketGrabListInfo> = ArrayList()
    private var page = 1

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Loads only the first time the page becomes visible; if the view is not bound yet,
        // oneStart stays true and the load runs once init has bound the view.
        if (oneStart && isVisibleToUser) {
            binding?.apply {
                small.autoRefresh()
                oneStart = false
            }
        }
    }

    private var oneStart = true


    override fun init() {
        binding = viewBinding as ListKanjiaBinding

        arguments?.let {
            // getIn always stores "s", but if arguments exist without it the !! throws here.
            s = it.getString("s")!!
        }

        binding?.let { binding ->
            binding.rootView.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_f5f5f5))
            //注意这里如果有2个或者2个个布局，对应可以写两个adapter，bandView中再根据条件判断
            pAdapter = PAdapter(list, R.layout.item_coupon_grab_area, object : BindViewInterface {
                override fun bandView(binding: ViewDataBinding, i: Int) {
                    val binding = binding as ItemCouponGrabAreaBinding

                    // Disk caching is turned off for these images, so Glide keeps no copy of them
                    // on disk.
                    Glide.with(activity).load(list[i].thumbUrl).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivCommodityImg);

                    binding.setInfo(list[i])

                    //注意这里是 binding.rootView
                    binding.rootView.setOnClickListener {
                        // The item id is passed as a string under "id"; list[i] is read when
                        // tapped, using the position bound at that time.
                        startActivity(
                            Intent(
                                activity,
                                CouponGrabProductDetailsCouponGrabArea::class.java
                            ).putExtra("id", list[i].id.toString())
                        )
                    }
                }
            })
            //注意这里是 binding.mRecycler
            binding.mRecycler.layoutManager = GridLayoutManager(activity, 2)
            binding.mRecycler.adapter = pAdapter

            binding.small.setOnRefreshListener {
                size = 0
                page = 1
                getData()
            }

            binding.small.setOnLoadMoreListener {
                // For example, a response of 10 items moves page from 1 to 2 and requests again,
                // while 7 items ends load-more with no request.
                if (size >= 10) {
                    page++
                    getData()
                } else {
                    it.finishLoadMore()
                }

            }

            // An empty category loads here; others load here only if already visible, else wait
            // for the first visible call to trigger the refresh.
            if (s == "") {
                LogUtils.e("s == \"\"sssss==" + s)
                binding.small.autoRefresh()
            } else if (oneStart && userVisibleHint) {
                binding.small.autoRefresh()
                oneStart = false
            }

            binding.mRecycler.setPadding(0, 0, 6.toPx(), 0)

            binding.type = type
            binding.zh.setOnClickListener {
                type = 0
                binding.type = type
                binding.small.autoRefresh()
            }

            binding.jg.setOnClickListener {
                // The condition reduces to type == 1, so jg flips 1 to 2 and turns any other
                // value, including 2, into 1.
                type = if ((type == 1 || type == 2) && type == 1) {
                    2
                } else {
                    1
                }
                binding.type = type
                binding.small.autoRefresh()
            }

            binding.xl.setOnClickListener {
                // The condition reduces to type == 3, so xl flips 3 to 4 and turns any other
                // value, including 4, into 3.
                type = if ((type == 3 || type == 4) && type == 3) {
                    4
                } else {
                    3
                }
                binding.type = type
                binding.small.autoRefresh()
            }

            binding.xp.setOnClickListener {
                type = 5
                binding.type = type
                binding.small.autoRefresh()
            }

        }
    }

    fun getData() {
        // Keys and values pair by position, so both lists must keep the same order; cate_id takes
        // s and keyword is read from CouponGrabArea.keyword at call time.
        OKHttpUtils(activity, false)
            .SetApiUrl("apicloud/CouponGoods/list")
            .SetKey(
                "client_id",
                "platform",
                "api_version",
                "token",
                "page",
                "type",
                "cate_id",
                "keyword"

            )
            .SetValue(
                "1",
                "android",
                "v2",
                UserInfo.getToken(),
                page.toString(),
                type.toString(),
                s,
                CouponGrabArea.keyword
            )
            .POST(this)
    }

    override fun getLay() = R.layout.list_kanjia

    companion object {
        /**
         * Stores the category in arguments so init can read it back as s.
         */
        fun getIn(s: String): CouponGrabAreaFragment {
            val fragment = CouponGrabAreaFragment()
            val bundle = Bundle()
            bundle.putString("s", s)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun ok(jsonString: String, httpTY: String) {
        super.ok(jsonString, httpTY)
        mode = Gson().fromJson(jsonString, TicketGrabList::class.java)
        // Both spinners are stopped whatever the request was, since only one of them is running.
        binding!!.small.finishRefresh()
        binding!!.small.finishLoadMore()
        // Resetting to 0 means a response with null data stops further load-more.
        size = 0;
        mode.data?.let {
            // Page 1 clears first so a refresh replaces the list; if page 1 returns null data, the
            // old items stay.
            if (page == 1)
                list.clear()
            size = it.size;
            list.addAll(it)
        }
        binding!!.noData.VG(list.isEmpty())
        pAdapter.notifyDataSetChanged()
    }

    override fun error(e: String?, httpTY: String) {
        super.error(e, httpTY)
        // Stepping back means a failed load-more retries the same page next time; page 1 never
        // drops below 1.
        if (page > 1) page--
        binding!!.small.finishRefresh()
        binding!!.small.finishLoadMore()

        e?.let {
            show(it)
        }
    }


}
