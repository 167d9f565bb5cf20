/* Stand-in for the NetEase NIM IM SDK (not served by any registry): an in-process replacement, see NimCloud. */
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberQueryType {
    /** Everyone in the room but its creator. */
    GUEST
}
