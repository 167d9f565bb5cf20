/* Stand-in for the NetEase NIM IM SDK (not served by any registry): an in-process replacement, see NimCloud. */
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimCloud;
import com.netease.nimlib.sdk.NimFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

import java.util.List;

public class ChatRoomService {
    /** Enters the room, opening it with this account as creator when it does not exist yet. */
    public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        ChatRoomInfo info = NimCloud.enterRoom(data.getRoomId());
        return info == null ? NimFuture.failed(ResponseCode.RES_FORBIDDEN) : NimFuture.success(new EnterChatRoomResultData(info));
    }

    public void exitChatRoom(String roomId) {
        NimCloud.exitRoom(roomId);
    }

    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        return NimFuture.of(NimCloud.send(message), null);
    }

    public InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        ChatRoomInfo info = NimCloud.roomInfo(roomId);
        return info == null ? NimFuture.failed(ResponseCode.RES_ENONEXIST) : NimFuture.success(info);
    }

    /** Up to limit members of the kind asked; time is where a paged query would go on. */
    public InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit) {
        List<ChatRoomMember> members = NimCloud.roomGuests(roomId);
        if (members == null) {
            return NimFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        return NimFuture.success(members.size() > limit ? members.subList(0, limit) : members);
    }
}
