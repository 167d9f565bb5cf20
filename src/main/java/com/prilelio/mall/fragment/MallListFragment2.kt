/*
 * Shows goods in a two-column grid, loaded ten at a time from one of two endpoints and ordered by
 * a sort code that four header buttons change. newInstance packs the arguments and init reads them
 * back. init then builds the adapter whose bind callback fills each cell, connects refresh and
 * load-more to getData, and starts the first load. Each response comes back through ok or error,
 * which update the shared list and page counter. Httptype picks the endpoint, while type is the
 * sort code sent with every request, so the two must not be confused.
 */
package com.prilelio.mall.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import aom.ju.ss.R
import cn.droidlover.xdroidmvp.cache.DiskCache
import cn.droidlover.xdroidmvp.router.Router
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.prilelio.im.activity.LoginActivity
import com.prilelio.im.databinding.ItemMallList2Binding
import com.prilelio.im.databinding.LayoutMallList2Binding
import com.prilelio.im.entity.UserInfo
import com.prilelio.live.mvp.activity.NewLiveActivity
import com.prilelio.lpUtils.baseView.BaseFragment
import com.prilelio.lpUtils.goods.cx.PromotionProductDetails
import com.prilelio.lpUtils.goods.yh.BarterProductDetails
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.model.GoodsList
import com.prilelio.lpUtils.model.GoodsListItem
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.Fin
import com.prilelio.lpUtils.utils.VG
import com.prilelio.lpUtils.utils.show
import com.prilelio.mall.activity.CouponGrabProductDetailsCouponGrabArea
import com.prilelio.mall.activity.ProductDetailsActivity
import com.prilelio.mall.activity.TicketGrabListInfo
import com.netease.nim.uikit.common.util.DoubleClickUtil

 class MallListFragment2: BaseFragment() {
    companion object {
        /**
         * The Int given as type is stored under "type" but init reads it into Httptype, not into
         * the sort field type; only 1 and 2 make getData send a request.
         */
        fun newInstance(type: Int, id: String?, tag:String?, store:String?, is_goods_type:String?): MallListFragment2 {
            val args = Bundle()
            args.putString("id", id)
            args.putInt("type",type)
            args.putString("tag",tag)
            args.putString("store",store)
            args.putString("is_goods_type",is_goods_type)
            val fragment = MallListFragment2()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Selects the endpoint in getData; any value other than 1 or 2 leaves the grid empty because
     * no request is made.
     */
    private var Httptype = 0
    private lateinit var binding: LayoutMallList2Binding
    private lateinit var pAdapter: PAdapter
     /**
      * Sort code sent as the "type" request parameter: 0 from zh, 1 or 2 from jg, 3 or 4 from xl,
      * 5 from xp.
      */
     private var type = 0
    /**
     * Next page to request; it is reset to 1 on refresh, raised before each load-more and lowered
     * again in error when that request fails.
     */
    private var page = 1
    private var cateId = ""
    private var tags = ""
    private var store = ""
    private var is_goods_type = "0"

    /**
     * Backing data shared by the adapter, the bind callback and ok, so every change must be
     * followed by a notify on pAdapter.
     */
    private var list = mutableListOf<GoodsListItem>()
    override fun init() {
        binding = viewBinding as LayoutMallList2Binding
        arguments?.let {
            // The !! calls require callers to pass non-null id, tag, store and is_goods_type to
            // newInstance, or init throws a NullPointerException.
            cateId = it.getString("id")!!
            tags = it.getString("tag")!!
            store = it.getString("store")!!
            Httptype = it.getInt("type")
            is_goods_type = it.getString("is_goods_type")!!
        }

        pAdapter =
            PAdapter(
                list,
                R.layout.item_mall_list2,
                object : BindViewInterface {
                    override fun bandView(binding1: ViewDataBinding?, i: Int) {
                        val itemView = binding1 as ItemMallList2Binding
                        val item =list[i]
                        val infos =TicketGrabListInfo()
                        // Only items with isGoodsType 3 get the second image and an infos object;
                        // other items leave infos as it was last set.
                        if (item.isGoodsType==3){
                            Glide.with(activity).load(list[i].thumbUrl)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(itemView.ivCommodityImg1)

                            infos.thumbUrl = item.thumbUrl
                            infos.coupon_num = item.coupon_num
                            infos.isFree = item.isFree
                            infos.isOutlet = item.isOutlet
                            infos.goodsName = item.goodsName
                            itemView.infos = infos
                        }
                        itemView.info = list[i]
                        // A nonzero h is a height already computed for this item, so the view is
                        // sized at once with no need to measure the bitmap again.
                        if (list[i].h != 0) {
                            //如果确定高就直接赋值
                            val params: ViewGroup.LayoutParams =
                                itemView.ivCommodityImg.getLayoutParams()
                            params.width = itemView.ivCommodityImg.width
                            params.height = list[i].h
                            itemView.ivCommodityImg.setLayoutParams(params)
                            Glide.with(activity).load(list[i].thumbUrl)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(itemView.ivCommodityImg)
                        } else {
                            // When h is still 0, the bitmap is preloaded without a view only to
                            // read its size, and the visible load happens inside onResourceReady.
                            Glide.with(this@MallListFragment2)
                                .asBitmap()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .load(list[i].thumbUrl)
                                .listener(object : RequestListener<Bitmap?> {
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Bitmap?>,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        // Returning false leaves the failure to Glide's default
                                        // handling; the image view is not touched and h stays 0,
                                        // so the next bind tries again.
                                        return false
                                    }

                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        model: Any,
                                        target: Target<Bitmap?>?,
                                        dataSource: DataSource,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        if (resource != null) {
                                            val wid = resource.getWidth()
                                            val hig = resource.getHeight()
                                            // Example: a 400x600 bitmap gives prWh 1.5, so a view
                                            // 300 px wide gets height 450, which is stored in h
                                            // for later binds.
                                            val prWh = hig.toFloat() / wid
                                            // Height from the bitmap's aspect ratio and the view's width
                                            list[i].h=(prWh * itemView.ivCommodityImg.width).toInt()
                                            val params: ViewGroup.LayoutParams =
                                                itemView.ivCommodityImg.getLayoutParams()
                                            params.width = itemView.ivCommodityImg.width
                                            params.height = list[i].h
                                            itemView.ivCommodityImg.setLayoutParams(params)
                                            // The disk cache is turned off, so unless the memory
                                            // cache still holds the image, this second load
                                            // fetches it again.
                                            Glide.with(activity).load(list[i].thumbUrl)
                                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                                .into(itemView.ivCommodityImg)
                                        }
                                        // Returning false lets Glide finish delivering the
                                        // preloaded resource as normal.
                                        return false
                                    }
                                })
                                .preload()
                        }

                        // The same isOutlet == 1 condition drives the leading spaces added to the
                        // name below, so the two must change together.
                        VG(itemView.ivFreeShipping, list[i].isOutlet == 1)

                        itemView.tvCommodityName.text = if (list[i].isOutlet == 1){
                            "                  "+list[i].goodsName
                        }else{
                            list[i].goodsName
                        }
                        itemView.llRoot.setOnClickListener {
                            //双击冲突
                            if (DoubleClickUtil.isDoubleClick(1000)) return@setOnClickListener
                            // Picks the detail screen by isGoodsType: 2, 3, 4 and 5 have their own
                            // targets, and any other value opens the general product details.
                            when (list[i].isGoodsType) {
                                2->{//砍价商品类型
                                    // Types 2 and else both open ProductDetailsActivity through
                                    // Router, told apart only by the "type" string, and only type
                                    // 2 adds "into_type".
                                    Router.newIntent(activity)
                                        .putString("productId", list[i].id.toString()+"")
                                        .putString("type", "砍价商城")
                                        .putString("into_type", "砍价区")
                                        .to(ProductDetailsActivity::class.java)
                                        .launch()
                                }
                                3->{//优惠券
                                    // Types 3, 4 and 5 use a plain Intent with the key "id",
                                    // whereas the Router branches pass "productId".
                                    startActivity(Intent(activity, CouponGrabProductDetailsCouponGrabArea::class.java)
                                        .putExtra("id",list[i].id.toString()))
                                }
                                4->{//易货
                                    startActivity(Intent(activity, BarterProductDetails::class.java)
                                        .putExtra("id",list[i].id.toString()+""))
                                }
                                5->{//抢购
                                    startActivity(Intent(activity, PromotionProductDetails::class.java)
                                        .putExtra("id",list[i].id.toString()+""))
                                }
                                else->{
                                    Router.newIntent(activity)
                                        .putString("productId", list[i].id.toString()+"")
                                        .putString("type", "普通商城")
                                        .to(ProductDetailsActivity::class.java)
                                        .launch()
                                }
                            }
                        }
                        itemView.ivLiveStatus.setOnClickListener {
                            if (DoubleClickUtil.isDoubleClick(1000)) return@setOnClickListener
                            // With no logged-in user the login screen opens and the tap ends, even
                            // when the room is live.
                            if (UserInfo.get().getUserInfo() == null){
                                Router.newIntent(activity).to(LoginActivity::class.java).putInt("indexPage", 1).launch()
                                return@setOnClickListener
                            }
                            // Only playAlive == 1 opens the live room, passing roomId as a string;
                            // any other value makes the tap do nothing.
                            if (list[i].playAlive == 1){
                                Router.newIntent(activity)
                                    .putInt("pageIndex", 1)
                                    .putString("liveRoomId", list[i].roomId.toString() + "")
                                    .to(NewLiveActivity::class.java)
                                    .launch()
                            }
                        }
                    }
                }
            )
        binding.list.mRecycler.layoutManager = GridLayoutManager(activity, 2)
        binding.list.mRecycler.adapter = pAdapter
        // Refresh restarts from page 1, and ok then clears the list before adding the new rows.
        binding.list.small.setOnRefreshListener {
            page = 1
            getData()
        }
        binding.list.small.setOnLoadMoreListener {
            // The page is raised before the request so getData asks for the next page; error
            // lowers it again if the request fails.
            page++
            getData()
        }
        // Starts the first load through the refresh listener, so page is 1 and ok replaces the
        // list.
        binding.list.small.autoRefresh()

        // Updates the bound layout with the current sort code so the header shows the active
        // choice.
        binding.type = type
        binding.zh.setOnClickListener {
            type = 0
            binding.type = type
            binding.list.small.autoRefresh()
        }
        binding.jg.setOnClickListener {
            // Toggles between 1 and 2 on repeated taps and starts at 1 from any other code, e.g. 0
            // → 1 → 2 → 1.
            type = if (type == 1 || type == 2){
                if (type == 1){
                    2
                }else{
                    1
                }
            }else{
                1
            }
            binding.type = type
            binding.list.small.autoRefresh()
        }
        binding.xl.setOnClickListener {
            // Same toggle for 3 and 4: from 0, 1, 2 or 5 it goes to 3, then 4, then 3.
            type = if (type == 3 || type == 4){
                if (type == 3){
                    4
                }else{
                    3
                }
            }else{
                3
            }
            binding.type = type
            binding.list.small.autoRefresh()
        }
        binding.xp.setOnClickListener {
            type = 5
            binding.type = type
            binding.list.small.autoRefresh()
        }
    }

    override fun getLay(): Int =  R.layout.layout_mall_list2


    fun getData(){
        when(Httptype){
            // Location comes from DiskCache under "lat" and "lng", limit is fixed at 10, and
            // cate_id, page and the sort code are sent as strings.
            1->{
                OKHttpUtils(activity)
                    .SetApiUrl("apicloud/Mall/getIndexGoods")
                    .SetKey("api_version","lat","lng","limit","page","cate_id", "type")
                    .SetValue("v2",DiskCache.getInstance(context).get("lat"), DiskCache.getInstance(context).get("lng"), "10",page.toString()+"",cateId, type.toString())
                    .POST(this)
            }
            //商品分类下
            2->{
                // This endpoint also sends store as shop_id, tags as keyword and is_goods_type;
                // the keys and values are paired by position, so both lists must stay in the same
                // order.
                OKHttpUtils(activity)
                    .SetApiUrl("apicloud/Mall/getAllGoods")
                    .SetKey("api_version","lat","lng","limit","page","cate_id","shop_id", "keyword", "is_goods_type", "type")
                    .SetValue("v2",DiskCache.getInstance(context).get("lat"), DiskCache.getInstance(context).get("lng"), "10",page.toString()+"",cateId,store, tags, is_goods_type, type.toString())
                    .POST(this)
            }
        }
    }

    /**
     * httpTY is compared with the same path strings passed to SetApiUrl, so renaming an endpoint
     * in getData needs the same change here.
     */
    override fun ok(jsonString: String?, httpTY: String?) {
        Fin(binding.list.small)
        VG(binding.list.noData,false)
        when (httpTY) {
            "apicloud/Mall/getIndexGoods","apicloud/Mall/getAllGoods" -> {
                val listbean = Gson().fromJson(jsonString, GoodsList::class.java)
                // Clearing only on page 1 makes a refresh replace the rows, while load-more pages
                // are appended.
                if (page==1){
                    list.clear()
                }
                // An empty later page shows a message and keeps the rows already loaded; an empty
                // first page shows no message and ends in the no-data case below.
                if (listbean.data.data.isNotEmpty()) {
                    list.addAll(listbean.data.data)
                }else{
                    if (page!=1){
                        show("暂无数据")
                    }
                }
                pAdapter.notifyDataSetChanged()
                // Passes true to VG for noData only when nothing is loaded after this response;
                // the call at the top of ok passes false on every response.
                if (list.size == 0){
                    VG(binding.list.noData,true)
                }
            }
        }
    }

    override fun error(e: String?, httpTY: String?) {
        super.error(e, httpTY)
        Fin(binding.list.small)
        // Rolls back the increment from load-more, e.g. a failed request for page 3 sets page to
        // 2, so the next load-more asks for page 3 again; a failed refresh keeps page at 1.
        if (page > 1) {
            page--
        }
        // The message is shown only when e is not null, after the base class handling and the same
        // Fin call as in ok.
        if (e != null) {
            show(e)
        }
    }


}
