/*
 * Holds one page of short-video comments: a total count plus the nested item list. Each item is a
 * mutable holder of display text.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 短视频评论：num 为总数，list 为评论列表
 */
public class CommentEntity implements Serializable {
    /**
     * Nothing here ties num to list.size(), so read each one separately.
     */
    public int num;
    public List<ListBean> list;

    public int getNum() {
        return num;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String user_name;
        private String headimgurl;
        private String content;
        /**
         * addtime stays as server text here, unlike the long timestamps used in other entities.
         */
        private String addtime;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}
