package com.prilelio.im.entity;

import com.prilelio.im.cache.FriendCache;

/**
 * @描述 搜索local好友列表
 */
public class SearchFriendListEntity extends BaseArrayResult<FriendCache> {
}
