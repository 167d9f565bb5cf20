package com.prilelio.merchant;

import android.app.Activity;
import android.widget.CheckBox;

import aom.ju.ss.R;

import com.prilelio.merchant.activity.MerchantDatumActivity;
import com.prilelio.merchant.activity.MerchantMineActivity;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 56: a user without a shop opens 商户中心, agrees, and reaches the shop form, which wants a name. */
public class ApplyForShopTest extends MerchantTestBase {

    @Test
    public void formWithoutShopNameIsRefused() throws Exception {
        logIn("13800000002", "123456");
        Activity mine = open(MerchantMineActivity.class, null);
        tap(mine, R.id.btn_submit);
        assertEquals("请先同意用户协议", toast());
        ((CheckBox) mine.findViewById(R.id.check)).setChecked(true);
        Activity form = tap(mine, R.id.btn_submit);
        assertEquals(MerchantDatumActivity.class, form.getClass());
        tap(form, R.id.btn_next);
        assertEquals("请填写店铺名称", toast());
        assertNull(ApiServer.lastParams("ShopApply/setApplyInfo"));
    }

    @Test
    public void firmFormAddressKeepsTheNumericIdItsClickNames() {
        // FirmDatumFragment binds its click to 2131299289, the value res/values/public.xml pins.
        assertEquals(2131299289, R.id.tv_jy_address);
    }
}
