/*
 * Stand-in for JPush: cn.jpush.android.api.CmdMessage, the answer to a command sent to the push
 * service.
 */
package cn.jpush.android.api;

public class CmdMessage {
}
