package com.prilelio.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * A buyer's order as mall/MallOrder answers it, with its goods lines, logistics, pickup outlet and
 * how it was paid. Money fields are the strings received; times are epoch seconds. It travels
 * between screens as a Parcelable, written as its JSON form.
 */
public class OrderData implements Parcelable {
    public int id;
    public String order_num;
    public int shop_id;
    private int user_id;
    private String shop_name;
    private String easemob_username;
    public String goods_price;
    private String freight;
    private String total_price;
    private String credit_reduce;
    private int order_status;
    private int fh_status;
    private int state;
    private String order_zt;
    private long time_out;
    private long addtime;
    private long pay_time;
    private long fh_time;
    private long coll_time;
    private String contacts;
    private String telephone;
    private String province;
    private String city;
    private String area;
    private String address;
    /** 1 delivery, 2 self pickup at outlet. */
    public int delivery_way;
    /** 5 and 6 are the bargain order kinds. */
    public int cut_type;
    /** Payment ways used, e.g. "1" WeChat, "2" Alipay, "3" balance, "5" offset credit. */
    public String zf_type;
    public PayMoneys pay_moneys;
    public Outlet outlet;
    private Wuliu wuliu;
    public List<GoodsListBean> goods_list;

    public int getId() { return id; }
    public String getOrder_num() { return order_num; }
    public int getShop_id() { return shop_id; }
    public int getUser_id() { return user_id; }
    public String getShop_name() { return shop_name; }
    public String getEasemob_username() { return easemob_username; }
    public String getGoods_price() { return goods_price; }
    public String getFreight() { return freight; }
    public String getTotal_price() { return total_price; }
    public String getCredit_reduce() { return credit_reduce; }
    public int getOrder_status() { return order_status; }
    public int getFh_status() { return fh_status; }
    public int getState() { return state; }
    public String getOrder_zt() { return order_zt; }
    public long getTime_out() { return time_out; }
    public long getAddtime() { return addtime; }
    public long getPay_time() { return pay_time; }
    public long getFh_time() { return fh_time; }
    public long getColl_time() { return coll_time; }
    public String getContacts() { return contacts; }
    public String getTelephone() { return telephone; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getArea() { return area; }
    public String getAddress() { return address; }
    public Wuliu getWuliu() { return wuliu; }
    public List<GoodsListBean> getGoods_list() { return goods_list; }

    public static class GoodsListBean {
        public int goods_id;
        public String goods_name;
        private String goods_attr_str;
        public String thumb_url;
        private String price;
        private int goods_num;
        /** 1 points goods, 4 barter, 5 promotion. */
        public int is_goods_type;
        /** After-sale state, an index into the list's status labels. */
        public int th_status;

        public String getGoods_name() { return goods_name; }
        public String getGoods_attr_str() { return goods_attr_str; }
        public String getThumb_url() { return thumb_url; }
        public String getPrice() { return price; }
        public int getGoods_num() { return goods_num; }
        public int getIs_goods_type() { return is_goods_type; }
    }

    /** Logistics company and waybill number. */
    public static class Wuliu {
        private String log_name;
        private String psnum;

        public String getLog_name() { return log_name; }
        public String getPsnum() { return psnum; }
    }

    /** The self-pickup point of a delivery_way 2 order. */
    public static class Outlet {
        public String outlet_name;
        public String shop_name;
        public String phone;
        public String province;
        public String city;
        public String area;
        public String address;
        public String lat;
        public String lng;
    }

    /** What was paid by balance, by offset credit and by WeChat or Alipay. */
    public static class PayMoneys {
        public String pay_price;
        public String pay_credit;
        public String pay_fee;
    }

    public OrderData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<OrderData> CREATOR = new Creator<OrderData>() {
        @Override
        public OrderData createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), OrderData.class);
        }

        @Override
        public OrderData[] newArray(int size) {
            return new OrderData[size];
        }
    };
}
