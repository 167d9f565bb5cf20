/*
 * Serializable detail record for one plan: top-level plan fields, a list of package goods in
 * MarkPackageBean and a list of items in ItemsBean. The nested classes are Serializable as well,
 * so the whole tree can be passed around as one Serializable object.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class MessengerDetailBean implements Serializable {

    public int plan_id;
    public int status;
    public String plan_name;
    public String plan_img;
    public String price;
    public String maker_number;
    public int mark;
    public int has_owner;
    public int sale_num;
    public int total_num;
    public String total_worth;
    public int has_buy;
    public int is_buy_plan;
    public String market_price;
    /**
     * maker_package_goods_id is kept as a String, apart from the maker_package list, whose entries
     * carry their own int id.
     */
    public String maker_package_goods_id;
    public List<MarkPackageBean> maker_package;
    public String intro_link;
    public String donate_intro;
    public String income_intro;
    public int can_owner;


    public List<ItemsBean> items;



    public static class MarkPackageBean  implements Serializable{
        public int id;
        public String goods_name;
        public String shop_price;
        public String thumb_url;
        public String tag;
        public int shop_id;

    }

    public static class ItemsBean implements Serializable {

        public int number;
        public int using_num;
        public int item_id;
        public int status;
        public String status_text;
        public String item_intro;
        public String end_time;
        public String add_time;
        public String price;
        public String item_img;
        public String item_name;
        public int mark;
        /**
         * maker_package_shop_id is an int, the same type as shop_id in MarkPackageBean.
         */
        public int maker_package_shop_id;

    }
}
