/*
 * Serializable response whose data holds two ApplyInfoBean lists, one for friend applications and
 * one for group applications.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class ApplicatListResponse implements Serializable {

    public ApplicatListBean data;

    public static class ApplicatListBean implements Serializable {
        public List<ApplyInfoBean> friend_apply;
        public List<ApplyInfoBean> group_apply;
    }
}
