/*
 * Handles JPush SDK callbacks for the IM client. Tag, alias and mobile-number results go to the
 * TagAliasOperatorHelper singleton and then to the superclass. Arrived notifications and custom
 * messages have their extras JSON parsed into a JPushNotifMsgBean, and its msgType decides whether
 * a REFRESH_BROADCAST event is sent and whether NotificationUtils posts a local notification.
 * Opened notifications are routed to an activity chosen from msgType, the current top activity and
 * whether the app is in the background. Shared state is the static counter
 * Constant.NOTIFICATION_MSG_COUNT and the "server_notify_setup" preference, which turns local
 * notifications off when it is 1.
 */
package com.prilelio.im.receiver;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.service.JPushMessageReceiver;

import com.prilelio.im.BaseApplication;
import com.prilelio.im.activity.MainActivity;
import com.prilelio.im.activity.NewFriendActivity;
import com.prilelio.im.activity.NotificationActivity;
import com.prilelio.im.activity.SystemMsgActivity;
import com.prilelio.im.entity.JPushNotifMsgBean;
import com.prilelio.im.entity.UserInfo;
import com.prilelio.im.event.Event;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.Constant;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.NotificationUtils;
import com.prilelio.im.utils.SystemUtil;
import com.prilelio.im.utils.TagAliasOperatorHelper;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends JPushMessageReceiver {
    /**
     * Tag used by every Logger and Log call in this receiver.
     */
    private static final String TAG = "JIGUANG-Example";

    /**
     * Tag set or delete results are handed to the helper first, then the SDK's default handling
     * runs through super.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        //tag的设置或删除

        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);

        super.onTagOperatorResult(context, jPushMessage);
    }

    /**
     * Tag check results are forwarded the same way: helper first, then super.
     */
    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        //检查tag操作是否成功

        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);

        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    /**
     * Alias results go to the helper and to super, and the alias carried by the result is then
     * logged.
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        //alias的设置或者删除
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);

        super.onAliasOperatorResult(context, jPushMessage);
        Logger.d(TAG, "[MyReceiver] 绑定别名jPushMessage" + jPushMessage.getAlias());
    }

    /**
     * Mobile-number results are forwarded to the helper and then to super.
     */
    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        //mobile number的设置或者删除
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        //通知到达
        System.out.println("------1 onNotifyMessageArrived-有消息了-="+message.notificationContent);
        System.out.println("------2--onNotifyMessageArrived 有消息了=" + message.notificationExtras);
        super.onNotifyMessageArrived(context, message);


        // The message is skipped when extras are empty or do not contain the text "msgType", so
        // Gson is only run on payloads that can carry a type.
        if (!CheckTools.isEmpty(message.notificationExtras) && message.notificationExtras.contains("msgType")) {
            // fromJson can return null, so the bean is checked before msgType is read.
            JPushNotifMsgBean notifMsgBean = GsonUtils.fromJson(message.notificationExtras, JPushNotifMsgBean.class);
            if (notifMsgBean != null) {
                // Of the notification types, only 204 is acted on when a notification arrives: it
                // asks listeners to reload the conversation list and posts nothing locally.
                if (notifMsgBean.msgType == 204) {
                    //请求会话列表,
                    Event.sendEvent(Event.REFRESH_BROADCAST);
                }
            }
        }
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        // The counter goes up for every custom message before any check, including ones later
        // dropped for a missing user. The current value is passed as the first argument to
        // sendNotification, so each posted notification gets one more than the previous custom
        // message.
        Constant.NOTIFICATION_MSG_COUNT += 1;

        System.out.println("-------1-自定义消息count=" + Constant.NOTIFICATION_MSG_COUNT);
        System.out.println("-------1-自定义消息message=" + customMessage.message);
        System.out.println("-------1-自定义消息title=" + customMessage.title);
        System.out.println("------2--自定义消息extra=" + customMessage.extra);
        // A missing preference reads as 0, which lets notifications be posted. A value of 1
        // suppresses the local notification for every type that would post one.
        int serverNotifySetup = SharedPref.getInstance(BaseApplication.getInstance()).getInt("server_notify_setup", 0);
        UserInfo userInfo = UserInfo.get();
        // With no logged-in user info, nothing is refreshed or posted, but the counter has already
        // been incremented.
        if (userInfo.getUserInfo() == null) {
            return;
        }
        processCustomMessage(context, customMessage);
        // Same guard as onNotifyMessageArrived: empty extras, or extras without "msgType", end the
        // method.
        if (!CheckTools.isEmpty(customMessage.extra) && customMessage.extra.contains("msgType")){
            JPushNotifMsgBean notifMsgBean = GsonUtils.fromJson(customMessage.extra, JPushNotifMsgBean.class);

            if (notifMsgBean != null) {
                // For 204, only the refresh event is sent, whatever the notification setting.
                if (notifMsgBean.msgType == 204) {
                    Event.sendEvent(Event.REFRESH_BROADCAST);
                } else if (notifMsgBean.msgType == 201) {
                    //聊天
                    if (serverNotifySetup == 1) {
                        return;
                    }
                    // A new NotificationUtils is built for each message with its msgType. Title
                    // and text come straight from the custom message.
                    NotificationUtils notificationUtils = new NotificationUtils(context, notifMsgBean.msgType);
                    notificationUtils.sendNotification(Constant.NOTIFICATION_MSG_COUNT, customMessage.title, customMessage.message, notifMsgBean.msgType);

                } else if (notifMsgBean.msgType == 202) {
                    //群聊
                    if (serverNotifySetup == 1) {
                        return;
                    }
                    // Group chat (202) follows the same path as 201: return when notifications are
                    // off, otherwise post with the custom message's title and text.
                    NotificationUtils notificationUtils = new NotificationUtils(context, notifMsgBean.msgType);
                    notificationUtils.sendNotification(Constant.NOTIFICATION_MSG_COUNT, customMessage.title, customMessage.message, notifMsgBean.msgType);
                } else if (notifMsgBean.msgType == 101) {
                    //通知
                    if (serverNotifySetup == 1) {
                        return;
                    }
                    // Type 101 posts the same way, after the same setting check.
                    NotificationUtils notificationUtils = new NotificationUtils(context, notifMsgBean.msgType);
                    notificationUtils.sendNotification(Constant.NOTIFICATION_MSG_COUNT, customMessage.title, customMessage.message, notifMsgBean.msgType);

                } else if (notifMsgBean.msgType == 301) {
                    //添加好友
                    if (serverNotifySetup == 1) {
                        return;
                    }
                    // Type 301 posts the same way, after the same setting check.
                    NotificationUtils notificationUtils = new NotificationUtils(context, notifMsgBean.msgType);
                    notificationUtils.sendNotification(Constant.NOTIFICATION_MSG_COUNT, customMessage.title, customMessage.message, notifMsgBean.msgType);
                } else if (notifMsgBean.msgType == 203) {
                    if (serverNotifySetup == 1) {
                        return;
                    }
                    // Type 203 uses the same post-if-enabled path as the other chat and friend
                    // types.
                    NotificationUtils notificationUtils = new NotificationUtils(context, notifMsgBean.msgType);
                    notificationUtils.sendNotification(Constant.NOTIFICATION_MSG_COUNT, customMessage.title, customMessage.message, notifMsgBean.msgType);
                } else if (notifMsgBean.msgType == 504) {
                    //系统消息msg
                    Event.sendEvent(Event.REFRESH_BROADCAST);
                    // For 504, the refresh event has already been sent at this point, so the
                    // system message list is refreshed even when notifications are off.
                    if (serverNotifySetup == 1) {
                        return;
                    }
                    NotificationUtils notificationUtils = new NotificationUtils(context, notifMsgBean.msgType);
                    // Unlike the other types, 504 takes its title and text from the bean's nested
                    // data object, not from the CustomMessage fields.
                    notificationUtils.sendNotification(Constant.NOTIFICATION_MSG_COUNT, notifMsgBean.data.title, notifMsgBean.data.message, notifMsgBean.msgType);
                }
            }
        }
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        super.onRegister(context, registrationId);
        // The registration id is only logged here.
        Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + registrationId);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        //拿到极光推送返回的通知栏消息
        System.out.println("-------1-自定义消息=" + notificationMessage.notificationContent);
        System.out.println("-------2-自定义消息=" + notificationMessage.notificationExtras);
        // This name is only printed. Routing below uses BaseApplication.getTopActivityName
        // instead.
        String mCurActivityName = SystemUtil.getCurActivityName(context);
        System.out.println("-------2-自定义消息mCurActivityName=" + mCurActivityName);
        // Empty extras skip the type switch and go to the MainActivity branch at the end. Extras
        // that cannot be parsed, or that hold an unlisted type, open nothing.
        if (!CheckTools.isEmpty(notificationMessage.notificationExtras)) {
            JPushNotifMsgBean notifMsgBean = GsonUtils.fromJson(notificationMessage.notificationExtras, JPushNotifMsgBean.class);
            if (notifMsgBean != null) {
                System.out.println("------3--自定义消息类型=" + notifMsgBean.msgType);
                // Each branch starts its target activity when it is not on top. When it is already
                // on top, the target is started again only if the app is in the background.
                // Example: msgType 201 with MainActivity on top and the app in the foreground
                // starts nothing.
                if (notifMsgBean.msgType == 201 || notifMsgBean.msgType == 202) {//聊天、群聊
                    if (!BaseApplication.getInstance().getTopActivityName().equals(MainActivity.class.getName())) {
                        Intent intent1 = new Intent(context, MainActivity.class);
                        // NEW_TASK is required to start an activity from a receiver context.
                        // CLEAR_TOP finishes any activities above an existing MainActivity in its
                        // task.
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent1);
                        System.out.println("-------打开自定义的Activity--");
                    } else {
                        if (BaseApplication.isAppBackground()) {
                            Intent intent1 = new Intent(context, MainActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(intent1);
                            System.out.println("-------打开自定义的Activity--");
                        }
                    }
                } else if (notifMsgBean.msgType == 101) {//聚圈通知
                    if (!BaseApplication.getInstance().getTopActivityName().equals(NotificationActivity.class.getName())) {
                        Intent intent1 = new Intent(context, NotificationActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                        System.out.println("-------打开自定义的Activity--");
                    } else {
                        if (BaseApplication.isAppBackground()) {
                            Intent intent1 = new Intent(context, NotificationActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            // finTopAct is called only in the background branch, right after the
                            // replacement activity has been started.
                            BaseApplication.getInstance().finTopAct();
                            System.out.println("-------打开自定义的Activity--");
                        }
                    }
                } else if (notifMsgBean.msgType == 504) {
                    //系统消息msg
                    if (!BaseApplication.getInstance().getTopActivityName().equals(SystemMsgActivity.class.getName())) {
                        Intent intent1 = new Intent(context, SystemMsgActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                        System.out.println("-------打开自定义的Activity--");
                    } else {
                        if (BaseApplication.isAppBackground()) {
                            Intent intent1 = new Intent(context, SystemMsgActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            // Same background handling as type 101: start SystemMsgActivity, then
                            // call finTopAct.
                            BaseApplication.getInstance().finTopAct();
                            System.out.println("-------打开自定义的Activity--");
                        }
                    }
                } else if (notifMsgBean.msgType == 301) {//添加好友
                    if (!BaseApplication.getInstance().getTopActivityName().equals(NewFriendActivity.class.getName())) {
                        Intent intent1 = new Intent(context, NewFriendActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                        System.out.println("-------打开自定义的Activity--");
                    } else {
                        if (BaseApplication.isAppBackground()) {
                            Intent intent1 = new Intent(context, NewFriendActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            // Same background handling for the friend-request screen.
                            BaseApplication.getInstance().finTopAct();
                            System.out.println("-------打开自定义的Activity--");
                        }
                    }
                }
            }
        } else {
            // Without extras, the default destination is MainActivity, using the same on-top and
            // background rules as the chat types.
            if (!BaseApplication.getInstance().getTopActivityName().equals(MainActivity.class.getName())) {
                Intent intent1 = new Intent(context, MainActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent1);
                System.out.println("-------打开自定义的Activity--");
            } else {
                if (BaseApplication.isAppBackground()) {
                    Intent intent1 = new Intent(context, MainActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent1);
                    System.out.println("-------打开自定义的Activity--");
                }
            }
        }
        // Printed for every opened notification, whichever branch ran.
        System.out.println("-------用户点击打开了通知-----");
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        // Command results get only the SDK's default handling.
        super.onCommandResult(context, cmdMessage);
    }

    @Override
    public void onConnected(Context context, boolean connected) {
        super.onConnected(context, connected);
        // Connection changes are logged and otherwise left to super.
        Logger.w(TAG, "[MyReceiver] connected state change to " + connected);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Reads the SDK's action extra that identifies which notification button was pressed.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Each known button id is only logged. No other action is taken for any of them.
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean b, int i) {
        // Notification settings checks fall through to the SDK unchanged.
        super.onNotificationSettingsCheck(context, b, i);

    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        // Dismissed notifications get only the SDK's default handling.
        super.onNotifyMessageDismiss(context, notificationMessage);

    }

    @Override
    public void onNotifyMessageUnShow(Context context, NotificationMessage notificationMessage) {
        System.out.println("-------极光推送 onNotifyMessageUnShow--------");
        // The SDK's default handling runs after the log line.
        super.onNotifyMessageUnShow(context, notificationMessage);

    }

    @Override
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        System.out.println("-------极光推送 getNotification--------");
        // Returns the SDK's default Notification, so the SDK builds what is shown.
        return super.getNotification(context, notificationMessage);
    }

    @Override
    public boolean isNeedShowNotification(Context context, NotificationMessage notificationMessage, String type) {
        System.out.println("-------极光推送isNeedShowNotification--------");
        // The show-or-hide decision is left entirely to the SDK.
        return super.isNeedShowNotification(context, notificationMessage, type);
    }


    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one "\nkey:…, value:…" line per bundle key. The notification id is read as an int
        // and the connection flag as a boolean, so the correct typed getter is used for each.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty EXTRA string is logged and contributes no line.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // EXTRA holds JSON, so each inner key gets its own line. Example:
                    // {"msgType":201} adds "\nkey:cn.jpush.android.EXTRA, value: [msgType - 201]".
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator it = json.keys();

                    while (it.hasNext()) {
                        String myKey = (String) it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON is logged and that key adds nothing. Remaining keys are still
                    // printed.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // All other keys use the untyped get, printed through string concatenation.
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, CustomMessage customMessage) {
    }
}
