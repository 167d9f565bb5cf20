/*
 * Hosts two MomentsFragment tabs (types 1 and 2) in a ViewPager and drives publishing of video
 * moments. The camera button checks location permission and then opens AddMomentsActivity with
 * request code 100, and any result for that code refreshes both tabs. An ADDMOMENTS event starts a
 * MomentsUpload whose callbacks update the progress ring and refresh the tabs. isPublish is shared
 * by all these paths: it blocks a second publish and makes leaving the screen show a
 * background-upload notice.
 */
package com.prilelio.im.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import aom.ju.ss.R
import cn.droidlover.xdroidmvp.router.Router
import com.gyf.immersionbar.ImmersionBar
import com.prilelio.im.BaseActivity
import com.prilelio.im.event.Event
import com.prilelio.im.presenter.MomentsUpload
import com.netease.nim.uikit.common.util.DoubleClickUtil
import org.greenrobot.eventbus.Subscribe
import pub.devrel.easypermissions.EasyPermissions

// Views of the layout, looked up where the removed kotlinx synthetic properties stood.
private val MomentsActivity.circle_percent_progress: com.prilelio.im.widget.CirclePercentView get() = findViewById(R.id.circle_percent_progress)
/**
 * Each read of these properties calls findViewById again, so nothing is cached. The declared type
 * must match the view in the layout.
 */
private val MomentsActivity.ll_progress: android.view.View get() = findViewById(R.id.ll_progress)
private val MomentsActivity.right_btn: android.widget.TextView get() = findViewById(R.id.right_btn)
private val MomentsActivity.tab_layout: com.google.android.material.tabs.TabLayout get() = findViewById(R.id.tab_layout)
private val MomentsActivity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
private val MomentsActivity.tv_percent_progress: android.widget.TextView get() = findViewById(R.id.tv_percent_progress)
private val MomentsActivity.view_pager: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.view_pager)

class MomentsActivity : BaseActivity<MomentsPresenter>() {

    // Becomes true when an ADDMOMENTS upload starts and false again in either the success or the
    // failure callback.
    private var isPublish = false

    // Created once with the activity and handed out by the pager adapter. Keeping them as fields
    // lets onActivityResult and the upload callbacks refresh the same instances.
    private val momentsFragment1 = MomentsFragment(1)
    private val momentsFragment2 = MomentsFragment(2)

    override fun hasBack() = false

    override fun getLayoutId() = com.prilelio.im.R.layout.activity_moments

    override fun title() = "动态"

    override fun newP() = MomentsPresenter()

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .titleBar(R.id.v_status_bar)
                .init()

        toolbar.setBackgroundResource(com.prilelio.im.R.drawable.tn_button_shape9)
        // The screen closes even during an upload; the toast only tells the user that the upload
        // continues.
        toolbar.setNavigationOnClickListener {
            if (isPublish) {
                com.prilelio.im.utils.toast.ToastUtils.showShort("视频动态正在后台继续上传中...")
            }
            finish()
        }

        right_btn.text = ""
        right_btn.visibility = View.VISIBLE
        right_btn.setBackgroundResource(com.prilelio.im.R.mipmap.ic_camera)

        right_btn.setOnClickListener { _ ->
            if (DoubleClickUtil.isDoubleClick(1000)) return@setOnClickListener

            if (isPublish) {
                com.prilelio.im.utils.toast.ToastUtils.showShort("正在发布动态")
                return@setOnClickListener
            }

            // Only fine location is required. The three branches cover granted (launch),
            // permanently denied (point to settings) and not yet asked (request with code 2).
            val perms = arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION)
            if (EasyPermissions.hasPermissions(this, perms[0])) {
                // Request code 100 is the one onActivityResult watches for.
                Router.newIntent(getAppContext() as Activity).to(AddMomentsActivity::class.java).requestCode(100).launch()
            } else if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                com.prilelio.im.utils.toast.ToastUtils.showShortSafe("位置权限已被关闭，请在系统设置中手动开启")
            } else {
                EasyPermissions.requestPermissions(this, "发布动态需要以下权限:\n\n1.获取您的位置", 2, perms[0])
            }
        }

        view_pager.adapter = object : androidx.fragment.app.FragmentPagerAdapter(supportFragmentManager) {
            // Position 0 maps to fragment 1 and every other position to fragment 2, matching
            // getCount() of 2.
            override fun getItem(position: Int): Fragment {
                if (position == 0) {
                    return momentsFragment1
                }
                return momentsFragment2
            }

            override fun getPageTitle(position: Int): CharSequence {
                return if (position == 0) "好友动态" else "附近动态"
            }

            override fun getCount(): Int {
                return 2
            }

        }

        // The tab labels come from getPageTitle.
        tab_layout.setupWithViewPager(view_pager)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both tabs are refreshed for request 100 whatever the resultCode is.
        if (requestCode == 100) {
            momentsFragment1.refreshData()
            momentsFragment2.refreshData()
        }
    }

    // EventBus delivers every posted Event here; only ADDMOMENTS carrying a non-null obj starts an
    // upload.
    @Subscribe
    fun refreshData(event: Event) {
        if (event === Event.ADDMOMENTS) {
            if (event.message != null && event.message.obj != null) {
                // payload is "<video>&&<second part>"
                val str = (event.message.obj as String).split("&&")
                ll_progress.visibility = View.VISIBLE
                isPublish = true
                val momentsUpload = MomentsUpload(this, str[1])
                momentsUpload.setOnPublishClickListener(object : MomentsUpload.OnClickListener {
                    override fun setUploadProgress(mProgress: Double) {
                        // mProgress is treated as a fraction: 0.456 gives a ring value of 45.6 and
                        // the text "45%", because toInt truncates.
                        circle_percent_progress.percentage = (mProgress * 100).toFloat()
                        tv_percent_progress.text = (mProgress * 100).toInt().toString() + "%"
                    }

                    override fun onUploadVideoSuccess() {
                        ll_progress.visibility = View.GONE
                        // The ring and text are reset so that the next upload starts from 0%. The
                        // failure path below only hides the panel.
                        circle_percent_progress.percentage = 0f
                        tv_percent_progress.text = "0%"

                        momentsFragment1.refreshData()
                        momentsFragment2.refreshData()
                        isPublish = false
                    }

                    override fun onUploadVideoFailed() {
                        com.prilelio.im.utils.toast.ToastUtils.showShort("发布动态失败")
                        ll_progress.visibility = View.GONE
                        isPublish = false
                    }
                })
                momentsUpload.uploadVideoNew(str[0])
            }
        }
    }

    // The back key always finishes the activity and returns false without calling super. All other
    // keys go to the default handling.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isPublish) {
                com.prilelio.im.utils.toast.ToastUtils.showShort("视频动态正在后台继续上传中...")
            }
            finish()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
