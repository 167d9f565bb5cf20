/*
 * Each test picks one goods kind in the 商品类型 sheet, fills the form that the pager shows for it,
 * submits, and checks the parameters ApiServer recorded for that kind's endpoint. Shared helpers
 * supply the picture, the category and a two-spec 商品规格 page. A picker or spec screen opened from
 * the form passes its answer back only through returnTo, so each one is closed that way before the
 * form is submitted. The kinds map to pager pages 1 to 4: bargain, barter, activity and
 * coupon-grab.
 */
package com.prilelio.merchant;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import aom.ju.ss.R;
import aom.ju.ss.Steps;

import com.prilelio.lpUtils.goods.cx.PromotionGoodsFragment;
import com.prilelio.lpUtils.goods.yh.DickerGoodsFragment;
import com.prilelio.lpUtils.interFace.ShowImgBack;
import com.prilelio.merchant.activity.CreateGrabCouponsGoodsFragment;
import com.prilelio.merchant.entity.GoodsCatesBean;
import com.prilelio.merchant.entity.SkuAttrsBean;
import com.prilelio.merchant.fragment.AddOrdinaryGoodsFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import apicloud.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 发布商品 → 商品类型 picks the form of a bargain, barter, activity or coupon-grab goods, which each reach the server. */
public class GoodsKindsTest extends MerchantTestBase {

    /** A bargain goods item goes out with its picture and the cut prices typed on 商品规格 for each of its two specs, whose rows stand one under another, as is_goods_type 2, is listed in 商品管理 at its first spec's 商品市场价, and 编辑 → 商品规格 reads each row's 最大砍价 back. */
    @Test
    public void bargainGoodsCarryTheirCutPrices() throws Exception {
        Activity mine = dashboard();
        Activity create = tap(mine, R.id.ll_goods_create);
        // Page 1 holds the AddOrdinaryGoodsFragment built with isCut true, which kind() tells
        // apart from the ordinary form on page 0.
        Fragment form = kind(create, R.id.cut, AddOrdinaryGoodsFragment.class, 1);
        type(form, R.id.et_goods_title, "砍价茶");
        picture((ShowImgBack) form);
        pickCategory(create, form.requireView().findViewById(R.id.rl_label));
        Activity spec = twoSpecs(create, form.requireView().findViewById(R.id.rl_goods_standards));
        int[] fields = {R.id.et_shop_kucun, R.id.et_shop_kanqianjia, R.id.et_shop_kanhoujia, R.id.et_shop_zuidakanjia, R.id.et_shop_guanggaoliuliangfei, R.id.et_shop_kanjiarenshu};
        // wordsBeforeValues checks that each label stands before its field in 规格1's row, and
        // returns a vertical position that the next check compares with 规格2's row.
        int last = Steps.wordsBeforeValues(spec, new String[] {"库存", "商品市场价", "商品砍后价", "最大砍价", "广告流量费", "砍价人数"}, fields); // 规格1's row
        android.view.ViewGroup rows = spec.findViewById(R.id.ll_sku_layout);
        int[] second = new int[2];
        // getLocationInWindow fills [x, y], so second[1] is the top of 规格2's row in window
        // coordinates.
        rows.getChildAt(1).getLocationInWindow(second);
        assertTrue("规格2's row stands under 规格1's", second[1] > last);
        for (int i = 0; i < 2; i++) {
            // Java evaluates left to right, so 5 + i is summed before ".00" is appended. For i = 0
            // the row gets {"30", "80.00", "10.00", "5.00", "1.00", "10"}, and for i = 1 it gets
            // {"31", "81.00", "10.00", "6.00", "1.00", "11"}, which the assertions below expect
            // back.
            String[] typed = {"3" + i, "8" + i + ".00", "10.00", 5 + i + ".00", "1.00", "1" + i};
            for (int f = 0; f < fields.length; f++) ((TextView) rows.getChildAt(i).findViewById(fields[f])).setText(typed[f]);
        }
        press(spec.findViewById(R.id.btn_submit)); // 提交
        // Without handing the spec screen's result back, the form would not hold the typed specs
        // when it is submitted.
        returnTo(create, spec);
        press(form.requireView().findViewById(R.id.peisong_lay));
        // The dialog opened from the delivery row offers 全国包邮 under this id.
        press(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.quanguo));
        press(form.requireView().findViewById(R.id.setting_shangjia)); // 上架
        tap(create, form.requireView().findViewById(R.id.btn_submit));
        Map<String, String> sent = ApiServer.lastParams("ShopGoods/addGood");
        assertEquals("2", sent.get("is_goods_type"));
        assertEquals("80.00", sent.get("goods_prices[0][cut_start_price]"));
        assertEquals("81.00", sent.get("goods_prices[1][cut_start_price]"));
        assertEquals("11", sent.get("goods_prices[1][cut_people]"));
        assertEquals("6.00", sent.get("goods_prices[1][max_cut_price]"));
        // A finishing create screen shows that the server accepted the goods.
        assertTrue(create.isFinishing());
        Activity list = tap(mine, R.id.rl_goods); // 商品管理
        // The list row shows the goods at the first spec's 商品市场价, which is 80.00 from the loop
        // above.
        assertTrue(texts(list).toString(), withText(row(list, "砍价茶"), "¥80.00") != null); // at 规格1's 商品市场价
        Activity edit = tap(list, row(list, "砍价茶").findViewById(R.id.tv_goods_bianji));
        rows = tap(edit, edit.findViewById(R.id.rl_goods_standards)).findViewById(R.id.ll_sku_layout); // 商品规格
        // The edited goods' spec page must read back 5.00 and 6.00, the 最大砍价 values typed for each
        // row.
        for (int i = 0; i < 2; i++) assertEquals(5 + i + ".00", ((TextView) rows.getChildAt(i).findViewById(R.id.et_shop_zuidakanjia)).getText().toString());
    }

    /** 批量设置 of a bargain goods answers a 商品市场价 that is no number with a message. */
    @Test
    public void batchCutRefusesAPriceThatIsNoNumber() throws Exception {
        Activity create = tap(dashboard(), R.id.ll_goods_create);
        Fragment form = kind(create, R.id.cut, AddOrdinaryGoodsFragment.class, 1);
        Activity spec = twoSpecs(create, form.requireView().findViewById(R.id.rl_goods_standards));
        press(spec.findViewById(R.id.tv_piliang)); // 批量设置
        // The batch-setting dialog is the latest one shown after 批量设置 is pressed.
        android.app.Dialog batch = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) batch.findViewById(R.id.et_shop_kanqianjia)).setText(".");
        ((TextView) batch.findViewById(R.id.et_shop_kanhoujia)).setText("10.00");
        press(batch.findViewById(R.id.btn_submit));
        // A lone "." is no number, and the toast helper reads the message whether the toast is
        // plain or uses the app's own view.
        assertEquals("未知错误", toast());
    }

    /** A barter goods item goes to city_partner/save_goods with its specs and the phone that takes the barter gold, and can be picked for an activity. */
    @Test
    public void barterGoodsAreSavedWithThePhone() throws Exception {
        Activity mine = dashboard();
        Activity create = tap(mine, R.id.ll_goods_create);
        // The barter form is a DickerGoodsFragment on pager page 2.
        DickerGoodsFragment form = kind(create, R.id.dicker, DickerGoodsFragment.class, 2);
        type(form, R.id.et_goods_title, "易货茶");
        type(form, R.id.edScj, "99");
        picture(form);
        // Picture handling settles asynchronously, so the test polls until the form's image list
        // holds two entries.
        assertTrue(Steps.until(() -> form.getImgs().size() == 2));
        // The category picker's answer is handed back as a "data" list holding the single category
        // built by category().
        pick(create, form, R.id.rl_label, new Intent().putParcelableArrayListExtra("data", category()));
        Activity spec = twoSpecs(create, form.requireView().findViewById(R.id.rl_goods_standards));
        android.view.ViewGroup rows = spec.findViewById(R.id.ll_sku_layout);
        // For i = 0 the row gets inventory "20" and price "6.00", and for i = 1 it gets "30" and
        // "7.00". Each row is marked 永久有效 and given an appraisal of 1.00.
        for (int i = 0; i < 2; i++) { // 规格1: 20 at 6.00, 规格2: 30 at 7.00, each for good
            android.view.View sku = rows.getChildAt(i);
            // Each row must start at the left edge and no higher than i times the first row's
            // bottom, so the rows stack vertically.
            assertTrue("规格" + (i + 1) + "'s fields stand on the screen, under the one before", sku.getLeft() == 0 && sku.getTop() >= i * rows.getChildAt(0).getBottom());
            ((TextView) sku.findViewById(R.id.appraisal)).setText("1.00");
            ((TextView) sku.findViewById(R.id.inventory)).setText(20 + 10 * i + "");
            ((TextView) sku.findViewById(R.id.price)).setText(6 + i + ".00");
            press(sku.findViewById(R.id.yj)); // 永久有效
        }
        press(spec.findViewById(R.id.btn_submit)); // 提交
        returnTo(create, spec);
        type(form, R.id.ed_phone, "13800000002");
        tap(create, form.requireView().findViewById(R.id.btn_submit));
        Map<String, String> sent = ApiServer.lastParams("city_partner/save_goods");
        assertEquals("易货茶", sent.get("goods_name"));
        assertEquals("4", sent.get("is_goods_type"));
        assertEquals("13800000002", sent.get("phone"));
        ArrayList<String> skus = new ArrayList<>();
        // The skus parameter is a JSON array; each entry is reduced to "name inventory price" so
        // the comparison below ignores the other fields.
        for (SkuAttrsBean.SkuBean sku : new com.google.gson.Gson().fromJson(sent.get("skus"), SkuAttrsBean.SkuBean[].class)) skus.add(sku.getName() + " " + sku.getInventory() + " " + sku.getPrice());
        // containsAll does not depend on the order in which the specs were sent.
        assertTrue(skus.toString(), skus.containsAll(Arrays.asList("规格1 20 6.00", "规格2 30 7.00")));
        // The save answers with a dialog, and confirming it closes the create screen.
        tapInDialog("确定");
        assertTrue(create.isFinishing());
        // A fresh create screen is opened so the activity form on page 3 can list barter goods to
        // pick.
        Fragment promotion = kind(tap(mine, R.id.ll_goods_create), R.id.act, PromotionGoodsFragment.class, 3);
        Activity barters = tap(promotion.requireActivity(), promotion.requireView().findViewById(R.id.yh_bt));
        // The row text has two spaces between 规格 and the spec name, as the picker renders it.
        assertTrue(texts(barters).toString(), row(barters, "规格  规格2") != null); // the barter goods to pick for an activity
    }

    /** A coupon-grab goods item goes out as is_goods_type 3 with its retail and activity prices. */
    @Test
    public void couponGrabGoodsAreAdded() throws Exception {
        Activity create = tap(dashboard(), R.id.ll_goods_create);
        // The coupon-grab form is the fragment on pager page 4.
        CreateGrabCouponsGoodsFragment form = kind(create, R.id.ticket, CreateGrabCouponsGoodsFragment.class, 4);
        type(form, R.id.et_goods_title, "抢券茶");
        picture(form);
        pick(create, form, R.id.goodsClass, new Intent().putParcelableArrayListExtra("data", category()));
        // The detail picker's answer is handed back under the "descText" key.
        pick(create, form, R.id.goodsDetails, new Intent().putExtra("descText", "好茶"));
        type(form, R.id.goodsPrice, "50");
        type(form, R.id.goodsActPrice, "15");
        tap(create, form.requireView().findViewById(R.id.btn_submit));
        Map<String, String> sent = ApiServer.lastParams("ShopGoods/addGood");
        assertEquals("3", sent.get("is_goods_type"));
        assertEquals("1", sent.get("shop_id"));
        // take_price carries the activity price of 15, not the retail price of 50.
        assertEquals("15", sent.get("goods_prices[0][take_price]"));
        tapInDialog("确定");
        assertTrue(create.isFinishing());
    }

    /** An activity of the shop's barter goods, with its time and one spec's activity price, is listed in 活动管理 with its goods. */
    @Test
    public void promotionOfBarterGoodsIsListed() throws Exception {
        Activity mine = dashboard();
        Activity create = tap(mine, R.id.ll_goods_create);
        PromotionGoodsFragment form = kind(create, R.id.act, PromotionGoodsFragment.class, 3);
        type(form, R.id.et_goods_title, "春茶节");
        picture(form);
        assertTrue(Steps.until(() -> form.getImgs().size() == 2));
        // The time button opens a start picker and then an end picker, each confirmed with 确定.
        press(form.requireView().findViewById(R.id.act_time_bt));
        tapInDialog("确定"); // starts now
        // The first NumberPicker found under the end picker's window is treated as the year
        // column.
        android.widget.NumberPicker year = (android.widget.NumberPicker) Steps.find(
                org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof android.widget.NumberPicker);
        year.setValue(year.getValue() + 1);
        tapInDialog("确定"); // ends a year later
        Activity barter = tap(create, form.requireView().findViewById(R.id.yh_bt));
        // Pressing the row selects 规格1 of the barter goods, and r_title confirms the selection.
        press(row(barter, "规格  规格1"));
        press(barter.findViewById(R.id.r_title));
        returnTo(create, barter);
        ((TextView) row(create, "易货金10.00").findViewById(R.id.yhj)).setText("8.00");
        tap(create, form.requireView().findViewById(R.id.btn_submit));
        Map<String, String> sent = ApiServer.lastParams("city_partner/add_activity");
        // goods_list is sent as JSON, so the check looks for the quoted price that was typed into
        // the 易货金 field.
        assertTrue(sent.get("goods_list"), sent.get("goods_list").contains("\"price\":\"8.00\""));
        tapInDialog("确定");
        assertTrue(create.isFinishing());
        Activity events = tap(mine, R.id.act_mannger);
        assertTrue(texts(events).toString(), row(events, "春茶节") != null);
        // The event row must also show its goods and spec names.
        String goods = aom.ju.ss.Start.texts(row(events, "春茶节")).toString();
        assertTrue(goods, goods.contains("商品1") && goods.contains("规格1"));
    }

    /** Picks the goods kind in the 商品类型 sheet, and returns its form, which the pager shows. */
    private static <T extends Fragment> T kind(Activity create, int option, Class<T> type, int page) throws Exception {
        // tvClass opens the 商品类型 sheet, and option is the id of the kind to press in it.
        press(create.findViewById(R.id.tvClass));
        press(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(option));
        // Pressing an option must switch the pager to that kind's page.
        assertEquals(page, ((androidx.viewpager.widget.ViewPager) create.findViewById(R.id.vp)).getCurrentItem());
        for (Fragment f : ((FragmentActivity) create).getSupportFragmentManager().getFragments()) {
            // && binds tighter than ||. Pages 0 and 1 share one fragment class, so for them the
            // isCut argument must equal page == 1, while any other page takes the first fragment
            // of the class. For page 1, for example, only the instance with isCut true matches.
            if (type.isInstance(f) && (page != 0 && page != 1 || f.requireArguments().getBoolean("isCut") == (page == 1))) {
                return type.cast(f);
            }
        }
        // No fragment of the asked class matched, so the kind's form is missing and the test
        // fails.
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * Sets the text directly, so TextWatchers fire but no key or focus events occur.
     */
    private static void type(Fragment form, int id, String text) {
        ((TextView) form.requireView().findViewById(id)).setText(text);
    }

    /** The picture that the camera or gallery hands back to the form. */
    private static ArrayList<GoodsCatesBean.ChildBeanX.ChildBean> category() {
        // Builds one category with id 3 named 茶叶, the answer the goods forms' category pickers
        // hand back.
        GoodsCatesBean.ChildBeanX.ChildBean cate = new GoodsCatesBean.ChildBeanX.ChildBean();
        cate.setId(3);
        cate.setCate_name("茶叶");
        // putParcelableArrayListExtra needs an ArrayList, so the list from Arrays.asList is copied
        // into one.
        return new ArrayList<>(Arrays.asList(cate));
    }

    /** Taps the form's row that opens a picker screen, and hands its answer back as that screen does. */
    private static void pick(Activity create, Fragment form, int row, Intent answer) throws Exception {
        Activity picker = tap(create, form.requireView().findViewById(row));
        // The result must be set before returnTo, which reads the picker's result code and intent.
        picker.setResult(Activity.RESULT_OK, answer);
        returnTo(create, picker);
    }
}
