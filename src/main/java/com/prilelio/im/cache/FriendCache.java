/*
 * Holds one friend's account, name, avatar and info, and supplies the index-bar letter used to
 * group friends. getInitial transliterates the first character of the name to ASCII Latin and
 * keeps its uppercase first letter. Anything outside A–Z falls into "#".
 */
package com.prilelio.im.cache;

import android.icu.text.Transliterator;

import com.prilelio.im.entity.IndexBarInitials;

/**
 * 好友列表项；按名字拼音首字母分组排序
 */
public class FriendCache implements IndexBarInitials {
    /**
     * Shared by all instances and created on the first getInitial call.
     */
    private static Transliterator toLatin;
    private String account;
    private String name;
    private String avatar;
    private String info;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /** 名字的拼音首字母（大写）；不是字母时为 "#" */
    @Override
    public String getInitial() {
        if (name == null || name.isEmpty()) return "#";
        if (toLatin == null) {
            toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        // Only the first character is converted. A leading Han character becomes its pinyin, so
        // only the pinyin's first letter counts. A leading digit stays a digit and ends up as "#".
        String latin = toLatin.transliterate(name.substring(0, 1));
        char first = latin.isEmpty() ? '#' : Character.toUpperCase(latin.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}
