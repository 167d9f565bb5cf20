/*
 * Stand-in for JPush: cn.jpush.android.api.CustomMessage, a pushed message that the service does
 * not show: its text, title and extras (a JSON string).
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String title;
    public String extra;
}
