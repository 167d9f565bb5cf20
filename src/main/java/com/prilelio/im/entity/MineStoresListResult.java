/*
 * Holds a store's goods list. Each entry carries the shop and goods names, two images and a nested
 * block of sales and stock figures.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 我的门店商品列表
 */
public class MineStoresListResult implements Serializable {
    public List<MineStoresListEntity> data;

    public List<MineStoresListEntity> getData() {
        return data;
    }

    public static class MineStoresListEntity implements Serializable {
        public String logo;
        public String thumb_url;
        public String shop_name;
        public String goods_name;
        /**
         * This nested block can be null independently of the rest of the item, so check it before
         * reading its counts.
         */
        public InventoryCount inventory_count;

        public String getLogo() {
            return logo;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public InventoryCount getInventory_count() {
            return inventory_count;
        }
    }

    /** 月销量、总销量、库存 */
    public static class InventoryCount implements Serializable {
        /**
         * All three counts are strings. Comparing or adding them needs parsing first, for instance
         * with BigDecimalUtils.
         */
        public String inventory_month_sale;
        public String inventory_sale;
        public String inventory_stock;

        public String getInventory_month_sale() {
            return inventory_month_sale;
        }

        public String getInventory_sale() {
            return inventory_sale;
        }

        public String getInventory_stock() {
            return inventory_stock;
        }
    }
}
