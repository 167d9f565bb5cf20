package com.prilelio.im.activity

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import aom.ju.ss.R

import com.gyf.immersionbar.ImmersionBar
import com.prilelio.im.BaseActivity

//服务通知
class NotificationActivity:BaseActivity<NotificationPresenter>() {
    /**
     * Each launch builds a new NotificationPresenter, which this screen uses for its work.
     */
    override fun newP(): NotificationPresenter {
        return NotificationPresenter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // v_status_bar comes from the imported aom.ju.ss.R, while the toolbar, its background and
        // the layout use com.prilelio.im.R.
        ImmersionBar.with(this).titleBar(R.id.v_status_bar).init()
        findViewById<Toolbar>(com.prilelio.im.R.id.toolbar).setBackgroundResource(com.prilelio.im.R.drawable.tn_button_shape9)

    }

    override fun getLayoutId(): Int {
        return com.prilelio.im.R.layout.layout_notification
    }

    override fun title(): String {
        return "服务通知"
    }
}
