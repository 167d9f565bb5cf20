/*
 * Stand-in for the old support library's android.support.v4.view.ViewCompat (support-compat
 * 28.0.0), whose resources clash with androidx.core's: only the members that SwipeLayout and the
 * served support customview's ViewDragHelper call, handed on to the platform View.
 */
package android.support.v4.view;

import android.view.View;

public class ViewCompat {

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }

    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    public static void offsetTopAndBottom(View view, int offset) {
        view.offsetTopAndBottom(offset);
    }
}
