/*
 * Drives PullToRefreshView with synthetic touch drags over a RecyclerView child and counts the
 * calls to its header and footer listeners. A downward drag must start one header refresh and an
 * upward drag one footer load. A second upward drag must not start another load while the first
 * has not been completed, and disabling both directions must stop both.
 */
package com.prilelio.im.widget.pullrefresh;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The list screens refresh on a pull down at the top and load the next page on a pull up at the
 * bottom, each only while enabled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PullToRefreshViewTest {
    private PullToRefreshView pullView;
    /**
     * These are the call counts of the two listeners; JUnit builds a new test instance for each
     * test, so every test starts from zero.
     */
    private final int[] headerCalls = new int[1];
    private final int[] footerCalls = new int[1];

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        pullView = new PullToRefreshView(activity);
        // The list is given no adapter, so it has no rows to scroll through.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        pullView.addView(list, new PullToRefreshView.LayoutParams(
                PullToRefreshView.LayoutParams.MATCH_PARENT, PullToRefreshView.LayoutParams.MATCH_PARENT));
        activity.setContentView(pullView);
        // The view is measured and laid out at 480 by 800, so drags between y 100 and 600 fall
        // inside it.
        pullView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pullView.layout(0, 0, 480, 800);
        pullView.setOnHeaderRefreshListener(view -> headerCalls[0]++);
        pullView.setOnFooterRefreshListener(view -> footerCalls[0]++);
    }

    /**
     * Sends one gesture at x 100, with events 10 ms apart: down at fromY, a move to the midpoint,
     * a move to toY, then up. For example, drag(100, 600) passes through y 350 to y 600, a
     * 500-pixel pull down.
     */
    private void drag(float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        float midY = fromY + (toY - fromY) / 2;
        // The last argument of obtain is the meta state, and 0 means no modifier keys.
        pullView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        pullView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, midY, 0));
        pullView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, toY, 0));
        pullView.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void pullDownRefreshesAndPullUpLoadsMore() {
        drag(100, 600);
        assertEquals(1, headerCalls[0]);
        assertEquals(0, footerCalls[0]);
        // The header refresh is completed before the pull up is tried.
        pullView.onHeaderRefreshComplete();

        drag(600, 100);
        assertEquals(1, footerCalls[0]);
        // no second load while the first is running
        drag(600, 100);
        assertEquals(1, footerCalls[0]);
        // Completing the footer load is checked against the header count: the pull ups must not
        // have set off a header refresh as well.
        pullView.onFooterRefreshComplete();
        assertEquals(1, headerCalls[0]);
    }

    @Test
    public void disabledDirectionsDoNothing() {
        // With both directions off, neither listener may fire for either drag.
        pullView.setRefreshEnable(false);
        pullView.setLoadMoreEnable(false);
        drag(100, 600);
        drag(600, 100);
        assertEquals(0, headerCalls[0]);
        assertEquals(0, footerCalls[0]);
    }
}
