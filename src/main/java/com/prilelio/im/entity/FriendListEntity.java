/*
 * Array result whose items are FriendEntity contacts.
 */
package com.prilelio.im.entity;

public class FriendListEntity extends BaseArrayResult<FriendEntity> {

}
