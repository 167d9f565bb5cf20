/*
 * Shows the user's barter gold balance and a three-tab pager of yihuojinListFragment lists, built
 * with the arguments "", "1" and "2" under the titles 全部, 收入 and 支出. initView finds the views,
 * wires the recharge and help taps and builds the pager. onCreate then fills the balance from
 * LpUserUtils' cached user and calls the presenter's getIsAnchor. onRestart reloads the balance
 * and auto-refreshes the first two lists. Selecting a tab recolors its LabelView, and a
 * REFRESH_RECHARGE_JUBI event makes the presenter fetch user info.
 */
package com.prilelio.lpUtils.my;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import aom.ju.ss.R;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.entity.JubiBean;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.event.Event;
import com.prilelio.im.fragment.yihuojinListFragment;
import com.prilelio.im.presenter.mine.RechargePresenter;
import com.prilelio.im.view.mine.RechargeView;
import com.prilelio.im.widget.ExplainTipDialogyhj;
import com.prilelio.live.mvp.fragment.FragmentPagerAdapter;
import com.prilelio.lpUtils.goods.yh.BuyBarterGoldDialog;
import com.prilelio.lpUtils.utils.LpUserUtils;

import im.unicolas.trollbadgeview.LabelView;
import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class BarterGoldDetails extends BaseActivity<RechargePresenter> implements RechargeView, TabLayout.OnTabSelectedListener {
    /*充值部分*/
    private TextView tv_jubi;
    /*-------------*/
    /*viewpager部分*/
    private TabLayout mTagLayout;
    private LimitPagerView mViewPager;
    /**
     * titles and fragments are parallel lists, with index i of one matching index i of the other;
     * MyPagerAdapter reads both live, so they must always change together.
     */
    private List<String> titles;
    private List<Fragment> fragments;
    private MyPagerAdapter pagerAdapter;
    /**
     * Filled by BarterGoldDetails_ViewBinding from the v_status_bar view.
     */
    @BindView(R.id.v_status_bar)
    View vStatusBar;

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(vStatusBar)//解决状态栏和布局重叠问题
                .init();
        setToolBarTitle("易货金");
        // tv_jubi is assigned only in initView, so initView must already have run by this line or
        // it throws NullPointerException.
        tv_jubi.setText(LpUserUtils.Companion.get().getBarter_gold());
        getP().getIsAnchor();
    }

    @Override
    public RechargePresenter newP() {
        return new RechargePresenter();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        try {
            // getNow reloads the user and reports through the callback; the lambda ignores its
            // argument and rereads the cached barter gold, so it depends on getNow having updated
            // that cache.
            LpUserUtils.Companion.getNow(getAppContext(), data -> tv_jubi.setText(LpUserUtils.Companion.get().getBarter_gold()));
            // The null checks cover a restart before initViewPager has run; any exception in this
            // block is caught and ignored, leaving the old values on screen.
            if (shouru != null) shouru.binding.small.autoRefresh();
            if (quanbu != null) quanbu.binding.small.autoRefresh();
        }catch (Exception e){

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_yihuojin;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        super.initView();
        /*充值部分*/
        tv_jubi = findViewById(R.id.tv_jubi);
        /*-------------*/
        /*viewpager部分*/
        mTagLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);

        // A new BuyBarterGoldDialog is constructed on every tap and no reference to it is kept.
        findViewById(R.id.rl_jubi_recharge).setOnClickListener(v -> {
            new BuyBarterGoldDialog(getAppContext());
        });
        findViewById(R.id.gz).setOnClickListener(v -> ExplainTipDialogyhj.PayTipDialog(getAppContext()));
        initViewPager();
    }

    /**
     * Can run more than once: the lists are cleared and refilled, the existing adapter is notified
     * instead of replaced, and tab 0 is selected again.
     */
    public void initViewPager() {
        if (titles == null) titles = new ArrayList<>();
        else titles.clear();
        if (fragments == null) fragments = new ArrayList<>();
        else fragments.clear();

        titles.add("全部");
        // quanbu and shouru are kept in fields so onRestart can refresh them; the 支出 fragment is
        // held only in the fragments list.
        quanbu = yihuojinListFragment.Companion.newInstance("");
        fragments.add(quanbu);
        titles.add("收入");
        shouru = yihuojinListFragment.Companion.newInstance("1");
        fragments.add(shouru);
        titles.add("支出");
        fragments.add(yihuojinListFragment.Companion.newInstance("2"));

        mTagLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.bg_ae));
        mTagLayout.setIndicatorWidth(28);
        mTagLayout.setSelectedTabIndicatorHeight(6);
        // Only the first call creates the adapter and links the tabs to the pager. Later calls
        // rely on notifyDataSetChanged, which recreates every page because getItemPosition returns
        // POSITION_NONE.
        if (pagerAdapter == null) {
            pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
            mTagLayout.setupWithViewPager(mViewPager);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }

        mTagLayout.addOnTabSelectedListener(this);
        mViewPager.setCurrentItem(0);

        mTagLayout.addOnTabSelectedListener(this);
        // onTabSelected is called directly so tab 0's label gets the selected color as soon as the
        // pager is set up.
        TabLayout.Tab tab = mTagLayout.getTabAt(0);
        if (null != tab) onTabSelected(tab);
    }
    private yihuojinListFragment quanbu,shouru;

    @Override
    public void setApplyRecharge(String orderTradeNo, String amount, String orderAdmount) {

    }

    @Override
    public void setTransJubiPriceSucceed() {

    }

    @Override
    public void setIsAnchor(int isAnchor) {

    }

    @Override
    public void setJubiTradesData(List<JubiBean> data) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs without a custom LabelView are left unchanged.
        LabelView labelView = (LabelView) tab.getCustomView();
        if (null == labelView) return;
        labelView.setWordColor(ContextCompat.getColor(this, R.color.tc30));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        LabelView label = (LabelView) tab.getCustomView();
        if (null != label) {
            label.setWordColor(ContextCompat.getColor(this, R.color.tex_40));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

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

        @Override
        public long getItemId(int position) {
            // Ids come from the fragment instance, not its position, so after initViewPager
            // rebuilds the lists the same position reports a new id.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }

    @Subscribe
    public void refreshData(Event event) {
        // Any other Event value is ignored; this one asks the presenter to reload user info, which
        // comes back through onGetUserInfo.
        if (event == Event.REFRESH_RECHARGE_JUBI) {
            getP().getUserInfo();
        }
    }

    @Override
    public void onGetUserInfo(UserInfoEntity.Entity data) {

    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }
}
