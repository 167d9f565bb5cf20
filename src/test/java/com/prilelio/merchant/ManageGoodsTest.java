/*
 * Each test logs in, opens the shop's goods list (or its off-sale or search screens) from the
 * merchant dashboard, and acts on one row through its buttons. The tests then check both the
 * parameters ApiServer recorded and the server records, and finally what the list shows
 * afterwards. Some tests first edit the sample records so that a goods item starts off sale, in a
 * given kind, or alone on sale.
 */
package com.prilelio.merchant;

import android.app.Activity;

import aom.ju.ss.R;

import com.prilelio.merchant.activity.EditKucunActivity;
import com.prilelio.merchant.activity.MerchantGoodsListActivity;
import com.prilelio.merchant.activity.MerchantGoodsSearchActivity;

import org.junit.Test;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The goods list of the shop: off sale, recommended (top), deleted, its stock changed, and searched. */
public class ManageGoodsTest extends MerchantTestBase {
    @Test
    public void goodsOnSaleGoOffSale() throws Exception {
        Activity list = fromDashboard(R.id.rl_goods, MerchantGoodsListActivity.class);
        // The first text of the screen is taken as its title.
        assertEquals("the title names the goods list: " + texts(list), "商品管理", texts(list).get(0));
        assertNotNull(texts(list) + " " + ApiServer.lastParams("ShopGoods/getGoods"), row(list, "商品2"));
        tap(list, row(list, "商品2").findViewById(R.id.tv_goods_xiajia));
        assertEquals("2", ApiServer.lastParams("ShopGoods/setGoodOffsale").get("good_id"));
        // The second goods record belongs to 商品2, and going off sale leaves its filter at 2.
        assertEquals("2", String.valueOf(ApiServer.records("goods").get(1).get("filter")));
        // Once off sale, the row leaves the on-sale list.
        assertNull(texts(list).toString(), row(list, "商品2"));
    }

    @Test
    public void goodsOnSaleAreRecommended() throws Exception {
        Activity list = tap(dashboard(), R.id.rl_goods);
        tap(list, row(list, "商品2").findViewById(R.id.tv_goods_zhiding));
        assertEquals("1", ApiServer.lastParams("ShopGoods/setTop").get("set_top"));
        assertEquals("1", String.valueOf(ApiServer.records("goods").get(1).get("top")));
        // Once recommended, the row offers 取消推荐 in place of its recommend button.
        assertNotNull(texts(list).toString(), withText(row(list, "商品2"), "取消推荐"));
    }

    @Test
    public void goodsOffSaleAreDeleted() throws Exception {
        // Setting every goods item's filter to 2 puts them all off sale, so they appear on the
        // ll_goods_putaway screen.
        ApiServer.records("goods").forEach(goods -> goods.put("filter", 2));
        Activity list = tap(dashboard(), R.id.ll_goods_putaway);
        tap(list, row(list, "商品2").findViewById(R.id.tv_goods_del));
        // Only the record with id 2 is removed, and the order of the others is kept.
        assertEquals("[1, 3, 4, 5]", String.valueOf(ApiServer.records("goods").stream().map(goods -> goods.get("id")).collect(java.util.stream.Collectors.toList())));
        assertNull(texts(list).toString(), row(list, "商品2"));
    }

    @Test
    public void stockChangeReachesTheServer() throws Exception {
        ApiServer.records("goods").get(1).put("filter", 2); // 商品1 alone on sale, at the top of the list
        Activity list = tap(dashboard(), R.id.rl_goods);
        Activity stock = tap(list, row(list, "商品1").findViewById(R.id.tv_goods_gaikucun));
        assertEquals(EditKucunActivity.class, stock.getClass());
        // The label 规格1 sits deep inside its spec row, so the loop below walks up the parents to
        // the view tagged "1" whose stock field is set.
        android.view.View sku = withText(stock.findViewById(R.id.ll_sku), "规格1");
        while (!"1".equals(sku.getTag())) sku = (android.view.View) sku.getParent();
        ((android.widget.TextView) sku.findViewById(R.id.et_goods_number)).setText("8");
        tap(stock, R.id.btn_submit);
        assertEquals("8", String.valueOf(ApiServer.records("goods_skus").get(0).get("goods_number")));
        // The list page refreshes asynchronously after the stock screen submits.
        settle();
        assertNotNull("商品管理 shows the goods's stock: " + texts(list), withText(row(list, "商品1"), "库存8"));
    }

    /** 编辑 of a bargain goods fills the form and shows its own kind alone, not the 普通商品 that a new goods starts at. */
    @Test
    public void bargainGoodsAreEditedAsBargainGoods() throws Exception {
        // is_goods_type "2" marks bargain goods, as the bargain-goods test sends it.
        ApiServer.records("goods").get(1).put("is_goods_type", "2"); // 商品2
        Activity list = tap(dashboard(), R.id.rl_goods);
        Activity edit = tap(list, row(list, "商品2").findViewById(R.id.tv_goods_bianji));
        // The first two texts are the screen title and the goods' own kind.
        assertEquals(texts(edit).toString(), "[编辑商品, 砍价商品]", texts(edit).subList(0, 2).toString());
        assertFalse(texts(edit).toString(), texts(edit).contains("普通商品"));
        assertEquals("the form holds the goods", "商品2", ((android.widget.TextView) edit.findViewById(R.id.et_goods_title)).getText().toString());
    }

    @Test
    public void theSearchFindsTheGoods() throws Exception {
        Activity list = fromDashboard(R.id.rl_goods, MerchantGoodsListActivity.class);
        Activity search = tap(list, R.id.ll_search);
        // The hint and the button text are joined with one space into a single string.
        assertEquals("the search page says what to type and offers its way out", "请输入搜索关键字 取消",
                ((android.widget.TextView) search.findViewById(R.id.et_search)).getHint() + " " + ((android.widget.TextView) search.findViewById(R.id.rl_search_btn)).getText());
        type(search, R.id.et_search, "商品2");
        Activity found = tap(search, R.id.rl_search_btn);
        assertEquals(MerchantGoodsSearchActivity.class, found.getClass());
        settle();
        // Only the result area is searched, so the 商品2 echoed in the search bar does not count as
        // a hit.
        android.view.View results = found.findViewById(R.id.layout_fragment); // under the search bar, which echoes 商品2
        assertNotNull(texts(found).toString(), withText(results, "商品2"));
        assertNull(texts(found).toString(), withText(results, "商品1"));
    }
}
