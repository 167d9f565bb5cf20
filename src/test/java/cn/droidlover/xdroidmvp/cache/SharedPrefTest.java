/*
 * Stores a plain object in SharedPref under user_info and reads it back with getString. The test
 * then parses that string with fastjson, so the object must be written as JSON whose keys match
 * User's public fields.
 */
package cn.droidlover.xdroidmvp.cache;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SharedPrefTest {
    /**
     * Public fields and the implicit no-argument constructor let fastjson fill the object without
     * setters.
     */
    public static class User {
        public String token;
        public String user_id;
    }

    /** Login puts the user object under "user_info"; the app's start reads it back as JSON. */
    @Test
    public void objectIsStoredAsJsonThatGetStringReturns() {
        Context app = RuntimeEnvironment.getApplication();
        User user = new User();
        user.token = "abc";
        user.user_id = "42";
        SharedPref.getInstance(app).put("user_info", user);

        // If nothing had been stored, the empty default would make parseObject give null, and the
        // next line would fail.
        User read = JSON.parseObject(SharedPref.getInstance(app).getString("user_info", ""), User.class);
        assertEquals("abc", read.token);
        assertEquals("42", read.user_id);
    }
}
