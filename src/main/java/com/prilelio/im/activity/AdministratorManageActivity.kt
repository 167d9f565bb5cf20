/*
 * Hosts the administrator management fragment declared in its layout and passes it the group id
 * from the launching intent under a fixed title.
 */
package com.prilelio.im.activity

import android.os.Bundle

import com.prilelio.im.BaseActivity
import com.prilelio.im.R
import com.prilelio.im.presenter.IMPresenter

class AdministratorManageActivity : BaseActivity<IMPresenter>() {

    override fun newP(): IMPresenter {
        return IMPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_administrator_manage
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The cast throws if no fragment with this tag exists after the layout is set.
        val fragment = supportFragmentManager.findFragmentByTag("administrator_manage_fragment") as AdministratorManageFragment
        fragment.setGroupID(intent.getStringExtra("group_id"))
    }

    override fun title(): String {
        return "设置管理员"
    }

}
