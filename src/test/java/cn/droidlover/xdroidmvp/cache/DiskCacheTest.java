/*
 * Checks that a value put through the shared DiskCache instance can be read by a separately
 * constructed DiskCache on the same context. It also checks that removing the value through that
 * new instance leaves the shared one returning null.
 */
package cn.droidlover.xdroidmvp.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DiskCacheTest {

    @Test
    public void valueOutlivesTheInstanceUntilRemoved() {
        Context app = RuntimeEnvironment.getApplication();
        DiskCache.getInstance(app).put("group_home_classify", "[{\"id\":3,\"name\":\"同城\"}]");

        DiskCache afterRestart = new DiskCache(app);
        assertEquals("[{\"id\":3,\"name\":\"同城\"}]", afterRestart.get("group_home_classify"));

        afterRestart.remove("group_home_classify");
        // Null here shows that the removal reached the storage both instances read.
        assertNull(DiskCache.getInstance(app).get("group_home_classify"));
    }
}
