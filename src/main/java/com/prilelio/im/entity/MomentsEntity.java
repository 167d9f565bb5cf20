/*
 * Holds one moments post and maps it to a list layout through getItemType.
 */
package com.prilelio.im.entity;

import com.prilelio.im.widget.recylerview.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 动态（朋友圈）项。type：2 图片，3 视频，其他为纯文字；media 为逗号分隔的地址。
 * addtime 为秒级时间戳；is_like、is_friend 为 1 表示是。
 */
public class MomentsEntity implements MultiItemEntity, Serializable {
    public int id;
    public int type;
    public String content;
    public String media;
    public String user_name;
    public String headimgurl;
    public String phone;
    public String easemob_username;
    public String city;
    public String area;
    public long addtime;
    public int like_num;
    public int is_like;
    public int is_friend;

    /**
     * 列表布局：0 无图，1 多图，2 视频，3 单图
     */
    @Override
    public int getItemType() {
        if (media == null || media.isEmpty()) return 0;
        // type is checked only after media, so a video post with empty media falls back to layout
        // 0.
        if (type == 3) return 2;
        // Counts comma-separated entries. "a,b" gives 2 parts and layout 1, while "a" gives layout
        // 3. "a," still gives 1 part, because split drops trailing empty strings.
        if (type == 2) return media.split(",").length > 1 ? 1 : 3;
        return 0;
    }
}
