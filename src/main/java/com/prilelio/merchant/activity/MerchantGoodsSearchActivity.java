/*
 * Shows one search result list, chosen by the "type" extra: goods for a shop, orders for a shop,
 * or pickup locations. The search text from the intent is shown in the bar and passed to the goods
 * and pickup fragments. Tapping the bar returns to SearchTagActivity with the same type and shop
 * id.
 */
package com.prilelio.merchant.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import aom.ju.ss.R;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.prilelio.im.BaseActivity;
import com.prilelio.mall.activity.SearchTagActivity;
import com.prilelio.merchant.fragment.MerchantGoodsListFragment;
import com.prilelio.merchant.fragment.MerchantOrderListFragment;
import com.prilelio.merchant.fragment.PickupLocationListFragment;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

public class MerchantGoodsSearchActivity extends BaseActivity<XPresent> {
    @BindView(R.id.tv_search) TextView tvSearch;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.ll_search) LinearLayout llSearch;
    @BindView(R.id.v_status_bar) View vStatusBar;
    @BindView(R.id.layout_fragment) FrameLayout layoutFragment;

    /**
     * Only the "pin" branch reads mineType.
     */
    String mineType;
    String searchText;
    String shopId;
    String type;

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_base;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(vStatusBar).init();
         mineType = getIntent().getExtras().getString("mineType");
         searchText = getIntent().getExtras().getString("searchText");
         shopId = getIntent().getExtras().getString("shopId");
         type = getIntent().getExtras().getString("type");

        tvSearch.setText(searchText);
        // type must be non-null because equals is called on it. A value other than the three
        // handled ones leaves the container empty.
        if(type.equals("MerchantGoods")){
            // Passes filter 0 together with the search text, while the tab pages in
            // MerchantGoodsListActivity pass filters 1 to 4 with an empty text.
            getSupportFragmentManager().beginTransaction().replace(R.id.layout_fragment, MerchantGoodsListFragment.newInstance(shopId,0,searchText)).commit();
        }else if(type.equals("MerchantOrder")){
            // Status "0" is the filter that the all-orders tab of MerchantOrderActivity uses; this
            // order fragment receives no search text.
            getSupportFragmentManager().beginTransaction().replace(R.id.layout_fragment, MerchantOrderListFragment.newInstance("0",shopId)).commit();

        }else if(type.equals("pin")){
            getSupportFragmentManager().beginTransaction().replace(R.id.layout_fragment, PickupLocationListFragment.newInstance(mineType,searchText,shopId)).commit();
        }
    }

    @Override
    public XPresent newP() {
        return new XPresent();
    }

    @OnClick(R.id.ll_search) public void onViewClicked() {
        // A repeat tap reported by isDoubleClick(1000) is ignored.
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return;
        }
        // Carries type and shopId back, so a new search keeps the same kind of list and the same
        // shop.
        Router.newIntent(this)
                .to(SearchTagActivity.class)
                .putString("type",type)
                .putString("shopId",shopId)
                .launch();
    }
}
