/*
 * Every constructor passes its context through getFixedContext. On API levels 21 and 22 that
 * context is replaced with one created from a fresh default Configuration; on every other level it
 * is passed on unchanged.
 */
package com.prilelio.im.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView：Android 5.0/5.1 上用应用的 AppCompat 资源上下文创建 WebView 会崩溃，
 * 这些版本改用不带覆盖配置的上下文创建
 */
public class LollipopFixedWebView extends WebView {

    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    private static Context getFixedContext(Context context) {
        // Both checks test equality, so only these two levels are affected.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            // createConfigurationContext returns a new context based on this one, using the given
            // configuration.
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
