package com.prilelio.mall.activity;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.Start;

import static org.robolectric.Shadows.shadowOf;

/** The mall screens' tests: a screen reached by its route, the last toast's text, and time passing between taps. */
public abstract class MallTestBase extends AppTestBase {

    /** The text of the last toast, whether plain or drawn in its own text view (ToastDialog). */
    protected static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t != null && t.getView() instanceof android.widget.TextView
                ? ((android.widget.TextView) t.getView()).getText().toString()
                : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Logs in with phone (password 123456), routes to path with the id, and returns the screen it opens, a second later. */
    protected static Activity routeTo(String phone, String path, String id) throws Exception {
        Activity main = logIn(phone, "123456");
        ARouter.getInstance().build(path).withString("id", id).navigation();
        Start.settle();
        Activity screen = Start.follow(main);
        later();
        return screen;
    }

    /** Opens the store of the shop and taps its goods of that name, returning the screen it opens. */
    protected static Activity fromStore(String shopId, String goodsName) throws Exception {
        Activity store = open(StoreActivity.class, new android.content.Intent().putExtra("shopId", shopId).putExtra("title", "店铺"));
        later();
        return openGoods(store, goodsName);
    }

    /** Taps the listed goods of that name (not the search box that may hold the same word), returning the screen it opens. */
    protected static Activity openGoods(Activity list, String goodsName) throws Exception {
        View row = aom.ju.ss.Steps.find(list.getWindow().getDecorView(),
                v -> v instanceof TextView && v.getId() != aom.ju.ss.R.id.tv_search && goodsName.equals(((TextView) v).getText().toString()));
        org.junit.Assert.assertNotNull(Start.texts(list.getWindow().getDecorView()).toString(), row);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        tap(row);
        Activity screen = Start.follow(list);
        later();
        return screen;
    }

    /** Buys goods 1 of the mall of that type (普通商城, 砍价商城 ...) at once through its spec dialog, returning the order form it opens. */
    protected static Activity buyNow(String type) throws Exception {
        Activity details = open(ProductDetailsActivity.class,
                new android.content.Intent().putExtra("productId", "1").putExtra("type", type));
        later();
        click(details, aom.ju.ss.R.id.tv_buy);
        android.app.Dialog spec = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        org.junit.Assert.assertNotNull("the sheet is not see-through", ((ViewGroup) spec.findViewById(android.R.id.content)).getChildAt(0).getBackground());
        ((ViewGroup) spec.findViewById(aom.ju.ss.R.id.tagLayout)).getChildAt(0).performClick();
        later();
        spec.findViewById(aom.ju.ss.R.id.btn_buy).performClick();
        Start.settle();
        return Start.follow(details);
    }

    /** Lets more than a second pass, so that the next tap counts. */
    protected static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** Types the digits on the keyboard of the pay-password popup that shows last. */
    protected static void enterPayPassword(String digits) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (char digit : digits.toCharArray()) {
            key(popup.getContentView(), String.valueOf(digit)).performClick();
        }
        settle();
    }

    private static View key(View view, String digit) {
        if (view instanceof TextView && digit.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = key(((ViewGroup) view).getChildAt(i), digit);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
