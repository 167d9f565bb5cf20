/*
 * Builds and posts notifications; tapping one sends a broadcast to NotificationBroadcastReceiver
 * with the message type. Each instance is bound to one channelType. On Android 8.0 and later the
 * constructor registers a channel for it, and getNotification targets that same channel id.
 * sendNotification builds through getNotification and posts through the lazily fetched
 * NotificationManager.
 */
package com.prilelio.im.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.prilelio.im.BaseApplication;
import com.prilelio.im.R;
import com.prilelio.im.receiver.NotificationBroadcastReceiver;

public class NotificationUtils extends ContextWrapper {

    /**
     * The channel id is this prefix plus channelType: channelType 3 gives id "Channel_003" and
     * name "Channel_3".
     */
    public static final String CHANNEL_ID = "Channel_00";
    private static final String CHANNEL_NAME = "Channel_";
    private NotificationManager mManager;
    /**
     * Fixed at construction; createNotificationChannel and getNotification both use it to pick the
     * same channel.
     */
    private int channelType;

    public NotificationUtils(Context base, int channelType) {
        super(base);
        this.channelType = channelType;
        // 8.0以上需要创建通知渠道
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Registers the channel before any notification can be built, because on 8.0+ a
            // notification posted to an unregistered channel id is not shown.
            createNotificationChannel();
        }
    }

    // 生成通知渠道
    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        Constant.NOTIFICATION_CHANNEL_ID = Constant.NOTIFICATION_CHANNEL_ID + 1;
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID + channelType,
                CHANNEL_NAME + channelType, NotificationManager.IMPORTANCE_DEFAULT);
        //指示应用程序可以绕过通知过滤器显示通知。
        channel.canBypassDnd();
        //表示通知灯可用于此渠道的通知
        channel.enableLights(true);
        //锁屏上不显示通知
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        //通知灯的颜色
        channel.setLightColor(Color.RED);
        //指示可以显示通知时发生中断，显示应用程序图标的通知角点
        channel.canShowBadge();
        // 启用振动
        channel.enableVibration(true);
        //返回在显示此通道的通知时要使用的音频属性。
        channel.getAudioAttributes();
        // 返回此通道所属的通知组。
        channel.getGroup();
        // 指示必须绕过“请勿打扰”模式.
        channel.setBypassDnd(true);
        //返回显示此通道的通知时要指的警报。
        channel.shouldShowLights();

        // Registering an id that already exists doesn't reset it: lights, vibration and Do Not
        // Disturb bypass take effect only the first time, and later changes here leave an existing
        // channel as it was.
        getManager().createNotificationChannel(channel);
    }

    // 获取通知管理器
    private NotificationManager getManager() {
        // Fetched once per instance and reused afterwards.
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    private NotificationCompat.Builder getNotification(String title, String content,int msgType) {
        // Each call takes a new request code. getBroadcast treats intents that differ only in
        // extras as equal, so a repeated code would reuse the earlier PendingIntent and its "type"
        // extra.
        Constant.NOTIFICATION_REQUEST_CODE = Constant.NOTIFICATION_REQUEST_CODE + 1;
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID + channelType);
        } else {
            // Below 8.0 there are no channels, so the builder's own priority stands in for channel
            // importance.
            builder = new NotificationCompat.Builder(getApplicationContext());

            builder.setPriority(NotificationCompat.PRIORITY_HIGH); //设置该通知优先级
        }
        //发送消息是否提示消息内容
        SharedPref.getInstance(BaseApplication.getInstance()).getInt("server_notify_setup",0);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        // Auto-cancel removes the notification when it is tapped.
        builder.setAutoCancel(true);
        Intent notificationIntent = new Intent(this, NotificationBroadcastReceiver.class);
        notificationIntent.setAction("notification_clicked");
        notificationIntent.putExtra("type", msgType);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this,
                Constant.NOTIFICATION_REQUEST_CODE, notificationIntent, PendingIntent.FLAG_ONE_SHOT);
        builder.setContentIntent(pendingIntent);
        return builder;
    }


    public void sendNotification(int notifyId, String title, String content, int type) {
        NotificationCompat.Builder builder = getNotification(title, content, type);
        // Posting again with the same notifyId replaces the earlier notification instead of adding
        // a second one.
        getManager().notify(notifyId, builder.build());
    }

}
