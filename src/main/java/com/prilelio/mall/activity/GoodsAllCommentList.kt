/*
 * Shows a paged list of comments for one goods item, fetched with a POST request and parsed with
 * Gson into a list that the adapter binds directly. init sets up the recycler and adapter, loads
 * page 1, and wires pull-to-refresh and load-more to the same getData call. Refresh resets the
 * page to 1, and load-more moves it forward. The callback then either replaces the list (page 1)
 * or appends to it. When load-more comes back empty or fails, the page is rolled back so the next
 * attempt asks for the same page again.
 */
package com.prilelio.mall.activity

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import aom.ju.ss.R
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.prilelio.im.databinding.AllConnentItemBinding
import com.prilelio.im.databinding.GoodsAllCommentListBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.customizeView.ShowImgsActivity
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.Fin
import com.prilelio.lpUtils.utils.VG
import com.prilelio.lpUtils.utils.show
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class GoodsAllCommentList : BaseActivity() {
    override fun getLay(): Int = R.layout.goods_all_comment_list
    /**
     * The 1-based page sent with the next request. Load-more raises it before the request, and the
     * callbacks lower it again on an empty result or an error.
     */
    var page  = 1
    private lateinit var binding:GoodsAllCommentListBinding
    /**
     * The adapter holds this same list, so every change here is followed by notifyDataSetChanged.
     */
    val commentList = mutableListOf<GoodsCommentModeDataList>()
    lateinit var commentAdapter : PAdapter

    override fun init() {
        binding = viewBinding as GoodsAllCommentListBinding
        binding.list.mRecycler.layoutManager = LinearLayoutManager(activity)
        binding.list.mRecycler.setBackgroundResource(R.color.color_f5f5f5)
        commentAdapter = PAdapter(commentList,R.layout.all_connent_item,object : BindViewInterface{
            override fun bandView(bv: ViewDataBinding?, ps: Int) {
                val binding = bv as AllConnentItemBinding
                binding.info = commentList[ps]
                binding.rootView.setOnClickListener {

                }
                // All three image views get the same VG flag, based only on whether pics is
                // non-empty. With one picture, img2 and img3 still get that flag and load the kong
                // placeholder.
                binding.img1.VG(commentList[ps].pics.isNotEmpty())
                binding.img2.VG(commentList[ps].pics.isNotEmpty())
                binding.img3.VG(commentList[ps].pics.isNotEmpty())
                // Each image slot opens the picture viewer at its own index, or shows a placeholder
                if (commentList[ps].pics.isNotEmpty()){
                    binding.img1.setOnClickListener {
                        ShowImgsActivity.startMy(activity,commentList[ps].pics,0)
                    }
                    Glide.with(activity).load(commentList[ps].pics[0]).into(binding.img1)
                }else{
                    Glide.with(activity).load(R.drawable.kong).into(binding.img1)
                }
                if (commentList[ps].pics.size >= 2){
                    binding.img2.setOnClickListener {
                        ShowImgsActivity.startMy(activity,commentList[ps].pics,1)
                    }
                    Glide.with(activity).load(commentList[ps].pics[1]).into(binding.img2)
                }else{
                    // Clearing the listener keeps a recycled row from reusing a click handler set
                    // when it was bound to a comment with more pictures.
                    binding.img2.setOnClickListener(null)
                    Glide.with(activity).load(R.drawable.kong).into(binding.img2)
                }
                if (commentList[ps].pics.size >= 3){
                    binding.img3.setOnClickListener {
                        ShowImgsActivity.startMy(activity,commentList[ps].pics,2)
                    }
                    Glide.with(activity).load(commentList[ps].pics[2]).into(binding.img3)
                }else{
                    binding.img3.setOnClickListener(null)
                    Glide.with(activity).load(R.drawable.kong).into(binding.img3)
                }
            }


        })
        binding.list.mRecycler.adapter = commentAdapter

        // The first load runs with page 1 before the refresh and load-more listeners are attached.
        getData()

        binding.list.small.setOnRefreshListener (object :OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                // Going back to page 1 makes the callback clear the list before adding the new
                // results.
                page = 1
                getData()
            }

        })
        binding.list.small.setOnLoadMoreListener (object :OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                page++
                getData()
            }

        })
    }

    /**
     * goods_id comes from the "goodsId" intent extra, and the current page is sent as a string.
     */
    fun getData(){
        OKHttpUtils(activity).SetApiUrl("apicloud/ShopGoods/getGoodsComment")
                .SetKey("api_version", "token", "client_id", "platform", "goods_id", "page")
                .SetValue("v2", UserInfo.getToken(), "1","android",intent.getStringExtra("goodsId"), page.toString())
                .POST(object :MyHttpCallBack{
                    override fun ok(jsonString: String?, httpTY: String?) {
                        // Fin is called first on both the success and error paths.
                        binding.list.small.Fin()
                        val mode = Gson().fromJson<GoodsCommentMode>(jsonString,GoodsCommentMode::class.java)
                        // Page 1 replaces the list, and the noData flag reflects whether the first
                        // page is empty.
                        if (page == 1){
                            commentList.clear()
                            binding.list.noData.VG(mode.data.data.isEmpty())
                        }

                        if(mode.data.data.isNotEmpty()){
                            commentList.addAll(mode.data.data)
                            commentAdapter.notifyDataSetChanged()
                        }else{
                            // For example, if load-more raised page from 2 to 3 and the server
                            // returns nothing, page goes back to 2. The next load-more then
                            // requests page 3 again.
                            if (page > 1) page--
                            "没有更多数据".show()
                        }

                    }

                    override fun error(e: String?, httpTY: String?) {
                        binding.list.small.Fin()
                        // A failed request gets the same rollback, so retrying load-more asks for
                        // the page that failed.
                        if (page > 1) page--
                        e?.show()
                    }

                })
    }


}
