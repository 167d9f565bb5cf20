package aom.ju.ss;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * Every layout of res/layout inflates under the app's theme, so that no screen fails for want of a
 * resource; those that carry a data-binding root tag bind through the app's mapper.
 */
public class LayoutsTest extends AppTestBase {

    /** The base of the app's screens, hosting the fragments that layouts hold (XFragment takes its activity as one). */
    public static class Host extends XActivity<IPresent> {
        @Override public void initData(Bundle savedInstanceState) {}
        @Override public int getLayoutId() { return 0; }
        @Override public IPresent newP() { return null; }
    }

    @Test
    public void everyLayoutInflatesUnderTheAppTheme() throws Exception {
        ActivityController<Host> host = Robolectric.buildActivity(Host.class);
        host.get().setTheme(R.style.AppTheme);
        Host activity = host.create().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Field field : R.layout.class.getFields()) {
            File xml = new File("src/main/res/layout", field.getName() + ".xml");
            if (!xml.exists()) continue;
            try {
                Object binding = DataBindingUtil.inflate(inflater, field.getInt(null), new FrameLayout(activity), true);
                if (binding == null && new String(Files.readAllBytes(xml.toPath()), "UTF-8").contains("android:tag=\"layout/")) {
                    throw new AssertionError("tagged for data binding, but the mapper binds nothing");
                }
                inflated++;
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null && cause.getCause() != cause) cause = cause.getCause();
                failures.add(field.getName() + ": " + e + (cause == e ? "" : " <- " + cause));
            }
        }
        assertTrue(inflated + " inflated, " + failures.size() + " failed:\n" + String.join("\n", failures),
                failures.isEmpty() && inflated == new File("src/main/res/layout").list().length);
    }
}
