package com.prilelio.mall.entity;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

/**
 * A goods item's details (Mall/getGoodsInfo): prices, pictures, the description blocks
 * (goods_desc, each with a "format" of text or image), its attribute groups (sku_attrs) and the
 * stock and price of each attribute combination (attr_sku, keyed by goods_attr).
 */
public class ProductData {
    private int id;
    private int shop_id;
    private String goods_name;
    private String thumb_url;
    private String shop_price;
    private int goods_number;
    private int sale_num;
    private int is_free;
    private List<String> pics;
    private JSONArray goods_desc;
    private List<SkuAttrsBean> sku_attrs;
    private List<AttrSkuBean> attr_sku;
    public String credit_reduce;
    public String share_price;
    public String easemob_username;
    /** 1 when the goods can be picked up at an outlet. */
    public int is_outlet;

    public int getId() {
        return id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getShop_price() {
        return shop_price;
    }

    public int getGoods_number() {
        return goods_number;
    }

    public int getSale_num() {
        return sale_num;
    }

    public int getIs_free() {
        return is_free;
    }

    public List<String> getPics() {
        return pics;
    }

    public JSONArray getGoods_desc() {
        return goods_desc;
    }

    public List<SkuAttrsBean> getSku_attrs() {
        return sku_attrs;
    }

    public List<AttrSkuBean> getAttr_sku() {
        return attr_sku;
    }

    /** One attribute group, e.g. colour, with its values. */
    public static class SkuAttrsBean {
        private String attr_name;
        private List<AttrValuesBean> attr_values;

        public String getAttr_name() {
            return attr_name;
        }

        public List<AttrValuesBean> getAttr_values() {
            return attr_values;
        }

        /** One value of a group; price and kc (stock) are set by the dialogs that list SKUs. */
        public static class AttrValuesBean {
            private int id;
            private String attr_value;
            private String attr_pic;
            private String price;
            private String kc;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAttr_value() {
                return attr_value;
            }

            public void setAttr_value(String attr_value) {
                this.attr_value = attr_value;
            }

            public String getAttr_pic() {
                return attr_pic;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getKc() {
                return kc;
            }

            public void setKc(String kc) {
                this.kc = kc;
            }
        }
    }

    /** Stock and prices of one combination; goods_attr joins the chosen value ids. */
    public static class AttrSkuBean {
        private String goods_attr;
        private int goods_number;
        private String goods_price;
        private String cut_start_price;
        private String cut_end_price;
        private long cut_time;

        public String getGoods_attr() {
            return goods_attr;
        }

        public int getGoods_number() {
            return goods_number;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getCut_start_price() {
            return cut_start_price;
        }

        public String getCut_end_price() {
            return cut_end_price;
        }

        public long getCut_time() {
            return cut_time;
        }
    }
}
