/*
 * A screen with only a fixed layout and title, so it uses EmptyPresenter and leaves initData
 * empty.
 */
package com.prilelio.im.activity

import android.os.Bundle

import com.prilelio.im.BaseActivity
import com.prilelio.im.R
import com.prilelio.im.presenter.EmptyPresenter

class RedPackerDetailActivity : BaseActivity<EmptyPresenter>() {
    override fun newP(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_rp_detail
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun title(): String {
        return "红包详情"
    }
}
