/*
 * Holds one goods line of a merchant order as plain fields and lets Android pass it between
 * components through a Parcel. writeToParcel writes the twelve fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * sequences must always change together. Prices and credit_reduce stay as strings and are never
 * parsed here.
 */
package com.prilelio.merchant.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MerchantGoodsListBean implements Parcelable {

    private int id;
    private int goods_id;
    private String goods_name;
    private String thumb_url;
    private String goods_attr_str;
    /**
     * Kept as text exactly as received. No arithmetic is done on it in this class, so a value such
     * as "12.50" round-trips through a Parcel unchanged.
     */
    private String price;
    private int goods_num;
    private int th_status;
    private int order_id;
    private String credit_reduce;
    private int apply_id;
    private int is_goods_type;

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

    public String getGoods_attr_str() {
        return goods_attr_str;
    }

    public void setGoods_attr_str(String goods_attr_str) {
        this.goods_attr_str = goods_attr_str;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public int getTh_status() {
        return th_status;
    }

    public void setTh_status(int th_status) {
        this.th_status = th_status;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getCredit_reduce() {
        return credit_reduce;
    }

    public void setCredit_reduce(String credit_reduce) {
        this.credit_reduce = credit_reduce;
    }

    public int getApply_id() {
        return apply_id;
    }

    public void setApply_id(int apply_id) {
        this.apply_id = apply_id;
    }

    public int getIs_goods_type() {
        return is_goods_type;
    }

    public void setIs_goods_type(int is_goods_type) {
        this.is_goods_type = is_goods_type;
    }

    /**
     * Leaves every int at 0 and every String at null; callers fill the fields through the setters.
     */
    public MerchantGoodsListBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so the parcel needs no special content
        // flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.goods_id);
        dest.writeString(this.goods_name);
        dest.writeString(this.thumb_url);
        dest.writeString(this.goods_attr_str);
        dest.writeString(this.price);
        dest.writeInt(this.goods_num);
        dest.writeInt(this.th_status);
        dest.writeInt(this.order_id);
        dest.writeString(this.credit_reduce);
        dest.writeInt(this.apply_id);
        dest.writeInt(this.is_goods_type);
    }

    /**
     * Reads in exactly the write order, because the Parcel is a flat stream with no field names.
     * Swapping two reads, for example goods_num and th_status, would silently give each field the
     * other's value.
     */
    protected MerchantGoodsListBean(Parcel in) {
        this.id = in.readInt();
        this.goods_id = in.readInt();
        this.goods_name = in.readString();
        this.thumb_url = in.readString();
        this.goods_attr_str = in.readString();
        this.price = in.readString();
        this.goods_num = in.readInt();
        this.th_status = in.readInt();
        this.order_id = in.readInt();
        this.credit_reduce = in.readString();
        this.apply_id = in.readInt();
        this.is_goods_type = in.readInt();
    }

    /**
     * Parcelable requires this under the name CREATOR. MerchantOrderList passes it to
     * createTypedArrayList to rebuild its goods list.
     */
    public static final Creator<MerchantGoodsListBean> CREATOR = new Creator<MerchantGoodsListBean>() {
        @Override
        public MerchantGoodsListBean createFromParcel(Parcel source) {
            return new MerchantGoodsListBean(source);
        }

        @Override
        public MerchantGoodsListBean[] newArray(int size) {
            // Returns an array of nulls of the requested length, which Parcel uses when reading
            // arrays of this type.
            return new MerchantGoodsListBean[size];
        }
    };
}
