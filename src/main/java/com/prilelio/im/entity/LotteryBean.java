/*
 * Serializable holder for lottery data: a list of draw records, a count object and a settings
 * object, each in its own nested class with public fields that are read and written directly.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class LotteryBean implements Serializable {

    public List<RafflesBean> records;

    public CountsBean counts;
    public SetsBean sets;

    public static class RafflesBean implements Serializable {
        public int raffle_state;
        public String raffle_money;
        public String prize_name;
        public int prize_type;
        public int id;
        public int user_id;
        public int prize_id;
        public int goods_id;
        public String user_name;
        public String headimgurl;
        /**
         * addtime is a long here, while the other beans keep their times as Strings.
         */
        public long addtime;
    }

    public static class CountsBean implements Serializable {
        public int lottery_count;
    }

    public static class SetsBean implements Serializable {
        public String lottery_state;
        public String lottery_turntable;
        /**
         * lottery_every_join is an int here, while the separate settings response declares it as a
         * String.
         */
        public int lottery_every_join;
        public String lottery_every_take;
        public String lottery_rule;
        public String lottery_price;
        public String lottery_every_price;
        public String lottery_prize;
    }
}
