/*
 * Launches the manifest's launcher the way the start program does, first with no session and then
 * after logging in through the login screen.
 */
package aom.ju.ss;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.prilelio.im.activity.LoginActivity;
import com.prilelio.im.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The program's start: the launcher of the manifest, with and without a saved session. */
public class StartTest extends AppTestBase {

    private static Activity launcher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // getLaunchIntentForPackage gives null when no activity is the launcher; this assertion
        // fails with a message rather than a NullPointerException in launch.
        assertNotNull("the manifest names a launcher", intent);
        return Start.follow(Start.launch(intent));
    }

    @Test
    public void withoutSessionTheLauncherOpensLogin() throws Exception {
        assertEquals(LoginActivity.class, launcher().getClass());
    }

    @Test
    public void afterLoginTheLauncherShowsTheThreeTabs() throws Exception {
        Activity top = logIn("13800000001", "123456");
        assertEquals(MainActivity.class, top.getClass());
        // Launches again within the same test, so whatever session the login left is still in
        // place; AppTestBase clears it only in its @After step.
        Activity again = launcher();
        assertEquals(MainActivity.class, again.getClass());
        java.util.List<String> texts = Start.texts(again.getWindow().getDecorView());
        // The whole list of visible texts is the failure message, so a failure shows what the
        // screen held instead.
        assertTrue(texts.toString(), texts.contains("刷店") && texts.contains("社群") && texts.contains("我的"));
    }
}
