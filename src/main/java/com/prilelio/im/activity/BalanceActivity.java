/*
 * Shows the wallet balance, a set of navigation rows and a tabbed list of balance records. The
 * balance text comes from the presenter's getUserInfo, requested in onCreate and again in
 * onRestart, and is written by onGetUserInfo. The withdraw, bill-list, recharge and share-income
 * rows each open their own activity. The credit-values entry first checks the stored credit value
 * and, when needed, asks the server for queue status before choosing a screen. initViewPager fills
 * parallel title and fragment lists that MyPagerAdapter reads by position, then opens the tab
 * given by the index extra; the tab callbacks recolor each tab's LabelView.
 */
package com.prilelio.im.activity;

import android.content.Intent;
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

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.activity.mine.CreditValueRechargeCompleted;
import com.prilelio.im.activity.mine.CreditValueRechargeCompletedOK;
import com.prilelio.im.activity.mine.IntoCreditValuesActivity;
import com.prilelio.im.activity.mine.MasterChopTaskActivity;
import com.prilelio.im.entity.BalanceBillDetailBean;
import com.prilelio.im.entity.BankEntity;
import com.prilelio.im.entity.JubiBean;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.presenter.BalancePresenter;
import com.prilelio.im.view.BalanceView;
import com.prilelio.live.mvp.fragment.FragmentPagerAdapter;
import com.prilelio.lpUtils.http.OKHttpUtils;
import com.prilelio.lpUtils.interFace.MyHttpCallBack;
import com.prilelio.lpUtils.model.CheckIntoCredit;
import com.prilelio.lpUtils.utils.LpUserUtils;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;
import com.prilelio.mall.entity.OrderData;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import im.unicolas.trollbadgeview.LabelView;
import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额
 */
public class BalanceActivity extends BaseActivity<BalancePresenter> implements BalanceView, TabLayout.OnTabSelectedListener {

    /**
     * Package-private, unlike the other views. Its current text is also passed as the balance
     * extra to IntoCreditValuesActivity, so it should hold the latest wallet price.
     */
    TextView tv_balance;
    private TextView tv_balance_yuan;
    private TextView tv_into_credit_values;

    private RelativeLayout rl_balance_withdraw;
    private RelativeLayout rl_balance_orderlist;
    private RelativeLayout rl_balance_recharge;
    private RelativeLayout rl_balance_share_income;

    private TabLayout mTagLayout;
    private LimitPagerView mViewPager;
    /**
     * Parallel to fragments: entry i titles page i, so both lists have to grow and clear together.
     */
    private List<String> titles;
    private List<Fragment> fragments;
    /**
     * Created on the first initViewPager call only; later calls keep it and just notify it of the
     * refilled lists.
     */
    private MyPagerAdapter pagerAdapter;
    @BindView(R.id.v_status_bar)
    View vStatusBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        setToolBarTitle("余额");
        getP().getUserInfo();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when this activity returns from being stopped, for example after the
        // withdraw or recharge screens, so the balance is fetched again.
        getP().getUserInfo();
    }

    @Override
    public BalancePresenter newP() {
        return new BalancePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        tv_balance = findViewById(com.prilelio.im.R.id.tv_balance);
        tv_balance_yuan = findViewById(com.prilelio.im.R.id.tv_balance_yuan);
        tv_into_credit_values = findViewById(com.prilelio.im.R.id.tv_into_credit_values);
        tv_balance_yuan.setText("¥");

        rl_balance_withdraw = findViewById(com.prilelio.im.R.id.rl_balance_withdraw);
        rl_balance_orderlist = findViewById(com.prilelio.im.R.id.rl_balance_orderlist);
        rl_balance_recharge = findViewById(com.prilelio.im.R.id.rl_balance_recharge);
        rl_balance_share_income = findViewById(com.prilelio.im.R.id.rl_balance_share_income);

        mTagLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);

        tv_into_credit_values.setOnClickListener(view -> {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
//            表示已经进购
            if (!LpUserUtils.Companion.get().getWallet_credit_value().equals("0.00")) {
                startActivity(new Intent(BalanceActivity.this, MasterChopTaskActivity.class).putExtra("show", ""));
                return;
            }
//            判断是否在排队进购价值观
            new OKHttpUtils(getAppContext()).SetApiUrl("apicloud/MemberInfo/isIntoCreditQueue").SetKey(new String[]{
                            "client_id", "platform", "token"})
                    .SetValue(new String[]{"1", "android", UserInfo.getToken()})
                    .POST(new MyHttpCallBack() {
                        @Override
                        public void ok(String jsonString,String httpTY) {
                            // isQueue 0 opens IntoCreditValuesActivity with the shown balance, 1
                            // opens CreditValueRechargeCompleted, and 2 opens
                            // CreditValueRechargeCompletedOK. A null or any other value opens
                            // nothing.
                            CheckIntoCredit credit = new Gson().fromJson(jsonString, CheckIntoCredit.class);
                            if (credit.getData().isQueue() != null) {
                                if (credit.getData().isQueue().equals("0")) {
                                    Router.newIntent(getAppContext())
                                            .putString("balance", tv_balance.getText().toString())
                                            .to(IntoCreditValuesActivity.class).launch();
                                } else if (credit.getData().isQueue().equals("1")) {
//                                    排队中
                                    startActivity(new Intent(BalanceActivity.this, CreditValueRechargeCompleted.class));
                                } else if (credit.getData().isQueue().equals("2")) {
                                    startActivity(new Intent(BalanceActivity.this, CreditValueRechargeCompletedOK.class));
                                }
                            }
                        }

                        @Override
                        public void error(String e,String httpTY) {
                            // A failed request only shows the error text.
                            NewToastUtilsKt.show(e);
                        }
                    });

        });

//提现
        rl_balance_withdraw.setOnClickListener(view -> {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            Router.newIntent(getAppContext())
                    .to(BalanceWithdrawActivity.class)
                    .launch();
        });

//全部账单
        rl_balance_orderlist.setOnClickListener(view -> {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            Router.newIntent(getAppContext())
                    .to(BalanceBillListActivity.class)
                    .launch();
        });

//充值
        rl_balance_recharge.setOnClickListener(view -> {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            Router.newIntent(getAppContext())
                    .to(RechargeJubiTwoActivity.class)
                    .launch();
        });

        rl_balance_share_income.setOnClickListener(view -> {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }
            Router.newIntent(getAppContext())
                    .to(BalanceShareIncomeActivity.class)
                    .launch();
        });
        // Runs after every view above has been looked up, since it needs the tab layout and the
        // pager.
        initViewPager();
    }

    public void initViewPager() {
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so both no extras and no index extra open the
        // first tab. An index of 3 opens the estimated-income page.
        int index = bundle == null ? 0 : bundle.getInt("index");
        // The lists are reused by clearing rather than replaced, because the adapter reads these
        // same list objects.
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
        // The first three pages are the same fragment type built with the arguments 0, 1 and 2 for
        // all, income and expense; the fourth is EstimateListFragment.
        fragments.add(YuEListFragment.Companion.getMy("0"));
        titles.add("收入");
        fragments.add(YuEListFragment.Companion.getMy("1"));
        titles.add("支出");
        fragments.add(YuEListFragment.Companion.getMy("2"));
        titles.add("预估收入");
        fragments.add(EstimateListFragment.Companion.getMy());

        mTagLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, com.prilelio.im.R.color.bg_ae));
        mTagLayout.setIndicatorWidth(28);
        mTagLayout.setSelectedTabIndicatorHeight(6);
        // The first call creates the adapter and links the tabs to the pager. A repeated call only
        // notifies, relying on getItemPosition below to have the pages rebuilt.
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
        // onTabSelected is called by hand for the starting tab, so its label gets the selected
        // color even if no selection callback fires for it.
        TabLayout.Tab tabAt = mTagLayout.getTabAt(index);
        if (tabAt != null) {
            onTabSelected(tabAt);
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs without a custom view are skipped. A custom view of any type other than LabelView
        // would throw ClassCastException at this cast.
        LabelView customView = (LabelView) tab.getCustomView();
        if (customView == null) {
            return;
        }
        // Selected tabs use color tc30; onTabUnselected switches them back to tex_40.
        customView.setWordColor(ContextCompat.getColor(this, com.prilelio.im.R.color.tc30));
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

    @Override
    protected int bgColor() {
        return com.prilelio.im.R.drawable.tn_button_shape9;
    }

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_balance;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public void onGetUserInfo(UserInfoEntity.Entity data) {
        if (data != null) {
            // Null data leaves the previous balance text on screen.
            tv_balance.setText(data.wallet_price);
        }
    }


    @Override
    public void setJubiTradesData(List<JubiBean> data) {

    }

    @Override
    public void setBalanceTradesDetail(BalanceBillDetailBean data) {

    }

    @Override
    public void getBank(BankEntity.Entity entity) {

    }

    @Override
    public void getOrders(List<OrderData> dataList) {

    }

    @Override
    public void onWithdrawSuccess() {

    }

    @Override
    public void onPay(int type, Boolean b) {

    }

    /**
     * An inner class, so it can read the activity's fragments and titles lists directly; the page
     * count is the size of the fragments list.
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
            // Uses the fragment instance's hashCode as the id instead of its position.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE: pages are always rebuilt on notifyDataSetChanged
            return POSITION_NONE;
        }
    }

}
