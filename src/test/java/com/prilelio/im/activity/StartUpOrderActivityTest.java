/*
 * Drives the maker order list, the order detail, the payment screens and the offline payment form.
 * The seeded ApiServer tables hold two orders at the start. row() finds a row by product name and
 * gives null when none matches, and dialogs are answered by their button text. The balance test
 * reads the user's wallet_price before and after paying, so the detail can be checked against the
 * difference. The offline test reopens the detail by order number to see what the form sent.
 */
package com.prilelio.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import aom.ju.ss.R;
import aom.ju.ss.WalletTestBase;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Maker orders (a new one with its plan's name and price, cancelled, then deleted; one placed meanwhile listed on pulling down; one paid by the balance, whose detail shows when and what it took), and the offline payment (to the payee shown, with a bank, no balance taken) that the order's detail then shows. */
public class StartUpOrderActivityTest extends WalletTestBase {

    @Test
    public void listsTheUnpaidOrders() throws Exception {
        Activity orders = openLoggedIn(StartUpOrderActivity.class, null);
        assertEquals(2, rows(orders));
        String row = aom.ju.ss.Start.texts(row(orders, "商品1")).toString();
        // An unpaid row shows its type, status and pay button, but no delete button.
        assertTrue(row, row.contains("创客身份") && row.contains("待付款") && row.contains("去支付") && !row.contains("删除订单"));

        tap(row(orders, "商品1").findViewById(R.id.btn_startup_order_detail));
        Activity detail = aom.ju.ss.Start.follow(orders);
        settle();
        // wordsBeforeValues checks each label against its value view and returns an int; the pay
        // button must be shown, and its window y must be greater than that int.
        int above = aom.ju.ss.Steps.wordsBeforeValues(detail, new String[] {"商品金额", "待付款", "订单编号", "创建时间"},
                new int[] {R.id.tv_startup_order_amount, R.id.tv_startup_order_payment, R.id.tv_offline_pay_ordernum, R.id.tv_offline_pay_createtime});
        int[] pay = new int[2];
        detail.findViewById(R.id.submit_pay).getLocationInWindow(pay);
        assertTrue("支付 stands at the foot", detail.findViewById(R.id.submit_pay).isShown() && pay[1] > above);
    }

    @Test
    public void aBalancePaidOrdersDetailShowsWhenAndWhatItTook() throws Exception {
        Activity main = logIn("13800000001", "123456");
        openMineTab(main);
        Activity orders = tap(main, R.id.ll_startup_order);
        tap(row(orders, "商品2").findViewById(R.id.btn_startup_order_pay));
        tapInDialog("继续付款");
        Activity pay = aom.ju.ss.Start.follow(orders);
        // The balance is read as text before paying, so the amount taken can be worked out in
        // BigDecimal without float rounding.
        String before = (String) ApiServer.records("users").get(0).get("wallet_price");
        tap(pay, R.id.rl_pay_balance);
        tap(pay, R.id.btn_topay);
        enterPayPassword("123456");
        aom.ju.ss.Start.follow(pay); // the rights screen the payment opens; back from it to the list
        // For example, a wallet_price of 100.00 before and 90.00 after gives the plain string
        // 10.00, which the detail must show as ¥10.00.
        String lost = new java.math.BigDecimal(before).subtract(new java.math.BigDecimal((String) ApiServer.records("users").get(0).get("wallet_price"))).toPlainString();

        tap(row(orders, "商品2").findViewById(R.id.btn_startup_order_detail));
        Activity detail = aom.ju.ss.Start.follow(orders);
        aom.ju.ss.Steps.wordsBeforeValues(detail, new String[] {"余额支付", "付款时间"}, new int[] {R.id.tv_startup_order_balance, R.id.tv_offline_pay_paytime});
        assertEquals("¥" + lost, ((TextView) detail.findViewById(R.id.tv_startup_order_balance)).getText().toString());
        String paid = ((TextView) detail.findViewById(R.id.tv_offline_pay_paytime)).getText().toString();
        // The pay time must begin with today's date in yyyy/MM/dd form.
        assertTrue(paid, paid.startsWith(new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date())));
    }

    @Test
    public void aNewOrderIsListedCancelledAndDeleted() throws Exception {
        Activity plan = openLoggedIn(StartUpMessengerActivity.class, new Intent().putExtra("plan_id", 1));
        // Tapping buy creates the order, and its number is read from the payment screen's intent.
        String orderNum = tap(plan, R.id.btn_buy).getIntent().getStringExtra(PayActivity.ORDER_EXTRA);
        Activity orders = reopen(StartUpOrderActivity.class, null);
        String row = aom.ju.ss.Start.texts(row(orders, "名称1")).toString();
        // The new row shows the plan's name, 名称1, with its price and unpaid status.
        assertTrue(row, row.contains("￥10.00") && row.contains("待付款"));

        tap(row(orders, "名称1").findViewById(R.id.btn_startup_order_cancel));
        tapInDialog("确定");
        // The cancel request carries the same order number.
        assertEquals(orderNum, ApiServer.lastParams("Attract/cancel_order").get("order_num"));
        row = aom.ju.ss.Start.texts(row(orders, "名称1")).toString();
        assertTrue(row, row.contains("已取消"));

        tap(row(orders, "名称1").findViewById(R.id.btn_startup_order_delete));
        tapInDialog("确定");
        // After deletion the row is gone, and the count is back to the two seeded orders.
        assertNull(row(orders, "名称1"));
        assertEquals(2, rows(orders));
    }

    @Test
    public void anOrderPlacedMeanwhileIsListedOnPullingDown() throws Exception {
        Activity orders = openLoggedIn(StartUpOrderActivity.class, null);
        assertEquals(2, rows(orders));
        tap(reopen(StartUpMessengerActivity.class, new Intent().putExtra("plan_id", 1)), R.id.btn_buy);
        // Dragging from y 100 down to 400 pulls the list to refresh, which must bring in the third
        // order placed from the other screen.
        drag(orders.findViewById(R.id.refreshLayout), 100, 400); // a finger pulling the list down
        assertEquals(3, rows(orders));
        assertTrue(texts(orders).toString(), row(orders, "名称1") != null);
    }

    @Test
    public void anOfflinePaymentShowsInTheOrdersDetail() throws Exception {
        Activity orders = openLoggedIn(StartUpOrderActivity.class, null);
        tap(row(orders, "商品1").findViewById(R.id.btn_startup_order_pay));
        tapInDialog("上传转账凭证");
        StartUpOfflinePayActivity offline = (StartUpOfflinePayActivity) aom.ju.ss.Start.follow(orders);
        assertTrue(texts(offline).toString(), texts(offline).contains("收账方账户：6222000000000000001"));
        tap(offline, R.id.tv_select_bank);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_bank));
        String bank = ((TextView) offline.findViewById(R.id.tv_select_bank)).getText().toString();
        // The card number is typed with spaces; the comparison below strips spaces, so
        // 6222000011112222 must match.
        type(offline, R.id.et_bank_num, "6222 0000 1111 2222");
        type(offline, R.id.et_bank_user_name, "张三");
        type(offline, R.id.et_bank_phone, "13900000003");
        File receipt = File.createTempFile("receipt", ".jpg");
        Files.write(receipt.toPath(), new byte[]{1, 2, 3});
        // The receipt goes to the screen through getImgOk as a three-byte temp file, and settle
        // lets that take effect before submitting.
        offline.getImgOk(receipt, "1");
        settle();
        tap(offline, R.id.submit_offline_pay);
        // A finishing form shows the submission went through.
        assertTrue(offline.isFinishing());

        Activity detail = reopen(StartUpOrderDetailActivity.class, new Intent().putExtra("OrderNum", "202601070001"));
        for (Object[] shown : new Object[][]{{R.id.tv_offline_pay_bank, bank}, {R.id.tv_offline_pay_banknum, "6222000011112222"},
                {R.id.tv_offline_pay_account, "张三"}, {R.id.tv_offline_pay_phone, "13900000003"}}) {
            assertEquals(shown[1], ((TextView) detail.findViewById((Integer) shown[0])).getText().toString().replace(" ", ""));
        }
        assertTrue(texts(detail).toString(), texts(detail).containsAll(java.util.Arrays.asList("付款银行", "银行卡号", "账号姓名", "联系方式")));
        // An offline payment must leave the balance part of the order at ¥0.00.
        assertEquals("no balance taken", "¥0.00", ((TextView) detail.findViewById(R.id.tv_startup_order_balance)).getText().toString());
    }

    @Test
    public void offlinePaymentWithoutABankIsRefused() throws Exception {
        Activity offline = openLoggedIn(StartUpOfflinePayActivity.class, new Intent().putExtra("OrderNum", "202601010001"));
        tap(offline, R.id.submit_offline_pay);
        assertEquals("请选择银行", toast());
        // With no bank chosen, the toast 请选择银行 must show and no add_payoffline request must be
        // sent.
        assertNull(ApiServer.lastParams("Attract/add_payoffline"));
    }
}
