/*
 * Collects a promotional activity (a title, up to ten uploaded images, a start and end time, and
 * goods with per-SKU prices) and posts it to "apicloud/city_partner/add_activity". Images move
 * from the add cell through PicCameraDialog and the CameraUtils instance to getImgOk. There they
 * are compressed and uploaded, and the returned URL goes into imgs. Goods come back as JSON from
 * AddPromotionBarterList under request code 11, fill list, and are bound row by row in bandView
 * with a nested SKU adapter. submit validates everything, builds postList and images, then calls
 * addGood; ok shows the success dialog and finishes the host activity.
 */
package com.prilelio.lpUtils.goods.cx

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import aom.ju.ss.R
import cn.droidlover.xdroidmvp.net.NetError
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.gson.Gson
import com.prilelio.im.databinding.BarterListItemBinding
import com.prilelio.im.databinding.BarterListItemItemEdBinding
import com.prilelio.im.databinding.PromotionGoodsFragmentLpBinding
import com.prilelio.im.entity.UploadResult
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.net.API
import com.prilelio.im.net.ApiResponse
import com.prilelio.im.net.request.BaseService
import com.prilelio.im.net.request.UploadPicManager
import com.prilelio.im.utils.BigDecimalUtils
import com.prilelio.im.utils.CompressPhotoUtils
import com.prilelio.im.widget.VH
import com.prilelio.lpUtils.baseView.BaseFragment
import com.prilelio.lpUtils.dialog.PicCameraDialog
import com.prilelio.lpUtils.dialog.TitleDialog
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.interFace.ShowImgBack
import com.prilelio.lpUtils.interFace.TitleDialogInterface
import com.prilelio.lpUtils.model.BarterCommodityList
import com.prilelio.lpUtils.model.BarterCommodityListData
import com.prilelio.lpUtils.model.Sku
import com.prilelio.lpUtils.my.AddPromotionBarterList
import com.prilelio.lpUtils.utils.CameraUtils
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.TextWatcherLP
import com.prilelio.lpUtils.utils.TimeUtil
import com.prilelio.lpUtils.utils.VG
import com.prilelio.lpUtils.utils.VIV
import com.prilelio.lpUtils.utils.show
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * Acts as its own click listener, image callback (ShowImgBack) and row binder (BindViewInterface)
 * for the goods list, so all three routes end in methods of this class.
 */
class PromotionGoodsFragment : BaseFragment(), ShowImgBack, BindViewInterface {

    /**
     * Assigned in init; touching it before init runs throws because it is lateinit.
     */
    lateinit var binding: PromotionGoodsFragmentLpBinding
    private lateinit var pAdapter: PAdapter

    /**
     * Sent to AddPromotionBarterList as the "list" extra, and checked in bandView to decide which
     * SKUs start out checked.
     */
    var skuIds = arrayListOf<String>()
    /**
     * Uploaded image URLs followed by the "add" placeholder, which must stay last: uploads insert
     * at size - 1, and a size of 1 means no image has been added.
     */
    var imgs = arrayListOf<String>()
    var utils = CameraUtils.isNew(this)

    /**
     * Rebuilt on every submit as a comma-separated list of the http URLs in imgs.
     */
    private val images = StringBuilder()

    /**
     * Goods chosen in AddPromotionBarterList; rows of pAdapter and the source read by position in
     * bandView and submit.
     */
    var list = mutableListOf<BarterCommodityListData>()

    private var listTwo = mutableListOf<BarterCommodityListData>()


    /**
     * Formatted by TimeUtil when picked; an empty string means not chosen, and both are reset to
     * empty when the end is not after the start.
     */
    var start_time = ""
    var end_time = ""
    private var goods_list = ""

    /**
     * Upper bound of both time pickers.
     */
    val endDate: Calendar = Calendar.getInstance()

    override fun getLay(): Int {
        return R.layout.promotion_goods_fragment_lp
    }

    override fun init() {
        binding = viewBinding as PromotionGoodsFragmentLpBinding
        // Indexed assignment calls Calendar.set(year, month, day); a day of 0 is rolled back by
        // the lenient calendar to the last day of the previous month, and the time of day is left
        // as it was.
        endDate[2100, 0] = 0

        // Passing this makes bandView bind each goods row.
        pAdapter = PAdapter(list, R.layout.barter_list_item, this)
        binding.rec.layoutManager = LinearLayoutManager(activity)
        binding.rec.adapter = pAdapter

        // All three buttons are dispatched by view id in onClick.
        binding.btnSubmit.setOnClickListener(this)
        binding.actTimeBt.setOnClickListener(this)
        binding.yhBt.setOnClickListener(this)

        // Only shows a counter and does not limit input; for example, 12 characters shows "12/60".
        binding.etGoodsTitle.addTextChangedListener(object : TextWatcherLP() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                s?.let {
                    binding.tvTitleMax.text = "${it.toString().length}/60"
                }
            }
        })
        // "add" is the trailing placeholder cell used to pick a new image
        imgs.add("add")
        // Image grid of five columns.
        binding.rvGoodsImg.layoutManager = GridLayoutManager(activity, 5)
        binding.rvGoodsImg.adapter = object : BaseNormalRecyclerViewAdapter<String>(activity, imgs) {
            override fun getLayoutRes() = R.layout.layout_goods_imgs

            // Every cell is either the placeholder (add button plus counter) or an uploaded image
            // with a delete button.
            override fun bind(vh: VH, i: Int, item: String) {
                val llAdd: LinearLayout = vh.getView(R.id.ll_add)
                val llIv: RelativeLayout = vh.getView(R.id.ll_iv)
                val ivImg: ImageView = vh.getView(R.id.iv_img)
                val ivDel: ImageView = vh.getView(R.id.iv_del)
                val count: TextView = vh.getView(R.id.count)

                // A listener is set on every cell, but llAdd is only visible on the placeholder
                // cell.
                llAdd.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // A true flag from the dialog calls utils.show and false calls
                        // utils.showPic, both with type "1"; a picked file is handled in getImgOk,
                        // the ShowImgBack callback this fragment implements.
                        PicCameraDialog(activity, object : TitleDialogInterface {
                            override fun ok(p0: View?, p1: Boolean) {
                                if (p1) {
                                    utils.show(this@PromotionGoodsFragment, "1")
                                } else {
                                    utils.showPic(this@PromotionGoodsFragment, "1")
                                }
                            }
                        })
                    }
                })
                ivDel.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // i is the position captured at bind time and is used only while it still
                        // holds item. notifyDataSetChanged rebinds every cell with fresh positions.
                        if (imgs.contains(item)) {
                            imgs.removeAt(if (i < imgs.size && imgs[i] == item) i else imgs.indexOf(item))
                            notifyDataSetChanged()
                        }
                    }
                })

                // The add button hides once imgs.size exceeds 10, i.e. ten images plus the
                // placeholder; the counter leaves out the placeholder, so three images give size 4
                // and show "3/10".
                if (item == "add") {
                    llAdd.visibility = if (imgs.size > 10) View.GONE else View.VISIBLE
                    llIv.visibility = View.GONE
                    count.text = "${imgs.size - 1}/10"
                } else {
                    llAdd.visibility = View.GONE
                    llIv.visibility = View.VISIBLE
                    loadCorner(item, ivImg)
                }
            }
        }
    }

    /**
     * Loads url into target with only a cross-fade transition; a null target throws at the !!.
     */
    fun loadCorner(
        url: String?,
        target: ImageView?
    ) {
        val builder: RequestBuilder<Drawable> = Glide.with(this)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())

        builder.into(target!!)
    }

    /**
     * Keeps the current watcher in the view's tag under its own id, so a rebound row drops the
     * watcher from its previous bind before adding the new one. Without this, watchers would pile
     * up and check input against the wrong SKU.
     */
    private fun replaceWatcher(view: TextView, watcher: TextWatcherLP) {
        (view.getTag(view.id) as? TextWatcherLP)?.let { view.removeTextChangedListener(it) }
        view.setTag(view.id, watcher)
        view.addTextChangedListener(watcher)
    }

    /**
     * Forwards to the camera helper with only the grant results; the permission names are passed
     * as an empty array.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        utils.onPermissions(requestCode, arrayOf(), grantResults)
    }

    /**
     * Compresses the single picked file and uploads the first compressed path; type is not used.
     */
    override fun getImgOk(fileStr: File, type: Any) {
        CompressPhotoUtils().CompressPhoto(activity, arrayListOf(fileStr.absolutePath),
            object : CompressPhotoUtils.CompressCallBack{
                override fun success(list: MutableList<String>) {
                    pushimge(list[0])
                }
            })
    }

    /**
     * Uploads the file as the "image" part with the user token. On success the nested data.src.wz
     * URL is inserted just before the placeholder and the grid is refreshed.
     */
    private fun pushimge(path: String) {
        val result = API.prepare(BaseService::class.java).uploadFile(UserInfo.getToken(), "", "1",
            UploadPicManager.generateBodyParam(path, "image"))
        API.assembleComponent(result,
            object : ApiResponse<UploadResult>() {
                override fun onSuccess(result: UploadResult?) {
                    result?.let {
                        // If any level of the response is null, nothing is added and no message is
                        // shown; onFail only defers to the base class.
                        it.data?.let { t ->
                            t.src?.let { m ->
                                m.wz?.let { e ->
                                    imgs.add(imgs.size - 1, e)
                                    binding.rvGoodsImg.adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

                override fun onFail(error: NetError) {
                    super.onFail(error)
                }
            })
    }

    /**
     * Camera and gallery results reach utils first; only request code 11, started from yh_bt, is
     * handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        utils.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 11) {
                LogUtils.e(data?.getStringExtra("data"))
                LogUtils.e("requestCode$requestCode")
                // Parses the "data" extra as a BarterCommodityList, then replaces the contents of
                // list and listTwo in place with its entries.
                val list = Gson().fromJson(data?.getStringExtra("data"), BarterCommodityList::class.java)
                this@PromotionGoodsFragment.list.clear()
                listTwo.clear()
                for (data in list.data) {
                    this@PromotionGoodsFragment.list.add(data)
                    listTwo.add(data)
                }

                pAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.yh_bt -> {
                // Request code 11 must match the check in onActivityResult.
                startActivityForResult(
                    Intent(activity, AddPromotionBarterList::class.java).putStringArrayListExtra("list", skuIds),
                    11)

            }
            // Two-step picker: the start picker allows from now up to endDate, and choosing a
            // start opens an end picker whose range begins at that start. Both show year through
            // minute with no seconds.
            R.id.act_time_bt -> {
                val startCalendar = Calendar.getInstance()
                TimePickerBuilder(context, object : OnTimeSelectListener{
                    override fun onTimeSelect(date: Date, v: View?) {
                        // start_time is stored before the end picker opens.
                        start_time = TimeUtil.getYearMonthAndDayWithHourmmss(date.time)
                        val endCalendar = Calendar.getInstance()
                        endCalendar.time = date
                        TimePickerBuilder(context, object : OnTimeSelectListener{
                            override fun onTimeSelect(date: Date, v: View?) {
                                end_time = TimeUtil.getYearMonthAndDayWithHourmmss(date.time)
                                // Both strings are converted by TimeUtil.sszszc and compared; an
                                // end equal to or earlier than the start clears both times and
                                // leaves the label unchanged.
                                if (TimeUtil.sszszc(end_time) <= TimeUtil.sszszc(start_time)) {
                                    end_time = ""
                                    start_time = ""
                                    TitleDialog.showMsg(activity, "开始时间需小于结束时间")
                                    return
                                }
                                binding.actTime.text = "$start_time" + "至" + "$end_time"
                            }
                        })
                            .setType(booleanArrayOf(true, true, true, true, true, false))
                            .setSubmitText("确定")
                            .setContentTextSize(18)
                            .setTitleSize(20)
                            .setTitleText("选择结束时间")
                            .setOutSideCancelable(false)
                            .isCyclic(false)
                            .setTitleColor(Color.parseColor("#333333"))
                            .setSubmitColor(Color.parseColor("#AA3DF3"))
                            .setCancelColor(Color.parseColor("#999999"))
                            .setTitleBgColor(0xFFF5F5F5.toInt())
                            .setBgColor(0xFFFFFFFF.toInt())
                            .setRangDate(endCalendar, endDate)
                            .isCenterLabel(false)
                            .isDialog(false)
                            .build().show()
                    }
                })
                    .setType(booleanArrayOf(true, true, true, true, true, false))
                    .setSubmitText("确定")
                    .setContentTextSize(18)
                    .setTitleSize(20)
                    .setTitleText("选择开始时间")
                    .setOutSideCancelable(false)
                    .isCyclic(false)
                    .setTitleColor(Color.parseColor("#333333"))
                    .setSubmitColor(Color.parseColor("#AA3DF3"))
                    .setCancelColor(Color.parseColor("#999999"))
                    .setTitleBgColor(0xFFF5F5F5.toInt())
                    .setBgColor(0xFFFFFFFF.toInt())
                    .setRangDate(startCalendar, endDate)
                    .isCenterLabel(false)
                    .isDialog(false)
                    .build().show()
            }
            R.id.btn_submit -> submit()
        }
    }

    /**
     * Checks run in order and the first failure shows its message and returns: title, at least one
     * image (size 1 is the placeholder alone), both times, at least one goods entry, then each
     * SKU's price and voucher.
     */
    private fun submit() {
        if (binding.etGoodsTitle.text.toString().isEmpty()) {
            TitleDialog.showMsg(activity, "请输入标题")
            return
        } else if (imgs.size == 1) {
            TitleDialog.showMsg(activity, "请添加图片")
            return
        } else if (start_time == "" || end_time == "") {
            TitleDialog.showMsg(activity, "请选择开始时间和结束时间")
            return
        } else if (list.size == 0) {
            TitleDialog.showMsg(activity, "请选择易货商品")
            return
        }

        for (data in list) {
            // skus must be non-null here, or the !! throws.
            for (sku in data.skus!!) {
                if (sku.activityPrice == "") {
                    TitleDialog.showMsg(activity, "请输入${data.goods_name}的商品活动价")
                    return
                } else if (sku.voucher == "") {
                    TitleDialog.showMsg(activity, "请输入${data.goods_name}的可用抵用金")
                    return
                } else if (BigDecimalUtils.compare(sku.voucher, sku.activityPrice)) {
                    TitleDialog.showMsg(activity, "抵用金不能大于活动价")
                    return
                }
            }
        }

        // Cleared first so pressing submit again does not post duplicate entries.
        postList.clear()
        for (data in list) {
            val skuList = mutableListOf<PostDataSku>()
            for (sku in data.skus!!) {
                // Every SKU of each goods entry is posted; activityPrice is sent as price and id
                // as sku_id, with inventory converted to a string.
                skuList.add(PostDataSku(sku.inventory.toString(), sku.activityPrice, sku.purchase_limit, sku.id, sku.voucher))
            }
            postList.add(PostData(data.id.toString(), skuList))
        }

        // Only entries containing "http" are joined, which leaves out the placeholder; two URLs
        // give "u1,u2".
        images.clear()
        for (s in imgs) {
            if(s.contains("http")){
                if(images.toString()!=""){
                    images.append(",")
                }
                images.append(s)
            }
        }

        addGood()

    }

    /**
     * Serialized with Gson into the goods_list field, so the property names become the JSON keys.
     */
    data class PostData(var goods_id: String, var sku_list: List<PostDataSku>)

    data class PostDataSku(var inventory: String, var price: String, var purchase_limit: String, var sku_id: String, var voucher: String)

    var postList = arrayListOf<PostData>()

    var msg = "发布成功"

    /**
     * The host activity gets RESULT_OK and closes only after the dialog is confirmed.
     */
    fun addGoodSucceed() {
        TitleDialog.showMsg(activity, msg, object : TitleDialogInterface {
            override fun ok(p0: View?, p1: Boolean) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        })
    }

    /**
     * Keys and values are matched by position, with "v3" as api_version and postList serialized as
     * goods_list; the response comes back to ok or error tagged with this same path.
     */
    fun addGood() {
        OKHttpUtils(activity)
            .SetApiUrl("apicloud/city_partner/add_activity")
            .SetKey("api_version", "name", "image", "start_time", "end_time", "goods_list")
            .SetValue("v3", binding.etGoodsTitle.text.toString(), images.toString(), start_time, end_time, Gson().toJson(postList))
            .POST(this)

    }

    /**
     * Only the add_activity path is handled; other tags do nothing here beyond the base call.
     */
    override fun ok(jsonString: String?, HttpTY: String?) {
        super.ok(jsonString, HttpTY)
        when (HttpTY) {
            "apicloud/city_partner/add_activity" -> {
                addGoodSucceed()
            }
        }
    }

    /**
     * Shows the error text only when it is non-null.
     */
    override fun error(e: String?, HttpTY: String?) {
        super.error(e, HttpTY)
        e?.let {
            show(it)
        }
    }

    /**
     * Binds goods row p and builds a fresh nested adapter over a copy of its SKUs; the local list
     * shadows the field from here on.
     */
    override fun bandView(b: ViewDataBinding?, p: Int) {
        val ib = b as BarterListItemBinding
        val data = list[p]
        ib.setInfo(data)
        VG(ib.view3, false)
        VG(ib.view33, true)
        val list = arrayListOf<Sku>()
        this@PromotionGoodsFragment.list[p].skus?.let {
            list.addAll(it)
        }

        val adapter = PAdapter(list, R.layout.barter_list_item_item_ed, object : BindViewInterface {
            override fun bandView(b: ViewDataBinding?, skuPosition: Int) {
                val itb = b as BarterListItemItemEdBinding

                // ck is set only while null: true when the SKU id is in skuIds, otherwise false. A
                // value already set is kept, so toggles survive rebinds.
                if (skuIds.contains(list.get(skuPosition).id) && list.get(skuPosition).ck == null) {
                    list.get(skuPosition).ck = true
                } else if (list.get(skuPosition).ck == null) {
                    list.get(skuPosition).ck = false
                }

                itb.setInfo(list.get(skuPosition))

                // Toggles the SKU, writes the copy back into the goods entry's skus, and rebinds
                // only that row.
                itb.rootView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View) {
                        list.get(skuPosition).ck = !list.get(skuPosition).ck!!
                        LogUtils.e(Gson().toJson(list))

                        this@PromotionGoodsFragment.list[p].skus?.clear()
                        this@PromotionGoodsFragment.list[p].skus?.addAll(list)

                        ib.cd.adapter?.notifyItemChanged(skuPosition)
                    }
                })

                // The flag is false for every SKU of the last goods entry and for the last SKU of
                // any entry; with two goods of three SKUs each, only rows 0 and 1 of the first
                // entry get true.
                VIV(itb.include131, !(p + 1 == this@PromotionGoodsFragment.list.size || skuPosition + 1 == list.size))

                replaceWatcher(itb.kc, object : TextWatcherLP() {
                    override fun afterTextChanged(s: Editable?) {
                        super.afterTextChanged(s)
                        run {
                            s?.let {
                                // Each bind replaces the previous watcher. It only sets an error hint
                                // when the entered stock exceeds the SKU's inventory; the text
                                // itself is kept.
                                if (BigDecimalUtils.compare(it.toString(), list.get(skuPosition).inventory.toString())) {
                                    itb.kc.error = "不可超过当前当前库存${list.get(skuPosition).inventory}"
                                }
                            }
                        }
                    }
                })
                // The activity price is compared with market_price from the goods entry bound at
                // p; as with stock, only an error hint is set.
                replaceWatcher(itb.yhj, object : TextWatcherLP() {
                    override fun afterTextChanged(s: Editable?) {
                        super.afterTextChanged(s)
                        s?.let {
                            if (BigDecimalUtils.compare(it.toString(), data.market_price)) {
                                itb.yhj.error = "活动价不可大于市场价"
                            }
                        }
                    }
                })
            }
        })


        // A new layout manager and adapter are created on every bind of the goods row.
        ib.cd.layoutManager = LinearLayoutManager(activity)
        ib.cd.adapter = adapter


    }

    /**
     * Each access to my returns a new fragment with an empty arguments bundle.
     */
    companion object {
        val my: PromotionGoodsFragment
            get() {
                val fragment = PromotionGoodsFragment()
                fragment.arguments = Bundle()
                return fragment
            }
    }
}
