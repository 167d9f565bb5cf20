/*
 * Lets a merchant edit an existing shop: it fetches the shop by the id passed in the "info" extra,
 * fills the form from the reply and posts the edited fields back to the editShop endpoint. The
 * getShop reply handled in ok() sets the shared info object and the photo list, and only then are
 * the region picker and form listeners wired, all of which write into that same info. The photo
 * list starts with a "1" placeholder that the adapter draws as the add-photo tile. Picked images
 * are compressed, uploaded, and the returned address is appended to the list. After a successful
 * save the edited info goes back to the caller as JSON and the screen closes.
 */
package com.prilelio.merchant.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import aom.ju.ss.R
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.prilelio.im.databinding.EditShopActivityBinding
import com.prilelio.im.databinding.UpImgFourBinding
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
import com.prilelio.lpUtils.dialog.TimeDialog
import com.prilelio.lpUtils.dialog.TitleDialog
import com.prilelio.lpUtils.dialog.WeekListDialog
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.interFace.ListDialogCall
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.interFace.ShowImgBack
import com.prilelio.lpUtils.interFace.TimeDialogCall
import com.prilelio.lpUtils.interFace.TitleDialogInterface
import com.prilelio.lpUtils.utils.CameraUtils
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.PAdapter
import com.prilelio.lpUtils.utils.show
import com.prilelio.lpUtils.utils.ShowPCADialogUtils
import com.prilelio.merchant.entity.ShopDataData
import com.prilelio.merchant.entity.ShopInfo
import com.lljjcoder.CustomCityData
import com.lljjcoder.CustomConfig
import com.lljjcoder.OnCustomCityPickerItemClickListener
import cn.droidlover.xdroidmvp.net.NetError
import java.io.File

class EditShopActivity : BaseActivity(), BindViewInterface, ShowImgBack {
    /**
     * Set to the tapped row position in bandView.
     */
    var ckp=0
    private lateinit var binding: EditShopActivityBinding
    /**
     * Shared with the adapter. Index 0 holds the "1" placeholder and each later entry is an
     * uploaded photo address. Submit skips the placeholder and preview removes it.
     */
    private var list: MutableList<String> = arrayListOf("1")
    private lateinit var pAdapter: PAdapter
    private lateinit var utils: CameraUtils
    lateinit var dialog: LoadingDialog
    override fun init() {
        binding = viewBinding as EditShopActivityBinding
        // Only the id of this parsed object is used; the form is filled from the server reply
        // instead.
        var info = Gson().fromJson(intent.getStringExtra("info"), ShopDataData::class.java)
        getShopFun(info)
        utils = CameraUtils.isNew(this)
    }

    /**
     * Posts api_version "v2", the token and the shop id. The reply comes back to ok() with httpTY
     * equal to this path, and failures go to error().
     */
    private fun getShopFun(info: ShopDataData) {
        OKHttpUtils(activity).SetApiUrl("apicloud/Shops/getShop")
            .SetKey("api_version", "token", "shop_id")
            .SetValue("v2", UserInfo.getToken(), info.id.toString()).POST(this)
    }

    /**
     * Receives every request posted with this activity as its callback, but only the getShop reply
     * is handled here.
     */
    override fun ok(jsonString: String?, httpTY: String?) {
        super.ok(jsonString, httpTY)
        if (httpTY == "apicloud/Shops/getShop") {
            var info = Gson().fromJson(jsonString, ShopInfo::class.java).data?.data;
            if (info != null) {
                // Must be set before initMain runs, because the listeners read the lateinit info
                // and would throw if it were still unset.
                this.info = info
                binding.info = info;
                streetId = info.street_id
                street = info.street
                try {
                    // Example: "a.jpg,b.jpg,," splits into "a.jpg", "b.jpg", "" and "". The empty
                    // pieces fail the length check, so the list becomes ["1","a.jpg","b.jpg"]. A
                    // value with no comma is added whole.
                    if (info.shopPic != "") {
                        if (info.shopPic.contains(",")) {
                            var ls: List<String> = info.shopPic.split(",");
                            for (str in ls) {
                                if (str.length > 1) {
                                    list.add(str);
                                }
                            }
                        } else {
                            list.add(info.shopPic);
                        }
                    }

                } catch (e: Exception) {
                    LogUtils.e("shop_pic解析失败")
                }
                // The current area id is passed so the picker starts from the shop's saved region.
                initasas(info.areaId.toString())
                initMain()
            }
        }
    }

    var pro_id=""
    var city_id=""
    var area_id=""
    var streetId: String? = ""
    var street: String? = ""
    /**
     * Builds the province/city/district picker bound to the shopArea and shopStreet views. A
     * region pick writes names and ids into info, and a street pick writes only to streetId and
     * street. The helper instance is not stored.
     */
    private fun initasas(area_id: String) {
        var area = binding.shopArea;
        var et_s = binding.shopStreet;
        var type = CustomConfig.WheelType.PRO_CITY_DIS;
        var spd: OnCustomCityPickerItemClickListener =  object : OnCustomCityPickerItemClickListener() {
            override fun onSelected(
                province: CustomCityData,
                city: CustomCityData,
                district: CustomCityData) {
                // shengshiqu is replaced by three names in the order province, city, district;
                // submit rejects any size other than three.
                var list: MutableList<String> = ArrayList();
                info.sheng = province.getName();
                // Picker ids are strings parsed with toInt, so a non-numeric id throws
                // NumberFormatException here.
                info.proId = (province.getId()).toInt();
                list.add(province.getName());
                info.shi = city.getName();
                info.cityId = (city.getId()).toInt();
                list.add(city.getName());
                info.qu = district.getName();
                info.areaId = (district.getId()).toInt();
                list.add(district.getName());
                info.shengshiqu.clear()
                info.shengshiqu.addAll(list)
                info.cityId= (city.getId()).toInt();
                info.areaId= (district.getId()).toInt();
                info.proId= (province.getId()).toInt();
            }

            // The street is kept in fields outside info; submit sends streetId and refuses to post
            // while it is null or empty.
            override fun onSelectedStreet(street_id: String?, streets: String?) {
                streetId=street_id
                street=streets
            }
        };
        var show = ShowPCADialogUtils(activity, area_id, area, et_s, type, spd);
    }

    private fun initMain() {
        binding.editLocation.setOnClickListener {
            // Request code 11 is matched in onActivityResult, which reads the chosen point from
            // MapActivity.point.
            startActivityForResult(Intent(this, MapActivity::class.java), 11)
        }
        binding.weekLay.setOnClickListener {
            // The week dialog reports a start and an end day, which are stored in info and shown
            // in both text views.
            var list: ListDialogCall = object : ListDialogCall {
                override fun ck(start: String, end: String) {
                    info.weekStart = start;
                    info.weekEnd = end;
                    Log.e("TAG", "init: Start" + start + "End" + end)
                    binding.weekStart.setText(start)
                    binding.weekEnd.setText(end)
                }

            }
            var dialog = WeekListDialog(activity, list)
        }
        binding.timeStart.setTag(9)
        binding.timeEnd.setTag(18)
        binding.timeLay.setOnClickListener {
            // Time is picked in two steps: the first dialog stores the opening time, closes
            // itself, then opens a second dialog for the closing time. Each part is padded to two
            // digits, so 9 and 5 give "09:05".
            sd = TimeDialog(activity, "请选择营业时间",
                object : TimeDialogCall {
                    override fun ck(sh: Int, m: Int) {
                        var shs = sh.toString()
                        if (sh < 10) {
                            shs = "0" + sh
                        }
                        var ms = m.toString()
                        if (m < 10) {
                            ms = "0" + m
                        }
                        info.timeStart = shs + ":" + "" + ms;
                        sd.dis()
                        ed = TimeDialog(activity, "请选择打样时间",
                            object : TimeDialogCall {
                                override fun ck(h: Int, i: Int) {
                                    Log.e("TAG", "ck: ${sh.toString() + "___" + h.toString()}")
                                    // Only hours are compared. With opening 9:30, a closing time
                                    // of 9:45 is rejected because 9 >= 9, while 10:00 is accepted.
                                    // On rejection the second dialog stays open, timeStart is
                                    // already stored, and the binding is not refreshed.
                                    if (sh >= h) show("营业时间必须小于打样时间")
                                    else {
                                        var hs = h.toString()
                                        if (h < 10) {
                                            hs = "0" + h
                                        }
                                        var js = i.toString()
                                        if (i < 10) {
                                            js = "0" + i
                                        }
                                        info.timeEnd = hs + ":" + "" + js;
                                        binding.info = info
                                        ed.dis()
                                    }
                                }

                            }
                        )
                    }

                }
            )
        }
        // The adapter holds the same list, so any add or remove followed by notifyDataSetChanged
        // redraws the photo row through bandView.
        pAdapter = PAdapter(list, R.layout.up_img_four, this)
        binding.rec.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.rec.adapter = pAdapter;

        // Checks run in order: name, phone, region, address, at least one photo, map location,
        // then street. The first failure shows its message and nothing is sent.
        binding.submit.setOnClickListener {
            LogUtils.e(Gson().toJson(info))

            if (info.shopAliasName.length == 0) {
                show("请输入实体店铺名称")
            } else if (info.telephone.length == 0) {
                show("请输入店铺联系电话")
            } else if (info.shengshiqu == null|| info.shengshiqu.size != 3 || info.sheng == ""||info.sheng.length == 0 ||info.shi == ""||info.shi.length == 0 ||info.qu == ""||info.qu.length == 0) {
                show("请选择")

            } else if (info.address.length == 0) {
                show("请输入店铺详细地址")
            } else if (list.size == 1) {
                show("请至少添加一张门店照片")
            } else {
                // Rebuilds shopPic with the same comma joining as url below, so the info returned
                // to the caller matches what was sent.
                info.shopPic = ""
                for (str in list) {
                    if (str != "1") {
                        if (info.shopPic != "" && info.shopPic.length > 0) {
                            info.shopPic += ","
                        }
                        info.shopPic += str;
                    }
                }
                // lat stays null until it comes from the server reply or from a map pick.
                if (info.lat == null) show("请选择门店地址")
                else {
                    if (streetId != null && streetId != "") {
                        // url joins every list entry except the placeholder with commas, in list
                        // order, and this string is sent as shop_pic.
                        var url = ""
                        for (str in list) {
                            if (str == "1") continue
                            if (url != "") {
                                url += ","
                            }
                            url += str
                        }
                        // shengshiqu is sent as sheng|shi|qu. sertime combines weekStart + "到" +
                        // weekEnd, a space, then timeStart-timeEnd, with times such as
                        // "09:00-18:00".
                        OKHttpUtils(activity).SetApiUrl("apicloud/Shops/editShop")
                            .SetKey(
                                "api_version",
                                "token",
                                "shop_id",
                                "logo",
                                "lng",
                                "lat",
                                "address",
                                "shengshiqu",
                                "telephone",
                                "shop_pic",
                                "shop_alias_name",
                                "sertime",
                                "street_id",
                                "pro_id",
                                "city_id",
                                "area_id"
                            )
                            .SetValue(
                                "v2",
                                UserInfo.getToken(),
                                info.id.toString(),
                                info.logo,
                                info.lng.toString(),
                                info.lat.toString(),
                                info.address,
                                info.sheng + "|" + info.shi + "|" + info.qu,
                                info.telephone,
                                url,
                                info.shopAliasName,
                                info.weekStart + "到" + info.weekEnd + " " + info.timeStart + "-" + info.timeEnd,
                                streetId,
                                info.proId.toString(),
                                info.cityId.toString(),
                                info.areaId.toString()
                            )
                            .POST(object : MyHttpCallBack {
                                // Any ok reply counts as success: the edited info is returned as
                                // JSON under "info" with RESULT_OK.
                                override fun ok(jsonString: String?, httpTY: String?) {
                                    show("修改成功")
                                    setResult(Activity.RESULT_OK, Intent().putExtra("info",Gson().toJson(info)))
                                    finish()
                                }

                                override fun error(e: String?, httpTY: String?) {
                                    if (e != null) {
                                        show(e)
                                    }
                                }

                            })
                        // Leaves the listener, so the street prompt below only appears when
                        // streetId is null or empty.
                        return@setOnClickListener
                    }
                    show("请选择街道/乡镇");

                }

            }
        }
    }

    /**
     * Handles failures of requests posted with this activity as callback, such as getShop, by
     * showing the message when one is given.
     */
    override fun error(e: String?, httpTY: String?) {
        super.error(e, httpTY)
        if (e != null) {
            show(e)
        }
    }

    override fun getLay(): Int {
        return R.layout.edit_shop_activity
    }

    private lateinit var info: ShopDataData
    lateinit var sd: TimeDialog
    lateinit var ed: TimeDialog
    /**
     * Binds one photo row. Position 0 gets the add-photo drawable; every other position loads its
     * list entry with Glide.
     */
    override fun bandView(bb: ViewDataBinding, p: Int) {
        var binding = bb as UpImgFourBinding
        binding.p = p
        if (p == 0) {
            binding.img.setImageResource(R.drawable.bg_up_img);
        } else {
            Glide.with(this).load(list.get(p)).into(binding.img)
        }
        // Removes the entry at the position captured at bind time. The full refresh rebinds every
        // row, so later rows receive their new positions.
        binding.del.setOnClickListener {
            list.removeAt(p)
            pAdapter.notifyDataSetChanged()
        }
        binding.img.setOnClickListener {

            ckp = p;
            if (p == 0) {
                // A size of 5 or more means the placeholder plus four photos.
                if (list.size >= 5) TitleDialog.showMsg(activity, "图片不可超过4张");
                else {
                    // The dialog's boolean picks the CameraUtils call: show when true, showPic
                    // when false. Both receive this activity and "1".
                    PicCameraDialog(this, object : TitleDialogInterface {
                        override fun ok(view: View?, b: Boolean) {
                            if (b) {
                                utils.show(this@EditShopActivity, "1")
                            } else {
                                utils.showPic(this@EditShopActivity, "1");
                            }
                        }
                    })
                }
            } else {
                // The placeholder is removed before preview, so the preview indices are one less
                // than the list positions. The preview opens at the tapped photo.
                var show: MutableList<String> = ArrayList<String>();
                show.addAll(list)
                show.removeAt(0)
                ShowImgsActivity.startMy(this,show,p - 1);
            }
        }
    }

    /**
     * Forwarded so CameraUtils can continue its own permission-dependent flow.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        utils.onPermissions(requestCode, permissions, grantResults)
    }

    /**
     * Results go to CameraUtils first. Request 11 with RESULT_OK then copies the map point into
     * lat and lng; the !! throws if MapActivity.point is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        utils.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            info.lat = MapActivity.point!!.latitude.toString()
            info.lng = MapActivity.point!!.longitude.toString()
        }
    }

    /**
     * A new loading dialog is stored each time, and the upload callbacks dismiss whichever one is
     * current. If compression succeeds, the compressed path is uploaded; if it fails, the original
     * file is uploaded.
     */
    override fun getImgOk(fileStr: File, type: Any) {
        dialog = LoadingDialog(activity)
        dialog.setTvStr("正在上传图片")
        var path = fileStr.absolutePath
        val bitmap = BitmapFactory.decodeFile(path);
        var img = ImageUtils();
        img.setCompressClickListener(object : ImageUtils.CompressClickListener {
            override fun compressSuccess(mpath: String) {
                uploadImgNew(mpath)
            }

            override fun compressFailed() {
                uploadImgNew(fileStr.absolutePath)
            }

        })
        img.compressBigImg(bitmap)
    }

    /*上传图片*/
    private fun uploadImgNew(mpath: String) {
        // TokenManager supplies the token and url for this path. The file is then posted as the
        // "image" part, and the reply is parsed as UploadResult.
        TokenManager.request("apicloud/Find/uploadspic", object : TokenManager.BaseTokenCallBack {
            override fun action(token: String?, url: String?) {
                API.assembleComponent(API.prepare(BaseService::class.java).uploadFile(url,
                    token, "1", UploadPicManager.generateBodyParam(mpath, "image")),
                    object : ApiResponse<UploadResult?>() {

                        public override fun onSuccess(bean: UploadResult?) {
                            var stringWZ = bean?.data?.src?.wz;
                            // Only a non-null src.wz is added to the list and refreshes the
                            // adapter. The loading dialog is dismissed whenever the upload
                            // returns.
                            stringWZ?.let {
                                list.add(it)
                                pAdapter.notifyDataSetChanged()
                            }
                            dialog.dismiss()
                        }

                        // On failure a message is shown and the loading dialog is dismissed; the
                        // list is left unchanged.
                        public override fun onFail(error: NetError) {
                            super.onFail(error)
                            show("图片上传失败")
                            dialog.dismiss()
                        }
                    }
                )
            }
        }, null)
    }

}
