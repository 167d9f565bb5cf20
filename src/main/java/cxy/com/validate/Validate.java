/*
 * Keeps one process-wide list of registered activities. reg adds an activity only if equals finds
 * it absent, so each appears once until unreg removes it.
 */
package cxy.com.validate;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 表单校验的注册表：页面在 onCreate 中登记，在 onDestroy 中注销。
 * 字段上的校验注解见 cxy.com.validate.annotation。
 */
public class Validate {
    private static final List<Activity> REGISTERED = new ArrayList<>();

    private Validate() {
    }

    public static void reg(Activity activity) {
        if (!REGISTERED.contains(activity)) {
            REGISTERED.add(activity);
        }
    }

    public static void unreg(Activity activity) {
        REGISTERED.remove(activity);
    }
}
