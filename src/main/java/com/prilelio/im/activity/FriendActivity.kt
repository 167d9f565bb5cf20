package com.prilelio.im.activity

import android.os.Bundle

import aom.ju.ss.R

import com.gyf.immersionbar.ImmersionBar
import com.prilelio.im.BaseActivity
import com.prilelio.im.presenter.IMPresenter

class FriendActivity:BaseActivity<IMPresenter>() {
    override fun newP() = IMPresenter()
    override fun initData(savedInstanceState: Bundle?) {
        // The status bar view id comes from aom.ju.ss.R, while the layout below comes from
        // com.prilelio.im.R.
        ImmersionBar.with(this).titleBar(R.id.v_status_bar).init()
    }

    override fun getLayoutId() = com.prilelio.im.R.layout.layout_friend
}
