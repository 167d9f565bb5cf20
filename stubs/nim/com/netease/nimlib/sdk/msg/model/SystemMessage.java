/* Stand-in for the NetEase NIM IM SDK (not served by any registry): an in-process replacement, see NimCloud. */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SystemMessageType;

import java.io.Serializable;

/** A notice to one account outside any session, such as a friend request. */
public class SystemMessage implements Serializable {
    private final SystemMessageType type;
    private final String fromAccount;
    private final String content;
    private final Object attachObject;

    public SystemMessage(SystemMessageType type, String fromAccount, String content, Object attachObject) {
        this.type = type;
        this.fromAccount = fromAccount;
        this.content = content;
        this.attachObject = attachObject;
    }

    public SystemMessageType getType() {
        return type;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getContent() {
        return content;
    }

    public Object getAttachObject() {
        return attachObject;
    }
}
