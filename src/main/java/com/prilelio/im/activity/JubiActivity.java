/*
 * Screen for the jubi wallet, showing the balance and three list tabs, "全部", "收入" and "支出", each a
 * JubiListFragment with type "0", "1" or "2". onCreate asks RechargePresenter for user info and
 * anchor status; their results come back through onGetUserInfo, which prints wallet_jubi, and
 * setIsAnchor, which shows the exchange entry only when the value is 1. Two rows open
 * RechargeJubiActivity and JubiRechangeActivity, and an EventBus REFRESH_RECHARGE_JUBI event,
 * which JubiRechangeActivity sends after an exchange, requests the balance again. initViewPager
 * can run more than once, reusing its lists and adapter.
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
import com.prilelio.im.entity.JubiBean;
import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.event.Event;
import com.prilelio.im.fragment.JubiListFragment;
import com.prilelio.im.presenter.mine.RechargePresenter;
import com.prilelio.im.view.mine.RechargeView;
import com.prilelio.im.widget.ExplainTipDialog;
import com.prilelio.live.mvp.fragment.FragmentPagerAdapter;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

import im.unicolas.trollbadgeview.LabelView;
import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class JubiActivity extends BaseActivity<RechargePresenter> implements RechargeView, TabLayout.OnTabSelectedListener {

    /**
     * Bound by JubiActivity_ViewBinding from aom.ju.ss.R.
     */
    @BindView(R.id.v_status_bar)
    View vStatusBar;

    private List<Fragment> fragments;
    private List<String> titles;
    private MyPagerAdapter pagerAdapter;
    private TabLayout mTagLayout;
    private LimitPagerView mViewPager;
    private TextView tv_jubi;
    private TextView tv_jubi_explain;
    private RelativeLayout rl_jubi_recharge;
    private RelativeLayout rl_jubi_rechange;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ImmersionBar uses vStatusBar as the title-bar placeholder, so the binding must already
        // be in place here.
        ImmersionBar.with(this).titleBar(vStatusBar).init();

        setToolBarTitle("聚币");
        // Both results return through the RechargeView callbacks onGetUserInfo and setIsAnchor.
        getP().getUserInfo();
        getP().getIsAnchor();
    }

    @Override
    public int getLayoutId() {
        return com.prilelio.im.R.layout.layout_jubi;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int bgColor() {
        return com.prilelio.im.R.drawable.tn_button_shape9;
    }

    @Override
    public RechargePresenter newP() {
        return new RechargePresenter();
    }

    @Override
    protected void initView() {
        super.initView();

        // These ids come from com.prilelio.im.R, while tab_layout and view_pager come from
        // aom.ju.ss.R.
        tv_jubi = findViewById(com.prilelio.im.R.id.tv_jubi);
        tv_jubi_explain = findViewById(com.prilelio.im.R.id.tv_jubi_explain);
        rl_jubi_recharge = findViewById(com.prilelio.im.R.id.rl_jubi_recharge);
        rl_jubi_rechange = findViewById(com.prilelio.im.R.id.rl_jubi_rechange);

        mTagLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.view_pager);

        tv_jubi_explain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExplainTipDialog tipDialog = new ExplainTipDialog();
                tipDialog.PayTipDialog(context);
                tipDialog.setTextTitle("聚币解读");
                // States the rate of 10 jubi to 1 yuan that JubiRechangeActivity applies when it
                // divides by 10.
                tipDialog.setTextContent("1. 充值获得聚币 \n2. 打赏获得聚币 \n3. 用于打赏主播 \n4. 兑换10聚币=1元");
                tipDialog.showDialog();
            }
        });

        rl_jubi_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when DoubleClickUtil.isDoubleClick(1000) reports a repeat tap, so
                // a quick double tap opens one screen.
                if (DoubleClickUtil.isDoubleClick(1000)){
                    return;
                }
                Router.newIntent(getAppContext())
                        .to(RechargeJubiActivity.class)
                        .launch();

            }
        });

        rl_jubi_rechange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtil.isDoubleClick(1000)){
                    return;
                }
                Router.newIntent(getAppContext())
                        .to(JubiRechangeActivity.class)
                        .launch();
            }
        });

        initViewPager();
    }

    public void initViewPager() {
        Bundle extras = getIntent().getExtras();

        // getInt gives 0 when "index" is absent, which opens the "全部" tab.
        int selectIndex = extras.getInt("index");

        // Lists are cleared, not replaced, because MyPagerAdapter reads these same list objects.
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
        // The string passed selects which records the fragment lists: "0" all, "1" income, "2"
        // expense.
        fragments.add(JubiListFragment.newInstance("0"));
        titles.add("收入");
        fragments.add(JubiListFragment.newInstance("1"));
        titles.add("支出");
        fragments.add(JubiListFragment.newInstance("2"));

        mTagLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, com.prilelio.im.R.color.bg_ae));//设置Tab指示器的颜色
        mTagLayout.setIndicatorWidth(28);
        mTagLayout.setSelectedTabIndicatorHeight(6);

        // The adapter and tab wiring are set up once; on later calls notifyDataSetChanged, with
        // getItemPosition returning POSITION_NONE, makes the pager rebuild every page from the
        // refilled lists.
        if (pagerAdapter == null) {
            pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
            mTagLayout.setupWithViewPager(mViewPager);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }

        mTagLayout.addOnTabSelectedListener(this);

        mViewPager.setCurrentItem(selectIndex);

        mTagLayout.addOnTabSelectedListener(this);
        // onTabSelected is called directly so the chosen tab gets the selected color even when no
        // change event fires, as with index 0, which is already the current page.
        TabLayout.Tab tabLayout = mTagLayout.getTabAt(selectIndex);
        if (tabLayout != null) {
            onTabSelected(tabLayout);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs without a custom view are skipped; a custom view is cast to LabelView.
        LabelView labelView = (LabelView) tab.getCustomView();
        if (labelView == null) {
            return;
        }
        labelView.setWordColor(ContextCompat.getColor(this, com.prilelio.im.R.color.tc30));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        LabelView labelView = (LabelView) tab.getCustomView();
        if(labelView != null){
            labelView.setWordColor(ContextCompat.getColor(this, com.prilelio.im.R.color.tex_40));
        }

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Serves pages and titles straight from the outer fragments and titles lists.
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
            // The id comes from each fragment's hashCode, so fragments created by a rebuild get
            // new ids instead of reusing pages cached under the old ones.
            return fragments.get(position).hashCode();
        }


        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * EventBus subscriber; other events are ignored.
     */
    @Subscribe
    public void refreshData(Event event) {
        if (event == Event.REFRESH_RECHARGE_JUBI) {
            getP().getUserInfo();
        }
    }

    @Override
    public void setApplyRecharge(String orderNum, String totalFee, String orderAmount) {

    }

    @Override
    public void setJubiTradesData(List<JubiBean> jubiBeans) {

    }

    @Override
    public void onGetUserInfo(UserInfoEntity.Entity data) {
        if (data != null) {
            // wallet_jubi is shown as received, with no formatting.
            tv_jubi.setText(data.wallet_jubi);
        }
    }

    /**
     * Any value other than 1 hides the exchange row.
     */
    @Override
    public void setIsAnchor(int isAnchor) {
        //判断是主播，显示兑换
        if(isAnchor == 1 ){
            rl_jubi_rechange.setVisibility(View.VISIBLE);
        }else {
            rl_jubi_rechange.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTransJubiPriceSucceed() {

    }
}
