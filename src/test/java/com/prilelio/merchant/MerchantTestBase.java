package com.prilelio.merchant;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.Start;

import com.prilelio.merchant.activity.MerchantMineActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The merchant screens as 我的 → 商户中心 opens them, for the sample shop owner (shop 1). */
public abstract class MerchantTestBase extends AppTestBase {

    /** Hands the screen a picture as the camera or gallery hands it back (key "1"), and settles. */
    protected static void picture(com.prilelio.lpUtils.interFace.ShowImgBack screen) throws Exception {
        java.io.File png = java.io.File.createTempFile("pic", ".png");
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(png));
        screen.getImgOk(png, "1");
        settle();
    }

    /** Opens the goods form's category picker from its label row and takes the first category named 名称. */
    protected static void pickCategory(Activity create, View label) throws Exception {
        Activity cates = tap(create, label);
        press(row(cates, "名称"));
        press(cates.findViewById(aom.ju.ss.R.id.r_title));
        returnTo(create, cates);
    }

    /** Opens 商品规格 from the form's row and picks group 名称1 (添加标签) with its values 规格1 and 规格2 (+添加). */
    protected static Activity twoSpecs(Activity create, View standards) throws Exception {
        Activity spec = tap(create, standards);
        Activity tags = tap(spec, aom.ju.ss.R.id.tv_add_lable); // 添加标签
        press(row(tags, "名称1"));
        press(tags.findViewById(aom.ju.ss.R.id.right_btn)); // 确认
        returnTo(spec, tags);
        Activity values = tap(spec, row(spec, "+添加").findViewById(aom.ju.ss.R.id.ll_add_tag));
        press((View) withText(values.getWindow().getDecorView(), "规格1").getParent());
        press((View) withText(values.getWindow().getDecorView(), "规格2").getParent());
        press(values.findViewById(aom.ju.ss.R.id.btn_submit));
        returnTo(spec, values);
        return spec;
    }

    /** Hands the result that callee finished with back to caller, as the system does. */
    protected static void returnTo(Activity caller, Activity callee) {
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        Start.settle();
    }

    /** Logs in as the owner of shop 1 and opens 商户中心 (MerchantMineActivity with the dashboard). */
    protected static Activity dashboard() throws Exception {
        logIn("13800000001", "123456");
        return open(MerchantMineActivity.class, null);
    }

    /** Opens 商户中心 as dashboard() does, taps its entry id, checks that this opens screen, and returns it. */
    protected static Activity fromDashboard(int id, Class<? extends Activity> screen) throws Exception {
        Activity top = tap(dashboard(), id);
        assertEquals(screen, top.getClass());
        return top;
    }

    /** Clicks as a user does: AppTestBase's tap, after the app's double-tap guard lets it through. */
    protected static Activity tap(Activity activity, int id) throws Exception {
        return tap(activity, activity.findViewById(id));
    }

    /** The text of the last toast, plain or the app's ToastDialog view. */
    protected static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() instanceof android.widget.TextView) return ((android.widget.TextView) t.getView()).getText().toString();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The view under root whose text is text, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row (the child of a RecyclerView) that shows text, or null. */
    protected static View row(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View view = withText(activity.getWindow().getDecorView(), text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** Picks free shipping (配送方式 → 全国包邮) on the goods form. */
    protected static void freeShipping(Activity form) {
        press(form.findViewById(aom.ju.ss.R.id.peisong_lay));
        press(ShadowDialog.getLatestDialog().findViewById(aom.ju.ss.R.id.quanguo));
    }

    /** Clicks view as a user does and returns the screen on top. */
    protected static Activity tap(Activity activity, View view) throws Exception {
        press(view);
        return Start.follow(activity);
    }

    /** Clicks view as a user does (AppTestBase's tap), and leaves what it starts unfollowed. */
    protected static void press(View view) {
        tap(view);
    }

    /** Clicks the button with text in the dialog on top. */
    protected static void tapInDialog(String text) throws Exception {
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /** The texts of the dialog on top. */
    protected static java.util.List<String> dialogTexts() {
        return Start.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    protected static java.util.List<String> texts(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return Start.texts(activity.getWindow().getDecorView());
    }
}
