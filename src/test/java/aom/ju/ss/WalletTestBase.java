package aom.ju.ss;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Wallet and maker tests: logged in as user 1 (balance and 易货金 100.00, 10.00 in the other wallets). */
public abstract class WalletTestBase extends AppTestBase {

    protected static Activity openLoggedIn(Class<? extends Activity> type, Intent extras) throws Exception {
        logIn("13800000001", "123456");
        return reopen(type, extras);
    }

    /** Opens the screen again in the session as it is, as the app does from another screen. */
    protected static Activity reopen(Class<? extends Activity> type, Intent extras) throws Exception {
        Activity screen = open(type, extras == null ? new Intent().putExtras(new Bundle()) : extras);
        // Lists lay out on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Start.settle();
        return screen;
    }

    /** Taps guarded by DoubleClickUtil need a second of clock since the last accepted one. */
    protected static Activity tap(Activity activity, int id) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return click(activity, id);
    }

    /** Types the digits on the pay-password popup (or else dialog) last shown, and settles once it closes with them. */
    protected static void enterPayPassword(String digits) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.app.Dialog dialog = popup != null && popup.isShowing() ? null : org.robolectric.shadows.ShadowDialog.getLatestDialog();
        for (char digit : digits.toCharArray()) {
            tabWithText(dialog == null ? popup.getContentView() : dialog.getWindow().getDecorView(), String.valueOf(digit)).performClick();
        }
        long end = System.currentTimeMillis() + 15000;
        while ((dialog == null ? popup.isShowing() : dialog.isShowing()) && System.currentTimeMillis() < end) {
            settle();
        }
        settle();
    }

    /** Taps the 我的 tab of the main screen. */
    protected static void openMineTab(Activity main) {
        tabWithText(main.getWindow().getDecorView(), "我的").performClick();
        Start.settle();
    }

    /** The most rows any list of the screen holds. */
    protected static int rows(Activity activity) {
        return rows(activity.getWindow().getDecorView());
    }

    private static int rows(View view) {
        int most = 0;
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            most = ((RecyclerView) view).getAdapter().getItemCount();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                most = Math.max(most, rows(((ViewGroup) view).getChildAt(i)));
            }
        }
        return most;
    }

    /** The list row (the child of a RecyclerView) that shows text, or null. */
    protected static View row(Activity activity, String text) {
        View view = tabWithText(activity.getWindow().getDecorView(), text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** Taps the button with text in the dialog last shown, and settles. */
    protected static void tapInDialog(String text) {
        tap(tabWithText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static List<String> texts(Activity activity) {
        return Start.texts(activity.getWindow().getDecorView());
    }

    private static View tabWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View v = view;
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tabWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
