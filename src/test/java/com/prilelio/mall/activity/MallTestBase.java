package com.prilelio.mall.activity;

import android.os.Looper;

import java.time.Duration;

import aom.ju.ss.AppTestBase;

import static org.robolectric.Shadows.shadowOf;

/** The mall screens' tests: the last toast's text, and time passing between taps. */
public abstract class MallTestBase extends AppTestBase {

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
