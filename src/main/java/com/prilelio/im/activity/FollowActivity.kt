/*
 * Hosts a two-tab pager of following and follower lists for the user whose "id" comes from the
 * intent. `initData` reads the "name", "id" and "type" extras, builds one `FollowFragment` per tab
 * and requests the user's person data through the presenter. Each fragment gets a callback that
 * asks for that data again after its list changes.
 */
package com.prilelio.im.activity

import android.os.Bundle
import androidx.fragment.app.FragmentPagerAdapter
import aom.ju.ss.R
import com.gyf.immersionbar.ImmersionBar
import com.prilelio.im.BaseActivity
import com.prilelio.im.entity.FollowEntity
import com.prilelio.im.entity.PersonEntity

// Views of the layout, looked up where the removed kotlinx synthetic properties stood.
private val FollowActivity.tab_layout: com.google.android.material.tabs.TabLayout get() = findViewById(R.id.tab_layout)
private val FollowActivity.toolbar: android.view.View get() = findViewById(R.id.toolbar)
private val FollowActivity.view_pager: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.view_pager)

class FollowActivity : BaseActivity<FollowPresenter>(), FollowView {
    // Filled from the "name" extra in `initData` and returned by `title()`.
    private var title = ""
    override fun initData(savedInstanceState: Bundle?) {
        title = intent.getStringExtra("name")
        val id = intent.getStringExtra("id")
        val type = intent.getIntExtra("type", 0)
        // Makes room for the status bar above the view `v_status_bar`.
        ImmersionBar.with(this).titleBar(R.id.v_status_bar).init()
        toolbar.setBackgroundResource(com.prilelio.im.R.drawable.tn_button_shape9)
        // With this behavior only the page on screen is moved to the resumed state.
        view_pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 2
            override fun getPageTitle(position: Int) = if (position == 0) "关注" else "粉丝"
            override fun getItem(position: Int) = if (position == 0)
                // Position 0 lists the users this user follows and position 1 lists the followers;
                // both callbacks request the person data again.
                FollowFragment(id, 0) { p.getPersonData(id) } else
                FollowFragment(id, 1) { p.getPersonData(id) }
        }
        tab_layout.setupWithViewPager(view_pager)
        // `type` is used directly as the page index, so 0 opens the following tab and 1 opens the
        // followers tab.
        view_pager.currentItem = type
        p.getPersonData(id)
    }

    override fun title(): String? = title
    override fun newP(): FollowPresenter = FollowPresenter()
    override fun getLayoutId(): Int = com.prilelio.im.R.layout.act_rank
    override fun onGetInfo(entity: PersonEntity.Entity) {

    }

    override fun setAttentions(data: List<FollowEntity>) {
        super.setAttentions(data)
    }

    override fun refreshList() {
        super.refreshList()
    }
}
