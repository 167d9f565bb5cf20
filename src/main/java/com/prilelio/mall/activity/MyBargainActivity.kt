/*
 * Shows the user's bargain coupons as a paged list with a totals row at the top. A pull to refresh
 * sets page to 1 and a load-more increments it; both then call getData. getData posts that page
 * number and rebuilds or extends Rootlist, which PAdapter2 draws as a header row (type 0) or
 * coupon rows (type 1). The title's right button checks the stored credit value. If it is zero, a
 * dialog offers a top-up; otherwise it opens the chop task screen.
 */
package com.prilelio.mall.activity

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import aom.ju.ss.R
import com.google.gson.Gson
import com.prilelio.im.activity.MainActivity
import com.prilelio.im.activity.mine.IntoCreditValuesActivity
import com.prilelio.im.activity.mine.MasterChopTaskActivity
import com.prilelio.im.databinding.CutKnifeFragmentBinding
import com.prilelio.im.databinding.ItemMyBargainBinding
import com.prilelio.im.databinding.ItemMyBargainHeadBinding
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.fragment.CatOrderActivity
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.dialog.TitleDialog
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.GetTokenBack
import com.prilelio.lpUtils.interFace.MultiLayoutBindViewInterface
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.interFace.TitleDialogInterface
import com.prilelio.lpUtils.model.PAdapter2Mode
import com.prilelio.lpUtils.utils.GetTokenUtils
import com.prilelio.lpUtils.utils.ListHolder
import com.prilelio.lpUtils.utils.LpUserUtils
import com.prilelio.lpUtils.utils.PAdapter2
import com.prilelio.lpUtils.utils.Fin
import com.prilelio.lpUtils.utils.log
import com.prilelio.lpUtils.utils.VG
import com.prilelio.lpUtils.utils.show
import com.prilelio.lpUtils.utils.toPx
import com.netease.nim.uikit.common.util.DoubleClickUtil
import com.netease.nim.uikit.common.util.sys.TimeUtil

class MyBargainActivity :BaseActivity(){
    lateinit var binding: CutKnifeFragmentBinding
    private lateinit var pAdapter:PAdapter2
    /**
     * Rows backing pAdapter, in display order: at most one type-0 Total header first, then type-1
     * MyBargainInfo coupons; getData clears and appends it and the adapter reads it by position.
     */
    private var Rootlist= mutableListOf<PAdapter2Mode>()
    /**
     * Current 1-based page: reset to 1 on refresh, raised on load-more and lowered again in error
     * when above 1.
     */
    var page=1
    override fun init() {
        // The cast matches getLay's cut_knife_fragment layout; a different layout would fail here.
        binding=viewBinding as CutKnifeFragmentBinding
        binding.titles.title.text="我的砍价券"
        binding.list.mRecycler.layoutManager= LinearLayoutManager(activity)
        binding.list.mRecycler.setBackgroundColor(ContextCompat.getColor(activity,R.color.bc2))
        binding.list.mRecycler.setPadding(0, 7.toPx(),0,0)
        // Only the presence of the extra matters, not its value.
        if(intent.hasExtra("noShowHead")) VG(binding.imageLay,false)

            pAdapter= PAdapter2(Rootlist,object :MultiLayoutBindViewInterface{
                override fun bandView(holder: ListHolder?, pos: Int, type: Int, obj: Any?) {
                    // Type 1 is a coupon row; any other type is treated as the Total header.
                    if(type==1){
                        val bi=holder!!.binding as ItemMyBargainBinding
                        obj as MyBargainInfo

                        bi.info=obj
                        // Both timestamps are multiplied by 1000 before formatting, e.g. a
                        // start_time of 1600 is passed as 1600000.
                        bi.validPeriod.text="有效期"+TimeUtil.getDateStringlp(obj.start_time*1000)+"-"+TimeUtil.getDateStringlp(obj.endTime*1000)
                        bi.use.setOnClickListener {
                            // Any exception from setting MainActivity's position is logged, so
                            // finish below still runs.
                            try {
                                MainActivity.mCurrentPosition = 1
                            }catch (e:Exception){
                                e.message?.let { it1 -> log(it1) }
                            }
                            finish()
                        }
                    }else{
                        val bi=holder!!.binding as ItemMyBargainHeadBinding
                        // The header reads its Total from Rootlist at pos rather than from obj.
                        val pai=Rootlist[pos].data as Total
                        bi.info=pai
                        bi.bargainingIncome.setOnClickListener {

                            startActivity(Intent(activity,CatOrderActivity::class.java))
                        }
                    }
                }

            },R.layout.item_my_bargain_head,R.layout.item_my_bargain)

        binding.list.mRecycler.adapter=pAdapter
        binding.list.small.setOnRefreshListener {
            page=1
            getData()
        }
        binding.list.small.setOnLoadMoreListener {
            page++
            getData()
        }
        // This call is what starts the first load in init, through the refresh listener that
        // resets page to 1.
        binding.list.small.autoRefresh()
        binding.titles.r_title.setOnClickListener {
            // A second tap within 1000 ms is ignored.
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return@setOnClickListener
            }
            // This is an exact string comparison, so only the text "0.00" counts as zero credit.
            if (LpUserUtils.get().wallet_credit_value=="0.00"){
                TitleDialog().show(activity,object :TitleDialogInterface{
                    override fun ok(v: View?, isOk: Boolean) {
                        if(isOk){
                            // Passes the current credit value under "balance" and uses request
                            // code 1.
                            startActivityForResult(Intent(activity, IntoCreditValuesActivity::class.java).putExtra("balance", LpUserUtils.get().wallet_credit_value),1)
                        }
                    }
                }).setConnect("您的信用值为0，请前往我的-余额-充值去升级信用值，即可参与砍爷活动").tvCancel("取消").tvDetermine("去充值")
                return@setOnClickListener
            }
            // Reached only when the credit value is not "0.00".
            startActivity(Intent(activity, MasterChopTaskActivity::class.java))
        }
    }

    fun getData() {
        // GetTokenUtils supplies an api token and an OKHttpUtils, which then posts the keys and
        // values paired in order: api_token, user token, client_id "1" and page.
        GetTokenUtils(activity,"apicloud/MemberInfo/getAllUserCouponAndEarnFee").Get(object : GetTokenBack {
            override fun ok(token: String, utils: OKHttpUtils) {
                utils
                    .SetKey("api_token","token","client_id","page")
                    .SetValue(token, UserInfo.getToken(),"1",page.toString())
                    .POST(object :MyHttpCallBack{
                        override fun ok(jsonString: String?, httpTY: String?) {
                            val chopOrderList = Gson().fromJson(jsonString, MyBargain::class.java)
                            // Page 1 replaces the list, and later pages append to it, so a refresh
                            // after paging drops the old rows.
                            if (page==1) Rootlist.clear()
                            // the totals header is only added as the first row
                            if(Rootlist.size==0) chopOrderList.data?.total?.let { Rootlist.add(PAdapter2Mode(0, it)) }
                            // Even with no coupons, the adapter is notified so a just-added header
                            // or a cleared list still shows.
                            if (chopOrderList.data?.cut_coupon_list.isNullOrEmpty()){
                                pAdapter.notifyDataSetChanged()
                                show("没有更多了")
                            }else{
                                // The double non-null assertion follows the isNullOrEmpty check
                                // above, which has already excluded null.
                                for (item in chopOrderList.data!!.cut_coupon_list!!) {
                                    Rootlist.add(PAdapter2Mode(1,item))
                                }
                                pAdapter.notifyDataSetChanged()
                            }
                            // Ends the refresh or load-more state whether or not rows were added.
                            binding.list.small.Fin()
                        }

                        override fun error(e: String?, httpTY: String?) {
                            // Undoing the increment makes the next load-more ask for the same page
                            // again, e.g. a failed page 3 leaves page at 2.
                            if (page>1) page--
                            binding.list.small.Fin()
                            e?.let { show(it) }
                        }
                    })
            }

        })
    }


    /**
     * Supplies the layout that init casts viewBinding to as CutKnifeFragmentBinding.
     */
    override fun getLay(): Int = R.layout.cut_knife_fragment

}
