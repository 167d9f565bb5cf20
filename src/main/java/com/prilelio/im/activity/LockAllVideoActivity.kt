/*
 * Shows a shop's videos in a three-column grid on top of BaseListActivity. api(), key() and
 * value() describe the paged video_list request. ok() parses each response and hands its
 * VideoModeData items to setLists before refreshing the adapter. The item binder shows each
 * video's media and upload date, and a tap opens VideoActivity with that media.
 */
package com.prilelio.im.activity

import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.prilelio.im.R
import com.prilelio.im.databinding.LockAllVideoItemBinding
import com.prilelio.lpUtils.baseView.BaseListActivity
import com.prilelio.lpUtils.customizeView.VideoActivity
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.utils.show
import com.netease.nim.uikit.common.util.sys.TimeUtil

class LockAllVideoActivity : BaseListActivity() {

    override fun api(): String = "apicloud/shops/video_list"

    override fun key(): Array<String> = arrayOf("api_version", "shop_id", "page", "limit")

    /**
     * Entries follow the order of key(). page is read on every call, so each request carries the
     * current page.
     */
    override fun value(): Array<String> = arrayOf("v3", intent.getStringExtra("shop_id"), page.toString(), "20")

    override fun Title(): String = "店铺视频"

    override fun ListonCreate() {
        binding.title.back.setImageResource(R.drawable.ic_back_black)
    }

    override fun item(): Int = R.layout.lock_all_video_item

    override fun LayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(activity, 3)

    override fun interFace(): BindViewInterface {
        return object : BindViewInterface {
            override fun bandView(binding: ViewDataBinding, position: Int) {
                val itemBinding = binding as LockAllVideoItemBinding
                // position indexes getLists(), whose entries are cast back to the VideoModeData
                // added in ok().
                val data = getLists()[position] as VideoModeData
                itemBinding.imgs = data.media
                // addtime is in seconds
                itemBinding.time = TimeUtil.getYearMonthAndDay(data.addtime.toLong() * 1000)
                // For example, an addtime of 1700000000 becomes 1700000000000 ms before
                // formatting. Tapping a cell passes the same media string shown in the cell as the
                // "uri" extra.
                itemBinding.rootView.setOnClickListener {
                    startActivity(Intent(this@LockAllVideoActivity, VideoActivity::class.java).putExtra("uri", data.media))
                }
            }
        }
    }

    override fun ok(`object`: String?, TY: String?) {
        super.ok(`object`, TY)
        // Each response adds the returned page to lists (super.ok clears them on page 1); a
        // response whose data is null leaves the current list and adapter untouched.
        val data = Gson().fromJson(`object`, VideoMode::class.java).data
        if (data != null) {
            setLists(data)
            pAdapter.notifyDataSetChanged()
        }
    }

    override fun error(e: String?, TY: String?) {
        super.error(e, TY)
        // Only a non-null error message is shown to the user; a null one is silently dropped after
        // super.error.
        if (e != null) {
            e.show()
        }
    }
}
