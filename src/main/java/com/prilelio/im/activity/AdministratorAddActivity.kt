/*
 * Hosts the administrator-picking fragment declared in its layout and passes it the group id and
 * the remaining admin slots from the intent. It also shows a confirm button in the title bar that
 * submits the fragment's selection.
 */
package com.prilelio.im.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.prilelio.im.BaseActivity
import com.prilelio.im.R
import com.prilelio.im.presenter.IMPresenter

class AdministratorAddActivity : BaseActivity<IMPresenter>() {

    override fun newP(): IMPresenter {
        return IMPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_administrator_add
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The fragment must be present under this tag once the layout is inflated, or this cast
        // throws.
        val fragment = supportFragmentManager.findFragmentByTag("administrator_add_fragment") as AdministratorAddFragment
        fragment.setGroupID(intent.getStringExtra("group_id"))
        // Without the extra, up to 10 members can be ticked.
        fragment.remainCount = intent.getIntExtra("remain_count",10)
        findViewById<TextView>(R.id.right_btn).visibility = View.VISIBLE
        findViewById<TextView>(R.id.right_btn).text = "确定"
        findViewById<TextView>(R.id.right_btn).setOnClickListener {
            fragment.setManager()
        }
    }

    override fun title(): String {
        return "设置管理员"
    }

}
