/*
 * Holds the live record id returned after a stream starts, kept as text.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

/**
 * 开播推流后返回的直播记录；id 为记录 id
 */
public class PushReturnBean implements Serializable {
    public String id;

    public String getId() {
        return id;
    }
}
