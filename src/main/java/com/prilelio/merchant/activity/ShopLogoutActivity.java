/*
 * Shows the shop-closure screen and turns each of its two apply buttons into a navigation to
 * SubmitResultActivity. Both buttons pass the same "isStatus" value, which SubmitResultActivity
 * switches on. They differ only in the "isSucceed" flag, so one button opens the success page and
 * the other the failure page. The presenter and the ProductDetailsView callbacks do nothing here.
 */
package com.prilelio.merchant.activity;

import android.os.Bundle;
import android.view.View;

import aom.ju.ss.R;

import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.BaseActivity;
import com.prilelio.mall.entity.ProductData;
import com.prilelio.mall.presenter.ProductDetailsPresenter;
import com.prilelio.mall.view.ProductDetailsView;
import com.netease.nim.uikit.common.util.DoubleClickUtil;

public class ShopLogoutActivity extends BaseActivity<ProductDetailsPresenter> implements ProductDetailsView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_logout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public ProductDetailsPresenter newP() {
        return new ProductDetailsPresenter();
    }

    @Override
    protected String title() {
        return "店铺注销";
    }

    @Override
    public void setProductDetails(ProductData productDetails) {

    }

    @Override
    public void addCartSucceed() {

    }

    @Override
    public void goPay(JSONObject jsonObject) {

    }

    @OnClick({R.id.tv_apply_logout, R.id.tv_apply_logout1})
    public void onViewClicked(View view) {
        int id = view.getId();
        // A click within 1000 ms of the last accepted one is dropped, so a quick double tap does
        // not launch two result screens.
        if (DoubleClickUtil.isDoubleClick(1000)) return;
        switch (id) {
            case R.id.tv_apply_logout:
                // This string must match a case label in SubmitResultActivity.initData exactly, or
                // that screen updates none of its views.
                Router.newIntent(getAppContext())
                        .putString("isStatus", "店铺注销")
                        .putBoolean("isSucceed", true)
                        .to(SubmitResultActivity.class)
                        .launch();
                break;
            case R.id.tv_apply_logout1:
                Router.newIntent(getAppContext())
                        .putString("isStatus", "店铺注销")
                        .putBoolean("isSucceed", false)
                        .to(SubmitResultActivity.class)
                        .launch();
                break;
        }
    }

}
