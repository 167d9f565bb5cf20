/*
 * Shows the bill screen as four tabbed pages: all, income, expense and estimated income. initView
 * looks up the tab layout and pager, then builds the pages in initViewPager, which opens the page
 * chosen by the launching intent's "index" extra. The inner adapter reads the activity's fragments
 * and titles lists, which are kept index-aligned. The tab listener recolours each tab's custom
 * label as it is selected or unselected.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import aom.ju.ss.R;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.entity.BalanceBillDetailBean;
import com.prilelio.im.entity.BankEntity;
import com.prilelio.im.entity.JubiBean;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.fragment.BalanceBillListFragment;
import com.prilelio.im.presenter.BalancePresenter;
import com.prilelio.im.view.BalanceView;
import com.prilelio.live.mvp.fragment.FragmentPagerAdapter;
import com.prilelio.mall.entity.OrderData;

import im.unicolas.trollbadgeview.LabelView;
import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 金钱流通明细界面
 */
public class BalanceBillListActivity extends BaseActivity<BalancePresenter> implements BalanceView, TabLayout.OnTabSelectedListener {

    private TabLayout mTagLayout;
    private LimitPagerView mViewPager;
    /**
     * Pages and their tab titles are filled in the same order, so titles.get(i) labels
     * fragments.get(i); the adapter reads both lists directly.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    /**
     * Created on the first initViewPager call and reused on any later call.
     */
    private MyPagerAdapter pagerAdapter;
    @BindView(R.id.v_status_bar)
    View vStatusBar;//标题状态栏
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the bound status-bar view as the title bar, so vStatusBar must already be bound
        // when this runs.
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        setToolBarTitle("账单");

    }

    @Override
    public int getLayoutId() {
        // The layout comes from the com.prilelio.im R class, while the view ids in this activity
        // come from the imported aom.ju.ss R class.
        return com.prilelio.im.R.layout.layout_balance_bill;
    }

    @Override
    public BalancePresenter newP() {
        return new BalancePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onGetUserInfo(UserInfoEntity.Entity data) {

    }

    @Override
    public void onWithdrawSuccess() {

    }

    @Override
    public void getBank(BankEntity.Entity data) {

    }

    @Override
    public void onPay(int paytype, Boolean iswx) {

    }

    @Override
    public void setJubiTradesData(List<JubiBean> data) {

    }

    @Override
    public void setBalanceTradesDetail(BalanceBillDetailBean data) {

    }

    @Override
    public void getOrders(List<OrderData> data) {

    }

    @Override
    protected void initView() {
        super.initView();
        mTagLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);

        // Must come after both lookups, because initViewPager configures the tab layout and the
        // pager.
        initViewPager();
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    protected int bgColor() {
        return com.prilelio.im.R.drawable.tn_button_shape9;
    }

    public void initViewPager() {
        // Index of the page to open first, from 0 for all bills to 3 for estimated income. It is
        // read from the intent extras, so the activity is expected to be started with them.
        int index = getIntent().getExtras().getInt("index");

        // Existing lists are cleared in place rather than replaced, so on a later call the adapter
        // keeps reading the same list objects.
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
        titles.add("全部");
        // The three bill-list pages differ only by the string key passed to newInstance.
        fragments.add(BalanceBillListFragment.newInstance("0"));

        titles.add("收入");
        fragments.add(BalanceBillListFragment.newInstance("1"));

        titles.add("支出");
        fragments.add(BalanceBillListFragment.newInstance("2"));

        titles.add("预估收入");
        fragments.add(EstimateListFragment.Companion.getMy());

        mTagLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, com.prilelio.im.R.color.bg_ae));
        mTagLayout.setIndicatorWidth(28);
        mTagLayout.setSelectedTabIndicatorHeight(6);

        // The first call attaches the adapter and links the tabs to the pager; a later call only
        // tells the adapter the lists changed.
        if (pagerAdapter == null) {
            pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
            mTagLayout.setupWithViewPager(mViewPager);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }

        mTagLayout.addOnTabSelectedListener(this);

        mViewPager.setCurrentItem(index);
        mTagLayout.addOnTabSelectedListener(this);
        // Colours the starting tab's label at once; with index 1, the 收入 tab's label gets the
        // selected colour. A null tab is skipped.
        TabLayout.Tab tab = mTagLayout.getTabAt(index);
        if (tab != null){
            onTabSelected(tab);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs whose custom view is not set are left unchanged.
        LabelView labelView = (LabelView) tab.getCustomView();
        if (labelView == null) {
            return;
        }
        labelView.setWordColor(ContextCompat.getColor(this, com.prilelio.im.R.color.tc30));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        LabelView labelView = (LabelView) tab.getCustomView();
        if (labelView != null) {
            labelView.setWordColor(ContextCompat.getColor(this, com.prilelio.im.R.color.tex_40));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Inner class, so it can read the activity's fragments and titles lists. Its count follows
     * fragments, so both lists must stay the same length.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager manager) {
            super(manager);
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

        @Override
        public long getItemId(int position) {
            // Ids come from each fragment's hash code, so an id follows the fragment instance
            // rather than its position. Fragments rebuilt by initViewPager therefore get their own
            // ids.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page reports POSITION_NONE, which marks all pages as changed whenever the
            // adapter is notified.
            return POSITION_NONE;
        }
    }
}
