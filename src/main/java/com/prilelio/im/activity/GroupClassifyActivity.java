/*
 * Presents group categories as swipeable tabs, one list fragment for each category, built from the
 * "Classifydatas" list passed in the intent. Unless the intent's "more" flag is set, an "all" tab
 * is placed in front of the categories. The "index" extra chooses the first tab shown. The icon
 * beside the tabs opens GroupClassifyMoreActivity with the same list. A static reference to the
 * live instance lets that screen close this one before it starts a fresh copy.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.entity.BankEntity;
import com.prilelio.im.entity.ClassifyBean;
import com.prilelio.im.entity.RankingEntity;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.fragment.GroupClassifyListFragment;
import com.prilelio.im.presenter.GroupClassifyPresenter;
import com.prilelio.im.view.GroupClassifyView;
import com.prilelio.live.mvp.fragment.FragmentPagerAdapter;
import com.prilelio.mall.entity.OrderData;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import im.unicolas.trollbadgeview.LabelView;
import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class GroupClassifyActivity extends BaseActivity<GroupClassifyPresenter> implements GroupClassifyView, TabLayout.OnTabSelectedListener {
    /**
     * Bound by the generated binding class and passed to ImmersionBar in onCreate as the title-bar
     * view.
     */
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.iv_clasify_all)
    ImageView iv_clasify_all;
    private TabLayout mTagLayout;
    private LimitPagerView mViewPager;
    private List<String> titles;
    private List<Fragment> fragments;
    private MyPagerAdapter pagerAdapter;
    private ArrayList<ClassifyBean> Classifydatas;
    /**
     * Points at the most recently created instance so another screen can finish it; it is null
     * when no instance is alive.
     */
    public static Activity activity;


    @Override
    public int getLayoutId() {
        return R.layout.layout_classfiy_group;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        setToolBarTitle("社圈");
        activity = this;

    }

    @Override
    public void onDestroy() {
        // The identity check stops an older instance that is destroyed after a newer one was
        // created from clearing the newer one's reference.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public GroupClassifyPresenter newP() {
        return new GroupClassifyPresenter();
    }


    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        super.initView();
        mTagLayout = findViewById(aom.ju.ss.R.id.tab_layout);
        mViewPager = findViewById(aom.ju.ss.R.id.view_pager);
        iv_clasify_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                // The extra is read again from this screen's intent and forwarded as is, so the
                // more screen lists the categories this screen was opened with.
                Router.newIntent(getAppContext()).to(GroupClassifyMoreActivity.class).putSerializable("Classifydatas", getIntent().getSerializableExtra("Classifydatas")).launch();
            }
        });

        initViewPager();

    }


    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public void setGroupData(List<RankingEntity.Entity> data) {

    }

    @Override
    public void getBank(BankEntity.Entity data) {

    }

    @Override
    public void onWithdrawSuccess() {

    }

    public void initViewPager() {
        // getExtras() is dereferenced directly, so this screen expects to be launched with extras;
        // a missing "index" key yields 0, the first tab.
        int index = getIntent().getExtras().getInt("index");
        // 0 means the screen was opened from elsewhere and gets the synthetic "all" tab;
        // GroupClassifyMoreActivity passes 1 so that its list is used exactly as given.
        int fore = getIntent().getIntExtra("more", 0);

        // The lists are cleared and reused rather than replaced, because the pager adapter reads
        // these same fields each time it is asked for a page or title.
        if (titles == null) {
            titles = new ArrayList<>();
        } else {
            titles.clear();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            fragments.clear();
        }
        Classifydatas = (ArrayList) getIntent().getSerializableExtra("Classifydatas");
        // A null or empty category list leaves both lists empty, so the pager shows no tabs.
        if (Classifydatas != null && Classifydatas.size() > 0) {

            if (fore == 0) {
                // The prepended entry sets only a name, so its fragment receives the string form
                // of the bean's unset id.
                ClassifyBean classifyBean = new ClassifyBean();
                classifyBean.classify_name = "全部";
                Classifydatas.add(0, classifyBean);
            }

            // Titles and fragments are added in step, so tab i always shows the fragment for
            // category i; a null name turns into the text "null" through the string concatenation.
            for (ClassifyBean classifyBean : Classifydatas) {
                titles.add("" + classifyBean.classify_name);
                fragments.add(GroupClassifyListFragment.newInstance("" + classifyBean.id));
            }
        }


        mTagLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.bg_ae));
        mTagLayout.setIndicatorWidth(28);
        mTagLayout.setSelectedTabIndicatorHeight(6);
        // The first call creates the adapter and links the tabs to the pager; later calls keep the
        // adapter and force it to rebuild every page from the refilled lists.
        if (pagerAdapter == null) {
            pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
            mTagLayout.setupWithViewPager(mViewPager);

        } else {
            // fragments数据更改后，系统不会自动更新，需要手动设置
            pagerAdapter.notifyDataSetChanged();
        }

        mTagLayout.addOnTabSelectedListener(this);
        // With categories [A, B] and more = 0, the tabs are [all, A, B], so an index of 1 opens on
        // A.
        mViewPager.setCurrentItem(index);

        mTagLayout.addOnTabSelectedListener(this);
        // Changing the page from code may not report the first tab as selected to the listener, so
        // its highlight colour is applied by hand; getTabAt gives null when the index is past the
        // last tab.
        TabLayout.Tab tab = mTagLayout.getTabAt(index);
        if (tab != null) {
            onTabSelected(tab);  // 手动设置当前Tab的选中状态
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only tabs that carry a LabelView custom view are recoloured; any other tab is left
        // unchanged.
        LabelView customView = (LabelView) tab.getCustomView();
        if (customView == null) {
            return;
        }
        customView.setWordColor(ContextCompat.getColor(this, R.color.tc30));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        LabelView customView = (LabelView) tab.getCustomView();
        if (customView != null) {
            customView.setWordColor(ContextCompat.getColor(this, R.color.tex_40));
        }

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    @Override
    public void getOrders(List<OrderData> data) {

    }

    @Override
    public void onGetUserInfo(UserInfoEntity.Entity data) {

    }

    @Override
    public void onPay(int type, Boolean result) {

    }


    /**
     * Works directly on the activity's fragments and titles lists, so it must be notified whenever
     * initViewPager refills them.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * Each id comes from the fragment instance rather than its position, so newly created
         * fragments in a rebuilt list get new ids instead of reusing old pages.
         */
        @Override
        public long getItemId(int position) {
            return fragments.get(position).hashCode();
        }

        /**
         * POSITION_NONE marks every existing page as stale, so notifyDataSetChanged drops all
         * pages and builds them again from the current list.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }


}
