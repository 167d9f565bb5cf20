/*
 * Hosts the short-video layout in the shared base activity, with a new IMPresenter, and lets
 * ImmersionBar pad the status-bar view so the content sits below the system bar.
 */
package com.prilelio.im.activity

import android.os.Bundle

import aom.ju.ss.R

import com.gyf.immersionbar.ImmersionBar
import com.prilelio.im.BaseActivity
import com.prilelio.im.presenter.IMPresenter

class ShortVideoTwoActivity : BaseActivity<IMPresenter>() {
    override fun newP(): IMPresenter {
        return IMPresenter()
    }
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(R.id.v_status_bar)
            .init()

    }

    override fun getLayoutId(): Int {
        return com.prilelio.im.R.layout.activity_short_video
    }

}
