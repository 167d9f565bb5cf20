/*
 * Opens an activity when a "notification_clicked" broadcast arrives, with the int extra under TYPE
 * as the message type. The routing rules match those in JPushReceiver.onNotifyMessageOpened: 201
 * and 202 go to MainActivity, 101 to NotificationActivity, 504 to SystemMsgActivity, and 301 or
 * 203 to NewFriendActivity. Any other type opens MainActivity. Each target is started when it is
 * not the top activity, or when it is on top but the app is in the background.
 * "notification_cancelled" is accepted and does nothing.
 */
package com.prilelio.im.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prilelio.im.BaseApplication;
import com.prilelio.im.activity.MainActivity;
import com.prilelio.im.activity.NewFriendActivity;
import com.prilelio.im.activity.NotificationActivity;
import com.prilelio.im.activity.SystemMsgActivity;
import com.prilelio.im.utils.SystemUtil;

public class NotificationBroadcastReceiver extends BroadcastReceiver{
    /**
     * Extra key holding the message type as an int.
     */
    public static final String TYPE = "type";
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A missing type extra reads as 0 here and below.
        System.out.println("-------通知栏信息="+intent.getIntExtra(TYPE,0));
        if (action.equals("notification_clicked")) {
            // This value is only printed. The top-activity check uses BaseApplication instead.
            String mCurActivityName = SystemUtil.getCurActivityName(context);
            System.out.println("-------2-自定义消息mCurActivityName="+mCurActivityName);
            // Example: a click intent with no TYPE extra gives 0, which matches no listed type and
            // falls to the MainActivity branch.
            int msgType = intent.getIntExtra(TYPE,0);
            if (msgType==201 || msgType == 202) {//聊天、群聊
                if (!BaseApplication.getInstance().getTopActivityName().equals(MainActivity.class.getName())) {
                    Intent intent1=new Intent(context, MainActivity.class);
                    // NEW_TASK is needed because a receiver context is not an Activity. CLEAR_TOP
                    // finishes activities above an existing MainActivity.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent1);
                    System.out.println("-------打开自定义的Activity--");
                }else {
                    // If MainActivity is already on top and the app is in the foreground, nothing
                    // is started.
                    if (BaseApplication.isAppBackground()){
                        Intent intent1=new Intent(context, MainActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent1);
                        System.out.println("-------打开自定义的Activity--");
                    }
                }
            } else if (msgType==101) {//聚圈通知
                if (!BaseApplication.getInstance().getTopActivityName().equals(NotificationActivity.class.getName())) {
                    Intent intent1=new Intent(context, NotificationActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                    System.out.println("-------打开自定义的Activity--");
                }else {
                    if (BaseApplication.isAppBackground()){
                        Intent intent1=new Intent(context, NotificationActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                        // In the background case, finTopAct runs after the new
                        // NotificationActivity has been started.
                        BaseApplication.getInstance().finTopAct();
                        System.out.println("-------打开自定义的Activity--");
                    }
                }
            } else if (msgType==504) {
                //系统消息msg
                if (!BaseApplication.getInstance().getTopActivityName().equals(SystemMsgActivity.class.getName())) {
                    Intent intent1=new Intent(context, SystemMsgActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                    System.out.println("-------打开自定义的Activity--");
                }else {
                    if (BaseApplication.isAppBackground()){
                        Intent intent1=new Intent(context, SystemMsgActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                        // The same background sequence applies for system messages: start
                        // SystemMsgActivity, then call finTopAct.
                        BaseApplication.getInstance().finTopAct();
                        System.out.println("-------打开自定义的Activity--");
                    }
                }
            } else if (msgType==301 || msgType==203) {
                //添加好友
                System.out.println("------301-打开自定义的Activity--");
                if (!BaseApplication.getInstance().getTopActivityName().equals(NewFriendActivity.class.getName())) {
                    Intent intent1=new Intent(context, NewFriendActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                    System.out.println("------301-打开自定义的Activity--");
                }else {
                    System.out.println("-------打开自定义的Activity--");
                    if (BaseApplication.isAppBackground()){
                        Intent intent1=new Intent(context, NewFriendActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                        // finTopAct follows the start, as in the other background branches.
                        BaseApplication.getInstance().finTopAct();
                        System.out.println("-------打开自定义的Activity--");
                    }
                }
            } else {
                // Unknown types, including the default 0, follow the MainActivity rules used for
                // chat.
                if (!BaseApplication.getInstance().getTopActivityName().equals(MainActivity.class.getName())) {
                    Intent intent1=new Intent(context, MainActivity.class);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent1);
                    System.out.println("-------打开自定义的Activity--");
                }else {
                    if (BaseApplication.isAppBackground()){
                        Intent intent1=new Intent(context, MainActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent1);
                        System.out.println("-------打开自定义的Activity--");
                    }
                }
            }
        } else if (action.equals("notification_cancelled")) {//消息清除
        }
    }
}
