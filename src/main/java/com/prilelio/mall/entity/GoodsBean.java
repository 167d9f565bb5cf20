package com.prilelio.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The goods of a cart line: name, picture, chosen attributes and unit price.
 */
public class GoodsBean implements Parcelable {
    private int goods_id;
    private String goods_name;
    private String thumb_url;
    private String goods_attr;
    private String shop_price;
    /** 1 on sale. */
    private int onsale;
    /** 1 when it can be picked up at an outlet. */
    public int is_outlet;
    /** 1 when it is free. */
    public int is_free;

    public int getGoods_id() {
        return goods_id;
    }

    public int getOnsale() {
        return onsale;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getGoods_attr() {
        return goods_attr;
    }

    public String getShop_price() {
        return shop_price;
    }

    public GoodsBean() {
    }

    protected GoodsBean(Parcel in) {
        this.goods_id = in.readInt();
        this.goods_name = in.readString();
        this.thumb_url = in.readString();
        this.goods_attr = in.readString();
        this.shop_price = in.readString();
        this.onsale = in.readInt();
        this.is_outlet = in.readInt();
        this.is_free = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.goods_id);
        dest.writeString(this.goods_name);
        dest.writeString(this.thumb_url);
        dest.writeString(this.goods_attr);
        dest.writeString(this.shop_price);
        dest.writeInt(this.onsale);
        dest.writeInt(this.is_outlet);
        dest.writeInt(this.is_free);
    }

    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };
}
