/*
 * Collects the fields of a goods listing (title, pictures, category, description, specifications
 * with prices for each combination, and a delivery mode) and submits them through
 * CreateGoodsPresenter. It creates a new goods, or edits one when a good_id arrived in the
 * activity intent. Child screens started with request codes 101, 120, 130 and 140 hand their picks
 * back in onActivityResult, which fills the shared fields cates, skuAttrsBeans, skuBeans,
 * descText, descImg and outlet_id that submit later reads. In edit mode, init asks the presenter
 * for the stored goods, and editGoodInfo refills the same fields and views from a JSON object.
 * Pictures go from getImgOk through compression to uploadImgView, which gets a token pair and then
 * uploads files one by one via pushimge, inserting each returned URL before the trailing "add"
 * entry of imgs.
 */
package com.prilelio.merchant.fragment

import android.app.Activity
import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import aom.ju.ss.R

import cn.droidlover.xdroidmvp.cache.DiskCache
import cn.droidlover.xdroidmvp.cache.SharedPref
import cn.droidlover.xdroidmvp.log.XLog
import cn.droidlover.xdroidmvp.net.NetError

import com.alibaba.fastjson.JSONObject
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.prilelio.im.activity.SelectShopByMallActivity
import com.prilelio.im.databinding.FragmrntCreateGoodsBinding
import com.prilelio.im.entity.UploadResult
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.event.Event
import com.prilelio.im.net.API
import com.prilelio.im.net.ApiResponse
import com.prilelio.im.net.TokenManager
import com.prilelio.im.net.request.BaseService
import com.prilelio.im.net.request.UploadPicManager
import com.prilelio.im.utils.CashierInputFilter
import com.prilelio.im.utils.CheckTools
import com.prilelio.im.utils.CompressPhotoUtils
import com.prilelio.im.utils.DoubleClickUtil
import com.prilelio.im.utils.SystemUtil
import com.prilelio.lpUtils.baseView.BaseFragment
import com.prilelio.lpUtils.dialog.TitleDialog
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.interFace.ShowImgBack
import com.prilelio.lpUtils.model.addGoodsExpressFeeItem
import com.prilelio.lpUtils.utils.CameraUtils
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.LpUserUtils
import com.prilelio.lpUtils.utils.show
import com.prilelio.mall.event.MallEvent
import com.prilelio.merchant.activity.GoodsSpecificationActivity
import com.prilelio.merchant.activity.GreateGoodsInfoActivity
import com.prilelio.merchant.activity.IndustryClassActivityAddGoods
import com.prilelio.merchant.activity.PostageTemplate
import com.prilelio.merchant.entity.GoodsCatesBean
import com.prilelio.merchant.entity.SkuAttrsBean
import com.prilelio.merchant.presenter.CreateGoodsPresenter
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.Subscribe

/**
 * Implements ShowImgBack so picked images arrive in getImgOk; every view registered in init passes
 * this fragment as its click listener, so all of those taps end up in onClick.
 */
class AddOrdinaryGoodsFragment : BaseFragment(), ShowImgBack {

    lateinit var binding: FragmrntCreateGoodsBinding
    /**
     * Position in picPath of the file being uploaded; uploadImgView resets it to 0 and pushimge
     * advances it after each successful upload.
     */
    var index: Int = 0
    /**
     * Set when the user agrees to open settings from the pick-up store dialog; onResume checks it
     * and clears it, so the location fetch runs once per return.
     */
    private var isOpenLocation: Boolean = false

    //状态 0：未拒绝弹框没有开启定位 服务
    //1：允许了弹框没有开启定位 服务
    private var state = 0
    /**
     * 0 or 1; recomputed from postType in submit, or loaded from the goods JSON in editGoodInfo.
     */
    private var is_outlet: Int = 0
    /**
     * Only assigned from the goods JSON in editGoodInfo; stays 0 for new goods and is passed
     * unchanged to addGood and editGood.
     */
    private var shipping_id: Int = 0
    /**
     * Selected store ids from request 101 or from the stored goods; submit refuses to continue
     * without them when postType is 1.
     */
    private var outlet_id: String? = null

    /**
     * Parsed response of getShippings; replaced each time that request succeeds.
     */
    var mode: PostageTemplate? = null
    /**
     * Goods picture URLs followed by an "add" marker that uploadImgs and editGoodInfo keep in last
     * place; submit skips that last entry and treats a size of 1 as no pictures.
     */
    var imgs: MutableList<String> = mutableListOf()
    /**
     * From the intent's shop_id extra; if it is still empty when a click arrives, onClick falls
     * back to the shared preference value.
     */
    private var shop_id: String = ""

    /**
     * Detail text and image URLs from request 140 or the stored goods; submit sends them as
     * goods_desc[text] and goods_desc[img].
     */
    private var descText: String = ""
    private var descImg: MutableList<String> = mutableListOf()
    /**
     * Chosen categories; submit needs at least one and joins their ids with commas.
     */
    private var cates: MutableList<GoodsCatesBean.ChildBeanX.ChildBean> = mutableListOf()

    /**
     * A non-empty value means edit mode: init loads the stored goods and submit calls editGood
     * instead of addGood.
     */
    var goodId: String = ""

    /**
     * Taken from the Is_goods_type argument (see getMy) and passed unchanged to the presenter.
     */
    private var isGoodsType: String = "0"
    /**
     * is_shipping and is_free are rewritten from postType in submit; these initial values are sent
     * only if postType is outside 0 to 2.
     */
    private var is_shipping: Int = 1
    private var is_free: String = "0"
    /**
     * -1 means no delivery mode chosen and blocks submit; 0, 1 and 2 select the flag sets in
     * submit. The delivery layout's PostageTypeClickListener receives this fragment.
     */
    var postType = -1

    /**
     * Receives the permission and activity results that this fragment forwards.
     */
    var utils: CameraUtils = CameraUtils.isNew(this)
    /**
     * JSON of addGoodsExpressFeeList, written only when postType is 2; otherwise its current
     * value, initially empty, is sent.
     */
    private var express_fee = ""
    /**
     * token and imToken are stored by uploadImgView's token callback and reused by every pushimge
     * call of that batch.
     */
    var token: String = ""
    var imToken: String = ""
    /**
     * Local paths of the current upload batch, indexed by index.
     */
    var picPath: List<String> = ArrayList()

    /**
     * Set after a successful location fix and cleared in refreshData when the REFRESH_LOCATION
     * event arrives.
     */
    private var isRefreshLocation: Boolean = false
    /**
     * Bargain mode: read from the isCut argument and overwritten in edit mode when is_goods_type
     * is 2; it switches which price fields submit sends and editGoodInfo reads.
     */
    private var isCut = false

    override fun getLay(): Int {
        return R.layout.fragmrnt_create_goods

    }


    /**
     * Arguments and the intent are read before the good_id check, so edit mode can request the
     * stored goods; imgs gets its "add" marker before the adapter is bound to it.
     */
    override fun init() {
        binding = viewBinding as FragmrntCreateGoodsBinding

        binding.inputOffsetAmount.filters = arrayOf(CashierInputFilter())//限制小数
        binding.rlGoodsInfo.setOnClickListener(this)
        binding.llGoodsInfo.setOnClickListener(this)
        binding.rlLabel.setOnClickListener(this)
        binding.rlGoodsStandards.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.rlShop.setOnClickListener(this)
        binding.rlYoufei.setOnClickListener(this)


        arguments?.apply {
            isCut = getBoolean("isCut")
        }
        var intent = activity.intent
        intent?.apply {
            // hasExtra plus the null check back the !! below; a missing extra leaves the field at
            // its empty default.
            if (intent.hasExtra("shop_id") && intent.getStringExtra("shop_id") != null) {
                shop_id = intent.getStringExtra("shop_id")!!
            }
            if (intent.hasExtra("good_id") && intent.getStringExtra("good_id") != null) {
                goodId = intent.getStringExtra("good_id")!!
            }
        }

        arguments?.apply {
            getString("Is_goods_type")?.let { isGoodsType = it }
        }

        LogUtils.e("goodId==$goodId")

        // Only in edit mode; p attaches this fragment to the presenter before the request.
        if (goodId.isNotEmpty()) {
            p.getGoodInfo(shop_id, goodId)
        }

        binding.peisongLay.setOnClickListener(PostageTypeClickListener(this))

        binding.etGoodsTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Shows the current length against 60, e.g. "12/60".
                binding.tvTitleMax.text = "${s.length}/60"
            }

            override fun afterTextChanged(s: Editable) = Unit
        })

        // The marker is added once here; the adapter gets this same list instance, so later
        // changes appear after notifyDataSetChanged.
        imgs.add("add")
        binding.rvGoodsImg.layoutManager = GridLayoutManager(activity, 5)
        binding.rvGoodsImg.adapter = GoodsImageAdapter(this, activity, imgs)

        // Loads the shipping templates into mode as soon as the form opens.
        getShippings()
    }


    /**
     * Loads url into target with a center crop and rounded corners of radius pixels, fading in
     * from a placeholder and showing the launcher icon on error; target must not be null because
     * of the !!.
     */
    fun loadCorner(url: String?, target: ImageView?, radius: Int) {
        var option: RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .priority(Priority.HIGH).apply {
                placeholder(R.drawable.loading_refresh)
                error(R.mipmap.ic_launcher)
                transform(MultiTransformation(CenterCrop(), RoundedCorners(radius)))
            }

        Glide.with(this).load(url)
            .apply(option)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(target!!)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // utils receives the request code and grant results.
        utils.onPermissions(requestCode, arrayOf(), grantResults)
    }

    /**
     * Fetches a location only when returning from the settings screen opened by the store dialog;
     * the flag is cleared first so later resumes skip it.
     */
    override fun onResume() {
        super.onResume()
        if (isOpenLocation) { //点击定位按钮  去设置界面开启定位服务

            isOpenLocation = false

            if (checkLocationPermission()) { //开启定位服务

                SystemUtil.getLocationByGaode(activity, 300, object : AMapLocationListener {
                    override fun onLocationChanged(aMapLocation: AMapLocation?) {
                        aMapLocation?.apply {
                            // AMap reports success with errorCode 0; the fix is cached under both
                            // latitude/longitude and lat/lng keys before REFRESH_LOCATION is
                            // broadcast.
                            if (errorCode == 0) {
                                isRefreshLocation = true
                                DiskCache.getInstance(context).put("city", city)
                                DiskCache.getInstance(context).put("province", province)
                                DiskCache.getInstance(context).put("area", district)
                                DiskCache.getInstance(context).put("street", street)
                                DiskCache.getInstance(context).put("latitude",
                                    "" + latitude.toString())
                                DiskCache.getInstance(context).put("longitude",
                                    "" + longitude.toString())
                                DiskCache.getInstance(context).put("lat",
                                    "" + latitude.toString())
                                DiskCache.getInstance(context).put("lng",
                                    "" + longitude.toString())

                                Event.sendEvent(Event.REFRESH_LOCATION)
                            } else {
                                XLog.e("AmapError",
                                    "location Error, ErrCode:" + errorCode + ", errInfo:" + errorInfo)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * 检查定位服务
     */
    private fun checkLocationPermission(): Boolean {
        // Returns true only when the location service is on and neither checkOp call (with 2 and
        // 1) reports MODE_IGNORED; otherwise state records which settings screen the dialog opens:
        // 0 when the service is off, 1 when the service is on but an op is ignored.
        var isOpen = false
        //判断位置服务是否开启
        if (!SystemUtil.isLocServiceEnable(context)) {
            state = 0
        } else {
            var location: Int = SystemUtil.checkOp(context, 2, AppOpsManager.OPSTR_FINE_LOCATION)
            var location1: Int = SystemUtil.checkOp(context, 1, AppOpsManager.OPSTR_FINE_LOCATION)
            // Only MODE_IGNORED counts as blocked; any other mode counts as open.
            if (AppOpsManager.MODE_IGNORED != location && AppOpsManager.MODE_IGNORED != location1) {
                isOpen = true
            } else {
                state = 1
            }
        }
        return isOpen
    }


    /**
     * EventBus subscriber; it clears isRefreshLocation only for REFRESH_LOCATION, so the flag
     * marks a fix whose broadcast has not yet come back here.
     */
    @Subscribe
    fun refreshData(event: Event) {
        //更新位置
        if (event == Event.REFRESH_LOCATION && isRefreshLocation) {
            isRefreshLocation = false
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Fills shop_id from shared preferences when empty, so the branches below send a shop id
        // whenever one is stored.
        if (TextUtils.isEmpty(shop_id)) {
            shop_id = SharedPref.getInstance(activity).getString("shop_id", "")

        }
        when (v!!.id) {
            R.id.btn_submit -> submit()
            // Request 140: the current text and images go along so the editor opens prefilled; the
            // answer returns in onActivityResult.
            R.id.rl_goods_info -> startActivityForResult(Intent(context,
                GreateGoodsInfoActivity::class.java).putExtra("descText", descText)
                .putStringArrayListExtra("descImg", descImg as ArrayList<String>), 140)
            // Request 130: passes the current attributes and combinations so they can be edited,
            // plus isCut for bargain mode.
            R.id.rl_goods_standards -> startActivityForResult(Intent(context,
                GoodsSpecificationActivity::class.java).putExtra("shop_id", shop_id).putExtra("isCut", isCut)
                .putParcelableArrayListExtra("SkuAttrs",
                    skuAttrsBeans as ArrayList<SkuAttrsBean>).putParcelableArrayListExtra("SkuBean",
                    skuBeans as ArrayList<SkuAttrsBean.SkuBean>), 130)

            R.id.rl_label -> startActivityForResult(Intent(context,
                IndustryClassActivityAddGoods::class.java).putExtra("shop_id", shop_id), 120) //跳转本地分类

            R.id.rl_shop -> {
                //门店
                if (checkLocationPermission()) {
                    startActivityForResult(Intent(context,
                        SelectShopByMallActivity::class.java).putExtra("outlet_ids",
                        outlet_id).putExtra("shipping_id", "" + shop_id), 101)
                } else {
                    EasyAlertDialogHelper.createOkCancelDiolag(activity,
                        "获取你的位置信息",
                        "您需开启定位服务，才可使用“门店自\n提”，选择门店",
                        "去开启",
                        "取消",
                        true,
                        object : EasyAlertDialogHelper.OnDialogActionListener {
                            override fun doOkAction() {
                                // Ignores a second tap within 1000 ms.
                                if (DoubleClickUtil.isDoubleClick(1000)) return

                                // Set before leaving, so onResume fetches the location on return.
                                isOpenLocation = true
                                //定位权限被拒绝   直接提示跳转设置权限
                                val intent = Intent()
                                if (state == 0) { //未拒绝弹框没有开启定位 服务
                                    intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                                } else { //允许了弹框没有开启定位 服务
                                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    intent.data = Uri.parse("package:${activity.packageName}")
                                }
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                // If the chosen settings screen cannot be resolved, the general
                                // settings page is tried with the data Uri cleared.
                                try {
                                    startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    intent.action = Settings.ACTION_SETTINGS
                                    intent.data = null
                                    try {
                                        startActivity(intent)
                                    } catch (e2: Exception) {
                                        e2.printStackTrace()
                                    }
                                }
                            }

                            override fun doCancelAction() {
                            }
                        }).show()
                }
            }
            // Same request as getShippings, but the token comes from UserInfo's stored user data
            // and the response goes to PostageTemplateCallback.
            R.id.rl_youfei -> {
                //获取物流运费
                OKHttpUtils(activity).SetApiUrl("apicloud/ShopShipping/getShippings").SetKey("api_version",
                    "client_id",
                    "platform",
                    "shop_id",
                    "token",
                    "shipping_id").SetValue("v2",
                    "1",
                    "android",
                    LpUserUtils.get().shopId,
                    UserInfo.get().getUserInfo().data.token,
                    "1").POST(PostageTemplateCallback(this))
            }
        }
    }


    //数据对象

    private var skuAttrsBeans: MutableList<SkuAttrsBean> = mutableListOf()
    /**
     * skuAttrsBeans holds the chosen attributes with their selected values; skuBeans holds one
     * entry per price combination, whose value is the key submit looks up: one title, or two
     * titles joined by a comma.
     */
    private var skuBeans: MutableList<SkuAttrsBean.SkuBean> = mutableListOf()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // utils sees every result, including cancelled ones, before the RESULT_OK filter below.
        utils.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) {
            return
        }

        if (requestCode == 120) { //标签
            data?.apply {
                // The picker's list replaces cates; the label joins the names, e.g. A and B show
                // as "A,B".
                cates = getParcelableArrayListExtra("data")
                val stringBuilder = StringBuilder()
                cates.forEach {
                    stringBuilder.append(it.cate_name).append(",")
                }
                if (stringBuilder.isNotEmpty()) {
                    binding.tvGoodsLabel.text = stringBuilder.subSequence(0, stringBuilder.length - 1)
                }
            }
        } else if (requestCode == 130) { //规格
            data?.apply {
                // Both lists are replaced together, keeping attributes and combinations in step.
                skuAttrsBeans = getParcelableArrayListExtra("SkuAttrs")
                skuBeans = getParcelableArrayListExtra("SkuBean")
                LogUtils.e("2222=" + Gson().toJson(skuBeans))
                val stringBuilder = StringBuilder()
                skuAttrsBeans.forEach {
                    stringBuilder.append(it.attr_name).append(",")
                }
                // With no attributes the previous label stays unchanged.
                if (stringBuilder.isEmpty()) return@apply
                binding.tvGoodsStandards.text = stringBuilder.subSequence(0, stringBuilder.length - 1)
            }
        } else if (requestCode == 140) {//详情
            // Request 140 requires a descText extra; descImg is replaced only when its extra is
            // present.
            descText = data!!.getStringExtra("descText")!!
            data.apply {
                if (hasExtra("descImg")) {
                    descImg = getStringArrayListExtra("descImg")!!
                }
                binding.tvGoodsInfo.text = descText
            }
        } else if (requestCode == 101) {
            // 门店自提
            data?.apply {
                // outlet_id is overwritten even when empty; the label changes only when ids came
                // back.
                outlet_id = data.getStringExtra("outlet_ids")
                if (!CheckTools.isEmpty(outlet_id)) {
                    binding.tvShopInfo.text = "已选择"
                }
            }
        } else if (requestCode == 999) {
            // Request 999 reloads the shipping templates.
            getShippings()
        }
    }

    /**
     * Posts fixed version, client and platform values with LpUserUtils' shop id and shipping_id 1;
     * success stores the parsed template in mode, and failure shows the error text.
     */
    fun getShippings() {

        OKHttpUtils(activity).SetApiUrl("apicloud/ShopShipping/getShippings").SetKey("api_version",
            "client_id",
            "platform",
            "shop_id",
            "token",
            "shipping_id").SetValue("v2",
            "1",
            "android",
            LpUserUtils.get().shopId,
            UserInfo.getToken(),
            "1").POST(object : MyHttpCallBack {
            override fun ok(jsonString: String, httpTY: String) {
                mode = Gson().fromJson(jsonString, PostageTemplate::class.java)

            }

            override fun error(e: String, httpTY: String) {
                show(e)
            }
        })

    }


    /*
     *    发布和编辑
     *
     */
    val p: CreateGoodsPresenter
        get() {
            presenter.setactivity(this@AddOrdinaryGoodsFragment)
            return presenter
        }
    private val presenter = CreateGoodsPresenter()

    /**
     * Must be non-empty when postType is 2; submit serializes it with Gson into express_fee.
     */
    var addGoodsExpressFeeList: MutableList<addGoodsExpressFeeItem> = mutableListOf()


    /**
     * Validates name, pictures, category, specifications and delivery mode in that order, stopping
     * with a message at the first gap; it then flattens the specs into bracketed form keys and
     * calls addGood or editGood depending on goodId.
     */
    private fun submit() {


        val goods_name = binding.etGoodsTitle.text.toString()
        if (TextUtils.isEmpty(goods_name)) {
            TitleDialog.showMsg(activity, "请输入商品名称")
            return
        }
        // A size of 1 means only the "add" marker is present.
        if (imgs.size == 1) {
            TitleDialog.showMsg(activity, "请选择商品图片")
            return
        }
        val imgBd = StringBuilder()
        // Stops before the last index to leave out the marker, e.g. [u1, u2, add] gives "u1,u2".
        for (i in 0 until imgs.size - 1) {
            if (imgBd.isNotEmpty()) {
                imgBd.append(",")
            }
            imgBd.append(imgs[i])
        }
        if (cates.size == 0) {
            TitleDialog.showMsg(activity, "请选择商品分类")
            return
        }
        val cate_id_sb = StringBuilder()
        for (i in cates.indices) {
            cate_id_sb.append(cates[i].id).append(",")
        }

        // cates is non-empty here, so the last character is the trailing comma; ids 5 and 9 give
        // "5,9".
        val cate_id = cate_id_sb.substring(0, cate_id_sb.length - 1)
        if (TextUtils.isEmpty(descText)) {
            descText = ""
        }
        var img_str = ""
        // Stays empty when there are no detail images.
        if (descImg.size != 0) {
            val pb = StringBuilder()
            for (i in descImg.indices) {
                pb.append(descImg[i]).append(",")
            }
            img_str = pb.substring(0, pb.length - 1)
        }

        val pairs = mutableMapOf<String, String>()

        // Keyed by each bean's value; a later bean with the same value replaces an earlier one.
        val skuMap = HashMap<String, SkuAttrsBean.SkuBean>()
        if (skuBeans.size == 0) {
            TitleDialog.showMsg(activity, "请选择商品规格")
            return
        }

        Log.e("TAG", "\nsubmit: postType==$postType")

        if (postType == -1) {
            show("请选择商品运费模板")
            return
        } else if (postType == 1 && TextUtils.isEmpty(outlet_id)) {
            TitleDialog.showMsg(activity, "请选择可自提门店")
            return
        } else if (postType == 2 && addGoodsExpressFeeList.size == 0) {
            TitleDialog.showMsg(activity, "请填写邮费")
            return
        } else if (postType == 2) {
            express_fee = Gson().toJson(addGoodsExpressFeeList)
        }

        skuBeans.forEach {
            val title = it.value
            skuMap[title] = it
        }

        // With one attribute, goods_prices rows are indexed by the value's position in selectAttr,
        // e.g. Red, Blue give goods_prices[0] and [1]; a value without a matching bean leaves its
        // index unused.
        if (skuAttrsBeans.size == 1) { //一个规格

            val data1 = skuAttrsBeans[0]
            //规格重组
            val selectAttr1 = data1.selectAttr
            val stringBuilder1 = StringBuilder() // 规格数组
            val stringBuilderImg1 = StringBuilder()
            for (i in selectAttr1.indices) {
                val bean = selectAttr1[i]
                stringBuilder1.append(bean.title).append(",")
                // attr_pic is built from each value's price field, which editGoodInfo fills from
                // attr_pic.
                stringBuilderImg1.append(bean.price).append(",")
                val skuBeanTemp1 = skuMap[bean.title]
                skuBeanTemp1?.apply {
                    // Bargain rows send stock, price and the cut fields; normal rows send stock,
                    // price and take_price.
                    if (isCut) {
                        pairs["goods_prices[$i][goods_number]"] = goodsNumber
                        pairs["goods_prices[$i][goods_price]"] = goodsPrice ?: "" // a bargain spec row has no 售货价
                        pairs["goods_prices[$i][cut_start_price]"] = cut_start_price
                        pairs["goods_prices[$i][cut_end_price]"] = cut_end_price
                        pairs["goods_prices[$i][cut_time]"] = cut_time ?: "" // set only by 批量设置
                        pairs["goods_prices[$i][max_cut_price]"] = max_cut_price
                        pairs["goods_prices[$i][advertising_fee]"] = advertising_fee
                        pairs["goods_prices[$i][cut_people]"] = cut_people
                    } else {
                        pairs["goods_prices[$i][goods_number]"] = goodsNumber
                        pairs["goods_prices[$i][goods_price]"] = goodsPrice
                        pairs["goods_prices[$i][take_price]"] = takePrice
                    }
                }
            }
            // Expects at least one selected value, otherwise substring(0, -1) throws.
            pairs["goods_attrs[${data1.id}][attr_value]"] = stringBuilder1.substring(0, stringBuilder1.length - 1)
            pairs["goods_attrs[${data1.id}][attr_pic]"] = stringBuilderImg1.substring(0, stringBuilderImg1.length - 1)
        } else { //两个规格

            // Any count other than one lands here; zero stops with a message, and only indices 0
            // and 1 are read, so two attributes are expected.
            if (skuAttrsBeans.size == 0) {
                TitleDialog.showMsg(activity, "skuAttrsBeans==null")
                return
            }
            val data1 = skuAttrsBeans[0]
            val selectAttr1 = data1.selectAttr
            val data2 = skuAttrsBeans[1]
            val selectAttr2 = data2.selectAttr
            val stringBuilder1 = StringBuilder() // 规格数组
            var stringBuilder2 = "" //子规格数组
            val stringBuilderImg1 = StringBuilder()
            var stringBuilderImg2 = ""

            //先获得子规格所以的值
            var count = 0
            for (i in selectAttr1.indices) {
                val bean1 = selectAttr1[i]
                stringBuilder1.append(bean1.title).append(",")
                stringBuilderImg1.append(bean1.price).append(",")
                for (j in selectAttr2.indices) {
                    // The second attribute's values are collected on the first outer pass only, so
                    // each appears once.
                    if (i == 0) { //只添加一遍
                        val bean2 = selectAttr2[j]
                        stringBuilder2 += bean2.title + ","
                        stringBuilderImg2 = stringBuilderImg2 + bean2.price + ","
                    }
                    // Combination key is outer title, comma, inner title, e.g. "Red,L", matching
                    // the values editGoodInfo rebuilds.
                    val skuBeanTemp = skuMap[bean1.title + "," + selectAttr2[j].title]
                    skuBeanTemp?.apply {
                        if (isCut) {
                            pairs["goods_prices[$count][goods_number]"] = goodsNumber
                            pairs["goods_prices[$count][goods_price]"] = goodsPrice ?: "" // a bargain spec row has no 售货价
                            pairs["goods_prices[$count][cut_start_price]"] = cut_start_price
                            pairs["goods_prices[$count][cut_end_price]"] = cut_end_price
                            pairs["goods_prices[$count][cut_time]"] = cut_time ?: "" // set only by 批量设置
                            pairs["goods_prices[$count][max_cut_price]"] = max_cut_price
                            pairs["goods_prices[$count][advertising_fee]"] = advertising_fee
                            pairs["goods_prices[$count][cut_people]"] = cut_people
                        } else {
                            pairs["goods_prices[$count][goods_number]"] = goodsNumber
                            pairs["goods_prices[$count][goods_price]"] = goodsPrice
                            pairs["goods_prices[$count][take_price]"] = takePrice
                        }
                        count++
                    }
                }


            }
            //规格组合重组
            val attr_value_1 = stringBuilder1.substring(0, stringBuilder1.length - 1)
            val img_1 = stringBuilderImg1.substring(0, stringBuilderImg1.length - 1)
            val attr_value_2 = stringBuilder2.substring(0, stringBuilder2.length - 1)
            val img_2 = stringBuilderImg2.substring(0, stringBuilderImg2.length - 1)

            // goods_attrs entries are keyed by attribute id, each carrying its comma-joined values
            // and pictures.
            pairs["goods_attrs[${skuAttrsBeans[0].id}][attr_value]"] = attr_value_1
            pairs["goods_attrs[${skuAttrsBeans[0].id}][attr_pic]"] = img_1
            pairs["goods_attrs[${skuAttrsBeans[1].id}][attr_value]"] = attr_value_2
            pairs["goods_attrs[${skuAttrsBeans[1].id}][attr_pic]"] = img_2
        }

        pairs["goods_desc[text]"] = descText
        pairs["goods_desc[img]"] = img_str

        // The on-sale switch is sent as "1" or "0".
        val shang_str: String = if (binding.settingShangjia.isChoose()) {
            "1"
        } else {
            "0"
        }

        // postType 0 sets only is_free, 1 only is_outlet and 2 only is_shipping.
        when (postType) {
            0 -> {
                is_shipping = 0
                is_outlet = 0
                is_free = "1"
            }
            1 -> {
                is_shipping = 0
                is_outlet = 1
                is_free = "0"
            }
            2 -> {
                is_shipping = 1
                is_outlet = 0
                is_free = "0"
            }
        }
        LogUtils.e("is_shipping" + is_shipping + "_is_outlet" + is_outlet + "_is_free" + is_free)
        LogUtils.e("express_fee=${express_fee}")
        // The two presenter calls take isGoodsType at different argument positions.
        if (TextUtils.isEmpty(goodId)) {
            p.addGood(express_fee,
                is_shipping,
                is_outlet,
                shipping_id,
                outlet_id,
                shop_id,
                goods_name,
                cate_id,
                imgBd.toString(),
                is_free,
                shang_str,
                binding.inputOffsetAmount.text.toString(),
                isGoodsType,
                pairs)
        } else {
            p.editGood(express_fee,
                isGoodsType,
                is_shipping,
                is_outlet,
                shipping_id,
                outlet_id,
                shop_id,
                goodId,
                goods_name,
                cate_id,
                imgBd.toString(),
                is_free,
                shang_str,
                binding.inputOffsetAmount.text.toString(),
                pairs)
        }
    }

    /*
     *   获取上一页面的数据给编辑 回调
     */
    fun editGoodInfo(skuAttrsBean: List<SkuAttrsBean>, status: JSONObject) {
        // Fills the form from the stored goods JSON; skuAttrsBean is the full attribute list and
        // supplies the bean for each attr_id found in sku_attrs.
        is_shipping = status.getInteger("is_shipping")
        is_outlet = status.getInteger("is_outlet")
        shipping_id = status.getInteger("shipping_id")
        LogUtils.e("shipping_id+" + shipping_id)
        outlet_id = status.getString("outlet_id")
        // is_goods_type 2 turns bargain mode on; a missing value turns it off.
        isCut = status.getInteger("is_goods_type")?.let { it == 2 } ?: false

        binding.settingShangjia.setCheck(status.getInteger("onsale")?.let { it == 1 } ?: false)
        binding.etGoodsTitle.apply {
            setText(status.getString("goods_name"))
        }
        binding.inputOffsetAmount.apply {
            setText(status.getString("credit_reduce"))
        }
        // Stored pictures replace imgs, with the "add" marker appended last again.
        val pic = status.getJSONArray("pics")
        imgs.clear()
        for (i in 0 until pic.size) {
            imgs.add(pic.getString(i))
        }
        imgs.add("add")
        binding.rvGoodsImg.adapter?.notifyDataSetChanged()

        // Restores one category: the id from cate_id and the name at index 2 of cate_names.
        cates = mutableListOf()
        val cateBean = GoodsCatesBean.ChildBeanX.ChildBean()
        cateBean.id = status.getInteger("cate_id")
        cateBean.cate_name = status.getJSONArray("cate_names").getString(2)
        cates.add(cateBean)
        binding.tvGoodsLabel.text = cateBean.cate_name

        // Each entry's format chooses the target: "text" sets descText and its view, while "img"
        // replaces descImg; a later entry of the same format wins.
        val goodsInfo = status.getJSONArray("goods_desc")
        for (i in 0 until goodsInfo.size) {
            var jsonGoodsInfo = goodsInfo.getJSONObject(i)
            if (jsonGoodsInfo.getString("format") == "text") {
                descText = jsonGoodsInfo.getString("value")
                binding.tvGoodsInfo.text = descText
            }


            if (jsonGoodsInfo.getString("format") == "img") {
                //详情图片
                val infoImg = jsonGoodsInfo.getJSONArray("value")
                descImg = mutableListOf()
                for (i in 0 until infoImg.size) {
                    descImg.add(infoImg.getString(i))
                }
            }
        }

        val attrSku = status.getJSONArray("sku_attrs")

        //规格组合
        skuAttrsBeans = mutableListOf()
        // For each group, the bean is found by the attr_id of its first value; a group whose id is
        // not in skuAttrsBean is skipped.
        for (x in 0 until attrSku.size) {
            val jsonObject = attrSku.getJSONObject(x)
            val attrArr = jsonObject.getJSONArray("attr_values")
            var attrBean: SkuAttrsBean? = null
            val selectAttrs = mutableListOf<SkuAttrsBean.SelectAttr>()
            for (i in 0 until attrArr.size) {
                val jsonObject = attrArr.getJSONObject(i)
                val attrs = SkuAttrsBean.SelectAttr()
                val attr_id = jsonObject.getInteger("attr_id")
                attrs.price = jsonObject.getString("attr_pic")
                attrs.title = jsonObject.getString("attr_value")
                attrs.isUpload = true
                selectAttrs.add(attrs)
                if (attrBean == null) {
                    attrBean = getSkuAttrsBean(skuAttrsBean, attr_id)
                }
            }
            attrBean ?: continue
            attrBean.selectAttr = selectAttrs
            skuAttrsBeans.add(attrBean)
        }

        //规格价格库存等规格
        val attrSku2 = status.getJSONArray("attr_sku")

        skuBeans = mutableListOf()
        for (i in 0 until attrSku2.size) {
            val skuBean = SkuAttrsBean.SkuBean()
            val jsonObject = attrSku2.getJSONObject(i)

            val title = jsonObject.getString("goods_attr_str")

            // Stock is read as an integer and stored as text.
            skuBean.goodsNumber = "${jsonObject.getInteger("goods_number").toInt()}"
            skuBean.takePrice = jsonObject.getString("take_price")
            skuBean.goodsPrice = jsonObject.getString("goods_price")
            skuBean.title = title
            // Cut fields are read only in bargain mode.
            if (isCut) {
                skuBean.cut_start_price = jsonObject.getString("cut_start_price")
                skuBean.cut_end_price = jsonObject.getString("cut_end_price")
                skuBean.cut_time = jsonObject.getString("cut_time")
                skuBean.max_cut_price = jsonObject.getString("max_cut_price")
                skuBean.advertising_fee = jsonObject.getString("advertising_fee")
                skuBean.cut_people = jsonObject.getString("cut_people")
            }
            // goods_attr_str separates two values with "-"; it is rewritten with a comma to match
            // the keys submit builds, e.g. "Red-L" becomes "Red,L", keeping only the first two
            // parts.
            if (title.contains("-")) {
                skuBean.value = title.split("-")[0] + "," + title.split("-")[1]
            } else {
                skuBean.value = title
            }

            skuBeans.add(skuBean)
        }

        // Rebuilds the specification label from the restored attribute names.
        val stringBuilder = StringBuilder()
        for (i in skuAttrsBeans.indices) {
            stringBuilder.append(skuAttrsBeans[i].attr_name).append(",")
        }
        if (stringBuilder.isNotEmpty()) {
            binding.tvGoodsStandards.text = stringBuilder.subSequence(0, stringBuilder.length - 1)
        }
    }

    /**
     * Linear search that returns the first bean whose id equals attr_id, or null when none does.
     */
    fun getSkuAttrsBean(skuAttrsBean: List<SkuAttrsBean>, attr_id: Int): SkuAttrsBean? {
        skuAttrsBean.forEach {
            if (it.id == attr_id) {
                return it
            }
        }
        return null
    }

    /**
     * Shows success, broadcasts MallEvent.UPDATE_GOODS_LIST and finishes the host activity.
     */
    fun addGoodSucceed() {
        TitleDialog.showMsg(activity, "发布成功")
        Event.sendEvent(MallEvent.UPDATE_GOODS_LIST)
        activity?.finish()
    }

    /**
     * Wraps the picked file in a one-item list for CompressPhotoUtils; the compressed paths go on
     * to uploadImgView.
     */
    override fun getImgOk(fileStr: File, type: Any) {
        val paths: MutableList<String> = mutableListOf()
        paths.add(fileStr.absolutePath)
        CompressPhotoUtils().CompressPhoto(activity, paths, object : CompressPhotoUtils.CompressCallBack {
            override fun success(paths: List<String>) {
                uploadImgView(paths)
            }
        })

    }

    /**
     * Stores the batch and resets index, then starts the chain only inside the token callback;
     * picPath must be non-empty, since the callback reads index 0.
     */
    fun uploadImgView(picPath: List<String>) {
        this.picPath = picPath
        index = 0
        TokenManager.request("apicloud/Find/uploadspic", object : TokenManager.BaseTokenCallBack {
            override fun action(token: String, imToken: String) {
                this@AddOrdinaryGoodsFragment.token = token; this@AddOrdinaryGoodsFragment.imToken = imToken
                pushimge(picPath[index])
            }

        }, null)
    }

    /**
     * Inserting at size-1 keeps the "add" marker last, e.g. [u1, add] becomes [u1, u2, add].
     */
    fun uploadImgs(img: String) {
        imgs.add(imgs.size - 1, img)
        binding.rvGoodsImg.adapter?.notifyDataSetChanged()
    }

    /**
     * Uploads one file at a time: the next starts only after a success, so URLs land in imgs in
     * picPath order. A response without a URL still advances index, while a failure ends the chain
     * with the remaining files unsent.
     */
    private fun pushimge(path: String) {
        API.assembleComponent(API.prepare(BaseService::class.java).uploadFile(imToken,
            token,
            "1",
            UploadPicManager.generateBodyParam(path, "image")), object : ApiResponse<UploadResult>() {
            override fun onSuccess(result: UploadResult?) {
                var url = result?.data?.src?.wz
                url?.apply {
                    uploadImgs(url)
                }

                index++
                if (index < picPath.size) {
                    pushimge(picPath[index])
                }
            }

            override fun onFail(error: NetError) {
                super.onFail(error)
            }
        })
    }

    companion object {
        /**
         * Puts both values into the arguments bundle, where init reads them back under the keys
         * "isCut" and "Is_goods_type".
         */
        fun getMy(isCut: Boolean, is_goods_type: String): AddOrdinaryGoodsFragment {
            val fragment = AddOrdinaryGoodsFragment()
            val bundle = Bundle()
            bundle.putBoolean("isCut", isCut)
            bundle.putString("Is_goods_type", is_goods_type)
            fragment.arguments = bundle
            return fragment
        }
    }

}
