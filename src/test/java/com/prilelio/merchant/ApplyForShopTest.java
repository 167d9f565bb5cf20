/*
 * Walks a user without a shop through the 商户中心 apply flow under Robolectric. Each step is checked
 * through toasts, dialogs and the parameters that ShopApply/setApplyInfo received. The two
 * individual-shop tests share a helper that fills the first page and the name, ID number and both
 * ID card pictures. Each test then either submits the form or is refused before setApplyInfo is
 * called.
 */
package com.prilelio.merchant;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import aom.ju.ss.R;

import com.prilelio.merchant.activity.MerchantDatumActivity;
import com.prilelio.merchant.activity.MerchantMineActivity;
import com.prilelio.merchant.fragment.IndividualDatumFragment;

import org.junit.Test;

import apicloud.ApiServer;

import java.io.File;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A user without a shop opens 商户中心, agrees, and fills the shop form (it wants a name first). */
public class ApplyForShopTest extends MerchantTestBase {

    @Test
    public void individualFormReachesTheServer() throws Exception {
        IndividualDatumFragment person = individualPageWithIdPictures();
        View page = person.getView();
        press(page.findViewById(R.id.rb_idno_valid2)); // 长期有效
        ((CheckBox) page.findViewById(R.id.cb_agreement)).setChecked(true);
        press(page.findViewById(R.id.btn_next));
        Map<String, String> sent = ApiServer.lastParams("ShopApply/setApplyInfo");
        // Joining the five values into one string shows all of them in a single failure. Choosing
        // rb_idno_valid2 sends sfz_limit 2 with sfz_time 长期.
        assertEquals("小茶馆 王五 110101199001011234 2 长期", sent.get("shop_name") + " " + sent.get("contacts") + " " + sent.get("sfz_num")
                + " " + sent.get("sfz_limit") + " " + sent.get("sfz_time"));
        // Both ID pictures must reach the server as uploaded URLs, not as local file paths.
        assertTrue(sent.toString(), sent.get("sfzz_pic").startsWith("http") && sent.get("sfzb_pic").startsWith("http"));
        Map<String, Object> apply = ApiServer.records("shop_applies").get(ApiServer.records("shop_applies").size() - 1);
        // The newest shop_applies record must belong to user 2 with apply_status 1.
        assertEquals("2 1", apply.get("user_id") + " " + apply.get("apply_status"));
    }

    @Test
    public void datedIdWithoutEndDateIsRefused() throws Exception {
        IndividualDatumFragment person = individualPageWithIdPictures();
        View page = person.getView();
        press(page.findViewById(R.id.rb_idno_valid1)); // 有期限
        press(page.findViewById(R.id.ll_valid_time));
        tapInDialog("确定"); // the start date; the end-date picker follows
        tapInDialog("取消"); // and is closed without a date
        ((CheckBox) page.findViewById(R.id.cb_agreement)).setChecked(true);
        press(page.findViewById(R.id.btn_next));
        // A dated ID with no end date is stopped by this toast, and nothing is sent to the server.
        assertEquals("请选择证件期限", toast());
        assertNull(ApiServer.lastParams("ShopApply/setApplyInfo"));
    }

    /** From 商户中心 to the individual shop's second page, with name, ID number and the ID card's two pictures in. */
    private IndividualDatumFragment individualPageWithIdPictures() throws Exception {
        // The second sample user has no shop yet, which is why MerchantMineActivity offers the
        // apply flow.
        logIn("13800000002", "123456");
        Activity mine = open(MerchantMineActivity.class, null);
        ((CheckBox) mine.findViewById(R.id.check)).setChecked(true);
        // btn_submit moves on only with the agreement checked; formWithoutShopNameIsRefused checks
        // the toast shown otherwise.
        Activity form = tap(mine, R.id.btn_submit);
        type(form, R.id.et_store_name, "小茶馆");
        press(form.findViewById(R.id.rb_store_classes1)); // 个体店
        Activity cates = tap(form, R.id.rl_store_tag_text);
        press(cates.findViewById(R.id.r_title)); // the first category stands chosen
        returnTo(form, cates);
        press(form.findViewById(R.id.industry_lay));
        tapInDialog("名称1");
        tap(form, R.id.btn_next);
        // The second page is the fragment in layout_fragment; the helper returns it so that tests
        // can call getImgOk and read its view.
        IndividualDatumFragment person = (IndividualDatumFragment) ((FragmentActivity) form).getSupportFragmentManager().findFragmentById(R.id.layout_fragment);
        View page = person.getView();
        ((android.widget.TextView) page.findViewById(R.id.et_real_name)).setText("王五");
        ((android.widget.TextView) page.findViewById(R.id.et_idno)).setText("110101199001011234");
        File png = File.createTempFile("pic", ".png");
        // The 4×4 bitmap is written as a PNG into a temp file, giving getImgOk a real image file
        // to upload.
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(png));
        person.getImgOk(png, "0"); // the ID card's two sides, as the camera or gallery hands them back
        // The test settles after each picture so that one upload finishes before the next side is
        // handed in.
        settle();
        person.getImgOk(png, "1");
        settle();
        return person;
    }

    @Test
    public void formWithoutShopNameIsRefused() throws Exception {
        logIn("13800000002", "123456");
        Activity mine = open(MerchantMineActivity.class, null);
        tap(mine, R.id.btn_submit);
        // Without the agreement checked, btn_submit stays on this screen and shows a toast.
        assertEquals("请先同意用户协议", toast());
        ((CheckBox) mine.findViewById(R.id.check)).setChecked(true);
        Activity form = tap(mine, R.id.btn_submit);
        assertEquals(MerchantDatumActivity.class, form.getClass());
        tap(form, R.id.btn_next);
        assertEquals("请填写店铺名称", toast());
        assertNull(ApiServer.lastParams("ShopApply/setApplyInfo"));
    }

    /**
     * If resource numbering ever moves this id, the test fails here and the click is not left
     * silently bound to a missing view.
     */
    @Test
    public void firmFormAddressKeepsTheNumericIdItsClickNames() {
        // FirmDatumFragment binds its click to 2131299289, the value res/values/public.xml pins.
        assertEquals(2131299289, R.id.tv_jy_address);
    }
}
