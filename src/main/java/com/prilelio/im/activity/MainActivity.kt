package com.prilelio.im.activity

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import cn.droidlover.xdroidmvp.cache.DiskCache
import cn.droidlover.xdroidmvp.cache.SharedPref
import cn.droidlover.xdroidmvp.log.XLog
import cn.droidlover.xdroidmvp.router.Router

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.prilelio.im.BaseActivity
import com.prilelio.im.BaseApplication
import com.prilelio.im.R
import com.prilelio.im.dailog.AddDialog
import com.prilelio.im.entity.CollectionMessage
import com.prilelio.im.entity.LoginResult
import com.prilelio.im.entity.SpreadCreditGoodBean
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.entity.UserInfoEntity
import com.prilelio.im.event.Event
import com.prilelio.im.fragment.HomeGroupFragment
import com.prilelio.im.fragment.MineFragment
import com.prilelio.im.presenter.MainPresenter
import com.prilelio.im.utils.Constant
import com.prilelio.im.utils.GsonUtils
import com.prilelio.im.utils.SystemUtil
import com.prilelio.im.utils.TagAliasOperatorHelper
import com.prilelio.im.utils.UIUtils
import com.prilelio.im.view.MainActivityView
import com.prilelio.live.mvp.activity.NewLiveActivity
import com.prilelio.live.mvp.entity.AliveBean
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.LpUserUtils
import com.prilelio.lpUtils.utils.SpUtils
import com.prilelio.lpUtils.utils.upData.UpdateDialog
import com.prilelio.lpUtils.utils.upData.VersionMode
import com.prilelio.merchant.activity.MerchantMineActivity
import com.prilelio.merchant.entity.ApplyEntity
import com.prilelio.video.activity.PostVideoActivity
import com.netease.nim.demo.session.extension.StickerCollectAttachment
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.team.model.NimEmojiBean
import com.netease.nim.uikit.common.util.DoubleClickUtil
import com.netease.nimlib.sdk.msg.model.IMMessage

import java.util.ArrayList
import java.util.HashMap

import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.PageNavigationView
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import me.majiajie.pagerbottomtabstrip.item.NormalItemView
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * 项目主页
 */
class MainActivity : BaseActivity<MainPresenter?>(), AMapLocationListener, MainActivityView,
    AddDialog.AddCallback, EasyPermissions.PermissionCallbacks {
    /**
     * Filled in initData in the same order as the tabs. The pager adapter reads it by position,
     * and onActivityResult forwards results to index 0, so reordering it changes both.
     */
    val fragments: MutableList<Fragment> = ArrayList()

    @JvmField
    @BindView(R.id.viewPager)
    var mViewPager: ViewPager? = null
    /**
     * Both receivers are created and registered in onCreate and unregistered in onDestroy. That
     * pairing is what lets them be lateinit without null checks.
     */
    private lateinit var mBroadcastReceiver: RemoveBroadcastReceiver
    private lateinit var mShowReceiver: ShowBroadcastReceiver
    private var adapter: FragmentStatePagerAdapter? = null

    @JvmField
    @BindView(R.id.tab)
    var mTab: PageNavigationView? = null
    private var mNavigationController: NavigationController? = null

    /**
     * initViewpager either creates this empty with capacity 5 or restores it from the saved state
     * under EXTRA_TAG.
     */
    private var mTags: HashMap<Int, String>? = null

    private lateinit var decorView: View

    @JvmField
    @BindView(R.id.ll_home_add)
    var mLlHomeAdd: LinearLayout? = null

    /**
     * Created on the first tap of the add button and reused for later taps.
     */
    private var addDialog: AddDialog? = null

    /**
     * Set when a live deep link arrives while logged out. onResume checks it after login, clears
     * it first and then opens the stored room once.
     */
    private var gotolive: Boolean = false
    private var liveRoomId: String? = null

    /**
     * mCurrentPosition is shared through the companion object, so it can drift from the pager
     * while the activity is stopped. This snaps the pager back to it, and skips the call when they
     * already match.
     */
    override fun onRestart() {
        super.onRestart()
        if (mViewPager != null && mViewPager!!.currentItem != mCurrentPosition) {
            mViewPager!!.currentItem = mCurrentPosition
        }
    }

    /**
     * The order matters here: the login restore has to run before setJPushAlias, and the
     * navigation controller must exist before initViewpager, which calls setSelect on it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        decorView = getWindow().getDecorView()
        //修改主页状态栏字体为黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older versions get only
            // the layout flags. Those flags let content draw behind the status bar.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // With the layout flags above, a transparent status bar shows the page content
            // underneath it.
            getWindow().setStatusBarColor(Color.TRANSPARENT)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            decorView.systemUiVisibility = flags
        }

        //判断ID是否为空
        resumeTokenOrGoLogin()

        // Runs after resumeTokenOrGoLogin, so it can see a UserInfo that was rebuilt from
        // SharedPref. When no user is present it returns without doing anything.
        setJPushAlias()

        // Tabs are added in the same order as the fragments below, and setupWithViewPager pairs
        // them by index.
        mNavigationController = mTab?.custom()
            ?.addItem(
                newItem(
                    R.drawable.sheqheis,
                    R.drawable.sheqheisp, "刷店"
                )
            )
            ?.addItem(
                newItem(
                    R.drawable.icon_quanziis,
                    R.drawable.icon_quanziisp, "社群"
                )
            )
            ?.addItem(
                newItem(
                    R.drawable.wodheis,
                    R.drawable.wodheisp, "我的"
                )
            )
            ?.build()
        // Clearing first keeps the list at exactly three pages if initData runs again on the same
        // instance.
        fragments.clear()
        fragments.add(HomeShopFragment.getMys())
        fragments.add(HomeGroupFragment.startMY())
        fragments.add(MineFragment.startmy())
        // initViewpager sets the adapter and the start page before the controller is bound to the
        // pager just below.
        initViewpager(savedInstanceState)
        if (mNavigationController != null) {
            mNavigationController!!.setupWithViewPager(mViewPager!!)
        }

        if (mNavigationController != null) {
            // While nobody is logged in, choosing a tab rolls the pager back to the previous page
            // and opens LoginActivity with indexPage 1. When the user is logged in, the switch
            // stands.
            mNavigationController!!.addTabItemSelectedListener(object : OnTabItemSelectedListener {
                override fun onSelected(index: Int, old: Int) {
                    when (index) {
                        0, 1, 2, 4 -> if (UserInfo.get().userInfo == null) {
                            if (mViewPager != null) {
                                mViewPager!!.setCurrentItem(old)
                            }
                            Router.newIntent(this@MainActivity).to(LoginActivity::class.java)
                                .putInt("indexPage", 1).launch()
                        }
                    }
                }

                override fun onRepeat(index: Int) {
                }
            })
        }

        val intent = getIntent()
        val dataString = intent.dataString
        if (dataString != null) {
            if (dataString.contains("live://data")) {
                val parts =
                    dataString.split("data/".toRegex()).toTypedArray()
                if (parts.size > 1) {
                    if (parts[1].contains("roomId=")) {
                        liveRoomId = parts[1].replace("roomId=", "")
                        // Logged-out users go to login first, and gotolive makes onResume open the
                        // room afterwards. Logged-in users open NewLiveActivity straight away.
                        if (UserInfo.get() == null || UserInfo.get().userInfo == null) {
                            gotolive = true
                            Router.newIntent(context as Activity).to(LoginActivity::class.java)
                                .putInt("indexPage", 1).launch()
                        } else {
                            Router.newIntent(context as Activity).putInt("pageIndex", 1)
                                .putString("liveRoomId", liveRoomId)
                                .to(NewLiveActivity::class.java).launch()
                        }
                    }
                }
            }
        }

        // Tapping add while logged out opens login and stops there. Otherwise the single AddDialog
        // is shown, and its choices come back through the addCallback methods.
        mLlHomeAdd!!.setOnClickListener(View.OnClickListener {
            //判断ID是否为空
            if (UserInfo.get().userInfo == null) {
                Router.newIntent(appContext as Activity).to(LoginActivity::class.java)
                    .putInt("indexPage", 1).launch()
                return@OnClickListener
            }
            if (addDialog == null) {
                addDialog = AddDialog(this@MainActivity)
            }
            addDialog!!.show(this@MainActivity)
        })

        LpUserUtils.getNow(this, null)
    }

    /**
     * Builds the push alias from the cached profile. The login token is used as the DiskCache key
     * for the saved UserInfoEntity JSON, and that entity's data.id becomes the alias. It returns
     * early if the login, its data, the cached JSON or entity.data is missing.
     */
    private fun setJPushAlias() {
        if (UserInfo.get() == null || UserInfo.get().userInfo == null) {
            return
        }
        val data = UserInfo.get().userInfo.data ?: return
        val user = DiskCache.getInstance(this).get(data.token)
        val entity = GsonUtils.fromJson(user, UserInfoEntity::class.java) ?: return
        if (entity.data == null) {
            return
        }

        val tagAliasBean = TagAliasOperatorHelper.TagAliasBean()
        tagAliasBean.action = 2
        tagAliasBean.alias = entity.data.id
        tagAliasBean.isAliasAction = true
        // The shared sequence is incremented before the call, so each alias request goes out with
        // a new sequence number.
        TagAliasOperatorHelper.sequence++
        TagAliasOperatorHelper.getInstance()
            .handleAction(applicationContext, TagAliasOperatorHelper.sequence, tagAliasBean)
    }

    /**
     * Called from initData and from every onResume. When the in-memory login is gone, the
     * "user_info" JSON is parsed with fastjson into a DataEntity and wrapped in a new LoginResult.
     * When that JSON is empty, LoginActivity is launched and this activity finishes.
     */
    private fun resumeTokenOrGoLogin() {
        if (UserInfo.get() == null || UserInfo.get().userInfo == null) {
            val user = SharedPref.getInstance(this).getString("user_info", "")
            if (TextUtils.isEmpty(user) || user.length <= 0) {
                Router.newIntent(this).to(LoginActivity::class.java).launch()
                finish()
                return
            } else {
                val data = JSON.parseObject(user, LoginResult.DataEntity::class.java)
                val loginResult = LoginResult()
                loginResult.data = data
                UserInfo.get().userInfo = loginResult
                return
            }
        }
    }

    /**
     * Each tab shows one icon for normal and one for checked, with text colour tc1 normally and
     * bc4 when checked, over the bg_click_white background.
     */
    private fun newItem(drawable: Int, checkedDrawable: Int, text: String): BaseTabItem {
        val normalItemView: NormalItemView = NormalItemView(this)
        normalItemView.initialize(drawable, checkedDrawable, text)
        normalItemView.setTextDefaultColor(ContextCompat.getColor(this, R.color.tc1))
        normalItemView.setTextCheckedColor(ContextCompat.getColor(this, R.color.bc4))
        normalItemView.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.bg_click_white
            )
        )
        return normalItemView
    }

    /**
     * The start page comes from the saved state only when it holds a HashMap under EXTRA_TAG. In
     * that case the position is read from the same bundle; otherwise it comes from the launching
     * intent's int extra, defaulting to 0.
     */
    private fun initViewpager(savedInstanceState: Bundle?) {
        if (savedInstanceState == null || savedInstanceState.getSerializable(
                EXTRA_TAG
            ) !is HashMap<*, *>
        ) {
            mTags = HashMap<Int, String>(5)
            mCurrentPosition = intent.getIntExtra(EXTRA_POS, 0)
        } else {
            mTags = savedInstanceState.getSerializable(EXTRA_TAG) as HashMap<Int, String>?
            mCurrentPosition = savedInstanceState.getInt(EXTRA_POS)
        }
        if (mCurrentPosition <= 3) {
            mCurrentPosition = 1
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is moved to the
        // resumed state, while the others stay started.
        adapter = object : FragmentStatePagerAdapter(
            getSupportFragmentManager(),
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment {
                return fragments.get(position)
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        mViewPager!!.setAdapter(adapter)
        // The limit of 5 is larger than the three pages, so every page stays attached and none is
        // rebuilt on swipe.
        mViewPager!!.setOffscreenPageLimit(5)
        mViewPager!!.setCurrentItem(mCurrentPosition)
        if (mNavigationController != null) {
            // Any exception from setSelect is swallowed, so a failed tab sync never stops setup of
            // the pager.
            try {
                mNavigationController!!.setSelect(mCurrentPosition)
            } catch (ignored: Exception) {
            }
        }
        mViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Positions up to 3 are stored as they are, and any higher one is stored as 0. The
            // stored value is then mirrored to the bottom tabs, so a swipe and a tab tap end in
            // the same state.
            override fun onPageSelected(position: Int) {
                if (position <= 3) {
                    mCurrentPosition = position
                } else {
                    mCurrentPosition = 0
                }
                if (mNavigationController != null) {
                    try {
                        mNavigationController!!.setSelect(mCurrentPosition)
                    } catch (ignored: Exception) {
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Here the position extra is read as a String, not as an int. An empty or missing string
     * returns early, and a non-numeric one leaves mCurrentPosition unchanged before the tabs and
     * pager are synced to it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        try {
            if (intent.hasExtra(EXTRA_POS)) {
                val positionText = intent.getStringExtra(EXTRA_POS)
                if (TextUtils.isEmpty(positionText)) {
                    return
                }
                // toIntOrNull guards the toInt below: "2" is applied, while "abc" is skipped.
                if (positionText!!.toIntOrNull() != null) {
                    mCurrentPosition = positionText.toInt()
                }
                if (mCurrentPosition <= 3) {
                    mCurrentPosition = 1
                }
                if (mNavigationController != null) {
                    try {
                        mNavigationController!!.setSelect(mCurrentPosition)
                    } catch (ignored: Exception) {
                    }
                }
                if (null != mViewPager) {
                    mViewPager!!.currentItem = mCurrentPosition
                }
            }
        } catch (ignored: Exception) {
        }
    }

    override fun newP(): MainPresenter {
        return MainPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.main
    }

    override fun hasBack(): Boolean {
        return false
    }

    private var updateDialog: UpdateDialog? = null

    /**
     * Update prompt: SpUtils holds VersionMode JSON, and the dialog opens only when its
     * VersionCode is greater than the app's version. If the stored JSON is missing or bad,
     * versionMode ends up null or parsing throws, and the catch then silently skips the prompt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //版本更新提示
        updateDialog = UpdateDialog()
        try {
            val gson = Gson()
            val versionMode = gson.fromJson(SpUtils.getString("VersionMode"), VersionMode::class.java)
            val versionCode = versionMode.VersionCode
            val version: Long = BaseApplication.getInstance().appVersion
            if (versionCode > version) {
                if (updateDialog != null) {
                    updateDialog!!.show(this, versionMode)
                }
            }
        } catch (ignored: Exception) {
        }


        // Listens only on the local broadcast manager for "com.prilelio.im.remove.group".
        // RemoveBroadcastReceiver then dispatches on the "type" extra.
        val myIntentFilter = IntentFilter()
        myIntentFilter.addAction("com.prilelio.im.remove.group")
        mBroadcastReceiver = RemoveBroadcastReceiver()
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mBroadcastReceiver, myIntentFilter
        )

        // Location updates start only when both fine and coarse location are granted. A partial
        // grant shows a toast, and a permanent denial opens the app's permission settings. Any
        // exception from the request is swallowed.
        try {
            XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        LogUtils.e(" xp.request(objec")
                        if (all) {
                            SystemUtil.getLocationByGaode(this@MainActivity, 300, this@MainActivity)
                        } else {
                            UIUtils.toast("获取部分权限成功，但部分权限未正常授予")
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@MainActivity, permissions)
                        }
                    }
                })
        } catch (ex: Exception) {
        }

        val showFilter = IntentFilter()
        showFilter.addAction("com.prilelio.im.show")
        mShowReceiver = ShowBroadcastReceiver()
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mShowReceiver, showFilter
        )
    }

    /**
     * Runs the login restore again on every return, then refreshes the user detail. It fetches
     * emojis only when the cached "sticker_collection" list is null or empty, and opens a live
     * room deferred by a deep link.
     */
    override fun onResume() {
        super.onResume()
        resumeTokenOrGoLogin()


        //判断ID是否为空
        if (UserInfo.get() != null && UserInfo.get().userInfo != null) {
            p!!.getUserDetail(this)
            val list = com.netease.nim.uikit.common.util.sys.GsonUtils.fromJsonByList(
                com.netease.nim.uikit.common.util.storage.DiskCache.getInstance(
                    NimUIKit.getContext()
                ).get(
                    "sticker_collection"
                ), NimEmojiBean::class.java
            )
            if (list == null || list.isEmpty()) {
                p!!.getEmojiS()
            }
            //登录后打开链接中的直播间
            if (gotolive) {
                gotolive = false
                Router.newIntent(context as Activity).putInt("pageIndex", 1)
                    .putString("liveRoomId", liveRoomId)
                    .to(NewLiveActivity::class.java).launch()
            }
        }
    }

    protected override fun onDestroy() {
        super.onDestroy()
        // Unregisters both receivers from the same LocalBroadcastManager they were registered with
        // in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mShowReceiver)
    }

    /**
     * An errorCode of 0 means success. The address fields and coordinates are cached under several
     * keys, with the coordinates stored twice as latitude/longitude and as lat/lng. They are
     * uploaded only when a user is logged in, and REFRESH_LOCATION is sent whether or not the
     * upload happens.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        if (amapLocation != null) {
            if (amapLocation.errorCode == 0) {
                //可在其中解析amapLocation获取相应内容。
                LogUtils.e("onLocationChanged ok")

                DiskCache.getInstance(appContext).put("city", amapLocation.city)
                DiskCache.getInstance(appContext).put("cityCode", amapLocation.cityCode)
                DiskCache.getInstance(appContext).put("province", amapLocation.province)
                DiskCache.getInstance(appContext).put("area", amapLocation.district)
                DiskCache.getInstance(appContext).put("street", amapLocation.street)
                // The empty-string prefix makes the value a String, so each coordinate is cached
                // as text such as "30.5".
                DiskCache.getInstance(appContext)
                    .put("latitude", "" + amapLocation.latitude.toString())
                DiskCache.getInstance(appContext)
                    .put("longitude", "" + amapLocation.longitude.toString())
                DiskCache.getInstance(appContext).put("lat", "" + amapLocation.latitude.toString())
                DiskCache.getInstance(appContext)
                    .put("lng", "" + amapLocation.longitude.toString())

                //判断ID是否为空，
                if (UserInfo.get().getUserInfo() != null) {
                    //将经纬度信息传入后台
                    p!!.updateLocation(
                        this, amapLocation.latitude.toString(),
                        amapLocation.longitude.toString()
                    )
                }
                Event.sendEvent(Event.REFRESH_LOCATION)
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                XLog.e(
                    "AmapError", "location Error, ErrCode:"
                            + amapLocation.errorCode + ", errInfo:"
                            + amapLocation.errorInfo
                )
            }
        }
    }

    override fun setApplyStatus(applyStatus: ApplyEntity) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the results to EasyPermissions. That lets @AfterPermissionGranted call
        // publicVideosWrapper again once PRC_PHOTO_PICKER is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Starts the home screen instead of calling super, so this activity stays alive in the
     * background instead of finishing.
     */
    override fun onBackPressed() {
        //直接返回桌面而不是执行退出操作
        val intent = Intent()
        intent.setAction(Intent.ACTION_MAIN)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e("main onActivityResult$requestCode")
        // Every result is forwarded to the first page's fragment and then to the update dialog,
        // whatever the request code.
        fragments.get(0).onActivityResult(requestCode, resultCode, data)
        if (updateDialog != null) {
            updateDialog!!.onActivityResult(requestCode, resultCode)
        }
    }

    override fun setUserOrderCount(data: JSONObject) {
    }

    /**
     * Each add-dialog callback first checks DoubleClickUtil with a 1000 ms window, so a repeated
     * tap inside that window opens nothing.
     */
    override fun addCallbackBusinessApplication() {

        if (DoubleClickUtil.isDoubleClick(1000)) return

        Router.newIntent(appContext as Activity).to(MerchantMineActivity::class.java).launch()
    }

    override fun addCallbackGenGuestAngel() {

        if (DoubleClickUtil.isDoubleClick(1000)) return

        Router.newIntent(appContext as Activity).to(StartUpMessengerActivity::class.java)
            .putInt("plan_id", 1).launch()
    }

    override fun addCallbackCreateCommunity() {

        if (DoubleClickUtil.isDoubleClick(1000)) return

        // is_sign 0 sends the user to complete their profile first. Otherwise CreateGroupActivity
        // starts with request code CREATE_GROUP.
        if (BaseApplication.getInstance().is_sign == 0) {
            startActivity(Intent(appContext, CompleteInfoActivity::class.java))
        } else {
            startActivityForResult(
                Intent(
                    appContext,
                    CreateGroupActivity::class.java
                ), Constant.ResultCode.CREATE_GROUP
            )
        }
    }

    override fun addCallbackOpenLive() {

        if (DoubleClickUtil.isDoubleClick(1000)) return

        Router.newIntent(appContext as Activity).to(ApplyLiveNewActivity::class.java).launch()
    }

    override fun addCallbackShortVideoRelease() {

        if (DoubleClickUtil.isDoubleClick(1000)) return

        publicVideosWrapper()
    }

    override fun addCallbackDynamicRecording() {

        if (DoubleClickUtil.isDoubleClick(1000)) return

        Router.newIntent(appContext as Activity).to(DynamicListActivity::class.java).launch()
    }

    /**
     * Re-run by EasyPermissions after PRC_PHOTO_PICKER is granted. With storage, camera and audio
     * all held, it opens PostVideoActivity with isType "shortVideo"; otherwise it asks for all
     * three with the explanation text.
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private fun publicVideosWrapper() {
        val perms = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
        )
        if (EasyPermissions.hasPermissions(appContext, *perms)) {
            // Have permission, do the thing!
            val startAccount = Intent(context, PostVideoActivity::class.java)
            startAccount.putExtra("isType", "shortVideo")
            context.startActivity(startAccount)
        } else {
            // Ask for the permissions
            EasyPermissions.requestPermissions(
                this,
                "发布短视频需要以下权限:\n\n1.访问设备上的视频\n\n2.拍照",
                PRC_PHOTO_PICKER, *perms
            )
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String?>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String?>) {
    }

    override fun setSpreadCreditGoods(data: List<SpreadCreditGoodBean>) {
    }

    override fun setLiveData(data: AliveBean) {
    }

    /**
     * Dispatches "com.prilelio.im.remove.group" broadcasts on the "type" extra. 14 adds a collected
     * sticker, 4 saves a message to the collection, and 6 and 7 open group management screens. 0
     * to 3, a missing type (read as 0) and unlisted values are ignored.
     */
    inner class RemoveBroadcastReceiver : BroadcastReceiver() {
        /**
         * Type 14 expects a serializable IMMessage under "mess" with a StickerCollectAttachment,
         * and the non-null assertions throw when either is absent. Types 6 and 7 pass "group_id"
         * straight through to the screen they start.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getIntExtra("type", 0) == 0 ||
                intent.getIntExtra("type", 0) == 1 || intent.getIntExtra("type", 0) == 2
            ) {
                // 不处理
            } else if (intent.getIntExtra("type", 0) == 14) {
                val message = intent.getSerializableExtra("mess") as IMMessage?
                val attachment = message!!.attachment as StickerCollectAttachment?
                p!!.addEmojiS(attachment!!.emoji_link)
            } else if (intent.getIntExtra("type", 0) == 4) {
                val message = intent.getSerializableExtra("mess") as IMMessage?

                var collect_type = 1
                // Session type value 0 gives collect_type 2, and every other session type gives 1.
                if (message!!.sessionType!!.getValue() == 0) {
                    collect_type = 2
                }

                // The collection entry is stamped with the receive time, not the message's own
                // time. The whole entry is serialized to JSON for put_collection2.
                val time = System.currentTimeMillis()
                val collectionMessage = CollectionMessage()
                collectionMessage.content = message.content
                collectionMessage.time = time
                collectionMessage.fromAccount = message.fromAccount
                collectionMessage.fromAccount = message.fromNick
                collectionMessage.msgType = message.msgType
                collectionMessage.sessionType = message.sessionType
                collectionMessage.uuid = message.uuid
                collectionMessage.direct = message.direct
                collectionMessage.sessionId = message.sessionId
                collectionMessage.status = message.status
                collectionMessage.setAttachment(message.attachment)

                p!!.put_collection2(
                    collect_type, message.sessionId, message.fromAccount, "",
                    message.fromNick, GsonUtils.toJson(collectionMessage)
                )
            } else if (intent.getIntExtra("type", 0) == 3) {
                // 不处理
            } else if (intent.getIntExtra("type", 0) == 6) {
                val intent1 = Intent(this@MainActivity, ADManageActivity::class.java)
                intent1.putExtra("group_id", intent.getStringExtra("group_id"))
                this@MainActivity.startActivity(intent1)
            } else if (intent.getIntExtra("type", 0) == 7) {
                val intent1 = Intent(this@MainActivity, AdministratorManageActivity::class.java)
                intent1.putExtra("group_id", intent.getStringExtra("group_id"))
                this@MainActivity.startActivity(intent1)
            }
        }
    }

    /**
     * Any "com.prilelio.im.show" broadcast triggers a check-in request, and the intent contents are
     * not read.
     */
    inner class ShowBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            p!!.check_in()
        }
    }

    companion object {
        private val EXTRA_POS: String = "position"
        private val EXTRA_TAG: String = "tag"
        private const val PRC_PHOTO_PICKER = 110
        var mCurrentPosition: Int = 0
    }
}
