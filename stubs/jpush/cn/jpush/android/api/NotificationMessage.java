/*
 * Stand-in for JPush: cn.jpush.android.api.NotificationMessage, a pushed notification: its id,
 * title, text and extras (a JSON string).
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
