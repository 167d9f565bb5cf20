/*
 * Presents three course lists as tabs over a pager, with a search button. initView locates the tab
 * layout and pager and then calls initViewPager. That method fills the parallel titles and
 * fragments lists, creates the adapter on first use, links tabs to pager, and opens the tab given
 * by the "index" extra. The tab listener recolours label views when the selection changes, and the
 * adapter reads the same two lists by position.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.entity.CourseBean;
import com.prilelio.im.entity.CourseDetailBean;
import com.prilelio.im.fragment.UniversityListFragment;
import com.prilelio.im.presenter.UniversityPresenter;
import com.prilelio.im.utils.DoubleClickUtil;
import com.prilelio.im.view.UniversityView;
import com.prilelio.live.mvp.fragment.FragmentPagerAdapter;

import im.unicolas.trollbadgeview.LabelView;
import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class TravelerUniversityActivity extends BaseActivity<UniversityPresenter> implements
        UniversityView, TabLayout.OnTabSelectedListener {

    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.right_btn)
    TextView right_btn;

    private TabLayout mTagLayout;
    private LimitPagerView mViewPager;
    private List<String> titles;
    /**
     * Parallel to titles: position i in each describes the same page.
     */
    private List<Fragment> fragments;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        setToolBarTitle("创客大学");
        // The search button starts hidden; its click handler below only runs once the button is
        // shown.
        right_btn.setVisibility(View.GONE);
        right_btn.setText("");
        right_btn.setBackgroundResource(com.prilelio.im.R.mipmap.icon_search_course);
        right_btn.setOnClickListener(v -> {
            // Returns early when DoubleClickUtil.isDoubleClick(1000) reports true, so only the
            // other taps open SearchCourseActivity.
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            Router.newIntent(getAppContext()).to(SearchCourseActivity.class).launch();
        });
    }

    @Override
    public UniversityPresenter newP() {
        return new UniversityPresenter();
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // These views are looked up here rather than bound, and must be set before initViewPager
        // uses them.
        mTagLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);
        initViewPager();
    }


    public void initViewPager() {
        // "index" picks the starting tab, from 0 to 2; the 社群 entry passes none and starts at 0.
        int courseType = getIntent().getIntExtra("index", 0);

        // Reusing and clearing the lists lets initViewPager run again without doubling the tabs.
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
        titles.add("直播培训");
        // The argument matches the tab position, 0 to 2.
        fragments.add(UniversityListFragment.newInstance(0));

        titles.add("白手起家");
        fragments.add(UniversityListFragment.newInstance(1));

        titles.add("创业爆破营");
        fragments.add(UniversityListFragment.newInstance(2));

        //设置TabLayout下划线的颜色
        mTagLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, com.prilelio.im.R.color.bg_ae));
        mTagLayout.setIndicatorWidth(28);
        mTagLayout.setSelectedTabIndicatorHeight(6);

        //添加ViewPager的适配器
        if (pagerAdapter == null) {
            pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
            //将ViewPager与TabLayout绑定在一起使用
            mTagLayout.setupWithViewPager(mViewPager);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }

        //添加选中事件监听器
        mTagLayout.addOnTabSelectedListener(this);

        // Opens the requested tab; for example index 2 shows the third list.
        mViewPager.setCurrentItem(courseType);
        mTagLayout.addOnTabSelectedListener(this);

        TabLayout.Tab tab = mTagLayout.getTabAt(courseType);

        // Called directly so the starting tab's label gets the selected colour; when getTabAt
        // gives null, the label keeps its default colour.
        if (tab != null) {
            onTabSelected(tab);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The cast throws ClassCastException if a custom view is not a LabelView; a tab with no
        // custom view is skipped.
        LabelView currentLabel = (LabelView) tab.getCustomView();
        if (currentLabel == null) {
            return;
        }
        currentLabel.setWordColor(ContextCompat.getColor(this, com.prilelio.im.R.color.tc30));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        LabelView customView = (LabelView) tab.getCustomView();
        if (customView != null) {
            customView.setWordColor(ContextCompat.getColor(this, com.prilelio.im.R.color.tex_40));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Created once by initViewPager and kept, so later calls refresh it instead of replacing it; a
     * refresh makes the pager rebuild its pages from the refilled lists.
     */
    private MyPagerAdapter pagerAdapter;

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

            // The count comes from fragments, so titles must hold at least as many entries or
            // getPageTitle throws IndexOutOfBoundsException.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the fragment's hashCode as its id, so a fragment created anew for the same
            // position gets a different id.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            //	防止删除条目后，getItemPosition 仍然返回原来的顺序
            return PagerAdapter.POSITION_NONE;
        }
    }

    @Override
    protected int bgColor() {
        return com.prilelio.im.R.drawable.tn_button_shape9;
    }

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_university;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setMakerAlives(List<CourseBean> data) {

    }

    @Override
    public void setMakerAliveInfo(CourseDetailBean data) {

    }
}
