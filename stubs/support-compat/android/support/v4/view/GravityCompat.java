/*
 * Stand-in for the old support library's android.support.v4.view.GravityCompat (support-compat
 * 28.0.0): the member SwipeLayout calls, handed on to the platform Gravity.
 */
package android.support.v4.view;

import android.view.Gravity;

public class GravityCompat {

    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        return Gravity.getAbsoluteGravity(gravity, layoutDirection);
    }
}
