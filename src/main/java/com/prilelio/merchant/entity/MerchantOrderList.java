/*
 * Holds one merchant order, with its buyer details, money amounts as strings, many int status
 * codes and the list of its goods lines, and lets Android pass it between components through a
 * Parcel. writeToParcel writes every field in one fixed sequence, ending with delivery_way and
 * then goods_list, and the Parcel constructor reads them back in that same sequence. Each goods
 * line is written and rebuilt by MerchantGoodsListBean's own writeToParcel and CREATOR, so that
 * class's field order is also part of this stream. Getters and setters only read and assign;
 * nothing is validated or derived.
 */
package com.prilelio.merchant.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MerchantOrderList implements Parcelable {

    private int id;
    private String order_num;
    private int dz_id;
    /**
     * goods_price, freight, youhui_price and total_price are all text. Nothing here checks that
     * they are numbers or that they add up.
     */
    private String goods_price;
    private String freight;
    private String youhui_price;
    private int coupon_id;
    private String total_price;
    private String beizhu;
    private int state;
    private int fh_status;
    private int order_status;
    private int shouhou;
    private int ping;
    private int is_show;
    private int user_id;
    private int zong_id;
    private int order_type;
    private int pin_type;
    private int pin_id;
    private int shop_id;
    private String zdsh_time;
    private int time_out;
    private String user_name;
    private String phone;
    private String headimgurl;
    private int filter;
    private String order_zt;
    private int goods_num;
    /**
     * May be null. A null list stays null across a Parcel, because writeTypedList records a null
     * list and createTypedArrayList returns null for it.
     */
    private List<MerchantGoodsListBean> goods_list;
    /**
     * Public, and it is written by writeToParcel and read by the Parcel constructor. An
     * instance rebuilt from a Parcel holds the value the sender held.
     */
    public int delivery_way;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public int getDz_id() {
        return dz_id;
    }

    public void setDz_id(int dz_id) {
        this.dz_id = dz_id;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getYouhui_price() {
        return youhui_price;
    }

    public void setYouhui_price(String youhui_price) {
        this.youhui_price = youhui_price;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getFh_status() {
        return fh_status;
    }

    public void setFh_status(int fh_status) {
        this.fh_status = fh_status;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getShouhou() {
        return shouhou;
    }

    public void setShouhou(int shouhou) {
        this.shouhou = shouhou;
    }

    public int getPing() {
        return ping;
    }

    public void setPing(int ping) {
        this.ping = ping;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getZong_id() {
        return zong_id;
    }

    public void setZong_id(int zong_id) {
        this.zong_id = zong_id;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getPin_type() {
        return pin_type;
    }

    public void setPin_type(int pin_type) {
        this.pin_type = pin_type;
    }

    public int getPin_id() {
        return pin_id;
    }

    public void setPin_id(int pin_id) {
        this.pin_id = pin_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String getZdsh_time() {
        return zdsh_time;
    }

    public void setZdsh_time(String zdsh_time) {
        this.zdsh_time = zdsh_time;
    }

    public int getTime_out() {
        return time_out;
    }

    public void setTime_out(int time_out) {
        this.time_out = time_out;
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

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getFilter() {
        return filter;
    }

    public void setFilter(int filter) {
        this.filter = filter;
    }

    public String getOrder_zt() {
        return order_zt;
    }

    public void setOrder_zt(String order_zt) {
        this.order_zt = order_zt;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this order.
     */
    public List<MerchantGoodsListBean> getGoods_list() {
        return goods_list;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list also change this order's
     * goods.
     */
    public void setGoods_list(List<MerchantGoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }


    @Override
    public int describeContents() {
        // Returns 0 since no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.order_num);
        dest.writeInt(this.dz_id);
        dest.writeString(this.goods_price);
        dest.writeString(this.freight);
        dest.writeString(this.youhui_price);
        dest.writeInt(this.coupon_id);
        dest.writeString(this.total_price);
        dest.writeString(this.beizhu);
        dest.writeInt(this.state);
        dest.writeInt(this.fh_status);
        dest.writeInt(this.order_status);
        dest.writeInt(this.shouhou);
        dest.writeInt(this.ping);
        dest.writeInt(this.is_show);
        dest.writeInt(this.user_id);
        dest.writeInt(this.zong_id);
        dest.writeInt(this.order_type);
        dest.writeInt(this.pin_type);
        dest.writeInt(this.pin_id);
        dest.writeInt(this.shop_id);
        dest.writeString(this.zdsh_time);
        dest.writeInt(this.time_out);
        dest.writeString(this.user_name);
        dest.writeString(this.phone);
        dest.writeString(this.headimgurl);
        dest.writeInt(this.filter);
        dest.writeString(this.order_zt);
        dest.writeInt(this.goods_num);
        // delivery_way has no accessor, so it is written straight from the field. Its position
        // before goods_list must match the read at the same step.
        dest.writeInt(this.delivery_way);
        // Writes the element count, then each element through MerchantGoodsListBean.writeToParcel.
        // An empty list writes a count of 0 and reads back as an empty list.
        dest.writeTypedList(this.goods_list);
    }

    /**
     * Leaves ints at 0, and strings and goods_list at null.
     */
    public MerchantOrderList() {
    }

    /**
     * Reads in exactly the write order. Two int reads swapped only exchange those two values, but
     * if a string read lands where an int was written, every later read is misaligned, including
     * the goods list.
     */
    protected MerchantOrderList(Parcel in) {
        this.id = in.readInt();
        this.order_num = in.readString();
        this.dz_id = in.readInt();
        this.goods_price = in.readString();
        this.freight = in.readString();
        this.youhui_price = in.readString();
        this.coupon_id = in.readInt();
        this.total_price = in.readString();
        this.beizhu = in.readString();
        this.state = in.readInt();
        this.fh_status = in.readInt();
        this.order_status = in.readInt();
        this.shouhou = in.readInt();
        this.ping = in.readInt();
        this.is_show = in.readInt();
        this.user_id = in.readInt();
        this.zong_id = in.readInt();
        this.order_type = in.readInt();
        this.pin_type = in.readInt();
        this.pin_id = in.readInt();
        this.shop_id = in.readInt();
        this.zdsh_time = in.readString();
        this.time_out = in.readInt();
        this.user_name = in.readString();
        this.phone = in.readString();
        this.headimgurl = in.readString();
        this.filter = in.readInt();
        this.order_zt = in.readString();
        this.goods_num = in.readInt();
        this.delivery_way = in.readInt();
        // Rebuilds each element through MerchantGoodsListBean.CREATOR into a new list. This must
        // stay the last read because it was the last write.
        this.goods_list = in.createTypedArrayList(MerchantGoodsListBean.CREATOR);
    }

    public static final Creator<MerchantOrderList> CREATOR = new Creator<MerchantOrderList>() {
        @Override
        public MerchantOrderList createFromParcel(Parcel source) {
            // Android calls this to rebuild the type; it delegates to the Parcel constructor.
            return new MerchantOrderList(source);
        }

        @Override
        public MerchantOrderList[] newArray(int size) {
            // Gives an array of nulls of the requested size for Parcel's array reading.
            return new MerchantOrderList[size];
        }
    };

}
