/*
 * Serializable prize record with prize, goods and shop fields, user and prize ids, and a
 * lottery_count value.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class PrizeBean implements Serializable {


    public int lottery_count;

    public int id;
    public int user_id;
    public int prize_id;
    public String prize_name;
    /**
     * raffle_state is a String here but an int in LotteryBean.RafflesBean.
     */
    public String raffle_state;
    public String raffle_money;
    public int prize_type;
    public int goods_id;
    public String credit_price;
    public String shop_name;
    public String thumb_url;
    public String goods_price;
    public String shop_price;
    public String prize_state;
    public String addtime;
    public String update_time;

}
