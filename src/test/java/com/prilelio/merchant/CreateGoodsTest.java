/*
 * Runs an approved shop's goods flow under Robolectric, using the dashboard, form and picture
 * helpers of MerchantTestBase. The main test publishes a goods with two specs and checks the spec
 * page's layout by coordinates. It then buys as a buyer and checks each spec's price and stock,
 * and finally edits the goods and takes it off sale from the merchant list. The other tests cover
 * a category unchecked in the picker, a goods with no name, and a shop whose apply status sends
 * 发布商品 to the deposit payment. The private helpers turn views into window coordinates or parent
 * chains for the layout checks.
 */
package com.prilelio.merchant;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import aom.ju.ss.R;

import com.prilelio.im.activity.PayActivity;
import com.prilelio.merchant.activity.MerchantGoodsListActivity;
import com.prilelio.merchant.fragment.AddOrdinaryGoodsFragment;
import com.prilelio.merchant.fragment.NewCreateGoodsActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 发布商品 of an approved shop opens the goods form, which wants a name first. */
public class CreateGoodsTest extends MerchantTestBase {

    /** An ordinary goods item from the form, with its two pictures, category, one spec group of two values added through 添加标签, each with its own stock and prices, and free shipping, goes on sale; a buyer sees each spec's price and stock on the goods page and picks one into the cart. */
    @Test
    public void ordinaryGoodsShowInTheListAndGoOffSale() throws Exception {
        Activity mine = dashboard();
        Activity create = tap(mine, R.id.ll_goods_create);
        // The first three texts of the new form show its title and the kind a new goods starts
        // with.
        assertEquals("商品类型 with the kind a new goods starts at", "[发布商品, 商品类型, 普通商品]", texts(create).subList(0, 3).toString());
        AddOrdinaryGoodsFragment form = (AddOrdinaryGoodsFragment) ((FragmentActivity) create).getSupportFragmentManager().getFragments().get(0);
        type(create, R.id.et_goods_title, "新茶");
        picture(form);
        picture(form);
        pickCategory(create, create.findViewById(R.id.rl_label));
        Activity spec = twoSpecs(create, create.findViewById(R.id.rl_goods_standards));
        android.view.ViewGroup rows = spec.findViewById(R.id.ll_sku_layout);
        android.view.View page = spec.findViewById(R.id.sv_tags), submit = spec.findViewById(R.id.btn_submit);
        for (int i = 0; i < 2; i++) { // 规格1, 规格2
            android.view.View row = rows.getChildAt(i);
            assertEquals("规格" + (i + 1), ((android.widget.TextView) row.findViewById(R.id.tv_title)).getText().toString());
            // Each row's top must lie at or below the previous row's bottom, so the rows never
            // overlap.
            assertTrue("row " + i + " under the one before", i == 0 || box(row)[1] >= box(rows.getChildAt(i - 1))[3]);
            assertTrue("row " + i + "'s name above its fields", box(row.findViewById(R.id.tv_title))[3] <= box(row.findViewById(R.id.et_goods_number))[1]);
            // et_take_rice must end within the page's right edge, and the row must sit inside the
            // scrolling page so that more rows can be scrolled to.
            assertTrue("row " + i + "'s fields within the screen, in the scrolling page", box(row.findViewById(R.id.et_take_rice))[2] <= box(page)[2] && scrollsIn(row, page));
            ((android.widget.TextView) row.findViewById(R.id.et_goods_number)).setText(new String[] {"30", "12"}[i]);
            ((android.widget.TextView) row.findViewById(R.id.et_goods_price)).setText(new String[] {"88.00", "99.00"}[i]);
            ((android.widget.TextView) row.findViewById(R.id.et_take_rice)).setText(new String[] {"60.00", "70.00"}[i]);
        }
        assertTrue("批量设置 in the scrolling page", scrollsIn(spec.findViewById(R.id.tv_piliang), page));
        // 提交 must start below the scrolling page and end within the window's height, so it stays
        // fixed and visible.
        assertTrue("提交 at the foot, on the screen", box(submit)[1] >= box(page)[3] && box(submit)[3] <= spec.getWindow().getDecorView().getHeight());
        press(spec.findViewById(R.id.btn_submit)); // 提交
        returnTo(create, spec);
        freeShipping(create);
        press(create.findViewById(R.id.setting_shangjia)); // 上架
        tap(create, R.id.btn_submit);
        assertTrue(create.isFinishing());
        // picture was called twice, so goods_pics is a comma-separated list of two entries.
        assertEquals(2, ApiServer.lastParams("ShopGoods/addGood").get("goods_pics").split(",").length);
        assertEquals("抵用金 left empty", "", ApiServer.lastParams("ShopGoods/addGood").get("credit_reduce"));
        logIn("13800000002", "123456"); // a buyer
        Activity store = open(com.prilelio.mall.activity.StoreActivity.class, new android.content.Intent().putExtra("shopId", "1").putExtra("title", "店铺"));
        settle();
        assertTrue("the shop front: " + texts(store), texts(store).containsAll(java.util.Arrays.asList("新茶", "¥88.00")));
        // The buyer opens the goods from its row on the shop front.
        Activity goods = tap(store, row(store, "新茶"));
        tap(goods, R.id.tv_shopping_cart);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        int[] name = at(sheet, R.id.tagtitle), group = at(sheet, R.id.tagLayout);
        int[] minus = at(sheet, R.id.tv_product_num_minus), count = at(sheet, R.id.et_product_num), plus = at(sheet, R.id.tv_product_num_add);
        assertEquals("the spec group's name", "名称1", ((android.widget.TextView) sheet.findViewById(R.id.tagtitle)).getText().toString());
        assertTrue("the group's name stands above its values", name[1] < group[1]);
        // Left edges must rise from - to the count to +. The vertical middles of - and + must
        // match, and the count's middle may differ from -'s by at most one pixel, for example 120
        // against 121.
        assertTrue("- count + stand in one row", minus[0] < count[0] && count[0] < plus[0] && Math.abs(minus[2] - count[2]) <= 1 && minus[2] == plus[2]);
        press(((android.view.ViewGroup) sheet.findViewById(R.id.tagLayout)).getChildAt(1)); // 规格2
        assertEquals("规格2's price and stock", "¥99.00 库存12件", price(sheet));
        press(((android.view.ViewGroup) sheet.findViewById(R.id.tagLayout)).getChildAt(0)); // 规格1
        assertEquals("规格1's price and stock", "¥88.00 库存30件", price(sheet));
        press(sheet.findViewById(R.id.btn_add_cart));
        Activity cart = open(com.prilelio.mall.activity.ShoppingCartActivity.class, null);
        // The added line keeps the spec picked last, 规格1.
        assertEquals("the cart line's spec", "规格1", ((android.widget.TextView) cart.findViewById(R.id.tv_product_module)).getText().toString());
        mine = dashboard();

        Activity list = tap(mine, R.id.rl_goods);
        assertEquals(MerchantGoodsListActivity.class, list.getClass());
        assertNotNull(texts(list).toString(), row(list, "新茶"));
        assertTrue(texts(list).toString(), texts(list).contains("¥88.00"));
        Activity edit = tap(list, row(list, "新茶").findViewById(R.id.tv_goods_bianji));
        // The edit screen must show 普通商品 exactly once, meaning only the goods' own kind is
        // offered.
        assertEquals("编辑商品 shows the goods' own kind alone: " + texts(edit), 1, java.util.Collections.frequency(texts(edit), "普通商品"));
        assertEquals("名称1", ((android.widget.TextView) edit.findViewById(R.id.tv_goods_standards)).getText().toString());
        type(edit, R.id.et_goods_title, "新茶二");
        freeShipping(edit);
        tap(edit, R.id.btn_submit);
        // The edit updates the newest goods record in place, so its name becomes 新茶二.
        assertEquals("新茶二", ApiServer.records("goods").get(ApiServer.records("goods").size() - 1).get("goods_name"));
        tap(list, row(list, "新茶二").findViewById(R.id.tv_goods_xiajia));
        // After 下架 the goods' row disappears from the list, and its stored filter becomes 2.
        assertNull(texts(list).toString(), row(list, "新茶二"));
        assertEquals("2", String.valueOf(ApiServer.records("goods").get(ApiServer.records("goods").size() - 1).get("filter")));
    }

    /** Where the sheet draws the view: its left, its top and the height of its middle. */
    private static int[] at(android.app.Dialog sheet, int id) {
        // The third value is the middle of the top and the bottom: top 100 and bottom 140 give
        // 120.
        int[] box = box(sheet.findViewById(id));
        return new int[] {box[0], box[1], (box[1] + box[3]) / 2};
    }

    private static String price(android.app.Dialog sheet) {
        // The price text and the stock text are joined with one space, as in ¥99.00 库存12件.
        return ((android.widget.TextView) sheet.findViewById(R.id.tv_product_price)).getText() + " " + ((android.widget.TextView) sheet.findViewById(R.id.tv_product_inventory)).getText();
    }

    /** Where the screen draws the view: its left, top, right and bottom. */
    private static int[] box(android.view.View view) {
        int[] at = new int[2];
        // getLocationInWindow gives the left and top; the width and height are added to get the
        // right and bottom.
        view.getLocationInWindow(at);
        return new int[] {at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()};
    }

    private static boolean scrollsIn(android.view.View view, android.view.View page) {
        // The walk goes up the parent chain until it reaches page or runs out of parents.
        for (android.view.ViewParent in = view.getParent(); in != null; in = in.getParent()) if (in == page) return true;
        return false;
    }

    /** Unchecking the category row after picking 名称 under it leaves nothing picked; checking it again shows 名称 again. */
    @Test
    public void uncheckedCategoryRowIsNotReturned() throws Exception {
        Activity create = tap(dashboard(), R.id.ll_goods_create);
        // The category picker opens from the form's rl_label.
        Activity cates = tap(create, create.findViewById(R.id.rl_label));
        press(row(cates, "名称"));
        android.view.View top = ((androidx.recyclerview.widget.RecyclerView) cates.findViewById(R.id.class_one)).getChildAt(0).findViewById(R.id.nameTv);
        // top is the first row of the class_one list; pressing it unchecks the category that 名称
        // was picked under.
        press(top);
        press(cates.findViewById(R.id.r_title)); // 确定
        // With nothing picked, 确定 shows 请选择经营类目, and the picker stays open instead of returning.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("请选择经营类目"));
        assertTrue(!cates.isFinishing());
        press(top);
        // Checking the row again brings 名称 back into the list.
        assertNotNull(texts(cates).toString(), row(cates, "名称"));
    }

    @Test
    public void goodsWithoutNameIsRefused() throws Exception {
        // fromDashboard also checks that the screen reached is NewCreateGoodsActivity.
        Activity create = fromDashboard(R.id.ll_goods_create, NewCreateGoodsActivity.class);
        tap(create, R.id.btn_submit);
        assertTrue(dialogTexts().toString(), dialogTexts().contains("请输入商品名称"));
        assertNull(ApiServer.lastParams("ShopGoods/addGood"));
    }

    @Test
    public void goodsBeforeStatusSevenAskForTheDepositUnpaid() throws Exception {
        // Setting apply_status to 8 on the first shop apply sends 发布商品 to PayActivity instead of
        // the goods form.
        ApiServer.records("shop_applies").get(0).put("apply_status", 8);
        Activity pay = fromDashboard(R.id.ll_goods_create, PayActivity.class);
        // state_extra 12 is what PayActivity must receive; the default 0 would mean the extra is
        // missing.
        assertEquals(12, pay.getIntent().getIntExtra("state_extra", 0));
        List<Map<String, Object>> orders = ApiServer.records("plan_orders");
        Map<String, Object> order = orders.get(orders.size() - 1);
        // The payment screen carries the order_num of the newest plan_orders record. That order is
        // still unpaid, and String.valueOf compares its pay_status whether it is stored as a
        // number or a string.
        assertEquals(order.get("order_num"), pay.getIntent().getStringExtra("order_extra"));
        assertEquals("0", String.valueOf(order.get("pay_status")));
    }
}
