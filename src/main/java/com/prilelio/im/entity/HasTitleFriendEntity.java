/*
 * Array result where each entry groups a list of FriendEntity under one title.
 */
package com.prilelio.im.entity;

import java.util.List;

public class HasTitleFriendEntity extends BaseArrayResult<HasTitleFriendEntity.Entity>{

public static class Entity{
    // title  朋友或人脉
    public String title;
    public List<FriendEntity> list;
}


}
