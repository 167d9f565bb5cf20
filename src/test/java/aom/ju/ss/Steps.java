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
}
