/*
 * Checks XActivity's setup order with a layout-less Screen that records its callbacks in a string.
 * Setup must run initView, with context already set to the activity, before initData. It must also
 * attach the presenter from newP to the screen, and destroy must detach it. A second test sets a
 * view tree after setup and calls bindUI, then checks the bound field and the click handler.
 */
package cn.droidlover.xdroidmvp.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import butterknife.BindView;
import butterknife.OnClick;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class XActivityTest {
    public static class Screen extends XActivity<XPresent<Screen>> {
        /**
         * Each callback appends to this string, so a single assertion checks both which callbacks
         * ran and their order.
         */
        String calls = "";
        @BindView(1001)
        TextView title;

        @OnClick(1001)
        void onTitleClicked() {
            calls += ",clicked";
        }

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
            // No layout resource is given; the second test builds the view with id 1001 itself.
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
        // A second getP call returns the same presenter, not a fresh one from newP.
        assertSame(presenter, screen.getP());

        controller.destroy();
        assertNull(presenter.getV());
    }

    /** Screens with @BindView/@OnClick but no generated *_ViewBinding get bound by the base. */
    @Test
    public void viewsOfAScreenWithoutGeneratedBindingAreBound() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        FrameLayout root = new FrameLayout(screen);
        TextView title = new TextView(screen);
        title.setId(1001);
        root.addView(title);
        screen.setContentView(root);

        // bindUI runs after setContentView, so the view with id 1001 already exists when the
        // bindings are looked up.
        screen.bindUI(null);

        assertSame(title, screen.title);
        title.performClick();
        assertEquals("initView true,initData,clicked", screen.calls);
    }
}
