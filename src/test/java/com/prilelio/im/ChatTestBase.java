package com.prilelio.im;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import aom.ju.ss.AppTestBase;
import aom.ju.ss.Start;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the chat and community tests: taps, frames, views found by their text. */
public abstract class ChatTestBase extends AppTestBase {

    /** Lets the screen draw its frames (lists lay out their rows in them), then settles again. */
    protected static void frames() {
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Start.settle();
        }
    }

    protected static Activity open(Class<? extends Activity> type, Intent extras) throws Exception {
        Activity activity = AppTestBase.open(type, extras);
        frames();
        return Start.follow(activity);
    }

    /** Logs in through the login screen, as AppTestBase.logIn does, and lets the next screen draw. */
    protected static Activity logIn(String phone, String password) throws Exception {
        return follow(AppTestBase.logIn(phone, password));
    }

    /** Follows the activity that the app started, once it has drawn. */
    protected static Activity follow(Activity activity) throws Exception {
        frames();
        Activity top = Start.follow(activity);
        frames();
        return top;
    }

    /** Taps as AppTestBase does (a moment after the last tap, then settles), lets the screen draw, follows. */
    protected static Activity tap(Activity activity, View view) throws Exception {
        tap(view);
        frames();
        return Start.follow(activity);
    }

    protected static Activity tap(Activity activity, int id) throws Exception {
        return tap(activity, activity.findViewById(id));
    }

    /** Taps the shown view whose text is the given one, or the nearest one around it that takes taps. */
    protected static Activity tapText(Activity activity, String text) throws Exception {
        View view = withText(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no view shows " + text + ": " + texts(activity));
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        return tap(activity, view);
    }

    /** Taps the list row that shows the text. */
    protected static Activity tapRow(Activity activity, String text) throws Exception {
        View view = withText(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no row shows " + text + ": " + texts(activity));
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return tap(activity, view);
    }

    protected static View withText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown view of the type under root. */
    protected static <T extends View> T first(View root, Class<T> type) {
        if (!root.isShown()) return null;
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static List<String> texts(Activity activity) {
        return Start.texts(activity.getWindow().getDecorView());
    }
}
