/*
 * Runs a goods-creation form inside a fragment. The host activity's intent supplies shop_id, a
 * grid adapter shows the picked images, and child screens return category and detail data through
 * onActivityResult. Images come from CameraUtils, which hands a file to getImgOk; that file is
 * uploaded and the returned path is appended to imgs. The submit button checks the fields in
 * order, joins the lists into comma-separated strings and posts them with OKHttpUtils, with this
 * fragment as the callback. On success, confirming the dialog closes the host activity.
 */
package com.prilelio.merchant.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

import aom.ju.ss.R

import cn.droidlover.xdroidmvp.net.NetError

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.prilelio.im.databinding.CreateGrabCouponsDoodsActivityBinding
import com.prilelio.im.databinding.UpImgThreeBinding
import com.prilelio.im.entity.UploadResult
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.net.API
import com.prilelio.im.net.ApiResponse
import com.prilelio.im.net.request.BaseService
import com.prilelio.im.net.request.UploadPicManager
import com.prilelio.im.utils.CompressPhotoUtils
import com.prilelio.lpUtils.baseView.BaseFragment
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
import com.prilelio.lpUtils.utils.VG
import com.prilelio.lpUtils.utils.show
import com.prilelio.mall.dialog.ToastDialog
import com.prilelio.merchant.entity.GoodsCatesBean

import java.io.File

/**
 * 创建商品
 *
 */
class CreateGrabCouponsGoodsFragment :BaseFragment(),ShowImgBack {

    companion object{
        /**
         * Returns a new fragment with no arguments. shop_id and good_id are read later in init
         * from the host activity's intent, not from fragment arguments.
         */
        fun getMy():CreateGrabCouponsGoodsFragment{
            return CreateGrabCouponsGoodsFragment()
        }
    }
    private lateinit var binding: CreateGrabCouponsDoodsActivityBinding
    /**
     * One instance serves the image picker, onActivityResult and onRequestPermissionsResult, so
     * picker results and permission answers reach the same object.
     */
    var cutils: CameraUtils? = null
    private var mode: PostageTemplate? = null
    lateinit var pAdapter: PAdapter
    /**
     * Index 0 holds the empty placeholder added in init, drawn as the add-image tile. Uploaded
     * image paths follow from index 1.
     */
    var imgs = mutableListOf<String>()
    /**
     * Filled from the category picker result (request 120). Submit refuses to send while this list
     * is empty.
     */
    private var cates = mutableListOf<GoodsCatesBean.ChildBeanX.ChildBean>()
    private var shop_id=""
    var good_id=""

    private var goods_desc_text="" //商品详情正文
    /**
     * Replaced only when the detail screen returns a descImg extra; otherwise earlier images are
     * kept.
     */
    private var descImg=ArrayList<String>()  //商品详情图片

    override fun init(){
        binding=viewBinding as CreateGrabCouponsDoodsActivityBinding
        VG(binding.title,false)
        // Each extra is copied only when present and non-null, so shop_id and good_id otherwise
        // stay empty strings.
        if(activity.intent!=null){
            val intent=activity.intent
            if(intent.hasExtra("shop_id")&&intent.getStringExtra("shop_id")!=null){
                shop_id=intent.getStringExtra("shop_id")!!
            }
            if(intent.hasExtra("good_id")&&intent.getStringExtra("good_id")!=null){
                good_id=intent.getStringExtra("good_id")!!
            }
        }
        cutils = CameraUtils.isNew(this)
        // The placeholder is added before the adapter is built, so position 0 binds as the add
        // tile from the first layout.
        imgs.add("")
        pAdapter = PAdapter(imgs, R.layout.up_img_three, object : BindViewInterface {
            override fun bandView(view: ViewDataBinding?, p: Int) {
                view as UpImgThreeBinding
                view.setP(p)
                view.del.setOnClickListener {
                    imgs.removeAt(p)
                    pAdapter.notifyDataSetChanged()
                }
                view.img.setOnClickListener {
                    // Positions above 0 open the viewer on a copy without the placeholder, so
                    // position p maps to index p-1. For example, tapping p=2 with imgs ["", a, b]
                    // shows [a, b] starting at b.
                    if (p != 0) {
                        var data = arrayListOf<String>()
                        data.addAll(imgs)
                        data.removeAt(0)
                        ShowImgsActivity.startMy(
                            this@CreateGrabCouponsGoodsFragment.activity,
                            data,
                            p - 1
                        )
                    } else {
                        // The size counts the placeholder, so 11 entries means 10 real images,
                        // which matches the limit in the message.
                        if (imgs.size >= 11) {
                            ToastDialog.show(this@CreateGrabCouponsGoodsFragment.activity, "最多选择10张照片")
                            return@setOnClickListener
                        }
                        PicCameraDialog(activity, object : TitleDialogInterface{
                            override fun ok(v: View?, isCamera: Boolean) {
                                if (isCamera) {
                                    cutils?.show(this@CreateGrabCouponsGoodsFragment, "1")
                                } else {
                                    cutils?.showPic(this@CreateGrabCouponsGoodsFragment, "1")
                                }
                            }
                        })
                    }
                }
                // The placeholder gets the fixed add icon; every other position loads its stored
                // path with Glide.
                if (p == 0) {
                    view.img.setImageResource(R.drawable.ic_up_img)
                } else {
                    Glide.with(this@CreateGrabCouponsGoodsFragment.activity).load(imgs.get(p)).into(view.img)
                }
            }
        })

        // Shows the tiles in four columns.
        binding.rvGoodsImg.layoutManager = GridLayoutManager(activity, 4)
        binding.rvGoodsImg.adapter = pAdapter


        //商品分类
        binding.goodsClass.setOnClickListener {
            // Request code 120 is matched in onActivityResult to read the chosen categories.
            startActivityForResult(
                Intent(context, IndustryClassActivityAddGoods::class.java),
                120
            )
        }

        binding.etGoodsTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the title length out of 60, e.g. 12 characters gives "12/60". A null
                // Editable counts as 0.
                val len=s?.toString()?.length?:0
                binding.tvNum.text = "${len}/60"
            }
        })

        binding.goodsActPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows twice the activity price as an integer, e.g. "15" gives "30". Clearing the
                // field clears the total.
                s?.let { it ->
                    binding.totalNumber.text = if (it.isNotEmpty()) {
                        (it.toString().toInt() * 2).toString()
                    } else {
                        ""
                    }
                }
            }
        })

        //商品详情
        binding.goodsDetails.setOnClickListener {
            // Passes the current detail text and images so the detail screen starts from them.
            // Request 140 brings the edited values back.
            startActivityForResult(
                Intent(context, GreateGoodsInfoActivity::class.java).putExtra(
                    "descText",
                    goods_desc_text
                )
                    .putExtra("descImg", descImg), 140
            )
        }


        binding.btnSubmit.setOnClickListener {
            // The checks run in this order and stop at the first failure with a message, so
            // nothing is posted until every field passes.
            if (binding.etGoodsTitle.text.toString().isEmpty()) {
                show("请输入商品名称")
                return@setOnClickListener
            }
            // A size of 1 means only the placeholder is left and no picture was uploaded.
            if (imgs.size == 1) {
                ToastDialog.show(this@CreateGrabCouponsGoodsFragment.activity, "请选择商品图片")
                return@setOnClickListener
            }

            if (cates.size == 0) {
                show("请选择商品分类")
                return@setOnClickListener
            }

            if (goods_desc_text.isEmpty()) {
                show("请选择输入商品详情")
                return@setOnClickListener
            }

            if (binding.goodsPrice.text.toString().isEmpty()) {
                show("请输入商品零售价格")
                return@setOnClickListener
            }

            if (binding.goodsActPrice.text.toString().isEmpty()) {
                show("请输入商品活动价格")
                return@setOnClickListener
            }


            // A comma is added only before entries after the first, e.g. ids 3 and 7 give "3,7".
            var idS = ""
            for (bean in cates) {
                if (idS != "") idS += ","
                idS += bean.id
            }
            var descimg = ""
            for (img in descImg) {
                if (descimg != "") descimg += ","
                descimg += img
            }
            var goods_pic = ""
            // The placeholder at index 0 appends nothing and leaves the string empty, so no
            // leading comma appears. For example, ["", a, b] gives "a,b".
            for (img in imgs) {
                if (goods_pic != "") goods_pic += ","
                goods_pic += img
            }

            // Keys and values are listed in the same order, one value per key. client_id,
            // api_version, is_goods_type and goods_number are sent as fixed strings. Passing this
            // routes the reply to the ok and error overrides below.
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
                )
                .SetValue(
                    "1",
                    "v2",
                    UserInfo.getToken(),
                    binding.etGoodsTitle.text.toString(),
                    goods_pic,
                    idS,
                    "3",
                    shop_id,
                    binding.goodsPrice.text.toString(),
                    binding.goodsActPrice.text.toString(),
                    "100",
                    goods_desc_text,
                    descimg
                ).POST(this)
        }
    }





    /**
     * Only the addGood reply is acted on, matched by the API path in httpTY. The dialog hides its
     * cancel button, and confirming finishes the host activity.
     */
    override fun ok(jsonString: String?, httpTY: String?) {
        super.ok(jsonString, httpTY)
        if(httpTY=="apicloud/ShopGoods/addGood"){
            TitleDialog().show(activity, object : TitleDialogInterface{
                override fun ok(view: View?, b: Boolean) {
                    activity.finish()
                }

            }).setConnect("添加成功~")
                .gosntvCancel().tvDetermine("确定")
        }
    }

    /**
     * Any failed request handled by this fragment is shown in a dialog with its message.
     */
    override fun error(e: String?, httpTY: String?) {
        super.error(e, httpTY)
        TitleDialog.showMsg(activity,e)
    }

    override fun getLay(): Int=R.layout.create_grab_coupons_doods_activity

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // CameraUtils sees every result before the request codes are matched, so camera and
        // gallery results reach it whatever the code.
        cutils?.onActivityResult(requestCode, resultCode, data)

        // Cancelled results are ignored for all request codes.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode){
                120 ->{ //商品分类
                    if(data!=null){
                        // Replaces the whole selection. The names are joined with a trailing comma
                        // that is then cut, e.g. ["A","B"] builds "A,B," and shows "A,B". An empty
                        // list leaves the label unchanged.
                        cates = data.getParcelableArrayListExtra("data")!!
                        val builder=StringBuilder()
                        for (bean in cates) {
                            builder.append(bean.cate_name)
                            builder.append(",")
                        }
                        if(builder.isNotEmpty()){
                            binding.goodsClass.text =builder.subSequence(0,builder.length-1)
                        }
                    }
                }
                // Request 130 is accepted but does nothing.
                130 ->{
                }

                140 ->{
                    // The label shows the returned text. descImg is replaced only when the extra
                    // is present.
                    goods_desc_text=data!!.getStringExtra("descText")!!
                    if(data.hasExtra("descImg")){
                        descImg=data.getStringArrayListExtra("descImg")!!
                    }
                    binding.goodsDetails.text=goods_desc_text
                }

                // A 999 result reloads the shipping data.
                999 ->{
                    getShippings()
                }
            }
        }
    }

    /**
     * Asks for shipping_id "1" for the shop from LpUserUtils, not the intent's shop_id, and stores
     * the parsed PostageTemplate in mode. Because it uses its own callback, the fragment's ok
     * never sees this reply.
     */
    private fun getShippings() {
        OKHttpUtils(activity).SetApiUrl("apicloud/ShopShipping/getShippings")
            .SetKey(
                "api_version",
                "client_id",
                "platform",
                "shop_id",
                "token",
                "shipping_id"
            )
            .SetValue(
                "v2",
                "1",
                "android",
                LpUserUtils.get().shopId,
                UserInfo.getToken(),
                "1"
            ).POST(object : MyHttpCallBack {
                override fun ok(jsonString: String, httpTY: String) {
                    val gson = Gson()
                    mode = gson.fromJson(jsonString, PostageTemplate::class.java)
                }

                override fun error(e: String, httpTY: String) {
                    show(e)
                }
            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards permission answers to CameraUtils so a camera or gallery request can continue
        // once access is granted.
        cutils?.onPermissions(requestCode, permissions, grantResults)

    }

    /**
     * Receives each picked file and shows a loading dialog that is dismissed on both success and
     * failure. The upload sends the file at img's absolute path under the "image" field. The
     * returned data.src.wz path is appended to imgs only when every link of that chain is
     * non-null, and the adapter is then refreshed. A null anywhere leaves the list unchanged.
     */
    override fun getImgOk(img: File, type: Any) {
        val dialog = LoadingDialog(activity)
        dialog.setTvStr("正在上传图片") //显示dialog

        CompressPhotoUtils()
            .CompressPhoto(this.activity, arrayListOf(img.absolutePath),
                object : CompressPhotoUtils.CompressCallBack {
                    override fun success(files: List<String?>?) {
                        val service = API.prepare(BaseService::class.java)
                        API.assembleComponent(service.uploadFile(
                            "",
                            UserInfo.getToken(),
                            "1",
                            UploadPicManager.generateBodyParam(img.absolutePath, "image")
                        ),object : ApiResponse<UploadResult?>() {
                            override fun onFail(error: NetError) {
                                super.onFail(error)
                                dialog.dismiss()
                                show("上传失败")
                            }

                            override fun onSuccess(result: UploadResult?) {
                                dialog.dismiss()
                                result?.let{
                                    it.data?.src?.wz?.let { wz ->
                                        imgs.add(wz)
                                        pAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        })
                    }
                })
    }
}
