package com.prilelio.mall.activity;

import android.os.Looper;

import org.junit.Before;

import java.time.Duration;

import aom.ju.ss.AppTestBase;

import static org.robolectric.Shadows.shadowOf;

/** The mall screens drop a tap within a second of the last one; each test and each guarded tap starts past that window. */
public abstract class MallTestBase extends AppTestBase {

    @Before
    public void forgetEarlierTaps() throws Exception {
        reset(com.prilelio.im.utils.DoubleClickUtil.class, "lastClickTime", 0L);
        reset(com.netease.nim.uikit.common.util.DoubleClickUtil.class, "lastClick", -1L);
    }

    private static void reset(Class<?> type, String field, long value) throws Exception {
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.setLong(null, value);
    }

    /** The text of the last toast, whether plain or drawn in its own text view (ToastDialog). */
    protected static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t != null && t.getView() instanceof android.widget.TextView
                ? ((android.widget.TextView) t.getView()).getText().toString()
                : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Lets more than a second pass, so that the next tap counts. */
    protected static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }
}
