/*
 * Serializable response whose data holds one EmojiBean, not a list.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class EmojisResponse implements Serializable{

    public EmojiBean data;

    /**
     * Every emoji field, including the id and both times, is kept as a string.
     */
    public static class EmojiBean implements Serializable {
        public String emoji_id;
        public String emoji_name;
        public String emoji_type;
        public String emoji_link;
        public String emoji_source;
        public String add_time;
        public String update_time;
    }
}
