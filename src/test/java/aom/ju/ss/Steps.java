package aom.ju.ss;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Waiting steps for the tests: a server answer that comes late, and the second that passes between two taps. */
public final class Steps {

    private Steps() {
    }

    /** Settles the main looper until the condition holds, for at most about 15 seconds. */
    public static boolean until(BooleanSupplier condition) {
        for (int i = 0; i < 25 && !condition.getAsBoolean(); i++) {
            Start.settle();
        }
        return condition.getAsBoolean();
    }

    /** Settles and follows the started activities until the one on top is of the given type. */
    public static Activity reach(Activity from, Class<? extends Activity> type) throws Exception {
        Activity top = from;
        for (int i = 0; i < 25 && !type.isInstance(top); i++) {
            Start.settle();
            top = Start.follow(top);
        }
        return top;
    }

    /** Lets a second pass on the clock, as between two taps of a user (the app ignores double taps). */
    public static void aSecondLater() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The showing dialog that holds a view of that id, waiting for it while a server call is under way; null if none shows. */
    public static android.app.Dialog dialogWith(int id) {
        until(() -> showing(id) != null);
        return showing(id);
    }

    private static android.app.Dialog showing(int id) {
        android.app.Dialog found = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) found = d;
        }
        return found;
    }

    /** The first view under root, depth first, that is wanted; null if none. */
    public static android.view.View find(android.view.View root, java.util.function.Predicate<android.view.View> wanted) {
        if (wanted.test(root)) return root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View in = find(((android.view.ViewGroup) root).getChildAt(i), wanted);
                if (in != null) return in;
            }
        }
        return null;
    }

    /**
     * Asserts that each shown word stands on the line of its value, before it, each line under the one before;
     * answers the last line's top.
     */
    public static int wordsBeforeValues(Activity screen, String[] words, int[] values) {
        int above = -1;
        for (int i = 0; i < words.length; i++) {
            String word = words[i];
            android.view.View shown = find(screen.getWindow().getDecorView(), v -> v instanceof android.widget.TextView && v.isShown() && word.equals(((android.widget.TextView) v).getText().toString()));
            int[] at = new int[2], value = new int[2];
            org.junit.Assert.assertTrue(word + " is shown", shown != null);
            shown.getLocationInWindow(at);
            screen.findViewById(values[i]).getLocationInWindow(value);
            org.junit.Assert.assertTrue(word + " stands before its value, under the row above", at[1] == value[1] && at[0] < value[0] && at[1] > above);
            above = at[1];
        }
        return above;
    }

    /** Picks the first friend or team in the contact selector started for a result from caller, and hands the choice back. */
    public static void pickFirstContact(Activity caller) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(caller).getNextStartedActivityForResult();
        Activity select = Start.launch(pick.intent);
        android.view.View screen = select.getWindow().getDecorView();
        ((android.widget.CheckBox) find(screen, v -> v instanceof android.widget.CheckBox)).setChecked(true);
        find(screen, v -> v instanceof android.widget.TextView && "确定".contentEquals(((android.widget.TextView) v).getText())).performClick();
        shadowOf(caller).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        Start.settle();
    }
}
