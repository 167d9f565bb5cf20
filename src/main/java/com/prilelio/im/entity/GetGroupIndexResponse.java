/*
 * Serializable group index response: a message count, banner and recommend lists, and a list of
 * group classifies.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class GetGroupIndexResponse implements Serializable{

    public GroupIndexData data;

    public static class GroupIndexData implements Serializable {

        public int mess_count;
        /**
         * Banners reuse RecommendsBean, so a banner has the same canshu, id, ad_name and pic
         * fields as a recommendation.
         */
        public List<RecommendsBean> banners;
        public List<RecommendsBean> recommends;
        public List<GroupClassifyBean> classifies;
        public static class RecommendsBean implements Serializable {

            public String canshu;
            public int id;
            public String ad_name;
            public String pic;
        }
    }

}
