/*
 * Drives the outlet address screen. An empty name must stop the save with a toast and send no
 * Outlet/set_outlet request. A saved name and address must come back when the screen is reopened.
 * The stock list must ask for the inventory goods. Each address test first grants both location
 * permissions through Robolectric; one of them also puts a city in DiskCache before opening.
 */
package com.prilelio.im.activity;

import android.app.Activity;

import org.junit.Test;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The outlet address needs a name before it is saved, and is kept once saved; the stock orders ask for the outlet's goods. */
public class ShopAddressActivityTest extends WalletTestBase {

    @Test
    public void anOutletWithoutANameIsNotSaved() throws Exception {
        // Granting both location permissions up front takes the screen past its permission
        // request, so the result depends only on the name check.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity address = openLoggedIn(ShopAddressActivity.class, null);
        type(address, R.id.et_address_name, "");
        tap(address, R.id.right_btn);
        assertEquals("请输入门店名称", toast());
        // A null entry for set_outlet shows the refusal happened in the app, before any request
        // was made.
        assertNull(ApiServer.lastParams("Outlet/set_outlet"));
    }

    @Test
    public void anUnlocatedScreenShowsTheSavedOutlet() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // Never located (the host gives no fix), the screen still loads the outlet.
        Activity address = openLoggedIn(ShopAddressActivity.class, null);
        // With no fix and no cached city, the fields are still filled from the saved outlet
        // record, 名称1 and 地址1.
        assertEquals("名称1", ((android.widget.TextView) address.findViewById(R.id.et_address_name)).getText().toString());
        assertEquals("地址1", ((android.widget.TextView) address.findViewById(R.id.et_address)).getText().toString());
    }

    @Test
    public void aSavedOutletIsKept() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // Located before (the host gives no fix), the screen loads the outlet.
        cn.droidlover.xdroidmvp.cache.DiskCache.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).put("city", "北京市");
        // Here the cached city from DiskCache is present, so this is the located path, unlike the
        // test above.
        Activity address = openLoggedIn(ShopAddressActivity.class, null);
        type(address, R.id.et_address_name, "新门店");
        type(address, R.id.et_address, "新地址8号");
        tap(address, R.id.right_btn);
        assertEquals("保存门店地址成功", toast());
        // reopen builds a new screen, so the typed values can only come back from what the save
        // stored.
        Activity again = reopen(ShopAddressActivity.class, null);
        assertEquals("新门店", ((android.widget.TextView) again.findViewById(R.id.et_address_name)).getText().toString());
        assertEquals("新地址8号", ((android.widget.TextView) again.findViewById(R.id.et_address)).getText().toString());
    }

    @Test
    public void stockOrdersAskForTheOutletsGoods() throws Exception {
        openLoggedIn(MineStoresListActivity.class, null);
        // Opening the list is enough; only the fact that the request was sent is checked, not its
        // parameters.
        assertNotNull(ApiServer.lastParams("Outlet/get_inventory_goods"));
    }
}
