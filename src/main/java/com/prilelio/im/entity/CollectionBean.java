/*
 * Holds one saved item. content is the nested message; tags has no getter and is read directly
 * from the field.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 收藏项：content 为收藏的消息，tags 为备注标签
 */
public class CollectionBean implements Serializable {
    public int id;
    public long addtime;
    public CollectionMessage content;
    public List<String> tags;

    public int getId() {
        return id;
    }

    public long getAddtime() {
        return addtime;
    }

    public CollectionMessage getContent() {
        return content;
    }
}
