/*
 * Helpers that decide whether a touch landed outside an EditText and hide the soft keyboard for a
 * window token.
 */
package cn.droidlover.xdroidmvp.util;

import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class InputUtil {
    // 点击点不在输入框内时返回true
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        // Only EditText views are tested; for null or any other view the method returns false,
        // meaning do not hide.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds are strict: with an EditText at left 10 and width 100, a touch at x 10 or x
            // 110 counts as outside and returns true.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public static void hideSoftInput(Context mContext, IBinder token) {
        // A null token, such as from a view not attached to a window, skips the call entirely.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) mContext.getSystemService
                    (Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
