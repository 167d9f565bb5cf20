/*
 * Shows a stock (sales and inventory) management screen with one tab for the user's own shop
 * followed by one tab per outlet. initData asks the presenter for data, and the shop-list result
 * reaches setShopListSucceed, which rebuilds the pager in initViewPager and requests summary
 * counts that come back through setGoodsDataDetail. Tab position 0 always means the own shop; any
 * other position indexes shopListBeanList to get an outlet id. Every request reads the shop id
 * from SharedPref "shop_id". The edit/confirm state in rightBtn is broadcast as EDIT_STOCK events,
 * and EDIT_STOCK_SUCCESS events trigger a reload of the counts.
 */
package com.prilelio.im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.im.R;
import com.prilelio.im.entity.LoginResult;
import com.prilelio.im.entity.PinStorageManageMineCountBean;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.event.Event;
import com.prilelio.im.fragment.PinStorageManagementMineListFragment;
import com.prilelio.im.presenter.PinStorageManagementTabPresenter;
import com.prilelio.im.view.PinStorageManagementTabView;
import com.prilelio.live.mvp.fragment.FragmentPagerAdapter;
import com.prilelio.mall.activity.SearchTagActivity;
import com.prilelio.mall.entity.ShopListData;
import com.prilelio.merchant.activity.MerchantGoodsSearchActivity;
import com.netease.nim.uikit.common.framework.infra.Handlers;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;

import im.unicolas.trollbadgeview.LabelView;
import im.unicolas.trollbadgeview.LimitPagerView;
import im.unicolas.trollbadgeview.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * The activity's own TabLayout callbacks only recolour custom LabelView tabs; the data reload on
 * tab change lives in the anonymous listener added in initViewPager.
 */
public class PinStorageManagementActivity extends BaseActivity<PinStorageManagementTabPresenter> implements PinStorageManagementTabView, TabLayout.OnTabSelectedListener {

    /**
     * Ids come from two R classes, aom.ju.ss.R and com.prilelio.im.R; the generated binding must use
     * the same class for each field.
     */
    @BindView(aom.ju.ss.R.id.v_status_bar)
    View vStatusBar;

    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(aom.ju.ss.R.id.right_btn)
    TextView rightBtn;

    /**
     * Outlet detail block; it is hidden while tab 0 is selected and shown for outlet tabs.
     */
    @BindView(R.id.ll_pickup_location_all)
    RelativeLayout ll_pickup_location_all;
    @BindView(R.id.tv_pickup_location_name)
    TextView tvPickupLocationName;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * These three totals show either values from the launching intent or the presenter's counts,
     * as decided in setGoodsDataDetail.
     */
    @BindView(R.id.tv_total_sales)
    TextView tvTotalSales;
    @BindView(R.id.tv_total_inventory)
    TextView tvTotalInventory;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;

    @BindView(R.id.img_more)
    ImageView imgMore;

    private TabLayout mTagLayout;
    private LimitPagerView mViewPager;
    /**
     * Last position passed to the adapter's getItem; it starts at 0 and initViewPager reads it
     * while building titles and header text.
     */
    private int mTabPosition;
    /**
     * The adapter uses only this list's size and its items' hashCode; getItem builds fresh
     * fragments instead of returning these.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    private MyPagerAdapter pagerAdapter;
    /**
     * True while rightBtn is in its confirm state; clickBtnEditOrConfirm mirrors it as 1 or 0 and
     * is both the EDIT_STOCK payload and the mode handed to new list fragments.
     */
    private boolean isConfirm = false;
    private int clickBtnEditOrConfirm = 0;

    /**
     * Entries of the last shop-list result, indexed by the selected tab position to find an outlet
     * id.
     */
    private List<ShopListData.ShopListBean> shopListBeanList;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();

        setToolBarTitle("销存管理");
        llSearch.setOnClickListener(v -> {
            // Drops the tap when isDoubleClick(1000) is true, so a quick second tap does not
            // launch the search twice.
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }

            // mineType is the selected tab position as text, for example "0" for the own-shop tab.
            Router.newIntent(PinStorageManagementActivity.this)
                    .to(SearchTagActivity.class)
                    .putString("mineType", "" + mTagLayout.getSelectedTabPosition())
                    .putString("type", "pin")

                    .putString("shopId", StringUtil.stringReplace(SharedPref.getInstance(getAppContext()).getString("shop_id","")))
                    .launch();

        });

        rightBtn.setOnClickListener(v -> {
            if (DoubleClickUtil.isDoubleClick(1000)) {
                return;
            }

            // Toggles the state: confirm goes back to edit with payload 0, and edit goes to
            // confirm with payload 1, so the event below sends "0" or "1".
            if (isConfirm) {
                rightBtn.setText("编辑");
                isConfirm = false;
                clickBtnEditOrConfirm = 0;
            } else {
                rightBtn.setText("确定");
                isConfirm = true;
                clickBtnEditOrConfirm = 1;
            }

            Event.sendEvent(Event.EDIT_STOCK, clickBtnEditOrConfirm + "");

        });
        imgMore.setOnClickListener(v -> {

            // Sends the same extras as the search bar plus an empty searchText, to a different
            // screen and without the double-tap guard.
            Router.newIntent(PinStorageManagementActivity.this)
                    .putString("mineType", "" + mTagLayout.getSelectedTabPosition())
                    .putString("type", "pin")
                    .putString("searchText", "")
                    .putString("shopId", StringUtil.stringReplace(SharedPref.getInstance(getAppContext()).getString("shop_id","")))
                    .to(MerchantGoodsSearchActivity.class).launch();
        });

    }


    @Override
    public PinStorageManagementTabPresenter newP() {
        return new PinStorageManagementTabPresenter();
    }

    @Override
    public void setShopListSucceed(ShopListData shopList) {
        // initViewPager clears these lists again, so this reset only matters if something reads
        // them in between.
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
        shopListBeanList = shopList.getList();
        initViewPager(shopList);
        // Counts are requested only after the pager exists, because the request depends on the
        // selected tab position.
        responsePinStorageManage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the counts on every resume. If this runs before the shop list arrives, an
        // outlet tab requests nothing because shopListBeanList is still null.
        responsePinStorageManage();
    }

    private void responsePinStorageManage() {
        // Tab 0 needs only the shop id; an outlet tab also passes the outlet id at the same
        // position, e.g. tab 2 uses shopListBeanList.get(2).getId().
        if (mTagLayout.getSelectedTabPosition() == 0) {
            getP().getPinStorageManageMineData(StringUtil.stringReplace(SharedPref.getInstance(getAppContext()).getString("shop_id","")));
        } else {
            if (shopListBeanList != null && shopListBeanList.size() > 0) {
                getP().getPinStorageManageMineOutletData(StringUtil.stringReplace(SharedPref.getInstance(getAppContext()).getString("shop_id","")),
                        shopListBeanList.get(mTagLayout.getSelectedTabPosition()).getId());
            }
        }

    }

    @Override
    public void setGoodsDataDetail(PinStorageManageMineCountBean data) {
        // When the intent carries TotalSalesY, the intent values take precedence and every
        // presenter result is ignored; otherwise a null result is ignored.
        if(getIntent().hasExtra("TotalSalesY")){
            tvTotalSales.setText(getIntent().getStringExtra("TotalSalesY"));
            tvTotalInventory.setText(getIntent().getStringExtra("TotalInventory"));
            tvSalesVolume.setText(getIntent().getStringExtra("TotalSales"));

        }else{
            if(data==null) return;
            tvTotalSales.setText(data.inventory_money);
            // Stock and sale are turned into text by concatenation, while inventory_money is shown
            // as it comes.
            tvTotalInventory.setText(data.inventory_stock+"");
            tvSalesVolume.setText(data.inventory_sale+"");

        }
    }

    @Override
    protected void initView() {
        super.initView();
        mTagLayout = findViewById(aom.ju.ss.R.id.tab_layout);
        mViewPager = findViewById(aom.ju.ss.R.id.view_pager);
    }

    public void initViewPager(ShopListData shopListData) {
        // The launching intent must carry extras, since getExtras() is dereferenced directly;
        // index picks the first page and isEdit requests edit mode.
        int index = getIntent().getExtras().getInt("index");
        boolean isEdit = getIntent().getExtras().getBoolean("isEdit");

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

        // Builds the own-shop entry from the cached user_info JSON with id 0, an empty address,
        // the nickname in the phone field and the username in the user-name field. If user_info is
        // empty, a blank entry is still inserted. Integer.valueOf throws NumberFormatException
        // when the cached shop id is not numeric.
        ShopListData.ShopListBean shopListBean = new ShopListData.ShopListBean();
        String string = SharedPref.getInstance(this).getString("user_info", "");
        if (!TextUtils.isEmpty(string)) {

            LoginResult.DataEntity dataEntity = JSON.parseObject(string, LoginResult.DataEntity.class);
            LoginResult loginResult = new LoginResult();
            loginResult.data=dataEntity;
            // Also stores the parsed login data in the shared UserInfo instance.
            UserInfo.get().setUserInfo(loginResult);
            shopListBean.setId(0);
            shopListBean.setAddress("");
            shopListBean.setOutlet_name("\u6211\u7684");
            shopListBean.setPhone(loginResult.data.easemob_nickname);
            shopListBean.setUser_name(loginResult.data.easemob_username);
            shopListBean.setShop_id(Integer.valueOf(StringUtil.stringReplace(SharedPref.getInstance(getAppContext()).getString("shop_id",""))));
        }

        // Inserting at index 0 shifts every outlet one place right, so tab 0 is the own-shop entry
        // and tab n is the nth entry of the list.
        shopListData.getList().add(0, shopListBean);


        if (shopListData.getList().size() > 0) {
            // Adds one title per entry; the header texts are overwritten on every pass with the
            // entry at mTabPosition, so they end up showing that entry.
            for (ShopListData.ShopListBean shopList : shopListData.getList()) {
                titles.add(shopList.getOutlet_name());
                fragments.add(PinStorageManagementMineListFragment.newInstance(mTabPosition, shopListData.getList().get(mTabPosition).getId(), clickBtnEditOrConfirm));
                tvPickupLocationName.setText(shopListData.getList().get(mTabPosition).getOutlet_name());
                tvUserName.setText(shopListData.getList().get(mTabPosition).getUser_name());
                tvAddress.setText(shopListData.getList().get(mTabPosition).getAddress());
                tvPhone.setText(shopListData.getList().get(mTabPosition).getPhone());
            }
        }

        mTagLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.bg_ae));
        mTagLayout.setIndicatorWidth(28);
        mTagLayout.setSelectedTabIndicatorHeight(6);//设置表头下标粗细
        // The adapter is created and attached once; later calls only notify it, and
        // getItemPosition then forces the pages to rebuild.
        if (pagerAdapter == null) {
            pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(pagerAdapter);
            mTagLayout.setupWithViewPager(mViewPager);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
        ll_pickup_location_all.setVisibility(View.GONE);

        // A new listener is added each time this method runs. On selection it applies edit mode,
        // shows the outlet block for outlet tabs, fills the header from the selected entry, hides
        // rightBtn on tab 0 and reloads the counts.
        mTagLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                postEditStock(isEdit);
                if (mTagLayout.getSelectedTabPosition()!=0){
                    ll_pickup_location_all.setVisibility(View.VISIBLE);
                }else{
                    ll_pickup_location_all.setVisibility(View.GONE);
                }

                tvPickupLocationName.setText(shopListData.getList().get(mTagLayout.getSelectedTabPosition()).getOutlet_name());
                tvUserName.setText(shopListData.getList().get(mTagLayout.getSelectedTabPosition()).getUser_name());
                tvAddress.setText(shopListData.getList().get(mTagLayout.getSelectedTabPosition()).getAddress());
                tvPhone.setText(shopListData.getList().get(mTagLayout.getSelectedTabPosition()).getPhone());
                if (mTagLayout.getSelectedTabPosition() == 0) {
                    rightBtn.setVisibility(View.GONE);
                    getP().getPinStorageManageMineData(StringUtil.stringReplace(SharedPref.getInstance(getAppContext()).getString("shop_id","")));
                } else {
                    rightBtn.setVisibility(View.VISIBLE);
                    // shopListBeanList is assigned in setShopListSucceed before this listener
                    // exists, so only an empty list is checked here.
                    if (shopListBeanList.size() > 0) {
                        getP().getPinStorageManageMineOutletData(StringUtil.stringReplace(SharedPref.getInstance(getAppContext()).getString("shop_id","")),
                                shopListBeanList.get(mTagLayout.getSelectedTabPosition()).getId());
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Selects the page given by the index extra and applies edit mode. It then calls the
        // activity's own onTabSelected so that the chosen tab's label gets the selected colour.
        mViewPager.setCurrentItem(index);
        postEditStock(isEdit);
        TabLayout.Tab tabAt = mTagLayout.getTabAt(index);
        if (tabAt!=null){
            onTabSelected(tabAt);
        }
    }

    private void postEditStock(boolean isEdit) {
        // Runs only when the intent asked for edit mode and an outlet tab is selected. It sets the
        // confirm label and sets clickBtnEditOrConfirm to 1.
        if (isEdit && mTagLayout.getSelectedTabPosition()>0){
            rightBtn.setText("确定");
            isConfirm=true;
            clickBtnEditOrConfirm = 1;
            // The EDIT_STOCK "1" event is posted 500 ms later on the shared handler instead of
            // being sent at once; its payload matches clickBtnEditOrConfirm.
            Handlers.sharedHandler(PinStorageManagementActivity.this).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Event.sendEvent(Event.EDIT_STOCK, "1");
                }
            },500);
        }
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs without a LabelView custom view are left unchanged in all three callbacks; selected
        // tabs use tc23, unselected tabs tex_40 and reselected tabs ic4.
        LabelView labelView = (LabelView) tab.getCustomView();
        if (labelView == null) {
            return;
        }
        labelView.setWordColor(ContextCompat.getColor(this, R.color.tc23));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        LabelView labelView = (LabelView) tab.getCustomView();
        if (labelView != null) {
            labelView.setWordColor(ContextCompat.getColor(this, R.color.tex_40));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        LabelView labelView = (LabelView) tab.getCustomView();
        if (labelView == null) {
            return;
        }
        labelView.setWordColor(ContextCompat.getColor(this, R.color.ic4));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pinstorage_management;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Uses the cached shop id; the other arguments are fixed literals passed to the presenter.
        getP().getApplyStatus("1", StringUtil.stringReplace(SharedPref.getInstance(getAppContext()).getString("shop_id","")), "", "1", "100");
    }

    @Override
    protected boolean onBindEvent() {
        // Returns true; dataRefresh below is an EventBus @Subscribe method and receives events
        // only while this activity is registered.
        return true;
    }

    @Subscribe
    public void dataRefresh(Event event) {
        // Any event first re-enables rightBtn; only NO_EDIT leaves it disabled, and only
        // EDIT_STOCK_SUCCESS reloads the counts for the selected tab.
        rightBtn.setEnabled(true);
        if (event == Event.EDIT_STOCK_SUCCESS) {
            if (mTagLayout.getSelectedTabPosition() == 0) {
                getP().getPinStorageManageMineData(StringUtil.stringReplace(SharedPref.getInstance(getAppContext()).getString("shop_id","")));
            } else {
                if (shopListBeanList.size() > 0) {
                    getP().getPinStorageManageMineOutletData(StringUtil.stringReplace(SharedPref.getInstance(getAppContext()).getString("shop_id","")),
                            shopListBeanList.get(mTagLayout.getSelectedTabPosition()).getId());
                }
            }
        } else if (event == Event.NO_EDIT) {
            rightBtn.setEnabled(false);
        }



    }

    /**
     * The page count comes from fragments, while each page is built fresh from shopListBeanList in
     * getItem.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Records the requested position and builds the page from the entry at that position
            // using the current edit mode.
            mTabPosition = position;

            return PinStorageManagementMineListFragment.newInstance(position, shopListBeanList.get(mTabPosition).getId(), clickBtnEditOrConfirm);

        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles longer than three characters are cut, so a five-character outlet name shows
            // only its first three.
            if (titles.get(position).length() > 3) {
                return titles.get(position).substring(0, 3);
            } else {
                return titles.get(position);
            }
        }

        @Override
        public long getItemId(int position) {
            // The id is the hashCode of the fragment in the list, so the ids change whenever
            // initViewPager rebuilds that list.
            return fragments.get(position).hashCode();
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager treat every existing page as removed on
            // notifyDataSetChanged, so all pages are recreated.
            return POSITION_NONE;
        }
    }

}
