/*
 * Covers after-sale steps on a user's order. A refund is applied for from the to-ship tab, then
 * seen on the refunds tab and counted on the shop's side. A goods review is posted from
 * PostAReviewActivity. The review tests submit through the title bar's right button and first
 * check the toast for a text under five characters. They then check the comment records or the
 * parameters sent to ShopGoods/addGoodsComment.
 */
package com.prilelio.mall.activity;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import aom.ju.ss.R;
import aom.ju.ss.Start;
import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A refund application for an order, and a review of its goods. */
public class RefundAndReviewTest extends MallTestBase {

    @Test
    public void aPaidOrderIsRefundedFromTheList() throws Exception {
        logIn("13800000001", "123456");
        // markPaid puts 202601010001 into the paid state, so it lists on tab 2 with a refund
        // button.
        ApiServer.markPaid("202601010001");
        Activity orders = open(OrderActivity.class, new Intent().putExtra("index", 2));
        later();
        Activity refund = click(orders, R.id.tv_apply_refund);
        assertEquals(ApplyRefundActivity.class, refund.getClass());
        String amounts = Start.texts(refund.getWindow().getDecorView()).toString();
        // The joined texts read label then value for each amount, so the substring match fails if
        // any value lands away from its label.
        assertTrue("each amount beside its word: " + amounts, amounts.contains("商品金额 , ¥10.00, 运费 , ¥10.00, 退款金额 , ¥10.00"));
        type(refund, R.id.ed_yuanyin, "尺码不合适");
        click(refund, R.id.btn_submit);
        Map<String, String> sent = ApiServer.lastParams("UserAftersale/addApply");
        assertEquals("202601010001", sent.get("order_num"));
        assertEquals("尺码不合适", sent.get("reason"));
        Start.settle();
        later();
        // After the submit the to-ship list holds no 申请退款 button, since the refunded order has
        // left it.
        assertTrue("the to-ship list reloads without it: " + Start.texts(orders.getWindow().getDecorView()), !Start.texts(orders.getWindow().getDecorView()).contains("申请退款"));
        Activity refunds = open(OrderActivity.class, new Intent().putExtra("index", 5));
        later();
        assertTrue(Start.texts(refunds.getWindow().getDecorView()).toString(), Start.texts(refunds.getWindow().getDecorView()).contains("退款申请中"));
        Activity shop = open(com.prilelio.merchant.activity.MerchantMineActivity.class, null);
        // The shop's refund count reads 1 for this single application.
        assertEquals("the shop counts the refund asked", "1", ((android.widget.TextView) shop.findViewById(R.id.tv_order_return)).getText().toString());
        Activity shopOrders = click(shop, R.id.rl_merchant_order);
        assertTrue(Start.texts(shopOrders.getWindow().getDecorView()).toString(), Start.texts(shopOrders.getWindow().getDecorView()).contains("退款售后(1)"));
    }

    /**
     * Taps the title bar's right button, lets the app settle and returns the screen followed from
     * the review, such as the thanks screen.
     */
    private static Activity submit(Activity review) throws Exception {
        ((com.prilelio.lpUtils.customizeView.TitleView) review.findViewById(R.id.title)).getR_title().performClick();
        aom.ju.ss.Start.settle();
        return aom.ju.ss.Start.follow(review);
    }

    @Test
    public void aReviewIsKeptAndThanked() throws Exception {
        logIn("13800000001", "123456");
        Activity review = open(PostAReviewActivity.class, new Intent().putExtra("goods_id", "1")
                .putExtra("order_id", "1").putExtra("shop_id", "1").putExtra("order_num", "202601010001"));
        type(review, R.id.ed_comment, "好");
        submit(review);
        // 好 is one character, short of the five needed, so the review is refused with a toast.
        assertEquals("商品评价至少五个字", toast());
        type(review, R.id.ed_comment, "质量很好，值得购买");
        Activity thanks = submit(review);
        List<Map<String, Object>> comments = ApiServer.records("goods_comments");
        // The newest comment record is the last one in goods_comments.
        assertEquals("质量很好，值得购买", comments.get(comments.size() - 1).get("content"));
        assertEquals(CommentSuccessActivity.class, thanks.getClass());
    }

    @Test
    public void aPictureDeletedAfterATooShortReviewIsNotPosted() throws Exception {
        logIn("13800000001", "123456");
        PostAReviewActivity review = (PostAReviewActivity) open(PostAReviewActivity.class, new Intent().putExtra("goods_id", "1")
                .putExtra("order_id", "1").putExtra("shop_id", "1").putExtra("order_num", "202601010001"));
        // A 4×4 ARGB bitmap is written as PNG into a temp file, giving the screen a real picture
        // file to receive.
        java.io.File png = java.io.File.createTempFile("pic", ".png");
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(png));
        review.getImgOk(png, "0"); // the picture that the camera or gallery hands back
        settle();
        type(review, R.id.ed_comment, "好");
        submit(review);
        assertEquals("商品评价至少五个字", toast());
        androidx.recyclerview.widget.RecyclerView tiles = review.findViewById(R.id.up_img);
        // The tile at adapter position 1 is the one whose del button is tapped to drop the
        // picture.
        tiles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.del).performClick();
        settle();
        type(review, R.id.ed_comment, "质量很好，值得购买");
        submit(review);
        // pics of [] shows the deleted picture was not sent with the review.
        assertEquals("[]", ApiServer.lastParams("ShopGoods/addGoodsComment").get("pics"));
    }
}
