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

    @Before
    public void startServer() throws Exception {
        API.API_BASE_URL = ApiServer.start(0);
        NimCloud.reset();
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
        ApiServer.stop();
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
        View view = activity.findViewById(id);
        view.performClick();
        Start.settle();
        return Start.follow(activity);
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
