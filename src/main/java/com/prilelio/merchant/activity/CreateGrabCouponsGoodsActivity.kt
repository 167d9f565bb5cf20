/*
 * Builds a form where a merchant fills in a goods listing and posts it to
 * apicloud/ShopGoods/addGood. Photos picked through the camera helper arrive in getImgOk, are
 * uploaded, and their returned URLs are appended to imgs, which backs a four-column grid whose
 * first entry is the add button. Category and description data come back from two child screens
 * through onActivityResult and stay in cates, descImg and goods_desc_text until submit. The submit
 * handler checks fields in a fixed order, joins the lists into comma strings and sends one POST,
 * whose response comes back through ok or error.
 */
package com.prilelio.merchant.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bumptech.glide.Glide
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import aom.ju.ss.R
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.router.Router
import com.google.gson.Gson
import com.prilelio.im.databinding.CreateGrabCouponsDoodsActivityBinding
import com.prilelio.im.databinding.UpImgThreeBinding
import com.prilelio.im.entity.UploadResult
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.net.ApiResponse
import com.prilelio.im.net.API
import com.prilelio.im.net.request.BaseService
import com.prilelio.im.net.request.UploadPicManager
import com.prilelio.im.utils.CompressPhotoUtils
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.customizeView.ShowImgsActivity
import com.prilelio.lpUtils.dialog.LoadingDialog
import com.prilelio.lpUtils.dialog.PicCameraDialog
import com.prilelio.lpUtils.dialog.TitleDialog
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.interFace.ShowImgBack
import com.prilelio.lpUtils.interFace.TitleDialogInterface
import com.prilelio.lpUtils.utils.CameraUtils
import com.prilelio.lpUtils.utils.LpUserUtils
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.show
import com.prilelio.mall.dialog.ToastDialog
import com.prilelio.merchant.entity.GoodsCatesBean
import java.io.File

class CreateGrabCouponsGoodsActivity : BaseActivity(), ShowImgBack {
    /**
     * Filled only by getShippings when a request-999 result arrives; it holds the parsed shipping
     * response.
     */
    private var mode: PostageTemplate? = null
    /**
     * Camera and gallery helper; it must receive the activity and permission results forwarded
     * below to deliver images to getImgOk.
     */
    var cutils: CameraUtils? = null
    lateinit var pAdapter: PAdapter
    /**
     * Grid data: index 0 is the empty-string add placeholder and the rest are uploaded image URLs,
     * so the real image count is size minus one.
     */
    var imgs: MutableList<String> = mutableListOf()
    private var cates: MutableList<GoodsCatesBean.ChildBeanX.ChildBean> = mutableListOf()
    private var shop_id = ""
    private var descImg = arrayListOf<String>()
    private var goods_desc_text = ""
    override fun init() {
        binding = viewBinding as CreateGrabCouponsDoodsActivityBinding
        // The starting intent must carry shop_id, because the !! throws NullPointerException when
        // the extra is absent.
        shop_id = intent.getStringExtra("shop_id")!!
        cutils = CameraUtils.isNew(this)
        // Placeholder at position 0 is the "add image" button
        imgs.add("")
        pAdapter = PAdapter(imgs, R.layout.up_img_three, object : BindViewInterface {
            override fun bandView(itemBinding: ViewDataBinding, position: Int) {
                val p = position
                (itemBinding as UpImgThreeBinding).apply {
                    // Hands the position to the item layout's data binding.
                    this.p = position
                    del.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            imgs.removeAt(position)
                            pAdapter.notifyDataSetChanged()
                        }
                    })
                    img.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            if (p == 0) {
                                // Eleven entries means ten real images plus the placeholder, so
                                // the limit of ten is already reached.
                                if (imgs.size >= 11) {
                                    ToastDialog.show(
                                        this@CreateGrabCouponsGoodsActivity,
                                        "最多选择10张照片"
                                    );return
                                }
                                PicCameraDialog(
                                    activity,
                                    object : TitleDialogInterface {
                                        override fun ok(view: View?, isCamera: Boolean) {
                                            if (isCamera)
                                                // The "1" passed here is the same for camera and
                                                // gallery.
                                                cutils?.show(
                                                    this@CreateGrabCouponsGoodsActivity, "1"
                                                )
                                            else
                                                cutils?.showPic(
                                                    this@CreateGrabCouponsGoodsActivity, "1"
                                                )
                                        }
                                    }
                                )
                            } else {
                                // The preview list drops the placeholder, so grid position p maps
                                // to preview index p - 1; for example, tapping position 3 opens
                                // image 2.
                                var previewImgs = ArrayList<String>()
                                previewImgs.addAll(imgs)
                                previewImgs.removeAt(0)
                                ShowImgsActivity.startMy(
                                    activity, previewImgs, p - 1
                                )
                            }
                        }
                    })
                    // Position 0 shows the add icon, and every other position loads its URL with
                    // Glide.
                    if (p == 0) img.setImageResource(R.drawable.ic_up_img)
                    else Glide.with(activity).load(imgs[p]).into(img)
                }
            }

        })
        binding.rvGoodsImg.layoutManager = GridLayoutManager(activity, 4)
        binding.rvGoodsImg.adapter = pAdapter
        binding.goodsClass.setOnClickListener {
            Router.newIntent(this).to(IndustryClassActivityAddGoods::class.java)
                .requestCode(120).launch()
        }
        // Only updates the counter label, for example 12 characters shows "12/60".
        binding.etGoodsTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val num = if (s == null) 0 else s.toString().length
                binding.tvNum.text = "$num/60"
            }

        })
        binding.goodsActPrice.addTextChangedListener(   

            object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows twice the entered activity price as the total, for example 15 gives 30, and
            // clears the total when the field is emptied.
            override fun afterTextChanged(s: Editable?) {

                if(s!=null){
                    if(s.length>0){
                        var price =s.toString().toInt()
                        binding.totalNumber.text = (price*2).toString()
                    }else{
                        binding.totalNumber.text = ""
                    }

                }
            }

        }
        )
        // Passes the current description text and images so the detail screen opens pre-filled;
        // its result comes back as request 140.
        binding.goodsDetails.setOnClickListener {
            Router.newIntent(this).requestCode(140)
                .putString("descText", goods_desc_text).putStringArrayList("descImg", descImg)
                .to(GreateGoodsInfoActivity::class.java).launch()
        }
        // The checks run in order and the first failure shows its message and stops the submit, so
        // only one message shows per tap.
        binding.btnSubmit.setOnClickListener {
            if (binding.etGoodsTitle.text.toString().length == 0) {
                "请输入商品名称".show();return@setOnClickListener
            }

            // A size of one means only the placeholder is present, so no image has been uploaded.
            if (imgs.size == 1) {
                ToastDialog.show(
                    this@CreateGrabCouponsGoodsActivity,
                    "请选择商品图片"
                );return@setOnClickListener
            }
            if (cates.size == 0) {
                "请选择商品分类".show();return@setOnClickListener
            }
            if (goods_desc_text.length == 0) {
                "请选择输入商品详情".show();return@setOnClickListener
            }
            if(binding.goodsPrice.text.toString().length==0){
                "请输入商品零售价格".show();return@setOnClickListener
            }
            if(binding.goodsActPrice.text.toString().length==0){
                "请输入商品活动价格".show();return@setOnClickListener
            }
            // Joins category ids with commas, for example ids 5 and 9 give "5,9"; an empty list
            // cannot reach here because of the check above.
            var cate_id = ""
            cates.forEach {
                if (cate_id != "") cate_id += ","
                cate_id += it.id
            }
            var desc_img_tv = ""
            descImg.forEach {
                if (desc_img_tv != "") desc_img_tv += ","
                desc_img_tv += it
            }
            var goods_pic_tv = ""
            // The leading placeholder adds nothing: ["", "a", "b"] leaves the string empty after
            // the first item, then gives "a" and "a,b", so no stray comma appears.
            imgs.forEach {
                if (goods_pic_tv != "") goods_pic_tv += ","
                goods_pic_tv += it
            }
            // Keys and values are paired by position, so adding or removing a field means changing
            // both lists in the same spot; a single price entry at index 0 is sent with fixed
            // client_id, version, goods type and stock values.
            OKHttpUtils(activity).SetApiUrl("apicloud/ShopGoods/addGood")
                .SetKey(
                    "client_id",
                    "api_version",
                    "token",
                    "goods_name",
                    "goods_pics",
                    "cate_id",
                    "is_goods_type",
                    "shop_id",
                    "goods_prices[0][goods_price]",
                    "goods_prices[0][take_price]",
                    "goods_prices[0][goods_number]",
                    "goods_desc[text]",
                    "goods_desc[img]"
                ).SetValue(
                    "1",
                    "v2",
                    UserInfo.getToken(),
                    binding.etGoodsTitle.text.toString(),
                    goods_pic_tv,
                    cate_id,
                    "3",
                    shop_id,
                    binding.goodsPrice.text.toString(),
                    binding.goodsActPrice.text.toString(),
                    "100",
                    goods_desc_text,
                    desc_img_tv
                ).POST(this@CreateGrabCouponsGoodsActivity)
        }
    }

    /**
     * Receives responses for requests posted with this activity as callback; httpTY is compared
     * with the addGood URL, and on a match a confirm-only dialog closes the screen.
     */
    override fun ok(jsonString: String?, httpTY: String?) {
        super.ok(jsonString, httpTY)
        if (httpTY == "apicloud/ShopGoods/addGood") {
            TitleDialog().show(activity, object : TitleDialogInterface {
                override fun ok(view: View?, isCamera: Boolean) {
                    finish()
                }
            }).setConnect("添加成功~").gosntvCancel().tvDetermine("确定")
        }
    }

    /**
     * Any failed request posted with this activity as callback shows the raw response text in a
     * dialog.
     */
    override fun error(jsonString: String?, httpTY: String?) {
        super.error(jsonString, httpTY)
        TitleDialog.showMsg(activity, jsonString)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the camera helper first, whatever the code or status, so photo
        // results reach getImgOk.
        cutils?.onActivityResult(requestCode, resultCode, data)

        // The request codes below are handled only when the child screen returned RESULT_OK.
        if (resultCode == Activity.RESULT_OK)
            when (requestCode) {
                120 -> {
                    if (data != null) {
                        // Replaces the earlier selection entirely; the names are joined with a
                        // trailing comma that is then cut, for example "A,B," becomes "A,B".
                        cates =
                            data.getParcelableArrayListExtra<GoodsCatesBean.ChildBeanX.ChildBean>("data")!!
                        var child = StringBuilder()
                        cates.forEach {
                            child.append(it.cate_name).append(",")
                        }
                        // An empty returned list leaves the old label text in place.
                        if (child.isNotEmpty()) {
                            binding.goodsClass.text = child.subSequence(0, child.length - 1)
                        }
                    }
                }
                140 -> {
                    // Request 140 must return descText; descImg is replaced only when that extra
                    // is present, so otherwise earlier images are kept.
                    goods_desc_text = data!!.getStringExtra("descText")!!
                    if (data!!.hasExtra("descImg")) descImg =
                        data!!.getStringArrayListExtra("descImg")!!
                    binding.goodsDetails.text = goods_desc_text
                }
                130 -> {

                }
                999 -> {
                    getShippings()
                }
            }

    }

    /**
     * Shows progress text, compresses the picked file, then uploads through uploadFile; on success
     * the returned URL is appended after the placeholder and the grid refreshes, and both outcomes
     * dismiss the dialog.
     */
    override fun getImgOk(fileStr: File, type: Any) {
        var dialog = LoadingDialog(activity)
        dialog.setTvStr("正在上传图片")
        CompressPhotoUtils().CompressPhoto(
            this,
            arrayListOf(fileStr.absolutePath),
            object : CompressPhotoUtils.CompressCallBack {
                override fun success(compressFile: MutableList<String>?) {
                    API.assembleComponent(
                        API.prepare(
                            BaseService::class.java
                        ).uploadFile(
                            "",
                            UserInfo.getToken(),
                            "1",
                            UploadPicManager.generateBodyParam(
                                fileStr.absolutePath,
                                "image"
                            )
                        ), object : ApiResponse<UploadResult>() {
                            override fun onFail(error: NetError?) {
                                super.onFail(error)
                                dialog.dismiss()
                                "上传失败".show()
                            }

                            override fun onSuccess(result: UploadResult?) {

                                dialog.dismiss()
                                // A response with no URL at any level of the chain adds nothing
                                // and shows no message.
                                result?.data?.src?.wz?.let {
                                    imgs.add(it)
                                    pAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    )
                }
            })

    }
    /**
     * Uses the shop id from LpUserUtils instead of the shop_id extra, and shows the raw error text
     * if the request fails.
     */
    private fun getShippings(){
        OKHttpUtils(this).SetApiUrl("apicloud/ShopShipping/getShippings").SetKey(
            "api_version",
            "client_id",
            "platform",
            "shop_id",
            "token",
            "shipping_id"

        ).SetValue("v2", "1", "android", LpUserUtils.get().shopId, UserInfo.getToken(), "1").POST(object :
            MyHttpCallBack {
            override fun ok(jsonString: String, httpTY: String) {
                mode = Gson().fromJson(jsonString, PostageTemplate::class.java)
            }

            override fun error(jsonString: String, httpTY: String) {
                jsonString.show()
            }
        })
    }

    /**
     * Layout that BaseActivity inflates; init casts viewBinding to this layout's binding class.
     */
    override fun getLay(): Int = R.layout.create_grab_coupons_doods_activity

    /**
     * Assigned at the start of init, so no listener or callback may touch it earlier.
     */
    private  lateinit var binding :CreateGrabCouponsDoodsActivityBinding

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards permission results so the camera helper can carry on after the user grants
        // access.
        cutils?.onPermissions(requestCode, permissions, grantResults)
       
    }


}
