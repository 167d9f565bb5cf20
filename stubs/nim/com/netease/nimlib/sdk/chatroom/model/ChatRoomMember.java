/* Stand-in for the NetEase NIM IM SDK (not served by any registry): an in-process replacement, see NimCloud. */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

public class ChatRoomMember implements Serializable {
    private final String account;
    private final String nick;
    private final String avatar;

    public ChatRoomMember(String account, String nick, String avatar) {
        this.account = account;
        this.nick = nick;
        this.avatar = avatar;
    }

    public String getAccount() {
        return account;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }
}
