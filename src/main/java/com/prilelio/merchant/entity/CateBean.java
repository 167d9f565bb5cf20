/*
 * Holds an industry's id, name and service price, a raw category-id string, and a list of
 * ManageApplyBean categories, all passable in a Parcel. writeToParcel writes id, industry_name,
 * ser_price, cate_id_list and then the typed list, and the Parcel constructor reads them in that
 * order.
 */
package com.prilelio.merchant.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CateBean implements Parcelable {

    /**
     * id : 1
     * industry_name : 出租汽车
     * ser_price : 5000.00
     * cate_id_list : ,13,43,
     * cate_list : [{"id":13,"title":"曹操专车","num":"2"},{"id":43,"title":"滴滴打车","num":"2","checked":1},{"id":75,"title":"曹操专车","num":"2"},{"id":14,"title":"欢度车城","num":"1"}]
     */

    private int id;
    private String industry_name;
    private String ser_price;
    /**
     * Kept as the raw string. In the sample above, ",13,43," names two ids while cate_list holds
     * four entries. Nothing in this class parses the string or keeps the two in step.
     */
    private String cate_id_list;
    private List<ManageApplyBean> cate_list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public String getSer_price() {
        return ser_price;
    }

    public void setSer_price(String ser_price) {
        this.ser_price = ser_price;
    }

    public String getCate_id_list() {
        return cate_id_list;
    }

    public void setCate_id_list(String cate_id_list) {
        this.cate_id_list = cate_id_list;
    }

    public List<ManageApplyBean> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<ManageApplyBean> cate_list) {
        this.cate_list = cate_list;
    }

    public CateBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.industry_name);
        dest.writeString(this.ser_price);
        dest.writeString(this.cate_id_list);
        // A null cate_list is written as count -1 and reads back as null. Each element is written
        // without its class name.
        dest.writeTypedList(this.cate_list);
    }

    protected CateBean(Parcel in) {
        this.id = in.readInt();
        this.industry_name = in.readString();
        this.ser_price = in.readString();
        this.cate_id_list = in.readString();
        // The reader must use ManageApplyBean.CREATOR, because the elements were written without
        // class names. The result is a new ArrayList, or null for a count of -1.
        this.cate_list = in.createTypedArrayList(ManageApplyBean.CREATOR);
    }

    /**
     * Android rebuilds a CateBean through this field, so its name must remain CREATOR.
     */
    public static final Creator<CateBean> CREATOR = new Creator<CateBean>() {
        @Override
        public CateBean createFromParcel(Parcel source) {
            return new CateBean(source);
        }

        @Override
        public CateBean[] newArray(int size) {
            return new CateBean[size];
        }
    };
}
