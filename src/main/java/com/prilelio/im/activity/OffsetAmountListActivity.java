/*
 * Shows the user's offset-amount balance and a three-tab pager of record lists. On creation the
 * presenter is asked for user info, and onGetUserInfo writes the returned wallet_credit into the
 * balance text. A REFRESH_OFFSET_AMOUNT event repeats that request. initView finds the views,
 * wires the transfer and explanation actions, then builds the pager. MyPagerAdapter reads the
 * titles and fragments lists that initViewPager fills. Tab callbacks recolor the custom tab views.
 * The transaction, transfer and member-info callbacks do nothing here.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import aom.ju.ss.R;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.entity.GetMemberInfoResponse;
import com.prilelio.im.entity.JubiBean;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.event.Event;
import com.prilelio.im.fragment.OffsetAmountListFragment;
import com.prilelio.im.presenter.OffsetAmountPresenter;
import com.prilelio.im.view.OffsetAmountView;
import com.prilelio.im.widget.ExplainTipDialog;
import com.prilelio.live.mvp.fragment.FragmentPagerAdapter;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import im.unicolas.trollbadgeview.LabelView;
import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter-backed screen that also listens to its own tab bar so it can recolor tab labels on
 * selection.
 */
public class OffsetAmountListActivity extends BaseActivity<OffsetAmountPresenter> implements OffsetAmountView, TabLayout.OnTabSelectedListener {
    private RelativeLayout rl_offset_transfer;
    private TabLayout mTagLayout;
    private LimitPagerView mViewPager;
    /**
     * Parallel to fragments: index i holds the page title for fragment i.
     */
    private List<String> titles;
    private List<Fragment> fragments;
    private MyPagerAdapter pagerAdapter;

    private TextView tv_offset_amount;
    private TextView tv_offset_explain;
    @BindView(R.id.v_status_bar)
    View vStatusBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getP and vStatusBar are used only after super.onCreate, so they rely on what the base
        // class prepares there.
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(vStatusBar).init();
        setToolBarTitle("抵用金");
        // The balance stays empty until the presenter calls back onGetUserInfo.
        getP().getUserInfo();
    }

    @Override
    public OffsetAmountPresenter newP() {
        return new OffsetAmountPresenter();
    }

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_offset_amount;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    protected boolean onBindEvent() {
        // Returning true opts into the base class's event handling, which the refreshData
        // subscriber below depends on.
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        rl_offset_transfer = findViewById(com.prilelio.im.R.id.rl_offset_transfer);
        mTagLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);
        tv_offset_amount = findViewById(com.prilelio.im.R.id.tv_offset_amount);
        tv_offset_explain = findViewById(com.prilelio.im.R.id.tv_offset_explain);
        rl_offset_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 1000 ms of the previous one are ignored, so one tap opens a single
                // transfer screen.
                if (DoubleClickUtil.isDoubleClick(1000)) return;
                Router.newIntent(getAppContext()).to(OffsetAmounTransferActivity.class).launch();
            }
        });
        tv_offset_explain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExplainTipDialog dialog = new ExplainTipDialog();
                // PayTipDialog receives the context before the title and content are set and the
                // dialog is shown.
                dialog.PayTipDialog(context);
                dialog.setTextTitle("抵用金解读");
                dialog.setTextContent("1、注册用户送抵用金" + "\n"
                        + "2、邀请用户送抵用金" + "\n"
                        + "3、每天互动送抵用金" + "\n"
                        + "4、购物消费用抵用金" + "\n"
                        + "5、社群广告用抵用金" + "\n"
                        + "6、短视频推送用抵用金" + "\n"
                        + "7、直播流量推送用抵用金" + "\n"
                        + "8、商城广告推送用抵用金" + "\n"
                        + "9、平台的各类活动用抵用金" + "\n"
                        + "10、抵用金价值1=1元应用");
                dialog.showDialog();

            }
        });
        // Runs last because initViewPager uses mTagLayout and mViewPager, which are looked up
        // above.
        initViewPager();
    }

    public void initViewPager() {
        // Requires the launching intent to carry extras; Bundle.getInt yields 0 when "index" is
        // absent, so the first tab opens by default. The value should be 0 to 2 to match the three
        // pages.
        int position = getIntent().getExtras().getInt("index");
        // The lists are reused rather than replaced because MyPagerAdapter reads these same
        // fields, so a repeat call rebuilds its pages.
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
        // The three pages differ only in the type string passed to the fragment: "0", "1" and "2",
        // in tab order.
        fragments.add(OffsetAmountListFragment.newInstance("0"));
        titles.add("收入");
        fragments.add(OffsetAmountListFragment.newInstance("1"));
        titles.add("支出");
        fragments.add(OffsetAmountListFragment.newInstance("2"));
        mTagLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, com.prilelio.im.R.color.bg_ae));
        mTagLayout.setIndicatorWidth(28);
        mTagLayout.setSelectedTabIndicatorHeight(6);
        // The adapter and tab-to-pager link are set up once. Later calls notify instead, and
        // getItemPosition's POSITION_NONE makes every page be rebuilt.
        if (pagerAdapter == null) {
            pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
            mTagLayout.setupWithViewPager(mViewPager);
        } else
            pagerAdapter.notifyDataSetChanged();
        mTagLayout.addOnTabSelectedListener(this);
        mViewPager.setCurrentItem(position);
        mTagLayout.addOnTabSelectedListener(this);
        // The starting tab is colored by calling onTabSelected directly rather than waiting for a
        // selection callback.
        TabLayout.Tab tab = mTagLayout.getTabAt(position);//设置当前选项卡
        if (tab != null)
            onTabSelected(tab);

    }

    @Override
    protected int bgColor() {
        return com.prilelio.im.R.drawable.tn_button_shape9;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Assumes any custom tab view is a LabelView; tabs without one are left unchanged.
        LabelView tv_tab = (LabelView) tab.getCustomView();
        if (tv_tab == null)
            return;
        tv_tab.setWordColor(ContextCompat.getColor(this, com.prilelio.im.R.color.tc30));// 选中
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        LabelView tv_tab = (LabelView) tab.getCustomView();
        if (tv_tab != null) {
            tv_tab.setWordColor(ContextCompat.getColor(this, com.prilelio.im.R.color.tex_40));//未选中
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void setJubiTradesData(List<JubiBean> data) {

    }

    @Override
    public void setTransCreditSuccess() {

    }

    @Override
    public void setTransCreditFailed() {

    }

    @Override
    public void onGetUserInfo(UserInfoEntity.Entity data) {
        if (data != null) {
            // A null result leaves the previously shown balance in place.
            tv_offset_amount.setText(data.wallet_credit);
        }
    }

    @Override
    public void setMemberInfo(GetMemberInfoResponse.MemberInfoBean data) {

    }

    @Subscribe(sticky = false)
    public void refreshData(Event event) {
        // Other events are ignored; only this one reloads the balance.
        if (event == Event.REFRESH_OFFSET_AMOUNT) {
            getP().getUserInfo();
        }
    }

    /**
     * Inner class reading the activity's fragments and titles lists, so its page count always
     * equals fragments.size().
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

        @Override
        public long getItemId(int position) {
            // Ids come from the fragment instance, so fragments created by a rebuild report ids
            // distinct from the ones they replace.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
