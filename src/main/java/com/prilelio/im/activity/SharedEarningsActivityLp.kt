/*
 * Lists the user's share earnings. BaseListActivity requests the api endpoint with the parameters
 * built from key and value and delivers the JSON to ok. ok parses it into SharedEarningsMode,
 * keeps the result in mode, makes sure the list holds one empty-string entry, and passes the
 * page's records to setLists. The adapter binds that entry as a summary row with the count and the
 * rounded earnings total, and binds every other entry as a SharedEarningsData row.
 */
package com.prilelio.im.activity

import android.graphics.Color
import androidx.databinding.ViewDataBinding

import com.google.gson.Gson
import com.prilelio.im.R
import com.prilelio.im.databinding.SharedEarningsLpBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.lpUtils.baseView.BaseListActivity
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.utils.VG
import com.prilelio.lpUtils.utils.show

class SharedEarningsActivityLp : BaseListActivity() {

    override fun interFace(): BindViewInterface {
        return object : BindViewInterface {
            /**
             * mode is lateinit, so the summary row can be bound only after ok has set it.
             */
            override fun bandView(binding: ViewDataBinding?, positon: Int) {

                binding as SharedEarningsLpBinding
                // The empty-string entry is bound from mode. Any other entry is cast to
                // SharedEarningsData.
                if (getLists()[positon] == "") {
                    binding.rootView.VG(false)
                    // count is turned into text, and shareEarnFee goes through the getter that
                    // rounds it to two decimals.
                    binding.pnum = mode.data!!.count.toString()
                    binding.shareEarnFee = mode.data.share_earn_fee
                } else {
                    binding.rootView.VG(true)
                    binding.info = getLists()[positon] as SharedEarningsData
                }
                binding.p = positon
            }
        }
    }

    override fun item(): Int {
        return R.layout.shared_earnings_lp
    }

    override fun api(): String {
        return "apicloud/Attract/get_member_income_no_tow_level"
    }

    override fun key(): Array<String> {
        // key and value pair up by index: api_version=v1, token, page, limit=10 and client_id=1.
        return arrayOf("api_version", "token", "page", "limit", "client_id")
    }

    override fun value(): Array<String> {
        // page and the token are read each time the parameters are built.
        return arrayOf("v1", UserInfo.getToken(), page.toString(), "10", "1")
    }

    private lateinit var mode: SharedEarningsMode
    override fun ok(jsonString: String?, httpTY: String?) {
        super.ok(jsonString, httpTY)
        mode = Gson().fromJson(jsonString, SharedEarningsMode::class.java)
        // The "" header placeholder is added once, ahead of the first page's items.
        if (!getLists().contains(""))
            (getLists() as MutableList<Any>).add("")
        // Records go to setLists only when they are present and non-empty. An empty page therefore
        // leaves the list unchanged, apart from the placeholder.
        if (mode.data.data != null && mode.data.data!!.isNotEmpty())
            this.setLists(mode.data.data!!)

        pAdapter.notifyDataSetChanged()

    }

    override fun error(e: String?, httpTY: String?) {
        super.error(e, httpTY)
        // The error text is shown only when it is non-null.
        if (e != null) show(e)
    }

    override fun ListonCreate() {
        binding.title.title.text = "分享收益"
        binding.title.title.setTextColor(Color.WHITE)
        binding.title.backImg.setImageResource(R.drawable.ic_back_white)
        binding.title.root_view.setBackgroundResource(R.color.colorPrimary)

    }
}
