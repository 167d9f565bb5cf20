/*
 * Plain holder for a nick name and an avatar URL string, with no logic.
 */
package com.prilelio.im.entity;

public class RemoteExtension {

    public String nickName;
    public String avatarUrl;

}
