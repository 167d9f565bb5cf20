/*
 * Hosts a Page fragment in a plain FragmentActivity and checks that XFragment passes onViewCreated
 * the same view that getRootView returns. It also checks that initData runs only after
 * onViewCreated, and that the presenter from newP stays attached to the page until the host
 * activity is destroyed.
 */
package cn.droidlover.xdroidmvp.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class XFragmentTest {
    public static class Page extends XFragment<XPresent<Page>> {
        /**
         * Each callback appends here, so the assertion checks order as well as presence.
         */
        String calls = "";

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            calls += "viewCreated " + (view == getRootView()) + ",";
        }

        @Override
        public void initData(Bundle savedInstanceState) {
            calls += "initData";
        }

        @Override
        public int getLayoutId() {
            // A platform layout gives the fragment a real view to inflate without needing app
            // resources.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public XPresent<Page> newP() {
            return new XPresent<>();
        }
    }

    /** List pages set up their adapter in onViewCreated and fill it from initData. */
    @Test
    public void dataIsLoadedAfterTheViewExistsAndThePresenterSeesThePageUntilDestroyed() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Page page = new Page();
        // commitNow runs the transaction synchronously, so the view and data callbacks have
        // already run when the assertions start.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertEquals("viewCreated true,initData", page.calls);
        XPresent<Page> presenter = page.getP();
        assertSame(page, presenter.getV());

        // Destroying the host takes the fragment down with it, and that must clear the presenter's
        // view.
        controller.destroy();
        assertNull(presenter.getV());
    }
}
