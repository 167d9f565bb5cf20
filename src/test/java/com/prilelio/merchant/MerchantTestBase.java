package com.prilelio.merchant;

import android.app.Activity;
import android.os.Looper;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.Start;

import com.prilelio.merchant.activity.MerchantMineActivity;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The merchant screens as 我的 → 商户中心 opens them, for the sample shop owner (shop 1). */
public abstract class MerchantTestBase extends AppTestBase {

    /** Logs in as the owner of shop 1 and opens 商户中心 (MerchantMineActivity with the dashboard). */
    protected static Activity dashboard() throws Exception {
        logIn("13800000001", "123456");
        return open(MerchantMineActivity.class, null);
    }

    /** Clicks as a user does: a second after the last tap, so the app's double-tap guard lets it through. */
    protected static Activity tap(Activity activity, int id) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return click(activity, id);
    }

    /** The text of the last toast, plain or the app's ToastDialog view. */
    protected static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() instanceof android.widget.TextView) return ((android.widget.TextView) t.getView()).getText().toString();
        return ShadowToast.getTextOfLatestToast();
    }

    protected static java.util.List<String> texts(Activity activity) {
        return Start.texts(activity.getWindow().getDecorView());
    }
}
