/*
 * Shows a paged, sortable list of barter-area goods for one category. getIn passes the category id
 * in, and init binds the rows, wires the refresh, load-more and sort tabs, and loads page 1.
 * getData posts the page, sort order and BarterAreaHome's keyword and city to goods_list, and the
 * result returns through ok or error. The shared list, page and type hold the state across these
 * calls.
 */
package com.prilelio.mall.fragment

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import aom.ju.ss.R
import com.google.gson.Gson
import com.prilelio.im.databinding.BarterAreaHomeItemBinding
import com.prilelio.im.databinding.ListKanjiaBinding
import com.prilelio.lpUtils.baseView.BaseFragment
import com.prilelio.lpUtils.goods.yh.BarterAreaHome
import com.prilelio.lpUtils.goods.yh.BarterProductDetails
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.model.DickerList
import com.prilelio.lpUtils.model.DickerListData
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.Fin
import com.prilelio.lpUtils.utils.VG
import com.prilelio.lpUtils.utils.show

/**
 * 以货换货分类
 */
class BarterAreaHomeFragment : BaseFragment() {
    /**
     * Index into order for the current sort: 0 comprehensive, 1/2 price up/down, 3/4 sales
     * up/down, 5 newest.
     */
    var type = 0
    var page = 1
    var category_id = ""
    /**
     * getData sends the entry at index type as the "order" parameter.
     */
    var order = arrayOf("", "zs_price asc", "zs_price desc", "sale_num asc", "sale_num desc", "addtime desc", "addtime asc"
    )
    var list = ArrayList<DickerListData>()
    override fun init() { //完成对控件的注册，及初始化
        binding = viewBinding as ListKanjiaBinding
        //这里的id  就是我们在外部展示分类id 就取的这里面的值
        category_id = arguments?.getString("category_id")!!
        binding.rootView.setBackgroundColor(ContextCompat.getColor(activity!!, R.color.color_f5f5f5))
        pAdapter = PAdapter(
            list,
            R.layout.barter_area_home_item,
            object : BindViewInterface {
                override fun bandView(binding: ViewDataBinding?, i: Int) {
                    binding as BarterAreaHomeItemBinding
                    // Each row reads from the shared list that ok appends to.
                    binding.info = list.get(i)
                    // Assigns the flags outright, so the old-price text is struck through and
                    // antialiased and any earlier paint flags are dropped.
                    binding.yuanjia.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    // Opens the product details, passing the row's id as a string extra.
                    binding.rootView.setOnClickListener {
                        startActivity(
                            Intent(activity, BarterProductDetails::class.java)
                                .putExtra("id", list.get(i).id.toString())
                        )
                    }
                }
            })
        binding.mRecycler.layoutManager = LinearLayoutManager(activity)
        binding.mRecycler.adapter = pAdapter
        pAdapter.notifyDataSetChanged()

        // 加载中
        binding.small.setOnRefreshListener{
            // Clearing is required because ok appends, and a refresh would otherwise duplicate
            // rows.
            list.clear()
            page = 1
            getData()
        }

        // 加载更多
        binding.small.setOnLoadMoreListener {
            // Only page on while every page so far came back full with 10 rows (the limit sent
            // in getData); a shorter page was the last one.
            if (list!!.size >= page * 10){
                // Incremented before the request; error decrements it if the request fails.
                page++
                getData()
            }else{
                it.finishLoadMore()
            }
        }

        binding.type = type
        //综合
        binding.zh.setOnClickListener {
            type =0
            binding.type = type
            // Starting a refresh runs the listener above, which clears the list and reloads page 1
            // in the new order.
            binding.small.autoRefresh()
        }
        //价格
        binding. jg.setOnClickListener {
            // Tapping price from another sort starts ascending, then alternates: type 0 → 1 → 2 →
            // 1.
            if (type != 1 && type != 2){
                type = 1
            }else if (type == 1){
                type = 2
            }else{
                type = 1
            }
            binding.type = type
            binding.small.autoRefresh()
        }
        //销量
        binding.xl.setOnClickListener {
            // Same toggle for sales: from another sort goes to 3, then alternates 3 ↔ 4.
            if (type != 3 && type != 4){
                type = 3
            }else if (type == 3){
                type = 4
            }else{
                type = 3
            }
            binding.type = type
            binding.small.autoRefresh()
        }
        //新品
        binding. xp.setOnClickListener {
            type = 5
            binding.type = type
            binding.small.autoRefresh()
        }
        // Initial load of page 1 with the default sort.
        getData()
    }
    private fun getData(){
        // POST(this) sends the response to this fragment's ok or error.
        OKHttpUtils(activity!!,false)
            .SetApiUrl("apicloud/barter_area/goods_list")
            .SetKey("api_version","page","limit","keyword","cate_id","city","order","city_id")
            .SetValue("v3",page.toString(),"10",BarterAreaHome.keyword,category_id,BarterAreaHome.city,order[type],BarterAreaHome.city_id)
            .POST(this)
    }
    override fun ok(jsonString: String?, httpTY: String?) {
        super.ok(jsonString, httpTY)
        binding.small.Fin()
        // A response with null data leaves the list unchanged.
        val data = Gson().fromJson(jsonString, DickerList::class.java).data
        if (data != null) {
            list.addAll(data)
        }
        binding.noData.VG( list!!.size == 0)
        pAdapter.notifyDataSetChanged()
    }
    override fun error(e: String?, httpTY: String?) {
        super.error(e, httpTY)
        // Undoes the load-more increment so a retry asks for the same page; page 1 is never
        // lowered.
        if (page > 1) page--
        binding.small.Fin()
        e?.show()
    }
    override fun getLay(): Int {
        return R.layout.list_kanjia
    }
    //定义一个配置好参数的方法，返回改对象 因为是有参数的
    companion object{
        // 参数为分类id，通过 arguments 传给新建的 fragment，返回该 fragment
        fun getIn(category_id: String) :BarterAreaHomeFragment{
            // Bundles the category id as the "category_id" argument that init reads.
            val fragment = BarterAreaHomeFragment()
            val bundle = Bundle()
            bundle.putString("category_id",category_id)
            fragment.arguments = bundle
            return fragment
        }
    }
    lateinit var binding: ListKanjiaBinding
    private lateinit var pAdapter: PAdapter
}
