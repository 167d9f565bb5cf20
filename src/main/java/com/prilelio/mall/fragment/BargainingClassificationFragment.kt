/*
 * Shows one category's bargain goods in a paged, sortable two-column grid, with the category
 * string taken from the fragment arguments. init builds the adapter and wires the refresh and
 * load-more listeners and the four sort buttons; each path ends in getData, which posts page,
 * category and sort type, and the reply comes back through ok or error. The shared fields page,
 * size, type and list carry state between those calls, and ok replaces or appends items depending
 * on page. oneStart makes the first automatic load run once, from whichever of init or
 * setUserVisibleHint sees the page visible with a binding.
 */
package com.prilelio.mall.fragment

import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import aom.ju.ss.R
import cn.droidlover.xdroidmvp.router.Router
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.prilelio.im.databinding.ItemMallListLpBinding
import com.prilelio.im.databinding.ListKanjiaBinding
import com.prilelio.lpUtils.baseView.BaseFragment
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.model.AllBargainGoods
import com.prilelio.lpUtils.model.AllBargainGoodsDataInfo
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.VG
import com.prilelio.lpUtils.utils.show
import com.prilelio.lpUtils.utils.toPx
import com.prilelio.mall.activity.ProductDetailsActivity

class BargainingClassificationFragment: BaseFragment() {

    private var binding: ListKanjiaBinding? = null
    private lateinit var mode: AllBargainGoods
    private lateinit var pAdapter: PAdapter
    /**
     * Item count of the last successful response; load-more continues only while it is at least
     * 10, the limit getData sends.
     */
    private var size = 0

    /**
     * Sort code sent as "type": 0 from zh, 1 and 2 alternating from jg, 3 and 4 alternating from
     * xl, 5 from xp.
     */
    var type = 0
    var s:String = ""
    /**
     * Mutated in place and never reassigned here; bandView reads it by position and ok clears or
     * extends it.
     */
    var list = mutableListOf<AllBargainGoodsDataInfo>()
    private var page = 1
    /**
     * Cleared after the first automatic refresh so neither entry point triggers it again.
     */
    private var oneStart = true


    companion object {
        /**
         * Stores the category under key "s", which init reads back into s.
         */
        fun getMy(s: String): BargainingClassificationFragment {
            val fragment = BargainingClassificationFragment()
            val data = Bundle()
            data.putString("s", s)
            fragment.arguments = data
            return fragment
        }
    }

    /**
     * This can run before init has set binding; then nothing happens here and init performs the
     * first load if the page is already visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (oneStart && isVisibleToUser && binding!=null){
            binding!!.small.autoRefresh()
            oneStart = false
        }
    }

    override fun init() {
        if (arguments!=null && arguments!!.getString("s") != null)
            s = arguments!!.getString("s")!!

        binding = viewBinding as ListKanjiaBinding
        if (binding == null) return

        binding!!.rootView.setBackgroundColor(ContextCompat.getColor(activity,R.color.color_f5f5f5))

        pAdapter = PAdapter(list, R.layout.item_mall_list_lp, object : BindViewInterface{
            override fun bandView(binding: ViewDataBinding?, i: Int) {
                binding as ItemMallListLpBinding
                // h caches each item's computed image height; a nonzero value lets the view be
                // sized directly without measuring the bitmap again.
                if (list[i].h!=0) {
                    binding.ivCommodityImg.layoutParams.apply {
                        width = binding.ivCommodityImg.width
                        height = list[i].h
                        binding.ivCommodityImg.layoutParams = this
                    }
                    Glide.with(activity)
                        .load(list[i].thumbUrl)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(binding.ivCommodityImg)
                }else{
                    // Loads the bitmap only via preload to read its size, then sizes the view and
                    // loads the image into it from the listener.
                    Glide.with(this@BargainingClassificationFragment)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .load(list[i].thumbUrl)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any,
                                target: Target<Bitmap>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                if (resource!=null){
                                    val width = resource.width;
                                    val height = resource.height
                                    // height-to-width ratio of the loaded image
                                    val aspectRatio = height.toFloat() / width
                                    // Example: a 400×600 bitmap in a 300 px wide view gives ratio
                                    // 1.5 and h = 450. If the view has not been laid out, its
                                    // width is 0, h stays 0 and the next bind measures again.
                                    list[i].h = (binding.ivCommodityImg.width * aspectRatio).toInt()
                                    binding.ivCommodityImg.layoutParams.apply {
                                        this.width = binding.ivCommodityImg.width
                                        this.height = list[i].h
                                        binding.ivCommodityImg.layoutParams = this
                                    }
                                    Glide.with(activity)
                                        .load(list[i].thumbUrl)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .into(binding.ivCommodityImg)
                                }
                                // Returning false leaves Glide to finish the request normally.
                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                        })
                        .preload()
                }
                binding.info = list[i]
                // Opens the product detail screen for this item's id.
                binding.rootView.setOnClickListener {
                    Router.newIntent(activity)
                        .putString("productId", list[i].id.toString())
                        .putString("type", "砍价商城")
                        .putString("into_type","砍价区")
                        .to(ProductDetailsActivity::class.java)
                        .launch()
                }

                // strike through the original price
                binding.originalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                // This assignment replaces the previous one, so the final flags are strike-through
                // plus anti-aliasing.
                binding.originalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }

        })
        binding!!.mRecycler.layoutManager = GridLayoutManager(activity, 2)
        binding!!.mRecycler.adapter = pAdapter

        // Resetting page to 1 makes ok clear the list before adding the new results.
        binding!!.small.setOnRefreshListener {
            size = 0
            page = 1
            getData()
        }
        binding!!.small.setOnLoadMoreListener {
            // A page shorter than 10 means there are no more items, so load-more ends at once
            // without a request.
            if (size>=10) {
                page++
                getData()
            }else{
                it.finishLoadMore()
            }
        }

        // With an empty category, data loads straight away; otherwise it waits until the page
        // becomes visible, or loads now if it already is.
        if (s=="") {
            LogUtils.e("s == \"\"sssss==" + s)
            binding!!.small.autoRefresh()
        } else if (oneStart && userVisibleHint) {
            binding!!.small.autoRefresh()
            oneStart = false
        }
        binding!!.mRecycler.setPadding(0,0, toPx(6),0)
        binding!!.type = type
        binding!!.zh.setOnClickListener {
            type = 0
            binding!!.type = type
            binding!!.small.autoRefresh()
        }

        binding!!.jg.setOnClickListener {
            // Starts at 1 from any other mode, then alternates: 0 → 1 → 2 → 1.
            type = if (type!=1 && type!=2) 1
            else if (type==1) 2
            else 1
            binding!!.type = type
            binding!!.small.autoRefresh()
        }

        binding!!.xl.setOnClickListener {
            // Same alternation as jg with codes 3 and 4.
            type = if (type!=3 && type!=4) 3
            else if (type==3) 4
            else 3
            binding!!.type = type
            binding!!.small.autoRefresh()
        }
        binding!!.xp.setOnClickListener {
            type = 5
            binding!!.type = type
            binding!!.small.autoRefresh()
        }
    }

    fun getData(){
        // Results arrive asynchronously in ok or error on this fragment. They are matched to the
        // current page value, so overlapping requests can interleave.
        OKHttpUtils(activity,false).SetApiUrl("apicloud/BargainGoods/list")
            .SetKey("api_version","limit","page","cate_id","type")
            .SetValue("v2","10",page.toString(),s,type.toString())
            .isForm(true)
            .POST(this)
    }

    override fun ok(jsonString: String?, httpTY: String?) {
        super.ok(jsonString, httpTY)
        mode = Gson().fromJson(jsonString, AllBargainGoods::class.java)
        binding!!.small.finishRefresh()
        binding!!.small.finishLoadMore()
        // Reset first so a response without a data list leaves size at 0, which stops further
        // load-more.
        size = 0
        mode.data?.let {d->
            d.data?.let {
                binding!!.noData.VG(it.isEmpty())
                // The first page replaces the list; later pages append to it.
                if (page == 1) list.clear()
                size = it.size
                list.addAll(it)
            }
        }
        // Refreshes the whole grid, since items may have been cleared as well as added.
        pAdapter.notifyDataSetChanged()
    }

    override fun error(e: String?, httpTY: String?) {
        super.error(e, httpTY)
        // Undoes the increment made by load-more so a retry requests the same page; the guard
        // keeps page at least 1.
        if (page > 1) page--
        binding!!.small.finishRefresh()
        binding!!.small.finishLoadMore()
        if (e!=null){
            e.show()
        }
    }

    /**
     * Layout whose binding init casts to ListKanjiaBinding.
     */
    override fun getLay(): Int {
        return R.layout.list_kanjia
    }
}
