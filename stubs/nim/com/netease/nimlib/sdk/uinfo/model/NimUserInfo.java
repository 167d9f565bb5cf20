/* Stand-in for the NetEase NIM IM SDK (not served by any registry): an in-process replacement, see NimCloud. */
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.io.Serializable;

/** An account's profile in the cloud. */
public class NimUserInfo implements Serializable {
    private final String account;
    private String name;
    private String avatar;
    private String signature;
    private String mobile;
    private GenderEnum gender = GenderEnum.UNKNOWN;

    public NimUserInfo(String account, String name, String avatar) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
    }

    /** Sets one field; GENDER takes a GenderEnum, the others text. */
    public void update(UserInfoFieldEnum field, Object value) {
        switch (field) {
            case Name:
                name = (String) value;
                break;
            case AVATAR:
                avatar = (String) value;
                break;
            case SIGNATURE:
                signature = (String) value;
                break;
            case MOBILE:
                mobile = (String) value;
                break;
            case GENDER:
                gender = (GenderEnum) value;
                break;
        }
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSignature() {
        return signature;
    }

    public String getMobile() {
        return mobile;
    }

    public GenderEnum getGenderEnum() {
        return gender;
    }
}
