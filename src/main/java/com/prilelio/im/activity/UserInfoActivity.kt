/*
 * Shows a user's profile card for the IM id passed in the "yx_id" extra, with a five-tab pager of
 * per-user fragments and buttons for following, adding as a friend and settings. initData reads
 * the intent, wires the settings button and builds the pager; onResume then asks the presenter for
 * the person's data on every resume. onGetInfo fills the header, passes the numeric user id to the
 * record, like and moments fragments, and binds the click handlers. The fields userId and isFriend
 * start empty and -1 and are only filled by onGetInfo, so the settings path for another user does
 * nothing until it has run.
 */
package com.prilelio.im.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import cn.droidlover.xdroidmvp.cache.DiskCache
import cn.droidlover.xdroidmvp.router.Router

import com.gyf.immersionbar.ImmersionBar
import com.prilelio.im.BaseActivity
import com.prilelio.im.R
import com.prilelio.im.entity.PersonEntity
import com.prilelio.im.entity.SearchEntity
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.entity.UserInfoEntity
import com.prilelio.im.utils.CheckTools
import com.prilelio.im.utils.GsonUtils
import com.prilelio.im.utils.Image
import com.prilelio.im.utils.TalkUtil
import com.netease.nim.demo.contact.activity.UserProfileActivity
import com.netease.nim.uikit.business.team.activity.AdvancedTeamMemberInfoActivity
import com.netease.nim.uikit.common.util.DoubleClickUtil



// Views of the layout, looked up where the removed kotlinx synthetic properties stood.
private val UserInfoActivity.iv_gender: android.widget.ImageView get() = findViewById(R.id.iv_gender)
private val UserInfoActivity.iv_head: android.widget.ImageView get() = findViewById(R.id.iv_head)
private val UserInfoActivity.ll_follow: android.view.View get() = findViewById(R.id.ll_follow)
private val UserInfoActivity.ll_follow2: android.view.View get() = findViewById(R.id.ll_follow2)
private val UserInfoActivity.member_level: android.widget.TextView get() = findViewById(R.id.member_level)
private val UserInfoActivity.tab_layout: com.google.android.material.tabs.TabLayout get() = findViewById(R.id.tab_layout)
private val UserInfoActivity.toolbar: android.view.View get() = findViewById(R.id.toolbar)
private val UserInfoActivity.tv_add: android.widget.TextView get() = findViewById(R.id.tv_add)
private val UserInfoActivity.tv_follow: android.widget.TextView get() = findViewById(R.id.tv_follow)
private val UserInfoActivity.tv_follow_num: android.widget.TextView get() = findViewById(R.id.tv_follow_num)
private val UserInfoActivity.tv_follow_num2: android.widget.TextView get() = findViewById(R.id.tv_follow_num2)
private val UserInfoActivity.tv_like_num: android.widget.TextView get() = findViewById(R.id.tv_like_num)
private val UserInfoActivity.tv_name: android.widget.TextView get() = findViewById(R.id.tv_name)
private val UserInfoActivity.tv_sign: android.widget.TextView get() = findViewById(R.id.tv_sign)
private val UserInfoActivity.view_pager: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.view_pager)

class UserInfoActivity : BaseActivity<UserInfoPresenter>(), UserInfoView {

    // IM id of the card's owner, taken from the intent; it stays empty when the extra is missing,
    // which makes onResume finish the activity. Comparing it with the signed-in user's
    // easemob_username decides whether this is the user's own card.
    private var yxId = ""

    // Numeric id of the card's owner as a string, set in onGetInfo; before then the settings tap
    // for another user is ignored.
    private var userId = ""
    // Friend flag copied from the loaded data and passed to UserProfileActivity; -1 means no data
    // has arrived yet.
    private var isFriend = -1

    // Kept as fields so onGetInfo can pass ids to the same instances the pager shows;
    // instantiateItem repoints them after the system re-creates the pages.
    private var likeFragment = LikeFragment()
    private var recordFragment = RecordFragment()

    private var momentsFragment = MomentsFragment()

    override fun getLayoutId(): Int {
        return R.layout.activity_user_info
    }

    override fun title(): String {
        return "个人名片"
    }

    // Runs before onResume, so yxId is already set, or still empty, by the time the first data
    // request is made.
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(aom.ju.ss.R.id.v_status_bar).init()

        toolbar.setBackgroundResource(R.drawable.tn_button_shape9)

        // Optional; when present, the settings button for another user opens the team member
        // screen for this group instead of the user profile.
        val groupId = intent.getStringExtra("group_id")
        // Without an IM id, neither the settings button nor the pager is set up, and onResume then
        // closes the screen.
        if (!intent.hasExtra("yx_id")) {
            return
        }
        yxId = intent.getStringExtra("yx_id")

        setRightBtn("设置", View.OnClickListener {

            // Own card: settings opens MineSetUpActivity with the full user entity read from the
            // disk cache under the current token, and only if that cached JSON parses into an
            // entity with data.
            if (yxId == UserInfo.get().userInfo.data.easemob_username) {
                UserInfo.get().userInfo.data?.let {
                    var entity = GsonUtils.fromJson<UserInfoEntity>(
                        DiskCache.getInstance(this).get(it.token),
                        UserInfoEntity::class.java
                    )
                    if (entity != null && entity.data != null)
                        Router.newIntent(this).to(MineSetUpActivity::class.java)
                            .putParcelable("user_info", entity.data)
                            .putString("easemob_username", entity.data.easemob_username).launch()
                }

            } else {
                if (!TextUtils.isEmpty(groupId)) {
                    AdvancedTeamMemberInfoActivity.startActivityForResult(
                        this@UserInfoActivity,
                        yxId, groupId
                    )
                } else {
                    // userId is empty until onGetInfo has run, so a tap before the first load does
                    // nothing.
                    if (!CheckTools.isEmpty(userId))
                        UserProfileActivity.start(this, yxId, userId, isFriend, "设置")
                }
            }
        })

        view_pager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return when (position) {
                        0 -> UserShopFragment()
                        // UserGroupFragment gets the IM id when it is built, which is safe here
                        // because the adapter is only created after yxId has been assigned.
                        1 -> UserGroupFragment(yxId)
                        2 -> recordFragment
                        3 -> likeFragment
                        else -> momentsFragment
                    }
                }

                // After rotation or process restore the pager hands back the fragments the system
                // re-created without asking getItem, so the fields are pointed at those.
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val fragment = super.instantiateItem(container, position)
                    // Only the three fragment types held in fields are captured; the shop and
                    // group pages need nothing from onGetInfo.
                    when (fragment) {
                        is RecordFragment -> recordFragment = fragment
                        is LikeFragment -> likeFragment = fragment
                        is MomentsFragment -> momentsFragment = fragment
                    }
                    return fragment
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return when (position) {
                        0 -> "店铺"
                        1 -> "社群"
                        2 -> "记录"
                        3 -> "喜欢"
                        else -> "动态"
                    }
                }

                override fun getCount(): Int {
                    return 5
                }
            }
        // With five pages and a limit of four, every page stays alive once created, so the
        // fragments held in fields keep their state while the user switches tabs.
        view_pager.offscreenPageLimit = 4
        tab_layout.setupWithViewPager(view_pager)

        // Index 1 is the "社群" tab, so the card opens on the group page rather than the first tab.
        view_pager.currentItem = 1

    }

    override fun onResume() {
        super.onResume()

        // yxId is empty only when initData returned early for a missing "yx_id" extra.
        if (TextUtils.isEmpty(yxId)) finish()
        else
            getP().getPersonData(yxId)
    }

    override fun newP(): UserInfoPresenter {
        return UserInfoPresenter()
    }

    // Receives the loaded person; it can run many times, once per resume, so each step below must
    // be safe to repeat.
    override fun onGetInfo(data: PersonEntity.Entity) {
        data?.let {

            userId = it.id.toString()
            isFriend = data.is_friend

            // Each fragment's id is set only while it is still empty, so repeated loads do not
            // overwrite an id it already has.
            if (TextUtils.isEmpty(likeFragment.userId))
                likeFragment.userId = it.id.toString()

            if (TextUtils.isEmpty(recordFragment.userId)) {
                recordFragment.userId = it.id.toString()
                // The record fragment also needs the IM id, and gets it at the same time as its
                // numeric id.
                recordFragment.setYxId(yxId)
            }

            if (TextUtils.isEmpty(momentsFragment.userId)) momentsFragment.userId = it.id.toString()

            tv_name.text = it.user_name
            member_level.text = it.user_level
            if (!TextUtils.isEmpty(it.user_level)) {
                member_level.visibility = View.VISIBLE
            }

            // A maker level, when present, replaces the member level text; the label is made
            // visible if either value is non-empty.
            if (!TextUtils.isEmpty(it.maker_level_text)) {
                member_level.text = it.maker_level_text
                member_level.visibility = View.VISIBLE
            }


            tv_sign.text = data.signature

            Image.load(iv_head, data.headimgurl)

            // Only sex == 1 selects the male icon; every other value, including 0 or an unknown
            // code, shows the female icon.
            iv_gender.setImageResource(if (data.sex == 1) R.mipmap.ic_gender_male else R.mipmap.ic_gender_female)

            tv_follow_num.text = data.be_attentions.toString()
            tv_follow_num2.text = data.has_attentions.toString()
            tv_like_num.text = data.has_praises.toString()

            ll_follow.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Taps that DoubleClickUtil reports as repeats within the 1000 window are
                    // dropped, so a fast double tap launches only one screen or request.
                    if (DoubleClickUtil.isDoubleClick(1000)) {
                        return
                    }
                    data?.let {
                        // Both follow rows pass the IM id, not the numeric id; this row opens
                        // FollowActivity with type 1 and the row below with type 0.
                        Router.newIntent(appContext).to(FollowActivity::class.java)
                            .putString("name", it.user_name).putString("id", yxId)
                            .putInt("type", 1).launch()

                    }
                }

            })

            ll_follow2.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (DoubleClickUtil.isDoubleClick(1000)) {
                        return
                    }
                    Router.newIntent(appContext).to(FollowActivity::class.java)
                        .putString("name", it.user_name).putString("id", yxId)
                        .putInt("type", 0).launch()
                }

            })

            // Follow and add-friend buttons are shown only on someone else's card
            if (yxId != UserInfo.get().userInfo.data.easemob_username) {
                tv_follow.visibility = View.VISIBLE
                tv_add.visibility = View.VISIBLE

                // is_friend == 1 turns the add button into an "already added" label, and tapping
                // it opens a chat through TalkUtil instead of the add-friend flow.
                if (data.is_friend == 1) {
                    tv_add.text = "已添加"
                } else {
                    tv_add.text = "添加好友"
                }

                tv_add.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (DoubleClickUtil.isDoubleClick(1000)) {
                            return
                        }

                        if (data.is_friend == 1) {
                            TalkUtil.talkAssistant(
                                appContext,
                                data.easemob_username
                            )
                        } else {
                            data?.let {
                                // Copies the person's phone, avatar, name, numeric id and IM id
                                // into a SearchEntity, which AddFriendActivity receives as a
                                // serializable extra.
                                val searchEntity = SearchEntity()
                                searchEntity.phone = it.phone
                                searchEntity.headimgurl = it.headimgurl
                                searchEntity.name = it.user_name
                                searchEntity.id = it.id
                                searchEntity.yunxin_id = it.easemob_username
                                Router.newIntent(appContext)
                                    .to(AddFriendActivity::class.java)
                                    .putSerializable("SearchEntity", searchEntity).launch()
                            }
                        }
                    }

                })

                // Only is_attention == 1 counts as followed; any other value shows the follow
                // prompt.
                when (data.is_attention) {
                    1 -> tv_follow.text = "已关注"
                    else -> tv_follow.text = "+ 关注"
                }

                tv_follow.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (DoubleClickUtil.isDoubleClick(1000)) {
                            return
                        }

                        // Sends "2" when the user is already followed and "1" otherwise; the
                        // button text itself only changes when onGetInfo runs again with new data.
                        getP().attention(
                            data.id.toString(), yxId,
                            if (data.is_attention == 1) {
                                "2"
                            } else {
                                "1"
                            }
                        )
                    }

                })

            } else {
                // On the user's own card both buttons are hidden, so no follow or add handler is
                // bound for oneself.
                tv_follow.visibility = View.GONE
                tv_add.visibility = View.GONE
            }
        }

    }

}
