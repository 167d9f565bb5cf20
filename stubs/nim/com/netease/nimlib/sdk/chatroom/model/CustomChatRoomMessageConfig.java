/* Stand-in for the NetEase NIM IM SDK (not served by any registry): an in-process replacement, see NimCloud. */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

public class CustomChatRoomMessageConfig implements Serializable {
    /** Keeps the message out of the room's stored history. */
    public boolean skipHistory;
}
