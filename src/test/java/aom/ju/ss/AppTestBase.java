package aom.ju.ss;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.netease.nimlib.sdk.NimCloud;
import com.prilelio.im.net.API;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import apicloud.ApiServer;

/**
 * The app as the start program runs it: the server stand-in on a loopback port, its address in
 * API.API_BASE_URL before the Application of the manifest starts, a fresh IM cloud.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public abstract class AppTestBase {

    /** The device's clock at the end of the last test: the host sets it back for each test, a device's runs on. */
    private static long deviceClock;

    /**
     * The threads of Rx's computation timers in this test. A screen's countdown (a 15-minute payment
     * window) ticks on after the test, as the host keeps its screens, and would keep later tests' looper busy.
     */
    private static java.util.concurrent.ScheduledExecutorService timers;

    @Before
    public void startServer() throws Exception {
        // The screens drop a tap that comes within a second of the last one, by this clock.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(
                Math.max(0, deviceClock + 2000 - android.os.SystemClock.elapsedRealtime())));
        NimCloud.reset(); // before the server, which puts its users' accounts and its groups' teams into it
        API.API_BASE_URL = ApiServer.start(0);
        timers = java.util.concurrent.Executors.newScheduledThreadPool(2);
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(scheduler -> io.reactivex.schedulers.Schedulers.from(timers));
        // The double-tap guards keep the last tap time in statics that outlast a test, while each test's clock starts again.
        forgetTaps(com.netease.nim.uikit.common.util.DoubleClickUtil.class, "lastClick", -1);
        forgetTaps(com.prilelio.im.utils.DoubleClickUtil.class, "lastClickTime", 0);
        forgetTaps(com.prilelio.im.utils.CheckTools.class, "lastClickTime", 0);
    }

    private static void forgetTaps(Class<?> guard, String field, long never) throws Exception {
        java.lang.reflect.Field last = guard.getDeclaredField(field);
        last.setAccessible(true);
        last.setLong(null, never);
    }

    @After
    public void stopServer() {
        deviceClock = android.os.SystemClock.elapsedRealtime();
        ApiServer.stop();
        timers.shutdownNow();
        // The session lives in a static holder that outlasts one test's Application.
        com.prilelio.im.entity.UserInfo.get().setUserInfo(null);
    }

    /** Opens the activity as the app would, runs the main looper until it settles, follows what it starts. */
    protected static Activity open(Class<? extends Activity> type, Intent extras) throws Exception {
        Intent intent = extras == null ? new Intent() : extras;
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return Start.follow(Start.launch(intent));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static Activity click(Activity activity, int id) throws Exception {
        tap(activity.findViewById(id));
        return Start.follow(activity);
    }

    /** Taps the view a moment after the last tap (the screens drop taps within a second of another), and settles. */
    protected static void tap(View view) {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1500));
        view.performClick();
        settle();
    }

    /** Drags the view from fromY to toY in two moves and lets go, as a finger does, and settles. */
    protected static void drag(View view, float fromY, float toY) {
        long t = android.os.SystemClock.uptimeMillis();
        float midY = fromY + (toY - fromY) / 2;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 100, midY, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30, android.view.MotionEvent.ACTION_UP, 100, toY, 0));
        settle();
    }

    /**
     * Runs the main looper until it settles, and on while a live screen shows its loading spinner
     * (a server call under way on a busy machine), for at most 15 s.
     */
    protected static void settle() {
        long end = System.currentTimeMillis() + 15000;
        do {
            Start.settle();
        } while (loading() && System.currentTimeMillis() < end);
    }

    private static boolean loading() {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.content.Context owner = ((android.content.ContextWrapper) dialog.getContext()).getBaseContext();
            boolean live = !(owner instanceof Activity) || !((Activity) owner).isFinishing() && !((Activity) owner).isDestroyed();
            if (live && dialog.isShowing() && dialog.getWindow() != null && spins(dialog.getWindow().getDecorView())) {
                return true;
            }
        }
        return false;
    }

    private static boolean spins(View view) {
        if (view instanceof android.widget.ProgressBar) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (spins(((android.view.ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Logs in through the login screen with phone and password, and returns the screen on top. */
    protected static Activity logIn(String phone, String password) throws Exception {
        Activity login = open(com.prilelio.im.activity.LoginActivity.class, null);
        type(login, R.id.login_phone, phone);
        type(login, R.id.cet_pwd, password);
        ((android.widget.CheckBox) login.findViewById(R.id.check)).setChecked(true);
        return click(login, R.id.login_submit);
    }
}
