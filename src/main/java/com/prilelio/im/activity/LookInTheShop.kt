/*
 * Shows one shop's detail page with a map marker, a picture banner and buttons for the shop's
 * goods, sharing, following and calling. init sets up the map and banner with placeholder values,
 * then fetches the shop by id through a token request followed by a POST. On success it binds the
 * shop into the layout and attaches every click listener, and all of them read the shared data
 * field. The share dialog only records a choice in code; onActivityResult later reads code to send
 * a custom message to team or one-to-one sessions. The map view's lifecycle is forwarded from
 * onCreate, onSaveInstanceState and onDestroy.
 */
package com.prilelio.im.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.google.gson.Gson
import com.prilelio.im.R
import com.prilelio.im.adapter.ImageCourseAdapter2
import com.prilelio.im.databinding.LookShopBinding
import com.prilelio.im.entity.MakerPlansBean
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.presenter.IMMainPresenter
import com.prilelio.im.utils.toast.ToastUtils
import com.prilelio.im.widget.SharePromotionDialoglpshopDet
import com.prilelio.lpUtils.baseView.BaseActivity
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.GetTokenBack
import com.prilelio.lpUtils.interFace.MyHttpCallBack
import com.prilelio.lpUtils.utils.GetTokenUtils
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.LpUserUtils
import com.prilelio.lpUtils.utils.show
import com.prilelio.mall.activity.StoreActivity
import com.prilelio.merchant.activity.EditShopActivity
import com.prilelio.merchant.entity.ShopInfo
import com.netease.nim.demo.main.model.LiveBean
import com.netease.nim.demo.session.extension.LiveAttachment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils
import com.youth.banner.indicator.CircleIndicator

class LookInTheShop : BaseActivity() {
    /**
     * Holds the marker now on the map so that adMark can remove it before adding the next one.
     */
    var marker: Marker? = null
    val options = MarkerOptions()
    /**
     * Kept so that init can pass it to the map view's onCreate.
     */
    var savedInstanceState: Bundle? = null
    /**
     * Shop id from the intent. It is sent as shop_id and is also written as the title of the
     * shared message.
     */
    var id = ""
    /**
     * Assigned only in the getShop success callback, and the listeners that read it are attached
     * only after that assignment.
     */
    lateinit var data: ShopInfo
    /**
     * Stays -1 until a share option is picked. 2 sends to team sessions, 1 to one-to-one sessions,
     * and any other value sends nothing in onActivityResult.
     */
    var code = -1
    private lateinit var binding: LookShopBinding

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view keeps its own state, so it is saved into the same bundle as the activity's.
        binding!!.map.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
    }

    override protected fun init() {
        binding = viewBinding as LookShopBinding
        // Must run before any getMap call below.
        binding!!.map.onCreate(savedInstanceState)
        binding!!.map.getMap().setTrafficEnabled(true)
        binding!!.map.getMap().setMapType(1)
        binding!!.map.getMap().getUiSettings().setMyLocationButtonEnabled(true)
        binding!!.map.getMap().getUiSettings().setLogoPosition(2)
        binding!!.map.getMap().moveCamera(CameraUpdateFactory.zoomTo(15f))
        // Places the marker at a fixed starting position. The shop's own coordinates replace it
        // once the request returns.
        adMark("28.194438", "112.968258")
        // An empty string makes the banner show the default image until the shop's pictures
        // arrive.
        initBanner("")
        // the shop id may arrive wrapped in quotes
        id = intent.getStringExtra("id")!!.replace("\"", "")
        binding!!.lookAll.setOnClickListener({
            startActivity(Intent(this@LookInTheShop, LockAllVideoActivity::class.java).putExtra("shop_id", id))
        })

        // A token is fetched first, and the returned OKHttpUtils then sends the POST. Keys and
        // values are matched by position, so shop_id pairs with id.
        GetTokenUtils(activity, "apicloud/Shops/getShop")
            .Get(object : GetTokenBack {
                override fun ok(token: String, utils: OKHttpUtils) {
                    utils.SetKey("api_version", "token", "shop_id")
                        .SetValue("v2", UserInfo.getToken(), id)
                        .POST(object : MyHttpCallBack {

                            override fun ok(jsonString: String?, httpTY: String?) {
                                data = Gson().fromJson<ShopInfo>(jsonString, ShopInfo::class.java)
                                // If either nested level is missing, nothing is bound and none of
                                // the listeners below are attached, so those buttons do nothing
                                // and the banner keeps its default image.
                                if (data.data != null && data.data!!.data != null) {
                                    binding!!.info = data.data!!.data
                                    binding!!.name.setOnClickListener({
                                        // Editing opens only for the shop's owner. The shop's
                                        // user_id string is compared with the logged-in user's id
                                        // turned into text.
                                        if (data.data!!.data!!.user_id == LpUserUtils.get().id.toString()) {
                                            startActivity(Intent(activity, EditShopActivity::class.java).putExtra("info", Gson().toJson(data.data!!.data!!)))
                                        }
                                    })
                                    var lat = data.data!!.data!!.lat
                                    var lng = data.data!!.data!!.lng
                                    // Both values must parse as numbers because adMark's
                                    // parseDouble would throw otherwise. If either fails, the
                                    // starting marker stays where it is.
                                    if (lat?.toDoubleOrNull() != null && lng?.toDoubleOrNull() != null) {
                                        adMark(lat, lng)
                                    }


                                    binding!!.look.setOnClickListener {
                                        // With a goods count of 0 only a toast is shown and the
                                        // store screen is not opened.
                                        if (data!!.data!!.data!!.goodsNum == 0) {
                                            show("暂时未上架商品")
                                            return@setOnClickListener
                                        }
                                        startActivity(Intent(this@LookInTheShop, StoreActivity::class.java)
                                            .putExtra("title", "我的店铺")
                                            .putExtra("shopId", "" + data!!.data!!.data!!.id))
                                    }

                                    binding!!.share.setOnClickListener(View.OnClickListener {
                                        // The dialog callback only records which option was
                                        // tapped. The messages are sent later in onActivityResult,
                                        // which reads code.
                                        val dialog = SharePromotionDialoglpshopDet(data.data!!.data!!.id, this@LookInTheShop, View.OnClickListener { v ->
                                            when (v.id) {
                                                R.id.ll_fifth -> code = 2
                                                R.id.ll_fourth -> code = 1
                                            }
                                        })
                                        dialog.show(this@LookInTheShop)
                                    })

                                    binding!!.attention.setOnClickListener(View.OnClickListener {

                                        GetTokenUtils(activity, "apicloud/Live/getColentVideo")
                                            .Get(object : GetTokenBack {
                                                override fun ok(token: String, utils: OKHttpUtils) {
                                                    // type asks for the opposite of the current state:
                                                    // is_collect 1 sends "0" to unfollow, and any other
                                                    // value sends "1" to follow.
                                                    utils.SetKey("client_id", "api_token", "token", "id", "type")
                                                        .SetValue("1", token, UserInfo.getToken(), data!!.data!!.data!!.id.toString(), if (data!!.data!!.data!!.is_collect == 1) "0" else "1")
                                                        .POST(object : MyHttpCallBack {
                                                            override fun ok(jsonString: String?, httpTY: String?) {
                                                                // The local flag is flipped only after the server
                                                                // reports success, and rebinding info refreshes the
                                                                // view. The toast then reports the new state.
                                                                data.data!!.data!!.is_collect = if (data.data!!.data!!.is_collect == 1) 0 else 1
                                                                binding!!.info = data.data!!.data
                                                                if (data!!.data!!.data!!.is_collect == 0) {
                                                                    show("取消关注成功")
                                                                } else {
                                                                    show("关注成功")
                                                                }
                                                            }

                                                            override fun error(e: String?, httpTY: String?) {
                                                                e?.let { show(e) }
                                                            }
                                                        })
                                                }
                                            })
                                    })



                                    binding!!.callShop.setOnClickListener {
                                        // A null or empty telephone shows a toast instead of
                                        // opening the dialer.
                                        if (data!!.data!!.data!!.telephone != null && !data!!.data!!.data!!.telephone!!.isEmpty()) {
                                            // ACTION_DIAL opens the dialer with the number filled
                                            // in and does not place the call.
                                            val intent = Intent(Intent.ACTION_DIAL)
                                            // The local val named data is not in scope inside its
                                            // own initializer, so the telephone is read from the
                                            // shop field.
                                            val data = Uri.parse("tel:" + data!!.data!!.data!!.telephone)
                                            intent.data = data
                                            startActivity(intent)
                                        } else {
                                            show("商家暂无电话")
                                        }
                                    }
                                    // Replaces the placeholder banner with the shop's pictures
                                    // from the comma-separated shopPic string.
                                    initBanner(data.data!!.data!!.shopPic)
                                }
                            }

                            override fun error(e: String?, httpTY: String?) {
                                e?.let { show(e) }
                            }

                        })
                }
            })
    }

    fun initBanner(pics: String?) {
        // Auto-looping is off, corners are rounded by 5 dp converted to pixels, and a circle
        // indicator is used.
        binding!!.banner2.isAutoLoop(false)
            .setBannerRound(BannerUtils.dp2px(5.0f).toFloat())
            .setIndicator(CircleIndicator(this), false)
        var list = ArrayList<MakerPlansBean>()
        // "a.png,b.png," gives two images, because the empty piece after the trailing comma fails
        // the length check; a single URL with no comma gives one. The empty string passed from
        // init() shows the default image instead.
        if (pics != null && pics.length > 1) {
            for (string in pics.split(",")) {
                if (string.length > 1) {
                    list.add(MakerPlansBean().also { it.plan_img = string })

                }
            }
            // Every item gets has_owner set to 1 in both branches.
            list.forEach({
                it.has_owner = 1
            })
        } else {
            list.add(MakerPlansBean().also { it.plan_img = "http://img.shop.example/shop_null_img1.png" })
            list.forEach({
                it.has_owner = 1
            })
        }
        // Each call builds a new adapter, so the second call from the shop callback replaces the
        // placeholder list.
        val adapter = ImageCourseAdapter2(this, list)
        binding!!.banner2.setAdapter(adapter)
        binding!!.banner2.setOnBannerListener(object : OnBannerListener<Any?> {
            override fun OnBannerClick(data: Any?, position: Int) {

            }
        })
        binding!!.banner2.setLoopTime(5000)
        binding!!.banner2.start()
    }

    override protected fun getLay(): Int {
        return R.layout.look_shop
    }

    fun adMark(lat: String?, lng: String?) {
        // Latitude comes first and longitude second. parseDouble throws on null or non-numeric
        // text, so callers pass only numeric strings.
        val latLng = LatLng(java.lang.Double.parseDouble(lat), java.lang.Double.parseDouble(lng))
        // The camera is centred on the new point before the marker is placed there.
        binding!!.map.getMap().moveCamera(CameraUpdateFactory.changeLatLng(latLng))

        // The same options object is reused. Each call moves it to the new position, removes the
        // previous marker and adds a new one from it.
        options.position(latLng)
        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_shop_ioc))
        marker?.remove()
        marker = binding!!.map.getMap().addMarker(options)
        marker?.startAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map view is released along with the activity.
        binding!!.map.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Nothing happens unless the result is OK and carries a non-empty RESULT_DATA list of
        // session ids.
        if (resultCode != RESULT_OK) return
        if (data == null) return
        val list = data.getStringArrayListExtra("RESULT_DATA")
        if (null == list || list.isEmpty()) return
        LogUtils.e("zzzzzzzzzzc=" + code + "s=" + list!!.size)
        // Every returned session id gets its own message, of the type chosen earlier through code.
        if (code == 2) {
            for (sessionId in list!!) {
                sendShareLiveMessage(SessionTypeEnum.Team, sessionId)
            }
        } else if (code == 1) {
            for (sessionId in list) {
                sendShareLiveMessage(SessionTypeEnum.P2P, sessionId)
            }
        }
        // Shown whenever the list is non-empty, including when code matched neither branch and
        // nothing was sent.
        ToastUtils.showShortSafe("分享成功")

    }

    /**
     * 发送自定义通知
     */
    fun sendShareLiveMessage(typeEnum: SessionTypeEnum, session: String) {
        val attachment = LiveAttachment()
        val bean = LiveBean()
        if (data == null) {
            show("正在获取商家数据")
            return
        }
        // The title carries the shop id, and the cover, logo and name below come from the loaded
        // shop.
        bean.setId(-2)
        bean.setTitle(id)
        attachment.setData(bean)
        attachment.setAddressitem_rtmp("liveBean.getAddressitem_rtmp()")
        // Safe calls leave these fields null when the shop's nested data is missing.
        attachment.setCoverStr(data.data?.data?.shopPiclist0)
        attachment.setHeadImgStr(data.data?.data?.logo)
        attachment.setNameStr(data.data?.data?.shopName)
        attachment.setRoomId("liveBean.getChatroom()")
        attachment.setRecord_id("record_id")
        attachment.setShareType("1")
        // Builds a custom message for the given session and session type with the attachment as
        // its payload.
        val message: IMMessage = MessageBuilder.createCustomMessage(session, typeEnum,
            attachment)
        // The push text comes from a shared value on IMMainPresenter and not from the shop.
        message.setPushContent(IMMainPresenter.dp)
        NIMClient.getService(MsgService::class.java).sendMessage(message, false)
    }
}
