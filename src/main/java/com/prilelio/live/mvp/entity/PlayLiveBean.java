/*
 * Holds the two objects of one response. Every field is private with only a getter, except
 * addressitem_rtmp and vip_group, which are public and have no getter. Flags such as is_charge and
 * is_attent are plain ints, not booleans. getAlive and getRecord each return null when that part
 * was never set.
 */
package com.prilelio.live.mvp.entity;

/**
 * What Alive/playalive answers: the room being watched (alive) and the viewer's record of it
 * (record: whether it is charged and paid, and whether it sells goods).
 */
public class PlayLiveBean {
    private Alive alive;
    private Record record;

    public Alive getAlive() {
        return alive;
    }

    public Record getRecord() {
        return record;
    }

    public static class Alive {
        private String room;
        private String chatroom;
        private int user_id;
        /** 0 not started, 1 live, 2 ended. */
        private int status;
        /**
         * Public with no getter, so code that uses it accesses the field directly.
         */
        public String addressitem_rtmp;
        private int is_bring;
        private int is_charge;
        private int is_attent;
        private int is_praise;
        private int like_number;
        private int forward_number;
        private double price;
        /** The anchor's VIP chat group, if any. */
        public VipGroup vip_group;

        public String getRoom() {
            return room;
        }

        public String getChatroom() {
            return chatroom;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getStatus() {
            return status;
        }

        public int getIs_bring() {
            return is_bring;
        }

        public int getIs_charge() {
            return is_charge;
        }

        public int getIs_attent() {
            return is_attent;
        }

        public int getIs_praise() {
            return is_praise;
        }

        public int getLike_number() {
            return like_number;
        }

        public int getForward_number() {
            return forward_number;
        }

        public double getPrice() {
            return price;
        }
    }

    public static class VipGroup {
        /**
         * The only field of VipGroup, public with no getter, like addressitem_rtmp.
         */
        public String yunxin_id;
    }

    public static class Record {
        private int id;
        private String cover;
        /**
         * Record repeats is_bring and is_charge from Alive. The two copies are separate fields,
         * and nothing here keeps them equal.
         */
        private int is_bring;
        private int is_charge;
        private int is_pay;

        public int getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public int getIs_bring() {
            return is_bring;
        }

        public int getIs_charge() {
            return is_charge;
        }

        public int getIs_pay() {
            return is_pay;
        }
    }
}
