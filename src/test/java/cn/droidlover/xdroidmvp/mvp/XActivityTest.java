package cn.droidlover.xdroidmvp.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class XActivityTest {
    public static class Screen extends XActivity<XPresent<Screen>> {
        String calls = "";

        @Override
        protected void initView() {
            calls += "initView " + (context == this) + ",";
        }

        @Override
        public void initData(Bundle savedInstanceState) {
            calls += "initData";
        }

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public XPresent<Screen> newP() {
            return new XPresent<>();
        }
    }

    @Test
    public void screenIsBuiltInOrderAndItsPresenterSeesItUntilDestroyed() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        assertEquals("initView true,initData", screen.calls);

        XPresent<Screen> presenter = screen.getP();
        assertSame(screen, presenter.getV());
        assertSame(presenter, screen.getP());

        controller.destroy();
        assertNull(presenter.getV());
    }
}
