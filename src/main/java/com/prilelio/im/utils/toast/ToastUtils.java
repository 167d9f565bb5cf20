/*
 * Shows toasts through one shared Toast. show skips null or empty text, cancels the previous toast
 * and replaces it, so only the newest stays on screen. The Safe methods post show to the main
 * looper; the others run it on the calling thread.
 */
package com.prilelio.im.utils.toast;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 吐司工具；Safe 结尾的方法可在任意线程调用。
 */
public class ToastUtils {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void showShort(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        // Resolves the string with the context from Utils.getContext(), the same one show uses.
        show(Utils.getContext().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showShortSafe(final String text) {
        sHandler.post(() -> show(text, Toast.LENGTH_SHORT));
    }

    public static void showLongSafe(final String text) {
        sHandler.post(() -> show(text, Toast.LENGTH_LONG));
    }

    private static void show(String text, int duration) {
        if (text == null || text.isEmpty()) return;
        if (sToast != null) sToast.cancel();
        sToast = Toast.makeText(Utils.getContext(), text, duration);
        sToast.show();
    }
}
