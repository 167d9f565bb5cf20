/*
 * Checks that Router's fluent builder keeps extras put both before and after the target class is
 * set. It also checks that launch starts the target for a result with the given request code. The
 * started intent is read back through Robolectric's shadow of the source activity.
 */
package cn.droidlover.xdroidmvp.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RouterTest {
    public static class Target extends Activity {
    }

    @Test
    public void launchStartsTheTargetWithTheExtrasForAResult() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<String> tags = new ArrayList<>();
        tags.add("女装");

        // group_id is put before to() and the others after it, which shows that setting the target
        // keeps earlier extras.
        Router.newIntent(from).putString("group_id", "g7").to(Target.class).putInt("index", 2)
                .putStringArrayList("tags", tags).requestCode(4354).launch();

        // This list only holds activities started for a result, so the entry exists only because
        // launch used the request code; a plain start would leave it empty.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        Intent intent = started.intent;
        assertEquals(4354, started.requestCode);
        assertEquals(Target.class.getName(), intent.getComponent().getClassName());
        assertEquals("g7", intent.getStringExtra("group_id"));
        assertEquals(2, intent.getIntExtra("index", 0));
        assertEquals(tags, intent.getStringArrayListExtra("tags"));
    }
}
