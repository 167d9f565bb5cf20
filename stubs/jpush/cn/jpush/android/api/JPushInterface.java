/*
 * Stand-in for JPush: cn.jpush.android.api.JPushInterface. The push service is not rebuilt: this
 * plain stand-in sends what the service would tell the app as a broadcast to the app's own
 * JPushMessageReceiver (registered in the manifest for ACTION_RECEIVE). setAlias and deleteAlias
 * answer with an alias result carrying the caller's sequence: success, or an error for an empty
 * alias. A test or a try sends pushed messages and notifications the same way, with the EVENT_*
 * kinds and EXTRA_* keys below.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class JPushInterface {
    public static final String ACTION_RECEIVE = "cn.jpush.android.intent.RECEIVE";
    public static final String EXTRA_EVENT = "cn.jpush.android.EVENT";
    public static final String EVENT_ALIAS_RESULT = "alias";
    public static final String EVENT_MESSAGE = "message";
    public static final String EVENT_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String EVENT_NOTIFICATION_OPENED = "notification_opened";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.ERROR_CODE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";

    /** The alias was empty. */
    private static final int ERROR_INVALID_ALIAS = 1;

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAlias(Context context, int sequence, String alias) {
        sendAliasResult(context, sequence, alias, TextUtils.isEmpty(alias) ? ERROR_INVALID_ALIAS : 0);
    }

    public static void deleteAlias(Context context, int sequence) {
        sendAliasResult(context, sequence, null, 0);
    }

    private static void sendAliasResult(Context context, int sequence, String alias, int errorCode) {
        Context c = context != null ? context.getApplicationContext() : appContext;
        if (c == null) {
            return;
        }
        c.sendBroadcast(new Intent(ACTION_RECEIVE)
                .setPackage(c.getPackageName())
                .putExtra(EXTRA_EVENT, EVENT_ALIAS_RESULT)
                .putExtra(EXTRA_ALIAS, alias)
                .putExtra(EXTRA_SEQUENCE, sequence)
                .putExtra(EXTRA_ERROR_CODE, errorCode));
    }
}
