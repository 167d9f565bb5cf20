/*
 * Describes one shop's group of cart items with their prices, a selection flag and a remark, and
 * nests a CartsBean for each item. Gson fills it from JSON, and both classes implement Parcelable,
 * so a group and its items can pass between Android components. Each class writes its fields in
 * one fixed order, and its Parcel constructor reads them back in that same order.
 */
package com.prilelio.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShoppingCartData implements Parcelable {
    private int shop_id;
    private String shop_name;
    private int open_status;
    /**
     * Gson reads this list from either the carts key or the goods_list key. If both are present,
     * the one that appears last in the JSON wins, and serializing always writes carts.
     */
    @SerializedName(value = "carts", alternate = "goods_list")
    private List<CartsBean> carts;
    /**
     * Shop-level selection flag, stored apart from each CartsBean's own select flag; setting one
     * does not change the other.
     */
    private boolean select;
    /**
     * The four amounts are stored as given. Nothing here adds them up or checks that total_price
     * matches the others.
     */
    private float shop_price;
    private float youhui_price;
    private float freight;
    private float total_price;
    /**
     * Starts as an empty string, so an instance built by the no-arg constructor, or by Gson from
     * JSON with no remark key, returns an empty string rather than null.
     */
    private String remark="";

    public ShoppingCartData() {
    }

    public float getShop_price() {
        return shop_price;
    }

    public void setShop_price(float shop_price) {
        this.shop_price = shop_price;
    }

    public float getYouhui_price() {
        return youhui_price;
    }

    public void setYouhui_price(float youhui_price) {
        this.youhui_price = youhui_price;
    }

    public float getFreight() {
        return freight;
    }

    public void setFreight(float freight) {
        this.freight = freight;
    }

    public float getTotal_price() {
        return total_price;
    }

    public void setTotal_price(float total_price) {
        this.total_price = total_price;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public int getOpen_status() {
        return open_status;
    }

    public void setOpen_status(int open_status) {
        this.open_status = open_status;
    }

    public List<CartsBean> getCarts() {
        return carts;
    }

    public void setCarts(List<CartsBean> carts) {
        this.carts = carts;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly, because Parcel stores
        // values by position, not by name. A new field has to be added at the same spot on both
        // sides.
        dest.writeInt(this.shop_id);
        dest.writeString(this.shop_name);
        dest.writeInt(this.open_status);
        // writeTypedList writes the item count and then each CartsBean without its class name, so
        // the reader must name CartsBean.CREATOR. A null list is written as a marker and read back
        // as null.
        dest.writeTypedList(this.carts);
        // The flag travels as a byte: true becomes 1 and false becomes 0, and the reader maps any
        // nonzero byte back to true.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.shop_price);
        dest.writeFloat(this.youhui_price);
        dest.writeFloat(this.freight);
        dest.writeFloat(this.total_price);
        dest.writeString(this.remark);
    }

    protected ShoppingCartData(Parcel in) {
        this.shop_id = in.readInt();
        this.shop_name = in.readString();
        this.open_status = in.readInt();
        this.carts = in.createTypedArrayList(CartsBean.CREATOR);
        this.select = in.readByte() != 0;
        this.shop_price = in.readFloat();
        this.youhui_price = in.readFloat();
        this.freight = in.readFloat();
        this.total_price = in.readFloat();
        this.remark = in.readString();
    }

    public static final Parcelable.Creator<ShoppingCartData> CREATOR = new Parcelable.Creator<ShoppingCartData>() {
        @Override
        public ShoppingCartData createFromParcel(Parcel source) {
            return new ShoppingCartData(source);
        }

        @Override
        public ShoppingCartData[] newArray(int size) {
            return new ShoppingCartData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One cart line: the item and goods ids, an attribute string, a quantity, its shop id, the
     * nested goods object and a per-item selection flag.
     */
    public static class CartsBean implements Parcelable {
        private int id;
        private int goods_id;
        private String goods_attr;
        private int num;
        private int shop_id;
        private GoodsBean goods;
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.goods_id);
            dest.writeString(this.goods_attr);
            dest.writeInt(this.num);
            dest.writeInt(this.shop_id);
            // writeParcelable records the goods object's class name before its contents, which is
            // why the reader passes GoodsBean's class loader to readParcelable to rebuild it.
            dest.writeParcelable(this.goods, flags);
            dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        }

        public CartsBean() {
        }

        protected CartsBean(Parcel in) {
            this.id = in.readInt();
            this.goods_id = in.readInt();
            this.goods_attr = in.readString();
            this.num = in.readInt();
            this.shop_id = in.readInt();
            this.goods = in.readParcelable(GoodsBean.class.getClassLoader());
            // Uses the same byte-to-boolean mapping as the outer class: any nonzero byte reads as
            // true.
            this.select = in.readByte() != 0;
        }

        public static final Parcelable.Creator<CartsBean> CREATOR = new Parcelable.Creator<CartsBean>() {
            @Override
            public CartsBean createFromParcel(Parcel source) {
                return new CartsBean(source);
            }

            @Override
            public CartsBean[] newArray(int size) {
                return new CartsBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
