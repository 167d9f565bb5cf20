/*
 * Covers the shop's outlets from three screens. On 添加门店, tapping right_btn enters 选择 mode and
 * tapping it again submits the ticked set, which Outlet/set_shop_outlets receives. The tests then
 * follow 销存管理 and its 更多 page into ShopBasicInformationActivity, which is also opened directly
 * with intent extras naming the shop, the outlet and mineType. Paging is checked by adding goods
 * records before the screen loads and comparing the adapter's item count after a drag and after a
 * simulated return. Every test starts from dashboard(), which logs in as the shop owner.
 */
package com.prilelio.merchant;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import aom.ju.ss.R;

import com.prilelio.im.activity.AddShopActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;

/**
 * 添加门店 lists the outlets; one unticked in 选择 mode is taken off the shop, and ticked again comes back. 销存管理 → 更多 lists the
 * outlets, one opens its stock page with the shop's goods; the goods list counts them by tab. Back on 销存管理, its list starts again at the first page.
 * Stock set on one outlet's page shows there and not on another's. A tall screen shows every row.
 */
@Config(qualifiers = "h1200dp")
public class OutletsTest extends MerchantTestBase {

    @Test
    public void untickedOutletLeavesTheShop() throws Exception {
        Activity outlets = fromDashboard(R.id.ll_add_shop, AddShopActivity.class);
        // The first tap enters 选择 mode so that the checkboxes can be changed.
        tap(outlets, R.id.right_btn);
        ((CheckBox) row(outlets, "名称2").findViewById(R.id.cb_check_shop)).setChecked(false);
        // The second tap submits the changed selection.
        tap(outlets, R.id.right_btn);
        // An unticked outlet goes out as del_outlet_id.
        assertEquals("2", ApiServer.lastParams("Outlet/set_shop_outlets").get("del_outlet_id"));
        // The 已选 tag of the removed outlet is hidden but still takes its space.
        assertEquals(android.view.View.INVISIBLE, row(outlets, "名称2").findViewById(R.id.tv_selected_tag).getVisibility());

        tap(outlets, R.id.right_btn);
        ((CheckBox) row(outlets, "名称2").findViewById(R.id.cb_check_shop)).setChecked(true);
        tap(outlets, R.id.right_btn);
        // A ticked outlet goes out as outlet_id.
        assertEquals("2", ApiServer.lastParams("Outlet/set_shop_outlets").get("outlet_id"));
        assertEquals(android.view.View.VISIBLE, row(outlets, "名称2").findViewById(R.id.tv_selected_tag).getVisibility());
    }

    @Test
    public void anotherShopsOutletIsNotTakenUnchosen() throws Exception {
        // A copy of the first outlet, given id 3 and placed under shop 2, belongs to another shop.
        java.util.Map<String, Object> other = new java.util.LinkedHashMap<>(ApiServer.records("outlets").get(0));
        other.put("id", 3);
        other.put("outlet_name", "名称3");
        other.put("shop_id", 2);
        ApiServer.records("outlets").add(other);
        Activity outlets = fromDashboard(R.id.ll_add_shop, AddShopActivity.class);
        tap(outlets, R.id.right_btn);
        tap(outlets, R.id.right_btn);
        // Submitting without any change must not put the other shop's outlet into outlet_id.
        assertEquals("", ApiServer.lastParams("Outlet/set_shop_outlets").get("outlet_id"));
    }

    @Test
    public void stockScreensOpenAnOutlet() throws Exception {
        Activity mine = dashboard();
        Activity pin = tap(mine, R.id.rl_pin_storage_management);
        assertEquals(com.prilelio.im.activity.PinStorageManagementActivity.class, pin.getClass());
        // img_more (更多) opens MerchantGoodsSearchActivity, which here lists the outlets.
        Activity search = tap(pin, R.id.img_more);
        assertEquals(com.prilelio.merchant.activity.MerchantGoodsSearchActivity.class, search.getClass());
        Activity outlet = tap(search, row(search, "名称1"));
        assertEquals(com.prilelio.im.activity.ShopBasicInformationActivity.class, outlet.getClass());
        org.junit.Assert.assertTrue(texts(outlet).toString(), texts(outlet).contains("名称1"));
        // The outlet page lists the shop's goods as rows.
        org.junit.Assert.assertNotNull(texts(outlet).toString(), row(outlet, "商品2"));
        Activity goods = tap(mine, R.id.rl_goods);
        // The goods list tabs count 2 on sale and 0 sold out.
        org.junit.Assert.assertTrue(texts(goods).toString(), texts(goods).containsAll(java.util.Arrays.asList("出售中(2)", "已售罄(0)")));
    }

    @Test
    public void backOnTheStockListItStartsAgainAtTheFirstPage() throws Exception {
        java.util.List<java.util.Map<String, Object>> goods = ApiServer.records("goods");
        // Ids 6 to 14 add nine copies of the first goods record, so they stay in that record's
        // shop.
        for (int id = 6; id <= 14; id++) { // eleven goods in shop 1: a page of ten and one more
            java.util.Map<String, Object> more = new java.util.LinkedHashMap<>(goods.get(0));
            more.put("id", id);
            more.put("goods_name", "商品" + id);
            goods.add(more);
        }
        Activity pin = tap(dashboard(), R.id.rl_pin_storage_management);
        androidx.recyclerview.widget.RecyclerView list = pin.findViewById(R.id.base_recycler_view);
        // Position 9 is the last row of the first page of ten.
        list.scrollToPosition(9);
        settle();
        // The drag runs from y 600 to y 100 on the pull view, as a finger would.
        drag(pin.findViewById(R.id.pull_view), 600, 100); // a finger at the list's end asking for the next page
        // The second page adds the one remaining goods item.
        assertEquals(11, list.getAdapter().getItemCount());
        backFromAnotherScreen(pin);
        // On return the list reloads only its first page, so the extra item is gone.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /** Pauses and resumes the screen (and its pages) as the system does when the user comes back to it. */
    private static void backFromAnotherScreen(Activity screen) throws Exception {
        // Pausing and resuming through Instrumentation calls the lifecycle methods directly,
        // without starting another activity.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        // onPostResume is protected, so it is reached by reflection and made accessible before it
        // is invoked.
        java.lang.reflect.Method postResume = Activity.class.getDeclaredMethod("onPostResume"); // where the pages resume
        postResume.setAccessible(true);
        postResume.invoke(screen);
        settle();
    }

    @Test
    public void stockSetInOneOutletStaysThere() throws Exception {
        dashboard();
        // mineType and id pick outlet 1 of shop 1, and title becomes the page heading.
        Activity first = open(com.prilelio.im.activity.ShopBasicInformationActivity.class,
                new Intent().putExtra("shopid", "1").putExtra("mineType", "1").putExtra("id", "1").putExtra("title", "名称1"));
        // right_btn switches the page into editing and back, and the second tap saves the typed
        // stock.
        tap(first, R.id.right_btn);
        ((TextView) row(first, "商品2").findViewById(R.id.et_product_num)).setText("3");
        tap(first, R.id.right_btn);
        assertEquals("3", ((TextView) row(first, "商品2").findViewById(R.id.tv_commodity_inventory)).getText().toString());
        String stock = aom.ju.ss.Start.texts(row(first, "商品2")).toString();
        // The row's texts, read in order, put each figure right after its label.
        org.junit.Assert.assertTrue("the figures beside their words: " + stock, stock.contains("库存量 , 3, 月销量 "));
        // The page total sums the stock of its rows, here the 3 just set.
        assertEquals("3", ((TextView) first.findViewById(R.id.tv_total_inventory)).getText().toString());
        Activity second = open(com.prilelio.im.activity.ShopBasicInformationActivity.class,
                new Intent().putExtra("shopid", "1").putExtra("mineType", "2").putExtra("id", "2").putExtra("title", "名称2"));
        // Outlet 2 keeps its own stock, so 商品2 still shows 0 there.
        assertEquals("0", ((TextView) row(second, "商品2").findViewById(R.id.tv_commodity_inventory)).getText().toString());
    }

    @Test
    public void stockTypedBackToZeroIsNotSet() throws Exception {
        dashboard();
        Activity outlet = open(com.prilelio.im.activity.ShopBasicInformationActivity.class,
                new Intent().putExtra("shopid", "1").putExtra("mineType", "1").putExtra("id", "1").putExtra("title", "名称1"));
        tap(outlet, R.id.right_btn);
        TextView number = row(outlet, "商品2").findViewById(R.id.et_product_num);
        number.setText("3");
        // The field goes from 3 back to 0 before the save, so the last typed value is the one that
        // counts.
        number.setText("0");
        tap(outlet, R.id.right_btn);
        // A stock typed back to 0 leaves the shown stock at 0.
        assertEquals("0", ((TextView) row(outlet, "商品2").findViewById(R.id.tv_commodity_inventory)).getText().toString());
    }
}
