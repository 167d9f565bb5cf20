/*
 * Collects a product review (three star ratings, a public or private switch, text and a few
 * photos) and posts it in one request. init reads the goods and order identifiers from the
 * launching intent and wires the rating bars, the text watcher and the title submit button.
 * bandView draws each tile of the photo grid backed by list, where index 0 is an empty placeholder
 * that acts as the add button. Picked images come back through CameraUtils into getImgOk, are
 * compressed and uploaded, and the returned URL is appended to list. On submit, the non-empty list
 * entries are serialized into pics.
 */
package com.prilelio.mall.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.text.Editable
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import aom.ju.ss.R
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.prilelio.im.databinding.PostAreviewActivityBinding
import com.prilelio.im.databinding.UpImgTwoBinding
import com.prilelio.im.entity.UploadResult
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.net.API
import com.prilelio.im.net.ApiResponse
import com.prilelio.im.net.TokenManager
import com.prilelio.im.net.request.BaseService
import com.prilelio.im.net.request.UploadPicManager
import com.prilelio.im.utils.ImageUtils
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.customizeView.ShowImgsActivity
import com.prilelio.lpUtils.dialog.LoadingDialog
import com.prilelio.lpUtils.dialog.PicCameraDialog
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.interFace.ShowImgBack
import com.prilelio.lpUtils.interFace.TitleDialogInterface
import com.prilelio.lpUtils.utils.CameraUtils
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.show
import cn.droidlover.xdroidmvp.net.NetError
import java.io.File

class PostAReviewActivity : BaseActivity(),BindViewInterface, ShowImgBack {
    private lateinit var binding: PostAreviewActivityBinding
    var cameraUtils:CameraUtils?=null
    var clickedPosition=0
    lateinit var dialog: LoadingDialog
    lateinit var pAdapter: PAdapter
    /**
     * The single empty string is the add tile at position 0, so uploaded photos sit at index 1 and
     * up and list.size always counts the placeholder.
     */
    var list=arrayListOf<String>("")
    /**
     * Because the placeholder counts toward the size, a limit of 4 leaves room for three uploaded
     * photos.
     */
    val maxImg=4
    var order_num = ""

    var type=1
    var is_public=1
    var api_version="v2"
    var client_id="1"
    var platform="android"
    var shop_id=""
    var order_id=""
    var goods_id=""
    var content=""
    /**
     * Defaults: pics is an empty JSON array and every rating is 5, so a review sent without
     * touching the bars carries top marks.
     */
    var pics="[]"
    var describe_rating=5
    var express_rating=5
    var service_rating=5
    var goods_attr_str=""

    /**
     * Indexed directly by the integer rating, so labels exist for 0 through 5; index 0 repeats the
     * index 1 label, so a zero rating still finds a label.
     */
    private val startTV = arrayListOf("非常差","非常差", "差", "一般", "好", "非常好")
    override fun init() {
        binding= viewBinding as PostAreviewActivityBinding
        Glide.with(this).load(intent.getStringExtra("goods_img")).into(binding.goodsImg)
        binding.goodsName.text=intent.getStringExtra("goods_name")
        binding.goodsFormat.text=intent.getStringExtra("goods_attr")

        // Read back from the view rather than the extra, so a missing goods_attr extra becomes an
        // empty string here, since TextView shows null as empty.
        goods_attr_str = binding.goodsFormat.text.toString()

        shop_id=intent.getStringExtra("shop_id")
        order_id=intent.getStringExtra("order_id")
        goods_id=intent.getStringExtra("goods_id")
        order_num = intent.getStringExtra("order_num")
        // type is not part of the POST; it is only forwarded to CommentSuccessActivity.
        type = intent.getIntExtra("type",1)

        cameraUtils= CameraUtils.isNew(this)
        // Passing this as the BindViewInterface makes the adapter call bandView for every tile.
        pAdapter= PAdapter(list,R.layout.up_img_two,this)
        binding.upImg.layoutManager= GridLayoutManager(activity,3)
        binding.upImg.adapter=pAdapter

        //是否公开
        binding.isPub.setOnCheckedChangeListener { _, b ->
            binding.isPub.text = if (b) "公开" else "不公开"
            // Sent to the server as the string "1" or "0".
            is_public = if (b) 1 else 0
        }

        //评分
        //物流评分
        binding.ratingBarLogistics.setOnRatingChangeListener { ratingCount ->
            express_rating = ratingCount.toInt()
            binding.ratingBarTvLogistics.text = startTV[express_rating]
        }

        //客服评分
        binding.ratingBarService.setOnRatingChangeListener { ratingCount ->
            service_rating = ratingCount.toInt()
            binding.ratingBarTvService.text = startTV[service_rating]
        }

        //描述评分
        binding.desRatingBar.setOnRatingChangeListener { ratingCount ->
            describe_rating = ratingCount.toInt()
            binding.ratingBarDesTv.text = startTV[describe_rating]
        }
        binding.edComment.addTextChangedListener(object : android.text.TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // content mirrors the field on every edit, and the submit handler reads this
                    // copy, not the view.
                    content=it.toString()
                }
            }

        })
        binding.title.r_title.setOnClickListener {
            // Filtering out empty entries drops the placeholder tile. pics is rebuilt from the
            // current tiles on each submit, so if nothing remains it is sent as "[]".
            pics="[]"
            if(list.size>1){
                val tmpList= arrayListOf<String>()
                for(list in list){
                    if(list.isNotEmpty())tmpList.add(list)
                }
                if(tmpList.size>0)pics=Gson().toJson(tmpList)
            }
            // The text must be at least five characters, so "good" (4) is refused. The check comes
            // after pics is built, so a refused submit only rebuilds pics.
            if(content.length<=4){
                "商品评价至少五个字".show()
                return@setOnClickListener
            }
            // SetKey and SetValue pair up by position: 14 keys and 14 values, so adding or
            // reordering a field means editing both lists together.
            OKHttpUtils(activity).SetApiUrl("apicloud/ShopGoods/addGoodsComment")
            .SetKey("token","is_public","api_version","client_id","platform","shop_id","order_id","goods_id","content","pics",
                "describe_rating","express_rating","service_rating","goods_attr_str").SetValue(
                UserInfo.getToken(),is_public.toString(),api_version,client_id,platform,shop_id,order_id,goods_id,content,
                pics,
                describe_rating.toString(),express_rating.toString(),service_rating.toString(),goods_attr_str).POST(object :MyHttpCallBack{
                override fun ok(jsonString: String?, httpTY: String?) {
                    "评论成功".show()
                    // goods_id travels as "id", and cut_user_id is taken from this screen's own
                    // launching intent, defaulting to 0.
                    startActivity(
                        Intent(activity, CommentSuccessActivity::class.java)
                            .putExtra("id", goods_id).putExtra("type", type).putExtra("order_num", order_num)
                            .putExtra("cut_user_id", intent.getIntExtra("cut_user_id", 0))
                    )
                    finish()
                }

                override fun error(e: String?, httpTY: String?) {
                    // Only the message is shown. The form stays filled so the user can resubmit.
                    e?.show()
                }

            })
        }
    }

    /**
     * Position 0 always renders the add icon. Other positions load the URL stored at that index,
     * and the loading drawable covers placeholder, null and error states.
     */
    override fun bandView(b: ViewDataBinding, position: Int) {
        var binding=b as UpImgTwoBinding

        binding.p=position

        binding.del.setOnClickListener {
            // Removes by the position captured at bind time. The full notify rebinds every tile,
            // so the remaining tiles pick up their shifted positions.
            list.removeAt(position)
            pAdapter.notifyDataSetChanged()
        }
        binding.root.setOnClickListener {
            clickedPosition=position
            if (position==0){
                // With the placeholder counted, size 4 means three photos are already present.
                if(list.size>=maxImg){
                    "数量超过限制".show()
                    return@setOnClickListener
                }
                PicCameraDialog(activity,object :TitleDialogInterface{
                    override fun ok(v: View?, b: Boolean) {
                        // true opens the camera and false opens the gallery; both pass "0" as the
                        // type tag.
                        if(b)cameraUtils?.show(this@PostAReviewActivity,"0")
                        else{
                            cameraUtils?.showPic(this@PostAReviewActivity,"0")
                        }
                    }
                })
            }else{
                // The whole list, placeholder included, is passed with the tapped index, so the
                // index lines up with the photo that was tapped.
                ShowImgsActivity.startMy(activity, list, position)
            }
        }

        if (position==0){
            Glide.with(activity).load(R.drawable.img_comment_up_img).into(binding.img)
        }else{
            Glide.with(activity).load(list[position]).placeholder(R.mipmap.default_loading_img).fallback(R.mipmap.default_loading_img).error(R.mipmap.default_loading_img)
                .into(binding.img)
        }

    }

    override fun getLay(): Int =R.layout.post_areview_activity

    /**
     * Forwarded so CameraUtils receives the camera or gallery result it started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        cameraUtils?.onActivityResult(requestCode, resultCode, data)

    }
    /**
     * Forwarded so CameraUtils can continue after the user answers its permission request.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        cameraUtils?.onPermissions(requestCode,permissions,grantResults)

    }

    override fun getImgOk(fileStr: File, type: Any) {

        // A new dialog is created for each image and stored in the field, so the upload callbacks
        // can dismiss it.
        dialog= LoadingDialog(activity)
        dialog.setTvStr("正在上传图片")
        // The full image is decoded into memory before compression. If compression fails, the
        // original file is uploaded instead, so an upload is still attempted.
        val bitmap = BitmapFactory.decodeFile(fileStr.absolutePath)
        val imageUtils=ImageUtils()
        imageUtils.setCompressClickListener(object :ImageUtils.CompressClickListener{
            override fun compressSuccess(mpath: String) {
                uploadImgNew(mpath)
            }

            override fun compressFailed() {
                uploadImgNew(fileStr.absolutePath)
            }
        })
        imageUtils.compressBigImg(bitmap)
    }

    private fun uploadImgNew(mpath: String) {
        // TokenManager supplies the token and endpoint URL. The file goes up as a multipart part
        // named "image".
        TokenManager.request("apicloud/Find/uploadspic", object : TokenManager.BaseTokenCallBack {
            override fun action(token: String?, url: String?) {
                val fileUrl = API.prepare(BaseService::class.java).uploadFile(
                    url, token, "1",
                    UploadPicManager.generateBodyParam(mpath, "image")
                )
                API.assembleComponent(fileUrl, object : ApiResponse<UploadResult>() {
                    override fun onFail(error: NetError) {
                        super.onFail(error)
                        "图片上传失败".show()
                        // On failure the list is left unchanged, so no tile is added.
                        dialog.dismiss()
                    }

                    override fun onSuccess(bean: UploadResult?) {
                        // A URL is appended only when the response carries src.wz, which places
                        // the new photo after the placeholder. The dialog is dismissed either way.
                        bean?.data?.src?.wz?.let {
                            list.add(it)
                            pAdapter.notifyDataSetChanged()
                        }
                        dialog.dismiss()
                    }
                })
            }
        },null)
    }
}
