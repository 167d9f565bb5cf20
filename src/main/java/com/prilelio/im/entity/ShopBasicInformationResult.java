/*
 * Holds a list of goods entries, each with a nested inventory block, behind plain getters and
 * setters. Both nested classes are non-static inner classes, so every ShopBasicInformationEntity
 * belongs to an enclosing ShopBasicInformationResult and every ShopInventoryCountEntity belongs to
 * an enclosing entity. Each instance keeps a hidden reference to its outer object.
 */
package com.prilelio.im.entity;

import java.util.List;

public class ShopBasicInformationResult {

    public List<ShopBasicInformationEntity> data;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<ShopBasicInformationEntity> getData() {
        return data;
    }

    public void setData(List<ShopBasicInformationEntity> data) {
        this.data = data;
    }

    /**
     * Inner, not static, so it must be built from an existing result as result.new
     * ShopBasicInformationEntity().
     */
    public class ShopBasicInformationEntity {

        /**
         * id : 0
         * number : 0
         * goods_name : string
         * thumb_url : string
         * shop_price : string
         * shop_id : 0
         * inventory_count : {"inventory_stock":"string","inventory_sale":"string","inventory_month_sale":"string"}
         */

        public int id;
        public int number;
        public String goods_name;
        public String thumb_url;
        /**
         * shop_price is a string, as are the three inventory figures, so parse them before
         * comparing or summing.
         */
        public String shop_price;
        public int shop_id;
        /**
         * Null unless set; getInventory_count hands that null straight back to callers.
         */
        public ShopInventoryCountEntity inventory_count;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public ShopInventoryCountEntity getInventory_count() {
            return inventory_count;
        }

        public void setInventory_count(ShopInventoryCountEntity inventory_count) {
            this.inventory_count = inventory_count;
        }

        /**
         * As an inner class of the entity, it can only be created through an existing
         * ShopBasicInformationEntity, for example entity.new ShopInventoryCountEntity().
         */
        public class ShopInventoryCountEntity {
            /**
             * inventory_stock : string
             * inventory_sale : string
             * inventory_month_sale : string
             */


            public String inventory_month_sale;
            public String inventory_sale;
            public String inventory_stock;

            public String getInventory_month_sale() {
                return inventory_month_sale;
            }

            public void setInventory_month_sale(String inventory_month_sale) {
                this.inventory_month_sale = inventory_month_sale;
            }

            public String getInventory_sale() {
                return inventory_sale;
            }

            public void setInventory_sale(String inventory_sale) {
                this.inventory_sale = inventory_sale;
            }

            public String getInventory_stock() {
                return inventory_stock;
            }

            public void setInventory_stock(String inventory_stock) {
                this.inventory_stock = inventory_stock;
            }
        }
    }
}
