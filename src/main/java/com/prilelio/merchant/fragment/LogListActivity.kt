/*
 * Shows the current user's short videos in a two-column grid, loading them page by page from the
 * server with pull-to-refresh and load-more. Every request goes through OKHttpUtils with the token
 * from UserInfo. Each success callback changes list and then calls notifyDataSetChanged on
 * pAdapter. The page field is shared state: refresh and a successful delete set it to 1, load-more
 * increments it, and getData reads it both to build the request and to decide whether to replace
 * or append. Each item can open its video, be deleted after a confirmation dialog, or have its
 * recommendation toggled.
 */
package com.prilelio.merchant.fragment

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import aom.ju.ss.R
import com.google.gson.Gson
import com.prilelio.im.databinding.ListFileActivityBinding
import com.prilelio.im.databinding.LogItemBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.customizeView.VideoActivity
import com.prilelio.lpUtils.dialog.TitleDialog
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.interFace.TitleDialogInterface
import com.prilelio.lpUtils.model.DynamicRecord
import com.prilelio.lpUtils.model.DynamicRecordData
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.Fin
import com.prilelio.lpUtils.utils.VG
import com.prilelio.lpUtils.utils.show
import com.netease.nim.uikit.common.util.sys.TimeUtil

class LogListActivity : BaseActivity() {

    private lateinit var binding: ListFileActivityBinding
    lateinit var pAdapter: PAdapter
    /**
     * Backing data for pAdapter and the item binder; only getData and the recommend toggle change
     * it, so the adapter must be notified after each change.
     */
    var list: MutableList<DynamicRecordData> = java.util.ArrayList()
    /**
     * One-based page number sent to the server; set it before calling getData, because the
     * response handler reads it again after the request returns.
     */
    var page = 1

    override fun getLay(): Int = R.layout.list_file_activity


    override fun init() {
        binding = viewBinding as ListFileActivityBinding

        binding.title.root_view.setBackgroundResource(R.drawable.tn_button_shape9)
        binding.title.title.text = "动态记录"
        binding.title.title.setTextColor(ContextCompat.getColor(activity, R.color.tc1))
        binding.title.back.setImageResource(R.drawable.back_white)

        binding.list.mRecycler.layoutManager = GridLayoutManager(this, 2)
        // The binder reads each item from list by position, so list and the adapter must stay in
        // step.
        pAdapter = PAdapter(list, R.layout.log_item, object : BindViewInterface {
            override fun bandView(binding: ViewDataBinding, position: Int) {

                val mBinding = binding as LogItemBinding
                val data = list[position]
                mBinding.info = data
                // addtime is multiplied by 1000 before formatting, so "1600000000" becomes
                // 1600000000000; the !! throws if addtime is null.
                mBinding.time.text = TimeUtil.getYearMonthAndDay(data.addtime!!.toLong() * 1000)

                mBinding.rootView.setOnClickListener {
                    // Hands the item's media value to VideoActivity under the "uri" extra.
                    startActivity(Intent(activity, VideoActivity::class.java).putExtra("uri", data.media))
                }
                mBinding.del.setOnClickListener {
                    TitleDialog().show(activity, object : TitleDialogInterface {
                        override fun ok(view: View?, isDetermineOrCancel: Boolean) {
                            // Only the confirming choice sends the delete request; cancelling does
                            // nothing.
                            if (isDetermineOrCancel) {
                                OKHttpUtils(activity).SetApiUrl("apicloud/Live/deleteShortVideo")
                                        .SetKey("client_id", "platform", "video_id", "token")
                                        .SetValue("1", "android", data.id.toString(), UserInfo.getToken())
                                        .POST(object : MyHttpCallBack {
                                            override fun ok(jsonString: String, httpTY: String) {
                                                // Resetting to page 1 makes getData clear list and
                                                // reload from the start, so the deleted item drops
                                                // out without being removed locally.
                                                page = 1
                                                getData()
                                                show("删除成功")

                                            }

                                            override fun error(e: String?, httpTY: String) {
                                                e?.let { show(it) }
                                            }
                                        })
                            }
                        }
                    }).setConnect("删除后不可恢复。是否删除？").tvDetermine("删除").tvCancel("取消")
                }
                mBinding.recommend.setOnClickListener {

                    // type 0 removes the recommendation, 1 sets it
                    val type = if (list[position].is_shop == 1) 0 else 1
                    OKHttpUtils(activity).SetApiUrl("apicloud/Live/recommendVideo")
                            .SetKey("client_id", "platform", "type", "token", "video_id")
                            .SetValue("1", "android", type.toString(), UserInfo.getToken(), list[position].id.toString())
                            .POST(object : MyHttpCallBack {
                                override fun ok(jsonString: String, httpTY: String) {

                                    // The message is picked from is_shop before it is flipped, so
                                    // a value of 1 here means the recommendation was just removed.
                                    when (list[position].is_shop) {
                                        1 -> show("取消成功~")
                                        else -> show("设置成功~")
                                    }
                                    // The flag is flipped locally to match the server rather than
                                    // reloading, so 1 becomes 0 and 0 or any other value becomes
                                    // 1.
                                    list[position].is_shop = if (list[position].is_shop == 1) 0 else 1
                                    pAdapter.notifyDataSetChanged()

                                }

                                override fun error(e: String?, httpTY: String) {
                                    e?.let { show(it) }
                                }
                            })
                }
            }
        })

        binding.list.mRecycler.adapter = pAdapter
        binding.list.small.setOnRefreshListener {
            // A refresh starts again from the first page, which clears the current items once the
            // response arrives.
            page = 1
            getData()
        }
        binding.list.small.setOnLoadMoreListener {
            page++
            getData()
        }
        // First load, using the initial page of 1.
        getData()

    }

    fun getData() {
        OKHttpUtils(activity).SetApiUrl("apicloud/Live/getShortVideoList")
                .SetKey("client_id", "platform", "page", "token")
                .SetValue("1", "android", page.toString(), UserInfo.getToken())
                .POST(object : MyHttpCallBack {
                    override fun ok(jsonString: String, httpTY: String) {
                        val record = Gson().fromJson(jsonString, DynamicRecord::class.java)
                        // The first page replaces the items and later pages append to them.
                        if (page == 1) {
                            list.clear()
                        }
                        // A response with null data adds nothing.
                        record.data?.let { list.addAll(it) }
                        // The empty placeholder is used only when the first page is empty; an
                        // empty later page keeps the items already shown.
                        if (page == 1 && list.size == 0) {
                            binding.list.noData.VG(true)
                        } else {
                            binding.list.noData.VG(false)
                        }
                        binding.list.small.Fin()
                        pAdapter.notifyDataSetChanged()
                    }

                    override fun error(e: String?, httpTY: String) {
                        // Undoes the load-more increment so the next load-more asks for the same
                        // page again; page never goes below 1.
                        if (page > 1) page--
                        binding.list.small.Fin()
                        e?.let { show(it) }
                    }
                })
    }

}
