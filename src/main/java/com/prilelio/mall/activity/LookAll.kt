/*
 * Shows a paged, five-column grid of entries fetched from the getJoinList endpoint for one id.
 * start() records the id and opens the screen, key() and value() supply the request's parameter
 * names and values in parallel, and the reply goes to ok() or error(), which both end by calling
 * Fin() on the list view.
 */
package com.prilelio.mall.activity

import android.app.Activity
import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import aom.ju.ss.R
import com.google.gson.Gson
import com.prilelio.im.databinding.LookAllItemBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.lpUtils.baseView.BaseListActivity
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.utils.Fin
import com.prilelio.lpUtils.utils.VG

class LookAll : BaseListActivity() {

    companion object {
        /**
         * Set by start() before the activity launches. value() reads the "id" extra first and
         * uses this field only when the extra is missing.
         */
        var id = ""
        fun start(activity: Activity, id: String) {
            // Each call overwrites this shared field, so it holds only the latest id.
            this.id = id
            activity.startActivity(Intent(activity, LookAll::class.java).putExtra("id", id))
        }
    }


    override fun key(): Array<String> {
        // The names match value() by position, so both arrays must keep the same length and order;
        // index 4, order_num, gets the id and index 5, page, gets the current page.
        return arrayOf("client_id", "platform", "api_version", "token", "order_num", "page")
    }

    override fun value(): Array<String> {
        return arrayOf("1", "android", "v2", UserInfo.getToken(), intent.getStringExtra("id") ?: id, page.toString())
    }

    override fun interFace() = object : BindViewInterface {
        override fun bandView(binding: ViewDataBinding, position: Int) {
            // The cast needs item() to stay look_all_item and every row to be LookAllData, or
            // binding a row throws ClassCastException.
            val itemBinding = binding as LookAllItemBinding
            itemBinding.info = getLists()[position] as LookAllData
        }
    }


    override fun ok(jsonString: String?, httpTY: String?) {
        super.ok(jsonString, httpTY)
        // super.ok clears the rows on page 1, so a first page replaces the list and later pages
        // are added to it.
        setLists(Gson().fromJson(jsonString, LookAllMode::class.java).data)
        pAdapter.notifyDataSetChanged()
        binding.list.small.Fin()
    }

    override fun error(e: String?, httpTY: String?) {
        super.error(e, httpTY)
        binding.list.small.Fin()
    }

    override fun ListonCreate() {
        binding.title.back.setImageResource(R.drawable.ic_back_black)
        binding.title.title.text = "查看全部"
        binding.list.msg.VG(true)
    }

    override fun LayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(activity, 5)
    }

    override fun api(): String {
        return "apicloud/CouponGoods/getJoinList"
    }

    override fun item(): Int {
        return R.layout.look_all_item
    }


}
