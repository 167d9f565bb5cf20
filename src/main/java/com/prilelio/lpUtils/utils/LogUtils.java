package com.prilelio.lpUtils.utils;

import android.text.TextUtils;

public class LogUtils {
    private static String generateTag(StackTraceElement caller) {
        String tag = "%s.%s(L:%d)";
        String callerClazzName = caller.getClassName();
        callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1);
        tag = String.format(tag, callerClazzName, caller.getMethodName(), caller.getLineNumber());
        tag = TextUtils.isEmpty("") ? tag : ":" + tag;
        return tag + "lp_log:";
    }

    private static StackTraceElement getCallerStackTraceElement(){
        // Index 4 counts frames from getStackTrace itself. Any extra wrapper call shifts which
        // frame is reported.
        return Thread.currentThread().getStackTrace()[4];
    }

    public static void e(Object text){
    }
}
