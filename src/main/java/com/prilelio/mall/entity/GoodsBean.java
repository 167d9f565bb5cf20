package com.prilelio.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The goods of a cart line: name, picture, chosen attributes and unit price.
 */
public class GoodsBean implements Parcelable {
    private String goods_name;
    private String thumb_url;
    private String goods_attr;
    private String shop_price;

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
        this.goods_name = in.readString();
        this.thumb_url = in.readString();
        this.goods_attr = in.readString();
        this.shop_price = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goods_name);
        dest.writeString(this.thumb_url);
        dest.writeString(this.goods_attr);
        dest.writeString(this.shop_price);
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
