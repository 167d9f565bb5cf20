/*
 * Drives a form that creates a goods item, or edits one when the activity intent carries a
 * good_id. init reads the intent extras and seeds imgs with a trailing "add" entry. If a good_id
 * is set, it requests the existing item, and ok() fills the binding, photos, description, specs
 * and category from the reply. Category, spec and description are chosen in separate activities,
 * whose results come back through onActivityResult by request code. Picked photos are compressed,
 * uploaded and inserted before the "add" entry. submit checks the fields, then addGood posts
 * save_goods, whose reply leads to addGoodSucceed.
 */
package com.prilelio.lpUtils.goods.yh

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.Gson
import com.prilelio.im.databinding.DickerGoodsFragmentLpBinding
import com.prilelio.im.entity.UploadResult
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.event.Event
import com.prilelio.im.net.API
import com.prilelio.im.net.ApiResponse
import com.prilelio.im.net.request.BaseService
import com.prilelio.im.net.request.UploadPicManager
import com.prilelio.im.utils.CompressPhotoUtils
import com.prilelio.lpUtils.baseView.BaseFragment
import com.prilelio.lpUtils.dialog.TitleDialog
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.ShowImgBack
import com.prilelio.lpUtils.interFace.TitleDialogInterface
import com.prilelio.lpUtils.model.YhGoodsInfo
import com.prilelio.lpUtils.utils.CameraUtils
import com.prilelio.lpUtils.utils.ListToStr
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.TextWatcherLP
import com.prilelio.lpUtils.utils.VG
import com.prilelio.lpUtils.utils.show
import com.prilelio.mall.event.MallEvent
import com.prilelio.merchant.activity.EdGoodsSpecificationActivityYh
import com.prilelio.merchant.activity.GoodsSpecificationActivityYh
import com.prilelio.merchant.activity.GreateGoodsInfoActivity
import com.prilelio.merchant.activity.IndustryClassActivityAddGoods
import com.prilelio.merchant.entity.GoodsCatesBean
import com.prilelio.merchant.entity.SkuAttrsBean
import aom.ju.ss.R
import cn.droidlover.xdroidmvp.cache.SharedPref
import cn.droidlover.xdroidmvp.net.NetError
import java.io.File

class DickerGoodsFragment : BaseFragment(), ShowImgBack {

    /**
     * Assigned in init; PhoneWatcher and MemberInfoCallBack write through it, so they rely on init
     * having run.
     */
    lateinit var binding: DickerGoodsFragmentLpBinding
    private var yhInfo: YhGoodsInfo? = null
    /**
     * The same list object is handed to GoodsImgAdapter and read by the click listeners. Its last
     * element is the "add" entry, and uploaded URLs are inserted just before it.
     */
    var imgs: MutableList<String> = ArrayList()
    /**
     * Taken from the intent if present; otherwise onClick reads it from SharedPref when it is
     * still empty.
     */
    private var shop_id: String = ""
    /**
     * Never reassigned, only cleared and refilled, so it stays the ArrayList that onClick casts it
     * to.
     */
    private var skuBeans: MutableList<SkuAttrsBean.SkuBean> = ArrayList()
    private var SkuAttrs: ArrayList<SkuAttrsBean> = ArrayList()

    /**
     * Replaced by the category picker's result, or given one entry from the loaded goods'
     * category.
     */
    private var cates: MutableList<GoodsCatesBean.ChildBeanX.ChildBean> = ArrayList()
    /**
     * An empty value means create mode. A set value hides nothing by itself, but it switches the
     * spec screen, skips the phone check and sends goods_id in addGood.
     */
    private var goodId: String = ""
    /**
     * Built during construction with this fragment as its ShowImgBack, so picked images come back
     * through getImgOk.
     */
    var utils = CameraUtils.isNew(this)

    companion object {
        // Each read builds a new fragment with an empty arguments Bundle.
        val my: DickerGoodsFragment
            get() {
                val fragment = DickerGoodsFragment()
                fragment.arguments = Bundle()
                return fragment
            }
    }


    override fun init() {
        binding = viewBinding as DickerGoodsFragmentLpBinding
        binding.rlGoodsInfo.setOnClickListener(this)
        binding.rlLabel.setOnClickListener(this)
        binding.rlGoodsStandards.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        activity.intent?.let {
            val extra = it.getStringExtra("shop_id");
            // Both hasExtra and a non-null value are required, so an absent or null extra keeps
            // the empty default.
            if (it.hasExtra("shop_id") && null != extra)
                this.shop_id = extra
            val extra2 = it.getStringExtra("good_id")
            if (it.hasExtra("good_id") && null != extra2) {
                this.goodId = extra2
            }
        }
        // In edit mode the phone field goes through VG(false), and submit skips the 11-digit phone
        // check.
        if (goodId != "")
            binding.edPhone.VG(false)
        binding.etGoodsTitle.addTextChangedListener(object : TextWatcherLP() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let {
                    // Shows the live length against 60, e.g. "12/60"; the watcher itself does not
                    // cut longer text.
                    binding.tvTitleMax.text = "${it.toString().length}/60"
                }
            }
        })

        // The "add" entry must be in place before getGoodsInformation runs, because loaded photos
        // are inserted at imgs.size - 1.
        imgs.add("add")
        val rvGoodsImg = binding.rvGoodsImg
        // The grid has five columns, so ten photos and the add tile fill at most three rows.
        rvGoodsImg.layoutManager = GridLayoutManager(activity, 5)
        rvGoodsImg.adapter = GoodsImgAdapter(this, activity, imgs)
        if (!TextUtils.isEmpty(goodId)) {
            //这里获取商品信息.
            getGoodsInformation()
        }
        binding.edPhone.addTextChangedListener(PhoneWatcher(this))
    }

    fun loadCorner(url: String?, target: ImageView?) {
        Glide.with(this).load(url).transition(DrawableTransitionOptions.withCrossFade()).into(target!!)
    }


    override fun getLay(): Int {
        return R.layout.dicker_goods_fragment_lp;
    }

    /**
     * Only requestCode and grantResults reach utils; the permissions array is replaced by an empty
     * one.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        utils.onPermissions(requestCode, arrayOf(), grantResults)
    }

    /**
     * The single compressed path (first element of the result) is what gets uploaded.
     */
    override fun getImgOk(fileStr: File, type: Any) {
        CompressPhotoUtils().CompressPhoto(activity, arrayListOf(fileStr.absolutePath), object : CompressPhotoUtils.CompressCallBack {
            override fun success(fileStr: MutableList<String>) {
                pushimge(fileStr[0])
            }
        })
    }

    /**
     * Uploads the file with the token and type "1". On success, src.wz goes in before the "add"
     * entry, e.g. ["u1","add"] becomes ["u1","new","add"]. A null anywhere in that chain adds
     * nothing, and a failure only reaches the base handler.
     */
    private fun pushimge(fileStr: String) {
        API.assembleComponent(API.prepare(BaseService::class.java).uploadFile(
                UserInfo.getToken(), "", "1",
                UploadPicManager.generateBodyParam(fileStr, "image"))
            ,object :ApiResponse<UploadResult>(){
                override fun onSuccess(result: UploadResult?) {
                    result?.data?.src?.wz?.apply {
                        imgs.add(imgs.size-1,this)
                        binding.rvGoodsImg.adapter?.notifyDataSetChanged()
                    }
                }

                override fun onFail(error: NetError) {
                    super.onFail(error)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // utils sees every result, whatever its code or status, before the request codes below are
        // checked.
        utils.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 120, 130 and 140 match the request codes used by onClick for category, spec and
                // description.
                120 -> {
                    data?.let {
                        // Replaces the whole category list. Names are joined with a trailing comma
                        // that is then cut off, e.g. "A,B," shows as "A,B". An empty list leaves
                        // the label as it was.
                        cates = it.getParcelableArrayListExtra("data")
                        val joinToString = StringBuilder()
                        for (cate in cates) {
                            joinToString.append(cate.cate_name + ",")
                        }
                        if (joinToString.isNotEmpty()) binding.tvGoodsLabel.text = joinToString.subSequence(0, joinToString.length - 1)
                    }
                }
                130 -> {
                    data?.let {
                        skuBeans.clear()
                        // The spec screen must return a SkuBean list; the !! throws if it does
                        // not.
                        skuBeans.addAll(it.getParcelableArrayListExtra("SkuBean")!!)
                        // Without a returned SkuAttrs, the previous one is kept and sent again the
                        // next time the create-mode spec screen opens.
                        if (it.hasExtra("SkuAttrs")) {
                            SkuAttrs = it.getParcelableArrayListExtra("SkuAttrs")!!
                        }
                        LogUtils.e(Gson().toJson(skuBeans))
                        val joinToString = StringBuilder()
                        for (bean in skuBeans) {
                            // A comma goes before every name but the first, e.g. [A, B] shows as
                            // "A,B".
                            if (joinToString.isNotEmpty()) {
                                joinToString.append(",")
                            }
                            joinToString.append(bean.name)
                        }
                        if (joinToString.isNotEmpty()) binding.tvGoodsStandards.text = "$joinToString"
                    }
                }

                140 -> {
                    data?.let {
                        // Each field is overwritten only if its extra is present, but the label is
                        // always reset from descText.
                        it.getStringExtra("descText")?.apply { descText = this }
                        it.getStringArrayListExtra("descImg")?.apply { descImg = this }
                    }
                    binding.tvGoodsInfo.text = descText
                }
            }
        }
    }
    /**
     * Property initializers run at construction in declaration order, so these exist before any
     * result callback even though they are declared below it.
     */
    private var descText = "" //商品描述
    private var descImg: MutableList<String> = ArrayList() //商品描述图片

    override fun onClick(v: View?) {
        super.onClick(v)
        if (TextUtils.isEmpty(shop_id)) {
            shop_id = SharedPref.getInstance(activity).getString("shop_id", "")
        }
        when (v!!.id) {
            R.id.rl_label -> {
                startActivityForResult(Intent(context, IndustryClassActivityAddGoods::class.java).putExtra("shop_id", shop_id), 120);
            }
            R.id.rl_goods_standards -> {
                LogUtils.e("shop_id"+goodId)
                // Edit mode opens the edit spec screen with only the current specs. Create mode
                // also passes shop_id and the last SkuAttrs.
                if (goodId!=""){
                    startActivityForResult(Intent(context, EdGoodsSpecificationActivityYh::class.java)
                        .putParcelableArrayListExtra("SkuBean", skuBeans as ArrayList<SkuAttrsBean.SkuBean>), 130);
                }else{
                    startActivityForResult(Intent(context, GoodsSpecificationActivityYh::class.java).putExtra("shop_id", shop_id)
                        .putParcelableArrayListExtra("SkuBean", skuBeans as ArrayList<SkuAttrsBean.SkuBean>)
                        .putParcelableArrayListExtra("SkuAttrs", SkuAttrs), 130);
                }
            }
            R.id.btn_submit -> {
                submit()
            }
            R.id.rl_goods_info -> {
                // descImg is either its initial ArrayList or a list returned by
                // getStringArrayListExtra, so the cast holds.
                startActivityForResult(Intent(context, GreateGoodsInfoActivity::class.java)
                    .putExtra("descText", descText)
                    .putStringArrayListExtra("descImg", descImg as ArrayList<String>), 140)
            }
        }
    }

    /**
     * Reused across submits and cleared each time; addGood sends its contents, so addGood is only
     * meaningful after submit has filled it.
     */
    private val images = StringBuilder()
    private var catesStr = ""
    /**
     * Public, so the text shown after a successful save can be changed from outside.
     */
    var msg = "发布成功"
    /**
     * Checks run in a fixed order: market price, title, photos, category, spec, then phone in
     * create mode. The first failure shows its message and stops, so addGood runs only when all
     * pass.
     */
    private fun submit() {
        if (binding.edScj.text.isEmpty()) {
            show("请输入市场价")
            return
        }
        if (binding.etGoodsTitle.text.toString().isEmpty()) {
            TitleDialog.showMsg(activity, "请输入商品名称")
            return
        }
        // A size of 1 means only the "add" entry is present.
        if (imgs.size == 1) {
            TitleDialog.showMsg(activity, "请添加商品图片")
            return
        }
        images.clear()

        // Only entries containing "http" are kept, which drops the "add" entry, e.g.
        // ["u1","u2","add"] gives "u1,u2".
        for (img in imgs) {
            if (images.isNotEmpty() && img.contains("http")) images.append(",")
            if (img.contains("http"))
                images.append(img)
        }
        if (cates.size == 0) {
            TitleDialog.showMsg(activity, "请选择商品分类")
            return
        }

        // catesStr ends as the id of the last category in the list; with a single category, as
        // loaded for an existing item, that is its id.
        for (cate in cates) {
            catesStr = cate.id.toString()
        }
        var descImg_ss = ""
        if (descImg.size != 0) {
            for (descUrl in descImg) {
                if (descImg_ss != "")
                    descImg_ss += ","
                if (descUrl.contains("http"))
                    descImg_ss += descUrl
            }
        }
        if (skuBeans.size == 0) {
            TitleDialog.showMsg(activity, "请选择商品规格")
            return
        }
        // The phone field must hold exactly 11 characters when creating; its contents are not
        // otherwise checked here.
        if (goodId == "") {
            if (binding.edPhone.text.toString().length != 11) {
                TitleDialog.showMsg(activity, "请输入11位收取易货金的手机号")
                return
            }
        }

        addGood()
    }

    /**
     * Only after the dialog is confirmed does it broadcast UPDATE_GOODS_LIST and close the hosting
     * activity.
     */
    fun addGoodSucceed() {
        TitleDialog.showMsg(activity, msg, object : TitleDialogInterface {
            override fun ok(view: View?, cancel: Boolean) {
                Event.sendEvent(MallEvent.UPDATE_GOODS_LIST)
                activity?.finish()
            }

        })
    }

    /**
     * 获取商品数据
     */
    fun getGoodsInformation() {
        // The reply arrives in ok() with httpTY equal to this path, which is how it is told apart
        // from the save request.
        OKHttpUtils(activity).SetApiUrl("apicloud/city_partner/barter_goods_info")
            .SetKey("api_version", "goods_id")
            .SetValue("v3", goodId)
            .POST(this)
    }

    /**
     * 添加商品.
     */
    fun addGood() {
        // Keys and values pair by position. In create mode both the goods_id key and its value
        // become "", so the two lists stay the same length and aligned.
        OKHttpUtils(activity).SetApiUrl("apicloud/city_partner/save_goods")
            .SetKey("api_version", "goods_name", "cate_id", "is_goods_type", "market_price", "images", "skus", "goods_desc[text]", "goods_desc[img]", if (goodId != "") "goods_id" else "", "phone")
            .SetValue(
                "v3", binding.etGoodsTitle.text.toString(), catesStr, "4", binding.edScj.text.toString(), images.toString(), Gson().toJson(skuBeans)
                , descText, ListToStr(descImg), if (goodId != "") goodId else "", binding.edPhone.text.toString()
            )
            .POST(this)
    }

    /**
     * Dispatches on the request path passed back as httpTY; any other path is ignored.
     */
    override fun ok(jsonString: String?, httpTY: String?) {
        super.ok(jsonString, httpTY)
        httpTY?.apply {
            when (this) {
                "apicloud/city_partner/barter_goods_info" -> {
                    yhInfo = Gson().fromJson(jsonString, YhGoodsInfo::class.java)
                    yhInfo?.data?.let {
                        // Binding the data object fills the form fields bound to info in the
                        // layout.
                        binding.info = it
                        it.pics?.let {
                            for (pic in it) {
                                if (pic.img_url.isNotEmpty())
                                    // Photos keep their server order, each inserted just before
                                    // the "add" entry; blank URLs are skipped.
                                    imgs.add(imgs.size - 1, pic.img_url)
                            }
                            binding.rvGoodsImg.adapter?.notifyDataSetChanged()
                        }
                        it.desc_img?.let {
                            descImg.addAll(it)
                        }
                        it.desc_text?.apply { descText = this }

                        it.skus?.let {
                            // Each loaded sku is copied field by field into the spec type used by
                            // the spec screens. Inventory is turned into a string.
                            for (sku in it) {
                                val bean = SkuAttrsBean.SkuBean()
                                bean.name = sku.name
                                bean.appraisal = sku.appraisal
                                bean.price = sku.price
                                bean.inventory = sku.inventory .toString()
                                bean.end_time = sku.end_time
                                bean.setIs_permanent_validity(sku.is_permanent_validity)
                                bean.id = sku.id
                                skuBeans.add(bean)
                            }
                        }
                        it.category?.let {
                            val bean = GoodsCatesBean.ChildBeanX.ChildBean()
                            // The loaded category must carry an id; the !! throws if it is null.
                            bean.id = it.id!!
                            bean.cate_name = it.cate_name
                            cates.add(bean)
                        }
                    }
                }
                "apicloud/city_partner/save_goods" ->
                    addGoodSucceed()
            }
        }
    }

    override fun error(e: String?, httpTY: String?) {
        super.error(e, httpTY)
        // Any error text is shown to the user; a null message shows nothing.
        e?.let { show(it) }
    }
}
