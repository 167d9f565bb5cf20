package com.prilelio.mall.entity;

import java.util.List;

/**
 * A page of pickup outlets (Outlet/get_shop_outlets, get_outlets_for_shops). selected is the
 * screen's own tick state, not sent by the server.
 */
public class ShopListData {
    private List<ShopListBean> list;

    public List<ShopListBean> getList() {
        return list;
    }

    public static class ShopListBean {
        private int id;
        private int shop_id;
        private String outlet_name;
        private String user_name;
        private String phone;
        private String address;
        private String distance;
        private boolean selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public String getOutlet_name() {
            return outlet_name;
        }

        public void setOutlet_name(String outlet_name) {
            this.outlet_name = outlet_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDistance() {
            return distance;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
