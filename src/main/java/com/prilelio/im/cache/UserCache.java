/*
 * Plain mutable record for one conversation or contact entry. It holds string identity and display
 * fields, a session type, an unread count and two long values. Each field has a getter and setter
 * that store the value as given, with no checks. Fields nobody sets keep Java defaults: null for
 * the objects, 0 for the numbers.
 */
package com.prilelio.im.cache;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 会话列表和联系人的本地缓存项（以 JSON 存入 DiskCache，键为账号）
 */
public class UserCache {
    private String id;
    private String contactId;
    private String nick;
    private String face;
    private String phone;
    private String info;
    private String creator;
    private String message;
    /**
     * Session type from the messaging SDK's enum. It stays null until set, so readers must allow
     * for a missing type.
     */
    private SessionTypeEnum type;
    /**
     * Starts at 0, so a new entry shows no unread messages until a count is set.
     */
    private int unRead;
    /**
     * No unit or range is enforced here; the value is 0 until set.
     */
    private long time;
    /**
     * Stored and returned unchanged; 0 until set.
     */
    private long tag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public SessionTypeEnum getType() {
        return type;
    }

    public void setType(SessionTypeEnum type) {
        this.type = type;
    }

    public int getUnRead() {
        return unRead;
    }

    /**
     * Any int is accepted, including negative values; nothing clamps it.
     */
    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTag() {
        return tag;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }
}
