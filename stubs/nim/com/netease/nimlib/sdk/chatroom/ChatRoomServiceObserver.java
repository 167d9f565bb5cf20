/* Stand-in for the NetEase NIM IM SDK (not served by any registry): an in-process replacement, see NimCloud. */
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

public class ChatRoomServiceObserver {
    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        NimCloud.observe(NimCloud.ROOM_MESSAGES, observer, register);
    }
}
