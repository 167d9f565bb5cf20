package com.prilelio.im.activity;

import android.app.Activity;

import org.junit.Test;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Job 83: the outlet address needs a name before it is saved; the stock orders ask for the outlet's goods. */
public class ShopAddressActivityTest extends WalletTestBase {

    @Test
    public void anOutletWithoutANameIsNotSaved() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity address = openLoggedIn(ShopAddressActivity.class, null);
        type(address, R.id.et_address_name, "");
        tap(address, R.id.right_btn);
        assertEquals("请输入门店名称", toast());
        assertNull(ApiServer.lastParams("Outlet/set_outlet"));
    }

    @Test
    public void stockOrdersAskForTheOutletsGoods() throws Exception {
        openLoggedIn(MineStoresListActivity.class, null);
        assertNotNull(ApiServer.lastParams("Outlet/get_inventory_goods"));
    }
}
