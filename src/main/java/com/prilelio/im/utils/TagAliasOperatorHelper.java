/*
 * Singleton that starts JPush alias operations and matches their asynchronous results by sequence
 * number. handleAction records the bean in pending under the caller's sequence before calling
 * setAlias or deleteAlias. onAliasOperatorResult removes that entry and logs the outcome. The tag,
 * check-tag and mobile-number callbacks only log.
 */
package com.prilelio.im.utils;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * 极光推送的别名操作：登录后以用户 id 设置别名，退出时删除别名。
 * 每次操作用 sequence 编号，结果在 JPushReceiver 回调中按编号对应。
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "JIGUANG-TagAliasHelper";
    /** 设置别名 */
    public static final int ACTION_SET = 2;
    /** 删除别名 */
    public static final int ACTION_DELETE = 3;

    /** 操作编号，调用方每次操作前加一 */
    public static int sequence = 1;

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();
    /**
     * Beans waiting for a result, keyed by sequence; an entry stays until its alias result
     * arrives.
     */
    private final SparseArray<TagAliasBean> pending = new SparseArray<>();

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The sequence parameter, not the static counter of the same name, keys pending and is sent to
     * JPush, so callers pass the value they incremented.
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // Beans not marked as alias actions are dropped without any JPush call.
        if (tagAliasBean == null || !tagAliasBean.isAliasAction) {
            return;
        }
        // Stored first so the result callback can find the bean by its sequence.
        pending.put(sequence, tagAliasBean);
        switch (tagAliasBean.action) {
            case ACTION_SET:
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteAlias(context, sequence);
                break;
            default:
                // Unknown actions are removed again so no entry waits for a result that is never
                // requested.
                pending.remove(sequence);
                Log.w(TAG, "unsupported alias action " + tagAliasBean.action);
                break;
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        int sequence = jPushMessage.getSequence();
        // A sequence with no pending entry, such as one already handled, logs its action as "?".
        TagAliasBean bean = pending.get(sequence);
        pending.remove(sequence);
        Log.i(TAG, "alias action " + (bean == null ? "?" : bean.action) + " sequence " + sequence
                + " alias " + jPushMessage.getAlias() + " errorCode " + jPushMessage.getErrorCode());
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "tag result sequence " + jPushMessage.getSequence() + " errorCode " + jPushMessage.getErrorCode());
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "check tag result sequence " + jPushMessage.getSequence() + " errorCode " + jPushMessage.getErrorCode());
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "mobile number result sequence " + jPushMessage.getSequence() + " errorCode " + jPushMessage.getErrorCode());
    }

    /** 一次别名操作：action 见 ACTION_*，alias 为要设置的别名 */
    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
