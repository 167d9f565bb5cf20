/*
 * Read-only holder of a parsed list of pickup locations, each with an id, outlet name, contact
 * name, address and phone.
 */
package com.prilelio.merchant.entity;

import java.util.List;

/**
 * A page of the shop's pickup locations (getPickupLocationList).
 */
public class PickupLocationList {
    /**
     * Nothing in this class sets data, so it stays null unless filled from outside, and getData
     * hands back that same list or null.
     */
    private List<PickupLocationBean> data;

    public List<PickupLocationBean> getData() {
        return data;
    }

    public static class PickupLocationBean {
        private int id;
        private String outlet_name;
        private String user_name;
        private String address;
        private String phone;

        public int getId() {
            return id;
        }

        public String getOutlet_name() {
            return outlet_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }
    }
}
