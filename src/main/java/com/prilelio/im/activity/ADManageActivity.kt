/*
 * Hosts the ad-management screen, passing the launching intent's "group_id" extra to the
 * ADManageFragment tagged "ad_manage_fragment" in its layout.
 */
package com.prilelio.im.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.prilelio.im.BaseActivity
import com.prilelio.im.R
import com.prilelio.im.fragment.ADManageFragment
import com.prilelio.im.presenter.ADPresenter

class ADManageActivity : BaseActivity<ADPresenter>() {
    override fun getLayoutId() = R.layout.layout_ad_manage

    override fun title() = "广告管理"

    /**
     * The cast requires that tagged fragment to exist once the layout is set; a null lookup makes
     * it throw.
     */
    override fun initData(savedInstanceState: Bundle?) {
        (supportFragmentManager.findFragmentByTag("ad_manage_fragment") as ADManageFragment).setGroupID(intent.getStringExtra("group_id"))
    }

    override fun newP() = ADPresenter()
}
