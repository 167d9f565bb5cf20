/*
 * Reuses the store list from SelectShopByMallActivity for a single choice. It hides the confirm
 * button and the checkboxes, and loads stores through getOutletsForMall using the outletGoodsId
 * extra. It returns the tapped store itself as soon as it is clicked. Paging, search and city
 * filtering come from the parent unchanged.
 */
package com.prilelio.im.activity;

import android.content.Intent;
import android.view.View;

import cn.droidlover.xdroidmvp.cache.DiskCache;

import com.prilelio.im.R;
import com.prilelio.im.entity.MineShopAddrBean;
import com.prilelio.im.widget.VH;

/**
 * 下单时选择自提门店（单选）：列出能提商品 outletGoodsId 的门店，点一家即以 EXTRA_SELECT_SHOP 返回。
 * 界面与筛选同 SelectShopByMallActivity。
 */
public class SelectShopActivity extends SelectShopByMallActivity {

    @Override
    protected void initRightButton() {
        right_btn.setVisibility(View.GONE);
    }

    @Override
    protected void loadPage() {
        getP().getOutletsForMall(getIntent().getStringExtra("outletGoodsId"), DiskCache.getInstance(context).get("lat"),
                DiskCache.getInstance(context).get("lng"), keyword, cityId, page, LIMIT);
    }

    @Override
    protected void bindView(VH holder, int position, MineShopAddrBean item) {
        super.bindView(holder, position, item);
        // Runs after the parent's binding, which makes the checkbox visible, so hiding it here
        // takes effect.
        holder.setVisible(R.id.cb_check_shop, false);
    }

    @Override
    protected void clickItem(View view, int position, MineShopAddrBean item) {
        setResult(RESULT_OK, new Intent().putExtra("EXTRA_SELECT_SHOP", item));
        finish();
    }
}
