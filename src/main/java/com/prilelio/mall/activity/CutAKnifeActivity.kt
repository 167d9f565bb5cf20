/*
 * Shows the users who helped cut the price of one order and lets the current user pick one of them
 * to place a cut order and go on to payment. init reads the order and product details from the
 * launching Intent, binds a PAdapter over Rootlist, and calls autoRefresh, whose listener clears
 * the list and calls helpCut. helpCut posts to the cut-user list endpoint and, on success, updates
 * can, isCat, the remaining-people count and Rootlist, then notifies the adapter. A row click
 * checks isCat and can, gets a token through GetTokenUtils and posts sendCutOrder; the response
 * feeds CutAKnifeDialog, whose click opens MallPayNewActivity.
 */
package com.prilelio.mall.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import aom.ju.ss.R
import cn.droidlover.xdroidmvp.router.Router
import com.google.gson.Gson
import com.prilelio.im.databinding.CutKnifeFragmentBinding
import com.prilelio.im.databinding.ItemCutShopBinding
import com.prilelio.im.activity.mine.CreditValueActivity
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.utils.toast.ToastUtils
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.dialog.BargainSuccessDialog
import com.prilelio.lpUtils.dialog.CutAKnifeDialog
import com.prilelio.lpUtils.dialog.TitleDialog
import com.prilelio.lpUtils.dialog.dialog300
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.interFace.GetTokenBack
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.interFace.TitleDialogInterface
import com.prilelio.lpUtils.model.HelpCutPublicMode
import com.prilelio.lpUtils.model.ListOfBargainers
import com.prilelio.lpUtils.model.ListOfBargainersCutInfo
import com.prilelio.lpUtils.model.PublicMode
import com.prilelio.lpUtils.utils.Fin
import com.prilelio.lpUtils.utils.GetTokenUtils
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.show
import com.prilelio.mall.event.MallEvent
import org.greenrobot.eventbus.Subscribe

class CutAKnifeActivity : BaseActivity() {
    /**
     * Static nullable reference to this screen; onDestroy sets it back to null.
     */
    companion object{
        @JvmStatic
        var activitys: CutAKnifeActivity? = null
    }
    var mCutEndPrice: String? = null
    var mCutStartPrice: String? = null
    var mTimeOut: Long = 0
    var mark_status = 0
    var cutUserId = 0
    /**
     * A missing or non-numeric productId extra becomes 0; the value is sent as goods_id and as
     * product_id.
     */
    var productId = 0
    var productNum = 0
    var can_owner = 0
    /**
     * Last parsed list response. Its creditReduce is passed to payment, so it is null until the
     * first successful helpCut.
     */
    var httpMode: ListOfBargainers? = null
    private lateinit var pAdapter: PAdapter
    /**
     * PAdapter holds this same list, so it is changed in place with clear and addAll and then
     * notifyDataSetChanged; assigning a new list would leave the adapter on the old one.
     */
    private var Rootlist: MutableList<ListOfBargainersCutInfo> = ArrayList()
    var listString = "" //获取json数据
    /**
     * Gates row clicks; while false a click only opens dialog300. It turns true only when a
     * response reports is_can_whole as true.
     */
    private var can = false
    /**
     * Sent to payment as cutType; it is set to 2 again before every launch.
     */
    var cutType = 2
    var share_token = ""//分享token
    /**
     * Chooses isGoodsType, and whether cutUserId is reset, when the cut dialog is clicked.
     */
    var isType = "砍价商城"
    var intoType = "首页" /* 砍价来源 */
    var mTotalCutPrice = ""
    var isGoodsType = ""
    var mOrderNum = ""
    /**
     * While 1, a row click only shows the already-joined toast. It starts at 1, so rows stay
     * blocked until a response carries another isCan value.
     */
    var isCat=1
    /**
     * One-based page sent to the list API; when it is 1, helpCut clears Rootlist before adding
     * rows.
     */
    var page = 1

    var mTotalPrice = ""

    var mCreditReduce = ""

    /** 砍价商品规格id*/
    var attrId = ""

    lateinit var binding:CutKnifeFragmentBinding
    /**
     * The cast in init expects this layout to produce CutKnifeFragmentBinding.
     */
    override fun getLay(): Int {
        return R.layout.cut_knife_fragment
    }

    override fun init() {
        binding = viewBinding as CutKnifeFragmentBinding
        activity = this
        intoType = intent.getStringExtra("into_type") //砍价来源
        cutUserId = intent.getIntExtra("cut_user_id",0)
        productId = intent.getStringExtra("productId")?.toIntOrNull() ?: 0
        productNum = intent.getIntExtra("productNum",0)
        //砍价商品的规格id
        attrId = intent.getStringExtra("attrId")
        //砍价分享的token
        share_token = intent.getStringExtra("share_token")
        //获取json数据
        listString = intent.getStringExtra("list")
        //砍价类型  商城不同（砍价商城，普通商城，积分商城）
        isGoodsType  = intent.getStringExtra("isGoodsType")
        // Passed to payment unchanged as totalCutPrice.
        mTotalCutPrice = intent.getStringExtra("totalCutPrice")
        //初始砍价价格
        mCutStartPrice = intent.getStringExtra("mCutStartPrice")
        //订单号
        mOrderNum = intent.getStringExtra("order_num")
        //拿到倒计时
        mTimeOut = intent.getLongExtra("time_out",0)
        //总价格
        mTotalPrice = intent.getStringExtra("total_price")
        //可以抵扣多少积分
        mCreditReduce = intent.getStringExtra("credit_reduce")
        // Shows "0" until a response carries both people counts.
        binding.num="0"
        binding.list.mRecycler.layoutManager = LinearLayoutManager(activity)
        // Runs for each bound row; position indexes Rootlist, which must match the adapter's size.
        pAdapter = PAdapter(Rootlist, R.layout.item_cut_shop, object : BindViewInterface {
            override fun bandView(binding_: ViewDataBinding?, position: Int) {
                val binding = binding_ as ItemCutShopBinding
                binding.info = Rootlist[position]
                // Stored when the row is bound; the click handler reads isCat again when the click
                // happens.
                binding.can = isCat
                binding.cutAKnife.setOnClickListener(object:View.OnClickListener{
                    override fun onClick(v: View?) {
                        if (isCat==1){
                            "你已参与砍价".show()
                            return
                        }
                        if (!can) {
                            dialog300(this@CutAKnifeActivity)
                            return
                        }
                        // The token arrives in ok together with a configured OKHttpUtils, so the
                        // POST is made inside that callback.
                        GetTokenUtils(this@CutAKnifeActivity, "apicloud/CutOrder/sendCutOrder", true).Get(object:GetTokenBack{
                            override fun ok(token: String, utils: OKHttpUtils) {
                                // Keys and values pair by position: api_token gets the fetched
                                // token, goods_id productId, cut_user_id the clicked row's userId,
                                // cut_type "2", and order_num is read again from the Intent, not
                                // from mOrderNum.
                                utils.SetKey("api_token","token","client_id","api_version","goods_id","cut_user_id","cut_type","order_num")
                                    .SetValue(token,UserInfo.getToken(),"1","v2","$productId",Rootlist[position].userId.toString(),"2",intent.getStringExtra("order_num")).POST(object :MyHttpCallBack{
                                        override fun ok(jsonString: String, httpTY: String) {
                                            // If parsing fails, ok shows a toast and returns, so
                                            // no dialog opens.
                                            var mode = try{
                                                    Gson().fromJson(jsonString, HelpCutPublicMode::class.java)
                                            }catch (e:Exception){
                                                "数据解析失败".show()
                                                return
                                            }
                                            // Nothing is launched until the dialog's button is
                                            // clicked; the click handler holds mode from this
                                            // response.
                                            CutAKnifeDialog(this@CutAKnifeActivity,object :View.OnClickListener{
                                                override fun onClick(v: View?) {
                                                    // With the default isType, isGoodsType becomes "2"
                                                    // and cutUserId is kept. The other two values set
                                                    // cutUserId to 0 and isGoodsType to "1" or "0". Any
                                                    // other value leaves both fields unchanged.
                                                    when (isType) {
                                                        "砍价商城" -> {
                                                            isGoodsType = "2"
                                                        }
                                                        "普天积分商城" -> {
                                                            cutUserId = 0
                                                            isGoodsType = "1"
                                                        }
                                                        "普通商城" -> {
                                                            cutUserId = 0
                                                            isGoodsType = "0"
                                                        }
                                                    }
                                                    cutType = 2
                                                    LogUtils.e("CutLog=mode:" + mode)
                                                    LogUtils.e("CutLog=modeBean:进来了")
                                                    // order_num and total_price come from the new cut
                                                    // order's response, while time_out is always sent as
                                                    // 0.
                                                    Router.newIntent(this@CutAKnifeActivity).
                                                    putString("isGoodsType", isGoodsType).
                                                    putInt("cutUserId", cutUserId).
                                                    putInt("cutType", cutType).
                                                    putString("totalCutPrice", mTotalCutPrice).
                                                    putString("mCutStartPrice", mCutStartPrice). //砍价起始价
                                                    putString("order_num", mode.data.orderId). //砍价订单号
                                                            putLong("time_out", 0). //砍价到期时间
                                                            putString("total_price", mode.data.totalPrice.toString()). //订单总价
                                                            putString("credit_reduce", httpMode?.data?.orderInfo?.creditReduce). // 抵扣积分
                                                            to(MallPayNewActivity::class.java).launch()
                                                }
                                            })
                                        }

                                        override fun error(e: String, httpTY: String) {
                                            // When the error names exhausted cut vouchers, a
                                            // TitleDialog appears whose cancel button reads as a
                                            // recharge action; a false isOK opens
                                            // CreditValueActivity. The toast below is shown in
                                            // every error case.
                                            if (e.contains("您的砍价卷已用完")) {
                                                TitleDialog()
                                                    .show(this@CutAKnifeActivity,object :TitleDialogInterface{
                                                        override fun ok(view: View?, isOK: Boolean) {
                                                            if (!isOK) {
                                                                Router.newIntent(this@CutAKnifeActivity)
                                                                    .to(CreditValueActivity::class.java)
                                                                    .launch()
                                                            }
                                                        }
                                                    })
                                                    .setConnect(e)
                                                    .tvDetermine("关闭")
                                                    .tvCancel("去充值")
                                            }
                                            ToastUtils.showShort(e)
                                        }
                                    })
                            }
                        })

                    }
                })
            }
        })
        binding.list.mRecycler.adapter = pAdapter
        // Runs the request and ends the refresh indicator at once, without waiting for the reply;
        // page is not reset here.
        binding.list.small.setOnRefreshListener {
            Rootlist.clear()
            pAdapter.notifyDataSetChanged()
            helpCut()
            it.finishRefresh()
        }
        // With load more disabled, the listener below does not fire unless load more is enabled
        // again.
        binding.list.small.setEnableLoadMore(false)
        binding.list.small.setOnLoadMoreListener {
            page++
            helpCut()
        }
        // Starts the refresh listener above, which makes the first helpCut call.
        binding.list.small.autoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (resultCode == 1) {
            BargainSuccessDialog(this)
        }
    }

    //获取帮砍用户列表
    fun helpCut(){
        // Sends cutUserId, productId, mOrderNum and the current page along with the user token.
        OKHttpUtils(this).SetApiUrl("apicloud/CutOrder/getCutUserList")
            .SetKey("api_version","token","client_id","cut_user_id","product_id","order_id","page")
            .SetValue("v2",UserInfo.getToken(),"1","$cutUserId","$productId",mOrderNum,page.toString())
            .POST(object :MyHttpCallBack{
                override fun ok(jsonString: String, httpTY: String) {
                    // Stops the refresh or load indicator before the body is parsed; error does
                    // the same.
                    binding.list.small.Fin()
                    // Parsed as PublicMode first; a status of 400 returns early, leaving the list,
                    // can and isCat unchanged.
                    val mode_Public = Gson().fromJson(jsonString, PublicMode::class.java)
                    if (mode_Public.status==400){
                        return
                    }
                    if(page==1)Rootlist.clear()
                    httpMode = Gson().fromJson(jsonString, ListOfBargainers::class.java)
                    // A missing is_can_whole reads as false; only a missing data keeps can.
                    httpMode?.data?.is_can_whole()?.let {
                        can = it
                    }
                    // For example, cut_people 5 and cut_end_people 3 show "2". If either count is
                    // missing, the number shown does not change.
                    val cutPeople = httpMode?.data?.orderInfo?.cut_people
                    val cutEndPeople = httpMode?.data?.orderInfo?.cut_end_people
                    if(cutPeople!=null&&cutEndPeople!=null){
                        binding.setNum((cutPeople-cutEndPeople).toString())
                    }
                    // isCat is refreshed on every load that carries it, and each row reads it both
                    // when bound and when clicked.
                    httpMode?.data?.orderInfo?.isCan?.let {
                        isCat = it
                    }
                    // Only a non-empty cutInfo is appended and re-serialized into listString; an
                    // empty page leaves both as they were, but the adapter is still notified.
                    httpMode?.data?.let {
                        if (!it.cutInfo.isEmpty()) {
                            listString = Gson().toJson(httpMode)
                            Rootlist.addAll(it.cutInfo)
                        }
                    }
                    pAdapter.notifyDataSetChanged()
                }

                override fun error(e: String, httpTY: String) {
                    binding.list.small.Fin()
                    ToastUtils.showLong(e)
                }
            })
    }
    //刷新列表 - 更新砍价弹窗
    fun refreshDatas() {
        // Opens the success dialog, then reloads the list with the current page.
        BargainSuccessDialog(this)
        helpCut()
    }

    override fun onDestroy() {
        super.onDestroy()
        activitys =null
    }

    /**
     * Only UPDATE_CUT_SUCCEED does anything, by opening BargainSuccessDialog; every other
     * MallEvent is ignored.
     */
    @Subscribe
    fun refreshData(event: MallEvent) {
        when (event) {
            MallEvent.UPDATE_CUT_SUCCEED -> {
                BargainSuccessDialog(this)
            }
            else -> {}
        }
    }
}
