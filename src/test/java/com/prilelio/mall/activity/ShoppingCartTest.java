/*
 * Drives the mall shopping cart under Robolectric from a buyer's login through selection, count
 * changes, deletion, confirmation and payment. Each step is checked against the screens' texts and
 * against ApiServer, whose lastParams shows what a call sent and whose records shows what was
 * stored. The reading of a screen comes after later(), once the screen has loaded. One test first
 * publishes a goods with two specs as the merchant, then buys it as a buyer, so it relies on the
 * merchant helpers of the base class.
 */
package com.prilelio.mall.activity;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import aom.ju.ss.R;
import aom.ju.ss.Start;
import apicloud.ApiServer;

import static com.prilelio.mall.activity.MallTestBase.enterPayPassword;
import static com.prilelio.mall.activity.MallTestBase.fromStore;
import static com.prilelio.mall.activity.MallTestBase.later;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The cart's total follows the selection and the counts (a line of the reloaded cart selected again); confirming opens the order; its lines show their specs; a selected line is deleted; each line of a goods with specs at their own prices is priced at its spec. */
public class ShoppingCartTest extends com.prilelio.merchant.MerchantTestBase {

    @Test
    public void theTotalFollowsTheCountsAndConfirmOpensTheOrder() throws Exception {
        // The sample buyer's cart holds one line of 商品1 and one of 商品2.
        logIn("13800000001", "123456");
        Activity cart = open(ShoppingCartActivity.class, null);
        later();
        for (String name : new String[]{"商品1", "商品2"}) {
            // Finding each name as a TextView is not enough: getGlobalVisibleRect must also return
            // true, so both lines are actually drawn on screen together.
            assertTrue(name + "'s line shows with the other", aom.ju.ss.Steps.find(cart.getWindow().getDecorView(), v -> v instanceof TextView && name.equals(((TextView) v).getText().toString())).getGlobalVisibleRect(new android.graphics.Rect()));
        }
        assertEquals("line 1's spec", "规格", ((TextView) cart.findViewById(R.id.tv_product_module)).getText().toString());
        // Selecting all gives ¥30.00, which is one of goods 1 at ¥10.00 (see
        // selectAllLeavesAnOffSaleLineOut) plus one of goods 2 at ¥20.00.
        click(cart, R.id.ll_check_all);
        TextView money = cart.findViewById(R.id.tv_count_money);
        assertEquals("¥30.00", money.getText().toString());
        click(cart, R.id.tv_product_num_add);
        // The + on the first line raises its count from one to two and sends that count to
        // editCart.
        assertEquals("2", ApiServer.lastParams("MallCart/editCart").get("num"));
        later();
        click(cart, R.id.check_product);
        assertEquals("¥20.00", money.getText().toString());
        later();
        Activity order = click(cart, R.id.btn_buy);
        assertEquals(CreateOrderActivity.class, order.getClass());
        assertEquals("1", ApiServer.lastParams("MallOrder/cartConfirm").get("cart_ids"));
        later();
        assertTrue("the line's spec", Start.texts(order.getWindow().getDecorView()).contains("规格"));
        Activity pay = click(order, R.id.btn_buy);
        assertEquals(MallPayNewActivity.class, pay.getClass());
        later();
        // With the goods at ¥20.00, the expected 40.0 leaves 20.0 for the shipping named in the
        // message.
        assertEquals("two of goods 1 and their shipping", "40.0", ((TextView) pay.findViewById(R.id.pay_amount)).getText().toString());
        // String.valueOf lets the id match whether the record holds it as a number or as a string.
        assertTrue("the ordered line leaves the cart", ApiServer.records("carts").stream().noneMatch(line -> "1".equals(String.valueOf(line.get("id")))));
    }

    @Test
    public void aSelectedLineIsDeleted() throws Exception {
        logIn("13800000001", "123456");
        Activity cart = open(ShoppingCartActivity.class, null);
        later();
        click(cart, R.id.right_btn);
        click(cart, R.id.check_product);
        click(cart, R.id.btn_del);
        assertEquals("1", ApiServer.lastParams("MallCart/delCart").get("cart_id"));
        later();
        List<String> texts = Start.texts(cart.getWindow().getDecorView());
        // On failure the message prints every text on the screen.
        assertTrue(texts.toString(), !texts.contains("商品1") && texts.contains("商品2"));
        click(cart, R.id.right_btn);
        later();
        click(cart, R.id.btn_buy);
        // With its one selected line deleted, pressing buy must never reach cartConfirm, so
        // lastParams stays null.
        assertEquals("the deleted line is not bought", null, ApiServer.lastParams("MallOrder/cartConfirm"));
    }

    /** A goods published with 规格1 at ¥18.80 and 规格2 at ¥22.00: its cart lines, their 确认订单 and the balance they take, and 立即购买 of 规格2, each at the spec's own price. */
    @Test
    public void eachLineIsPricedAtItsSpec() throws Exception {
        Activity create = tap(dashboard(), R.id.ll_goods_create);
        type(create, R.id.et_goods_title, "砂糖橘5斤装");
        picture((com.prilelio.lpUtils.interFace.ShowImgBack) ((androidx.fragment.app.FragmentActivity) create).getSupportFragmentManager().getFragments().get(0));
        pickCategory(create, create.findViewById(R.id.rl_label));
        // The two spec rows are filled next with the same stock and 10.00 in et_take_rice, but
        // with different prices: 18.80 for 规格1 and 22.00 for 规格2.
        Activity spec = twoSpecs(create, create.findViewById(R.id.rl_goods_standards));
        for (int i = 0; i < 2; i++) {
            ViewGroup row = (ViewGroup) ((ViewGroup) spec.findViewById(R.id.ll_sku_layout)).getChildAt(i);
            ((TextView) row.findViewById(R.id.et_goods_number)).setText("10");
            ((TextView) row.findViewById(R.id.et_goods_price)).setText(new String[] {"18.80", "22.00"}[i]);
            ((TextView) row.findViewById(R.id.et_take_rice)).setText("10.00");
        }
        press(spec.findViewById(R.id.btn_submit));
        returnTo(create, spec);
        freeShipping(create);
        press(create.findViewById(R.id.setting_shangjia)); // 上架
        tap(create, R.id.btn_submit);
        // With the stored carts cleared, the totals below count only the lines this test adds.
        ApiServer.records("carts").clear(); // the sample lines
        Activity goods = fromStore("1", "砂糖橘5斤装");
        for (int at : new int[] {1, 0}) { // 规格2 once, 规格1 twice
            android.app.Dialog sheet = sheet(goods, at);
            // For 规格1 the + is pressed once, so that line goes into the cart with a count of two.
            if (at == 0) press(sheet.findViewById(R.id.tv_product_num_add));
            press(sheet.findViewById(R.id.btn_add_cart));
        }
        Activity cart = open(ShoppingCartActivity.class, null);
        later();
        List<String> lines = Start.texts(cart.getWindow().getDecorView());
        // indexOfSubList needs each spec name to be directly followed by its own price in the
        // screen's text order, so a line shown at the other spec's price fails.
        assertTrue(lines.toString(), java.util.Collections.indexOfSubList(lines, java.util.Arrays.asList("规格2", "¥22.00")) >= 0
                && java.util.Collections.indexOfSubList(lines, java.util.Arrays.asList("规格1", "¥18.80")) >= 0);
        click(cart, R.id.ll_check_all);
        // Both lines are selected: 22.00 + 2 × 18.80 = 59.60.
        assertEquals("¥59.60", ((TextView) cart.findViewById(R.id.tv_count_money)).getText().toString());
        Activity order = click(cart, R.id.btn_buy);
        later();
        // 确认订单 prints the amount as ¥59.6, and adds nothing for shipping because the goods was
        // published with free shipping.
        assertEquals("确认订单, free shipping", "¥59.6", ((TextView) order.findViewById(R.id.tv_count_money)).getText().toString());
        Activity pay = click(order, R.id.btn_buy);
        later();
        click(pay, R.id.rl_pay_balance);
        later();
        click(pay, R.id.btn_topay);
        enterPayPassword("123456");
        // Paying from the balance with the password takes the order total from wallet_price in the
        // first user record.
        assertEquals("100.00 less 59.60", "40.40", ApiServer.records("users").get(0).get("wallet_price"));
        press(sheet(goods, 1).findViewById(R.id.btn_buy)); // 立即购买 of 规格2
        Activity now = Start.follow(goods);
        later();
        // 立即购买 of 规格2 alone costs ¥22.0, its own price and not 规格1's price.
        assertEquals("¥22.0", ((TextView) now.findViewById(R.id.tv_count_money)).getText().toString());
        Activity pay2 = click(now, R.id.btn_buy);
        later();
        assertEquals("22.0", ((TextView) pay2.findViewById(R.id.pay_amount)).getText().toString());
    }

    /** Opens the goods page's spec sheet and picks its spec at that place. */
    private static android.app.Dialog sheet(Activity goods, int at) {
        press(goods.findViewById(R.id.rl_productsize));
        // The latest dialog is the sheet that rl_productsize just opened. at indexes the tagLayout
        // children, where 0 is 规格1 and 1 is 规格2.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        press(((ViewGroup) sheet.findViewById(R.id.tagLayout)).getChildAt(at));
        return sheet;
    }

    /** 全选 in a cart holding an off-sale line selects only the line on sale: the total and the checkout leave the other out. */
    @Test
    public void selectAllLeavesAnOffSaleLineOut() throws Exception {
        // The goods record with id 2 is marked off sale before login, so the cart that loads
        // afterwards already sees the change.
        ApiServer.records("goods").stream().filter(g -> "2".equals(String.valueOf(g.get("id")))).findFirst().get().put("onsale", 0);
        logIn("13800000001", "123456");
        Activity cart = open(ShoppingCartActivity.class, null);
        later();
        click(cart, R.id.ll_check_all);
        // Only goods 1's ¥10.00 is counted in the total.
        assertEquals("goods 1 only", "¥10.00", ((TextView) cart.findViewById(R.id.tv_count_money)).getText().toString());
        later();
        click(cart, R.id.btn_buy);
        assertEquals("1", ApiServer.lastParams("MallOrder/cartConfirm").get("cart_ids"));
    }
}
