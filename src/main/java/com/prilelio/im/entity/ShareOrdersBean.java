/*
 * Serializable record of one order and its goods lines. GoodsListBean implements Serializable too,
 * which Java serialization needs for the items held in goods_list. Amounts are strings, and most
 * ids, counts and flags are ints.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class ShareOrdersBean implements Serializable{

    /**
     * id : 9
     * order_num : 2020022817211215992
     * order_type : 1
     * state : 1
     * total_price : 5.00
     * share_price : 0.00
     * relate_uid : 2209
     * relate_maker_level : 1
     * relate_maker_text : 新会员
     * is_show : 1
     * fh_status : 2
     * delivery_way : 0
     * pay_state : 0
     * order_zt : 1
     * shouhou : 1
     * goods_num : 1
     * addtime : 1582885858
     * time_out : 15
     * filter : 0
     * shop_id : 264
     * outlet_id : 0
     * user_id : 1243
     * zdsh_time :
     * ping : 0
     * goods_list : [{"id":10,"goods_name":"新品健康","goods_id":5,"shop_price":"5.00","share_price":"0.00","price":"0.06","goods_attr_str":"340g/断货，","goods_num":1}]
     */

    public int id;
    public String order_num;
    public int order_type;
    public int state;
    /**
     * Amounts such as share_price and total_price stay strings like "0.00", so they keep two
     * decimals; parse them before doing arithmetic.
     */
    public String share_price;
    /**
     * relate_phone and relate_username are not in the sample above and stay null unless set.
     */
    public String relate_phone;
    public String relate_username;
    public int relate_uid;
    public int relate_maker_level;
    public String relate_maker_text;
    public int is_show;
    public int fh_status;
    public int delivery_way;
    /**
     * order_zt is a String although the sample shows 1, unlike the int flags around it.
     */
    public String order_zt;
    public int shouhou;
    public String total_price;
    public int goods_num;
    public int addtime;
    public int time_out;
    public int filter;
    public int shop_id;
    public int outlet_id;
    public int user_id;
    public String zdsh_time;
    public int ping;
    /**
     * shop_name is likewise absent from the sample and stays null unless set.
     */
    public String shop_name;
    public List<GoodsListBean> goods_list;

    public static class GoodsListBean implements Serializable{
        /**
         * id : 10
         * goods_name : 新品健康
         * goods_id : 5
         * shop_price : 5.00
         * share_price : 0.00
         * price : 0.06
         * goods_attr_str : 340g/断货，
         * goods_num : 1
         */

        public int id;
        public String goods_name;
        public int goods_id;
        public String shop_price;
        public String share_price;
        public String price;
        /**
         * thumb_url is not in the sample and stays null unless set.
         */
        public String thumb_url;
        public String goods_attr_str;
        public int goods_num;
    }
}
