/*
 * Shows a short preview of one goods item's comments in a RecyclerView. The constructor attaches a
 * two-layout PAdapter2 over an empty list, then posts a request for page 1 of comments. A
 * non-empty reply adds a header row with the total count and up to two comment rows, then
 * refreshes the adapter. Tapping the header opens GoodsAllCommentList.
 */
package com.prilelio.mall.activity

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import aom.ju.ss.R
import com.google.gson.Gson
import com.prilelio.im.databinding.ConnentItemBinding
import com.prilelio.im.databinding.ConnentTitleBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.MultiLayoutBindViewInterface
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.model.PAdapter2Mode
import com.prilelio.lpUtils.utils.ListHolder
import com.prilelio.lpUtils.utils.PAdapter2
import com.prilelio.lpUtils.utils.show

/**
 * 商品评论列表
 */
class GoodsCommentList(var rec: RecyclerView
                       , var activity: Activity
                       ,var goodsId:String?){

    init {
        // The adapter and the HTTP callback share this list, so rows added in the callback only
        // show after the notify call.
        var commentList = arrayListOf<PAdapter2Mode>()
        rec.layoutManager = img(activity)
        rec.isNestedScrollingEnabled = false
        // 第一步：创建 PAdapter2 对象
        var commentAdapter = PAdapter2(commentList, object : MultiLayoutBindViewInterface{
            override fun bandView(holder: ListHolder?, position: Int, viewType: Int, data: Any?) {
                var binding = holder?.binding
                // Type 0 rows hold the total_count String. Type 1 rows hold a
                // GoodsCommentModeDataList, so each cast matches what was added.
                if (viewType == 0){
                    var rivbind = binding as ConnentTitleBinding
                    rivbind.setInfo(data as String)
                    rivbind.rootView.setOnClickListener{
                        // goodsId is passed on as it is, even when it is null.
                        this@GoodsCommentList.activity.startActivity(Intent(this@GoodsCommentList.activity,GoodsAllCommentList::class.java).putExtra("goodsId",this@GoodsCommentList.goodsId))
                    }
                }else{
                    var rivbind = binding as ConnentItemBinding
                    rivbind.setInfo(data as GoodsCommentModeDataList)
                    rivbind.rootView.setOnClickListener{

                    }
                }
            }

        },R.layout.connent_title, R.layout.connent_item)
        rec.adapter = commentAdapter
        OKHttpUtils(activity)
            .SetApiUrl("apicloud/ShopGoods/getGoodsComment")
            .SetKey("api_version","token","client_id","platform","goods_id","page")
            .SetValue("v2",UserInfo.getToken(),"1","android",goodsId,"1")
            .POST(object : MyHttpCallBack{
                override fun ok(jsonString: String?, httpTY: String?) {
                    var mode = Gson().fromJson(jsonString, GoodsCommentMode::class.java)
                    // If the list is empty, nothing is added, not even the header, so the view
                    // stays blank.
                    if (mode.data.data.isNotEmpty()){
                        commentList.add(PAdapter2Mode(0,mode.data.total_count))
                        for (item in mode.data.data) {
                            // The header counts toward the size. Header gives 1, then two comments
                            // give 3 and the loop stops, so at most two comments are shown.
                            if (commentList.size==3){
                                break
                            }
                            commentList.add(PAdapter2Mode(1,item))
                        }
                        commentAdapter.notifyDataSetChanged()
                    }
                }

                override fun error(e: String?, httpTY: String?) {
                    // A null error message is ignored.
                    e?.show()
                }

            })

    }

}
