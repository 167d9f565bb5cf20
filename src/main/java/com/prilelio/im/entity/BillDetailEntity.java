/*
 * Response model listing bill entries by year, then by month with title, income and expenditure
 * strings, then as ListsBean rows. ListsBean is declared directly in this class but is used inside
 * MonthBean.
 */
package com.prilelio.im.entity;

import java.util.List;

public class BillDetailEntity extends BaseArrayResult<BillDetailEntity.Entity> {

    public static class Entity {

        public String year;
        public List<MonthBean> month;

        public static class MonthBean {

            public String title;
            public String income;
            public String expenditure;
            public List<ListsBean> lists;
        }
    }

    public static class ListsBean {

        public String headimgurl;
        public String user_name;
        public String meno;
        public String money;
        public int state;
        public String addtime;
    }
}
