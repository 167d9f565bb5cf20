/*
 * Holds one application's submitted details as flat fields: many Strings, a set of int ids and
 * flags, and two String lists. writeToParcel flattens every field in declaration order, and the
 * protected Parcel constructor reads them back in that same order. CREATOR rebuilds an instance
 * from that data. ApplyEntity carries one instance through writeParcelable and readParcelable.
 */
package com.prilelio.merchant.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The getters and setters only store and return values. No field is checked, converted or derived
 * from another.
 */
public class ApplyInfoBean implements Parcelable {

    /**
     * Int fields default to 0 and String or List fields to null on a new instance. Every one of
     * these is parceled, so each default also survives a round trip.
     */
    private int id;
    private String com_name;
    private String nature;
    private String com_address;
    private String fixed_phone;
    private String com_email;
    private String zczj;
    private String tyxydm;
    private String faren_name;
    private String zzstart_time;
    private String zzend_time;
    private String jyfw;
    private String shop_name;
    private String jiancheng;
    private String shop_desc;
    private String logo;
    private int indus_id;
    private String contacts;
    private String telephone;
    private String email;
    private String sfz_num;
    private String sfzz_pic;
    private String sfzb_pic;
    private String frsfz_pic;
    private String zhizhao;
    private int pro_id;
    private int city_id;
    private int area_id;
    private String address;
    private String latlon;
    private int checked;
    private int qht;
    private int state;
    private int complete;
    private int apply_type;
    /**
     * Held as an int, while qht_time, pay_time and complete_time below are Strings. Each field
     * keeps its own type in both the write and the read.
     */
    private int apply_time;
    private int checked_time;
    private String qht_time;
    private String pay_time;
    private String complete_time;
    private String remarks;
    private int user_id;
    /**
     * A String, while user_id just above is an int. Both are parceled with the matching
     * writeString or writeInt.
     */
    private String shop_id;
    private int sfz_limit;
    private String sfz_time;
    private int is_szhy;
    private String khxkz;
    private String zhizhao_num;
    private String zzjgdm;
    private String nsrsbm;
    private String zzjgdm_pic;
    private String nsrsbm_pic;
    private String zzjgdm_time;

    /**
     * Two String lists. They are parceled with writeStringList and rebuilt with
     * createStringArrayList, so they come back as new ArrayList instances, or null if they were
     * null.
     */
    private List<String>  com_shengshiqu;
    private List<String>  shengshiqu;

    /**
     * Plain accessors follow. Each getter returns the field as stored, and each setter overwrites
     * it with no check.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getCom_address() {
        return com_address;
    }

    public void setCom_address(String com_address) {
        this.com_address = com_address;
    }

    public String getFixed_phone() {
        return fixed_phone;
    }

    public void setFixed_phone(String fixed_phone) {
        this.fixed_phone = fixed_phone;
    }

    public String getCom_email() {
        return com_email;
    }

    public void setCom_email(String com_email) {
        this.com_email = com_email;
    }

    public String getZczj() {
        return zczj;
    }

    public void setZczj(String zczj) {
        this.zczj = zczj;
    }

    public String getTyxydm() {
        return tyxydm;
    }

    public void setTyxydm(String tyxydm) {
        this.tyxydm = tyxydm;
    }

    public String getFaren_name() {
        return faren_name;
    }

    public void setFaren_name(String faren_name) {
        this.faren_name = faren_name;
    }

    public String getZzstart_time() {
        return zzstart_time;
    }

    public void setZzstart_time(String zzstart_time) {
        this.zzstart_time = zzstart_time;
    }

    public String getZzend_time() {
        return zzend_time;
    }

    public void setZzend_time(String zzend_time) {
        this.zzend_time = zzend_time;
    }

    public String getJyfw() {
        return jyfw;
    }

    public void setJyfw(String jyfw) {
        this.jyfw = jyfw;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getJiancheng() {
        return jiancheng;
    }

    public void setJiancheng(String jiancheng) {
        this.jiancheng = jiancheng;
    }

    public String getShop_desc() {
        return shop_desc;
    }

    public void setShop_desc(String shop_desc) {
        this.shop_desc = shop_desc;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getIndus_id() {
        return indus_id;
    }

    public void setIndus_id(int indus_id) {
        this.indus_id = indus_id;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSfz_num() {
        return sfz_num;
    }

    public void setSfz_num(String sfz_num) {
        this.sfz_num = sfz_num;
    }

    public String getSfzz_pic() {
        return sfzz_pic;
    }

    public void setSfzz_pic(String sfzz_pic) {
        this.sfzz_pic = sfzz_pic;
    }

    public String getSfzb_pic() {
        return sfzb_pic;
    }

    public void setSfzb_pic(String sfzb_pic) {
        this.sfzb_pic = sfzb_pic;
    }

    public String getFrsfz_pic() {
        return frsfz_pic;
    }

    public void setFrsfz_pic(String frsfz_pic) {
        this.frsfz_pic = frsfz_pic;
    }

    public String getZhizhao() {
        return zhizhao;
    }

    public void setZhizhao(String zhizhao) {
        this.zhizhao = zhizhao;
    }

    public int getPro_id() {
        return pro_id;
    }

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatlon() {
        return latlon;
    }

    public void setLatlon(String latlon) {
        this.latlon = latlon;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public int getQht() {
        return qht;
    }

    public void setQht(int qht) {
        this.qht = qht;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public int getApply_type() {
        return apply_type;
    }

    public void setApply_type(int apply_type) {
        this.apply_type = apply_type;
    }

    public int getApply_time() {
        return apply_time;
    }

    public void setApply_time(int apply_time) {
        this.apply_time = apply_time;
    }

    public int getChecked_time() {
        return checked_time;
    }

    public void setChecked_time(int checked_time) {
        this.checked_time = checked_time;
    }

    public String getQht_time() {
        return qht_time;
    }

    public void setQht_time(String qht_time) {
        this.qht_time = qht_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getComplete_time() {
        return complete_time;
    }

    public void setComplete_time(String complete_time) {
        this.complete_time = complete_time;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public int getSfz_limit() {
        return sfz_limit;
    }

    public void setSfz_limit(int sfz_limit) {
        this.sfz_limit = sfz_limit;
    }

    public String getSfz_time() {
        return sfz_time;
    }

    public void setSfz_time(String sfz_time) {
        this.sfz_time = sfz_time;
    }

    public int getIs_szhy() {
        return is_szhy;
    }

    public void setIs_szhy(int is_szhy) {
        this.is_szhy = is_szhy;
    }

    public String getKhxkz() {
        return khxkz;
    }

    public void setKhxkz(String khxkz) {
        this.khxkz = khxkz;
    }

    public String getZhizhao_num() {
        return zhizhao_num;
    }

    public void setZhizhao_num(String zhizhao_num) {
        this.zhizhao_num = zhizhao_num;
    }

    public String getZzjgdm() {
        return zzjgdm;
    }

    public void setZzjgdm(String zzjgdm) {
        this.zzjgdm = zzjgdm;
    }

    public String getNsrsbm() {
        return nsrsbm;
    }

    public void setNsrsbm(String nsrsbm) {
        this.nsrsbm = nsrsbm;
    }

    public String getZzjgdm_pic() {
        return zzjgdm_pic;
    }

    public void setZzjgdm_pic(String zzjgdm_pic) {
        this.zzjgdm_pic = zzjgdm_pic;
    }

    public String getNsrsbm_pic() {
        return nsrsbm_pic;
    }

    public void setNsrsbm_pic(String nsrsbm_pic) {
        this.nsrsbm_pic = nsrsbm_pic;
    }

    public String getZzjgdm_time() {
        return zzjgdm_time;
    }

    public void setZzjgdm_time(String zzjgdm_time) {
        this.zzjgdm_time = zzjgdm_time;
    }

    /**
     * Returns the stored list itself. Changes made through it reach this bean and its next parcel.
     */
    public List<String> getCom_shengshiqu() {
        return com_shengshiqu;
    }

    public void setCom_shengshiqu(List<String> com_shengshiqu) {
        this.com_shengshiqu = com_shengshiqu;
    }

    public List<String> getShengshiqu() {
        return shengshiqu;
    }

    public void setShengshiqu(List<String> shengshiqu) {
        this.shengshiqu = shengshiqu;
    }

    /**
     * No-arg constructor. It leaves every field at its Java default.
     */
    public ApplyInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order below is the whole contract with the Parcel constructor, since a Parcel has no
     * field names. Ints and Strings are interleaved, so an added or moved field must go at the
     * same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.com_name);
        dest.writeString(this.nature);
        dest.writeString(this.com_address);
        dest.writeString(this.fixed_phone);
        dest.writeString(this.com_email);
        dest.writeString(this.zczj);
        dest.writeString(this.tyxydm);
        dest.writeString(this.faren_name);
        dest.writeString(this.zzstart_time);
        dest.writeString(this.zzend_time);
        dest.writeString(this.jyfw);
        dest.writeString(this.shop_name);
        dest.writeString(this.jiancheng);
        dest.writeString(this.shop_desc);
        dest.writeString(this.logo);
        // indus_id is the first int after the opening run of Strings. Reading it with readString
        // would misalign every field after it.
        dest.writeInt(this.indus_id);
        dest.writeString(this.contacts);
        dest.writeString(this.telephone);
        dest.writeString(this.email);
        dest.writeString(this.sfz_num);
        dest.writeString(this.sfzz_pic);
        dest.writeString(this.sfzb_pic);
        dest.writeString(this.frsfz_pic);
        dest.writeString(this.zhizhao);
        // pro_id, city_id and area_id are three ints written back to back between zhizhao and
        // address.
        dest.writeInt(this.pro_id);
        dest.writeInt(this.city_id);
        dest.writeInt(this.area_id);
        dest.writeString(this.address);
        dest.writeString(this.latlon);
        // Seven consecutive ints follow, from checked to checked_time. The read side must keep the
        // same seven readInt calls in the same order.
        dest.writeInt(this.checked);
        dest.writeInt(this.qht);
        dest.writeInt(this.state);
        dest.writeInt(this.complete);
        dest.writeInt(this.apply_type);
        dest.writeInt(this.apply_time);
        dest.writeInt(this.checked_time);
        // After the int run, the next four fields are Strings, from qht_time to remarks.
        dest.writeString(this.qht_time);
        dest.writeString(this.pay_time);
        dest.writeString(this.complete_time);
        dest.writeString(this.remarks);
        // user_id (int), shop_id (String), sfz_limit (int), sfz_time (String) and is_szhy (int)
        // alternate in type. Each must match its read call exactly.
        dest.writeInt(this.user_id);
        dest.writeString(this.shop_id);
        dest.writeInt(this.sfz_limit);
        dest.writeString(this.sfz_time);
        dest.writeInt(this.is_szhy);
        dest.writeString(this.khxkz);
        dest.writeString(this.zhizhao_num);
        dest.writeString(this.zzjgdm);
        dest.writeString(this.nsrsbm);
        dest.writeString(this.zzjgdm_pic);
        dest.writeString(this.nsrsbm_pic);
        dest.writeString(this.zzjgdm_time);
        // writeStringList writes a count and then each String. A null list is written as -1.
        dest.writeStringList(this.com_shengshiqu);
        dest.writeStringList(this.shengshiqu);
    }

    /**
     * Used only by CREATOR. It assumes the Parcel is positioned at this bean's first field, which
     * holds when ApplyEntity's readParcelable hands it over.
     */
    protected ApplyInfoBean(Parcel in) {
        this.id = in.readInt();
        this.com_name = in.readString();
        this.nature = in.readString();
        this.com_address = in.readString();
        this.fixed_phone = in.readString();
        this.com_email = in.readString();
        this.zczj = in.readString();
        this.tyxydm = in.readString();
        this.faren_name = in.readString();
        this.zzstart_time = in.readString();
        this.zzend_time = in.readString();
        this.jyfw = in.readString();
        this.shop_name = in.readString();
        this.jiancheng = in.readString();
        this.shop_desc = in.readString();
        this.logo = in.readString();
        this.indus_id = in.readInt();
        this.contacts = in.readString();
        this.telephone = in.readString();
        this.email = in.readString();
        this.sfz_num = in.readString();
        this.sfzz_pic = in.readString();
        this.sfzb_pic = in.readString();
        this.frsfz_pic = in.readString();
        this.zhizhao = in.readString();
        this.pro_id = in.readInt();
        this.city_id = in.readInt();
        this.area_id = in.readInt();
        this.address = in.readString();
        this.latlon = in.readString();
        this.checked = in.readInt();
        this.qht = in.readInt();
        this.state = in.readInt();
        this.complete = in.readInt();
        this.apply_type = in.readInt();
        this.apply_time = in.readInt();
        this.checked_time = in.readInt();
        this.qht_time = in.readString();
        this.pay_time = in.readString();
        this.complete_time = in.readString();
        this.remarks = in.readString();
        this.user_id = in.readInt();
        this.shop_id = in.readString();
        this.sfz_limit = in.readInt();
        this.sfz_time = in.readString();
        this.is_szhy = in.readInt();
        this.khxkz = in.readString();
        this.zhizhao_num = in.readString();
        this.zzjgdm = in.readString();
        this.nsrsbm = in.readString();
        this.zzjgdm_pic = in.readString();
        this.nsrsbm_pic = in.readString();
        this.zzjgdm_time = in.readString();
        // createStringArrayList returns null for a count of -1 and otherwise a new list. A null or
        // empty list therefore comes back as it was written.
        this.com_shengshiqu = in.createStringArrayList();
        this.shengshiqu = in.createStringArrayList();
    }

    /**
     * Android locates this field by the exact name CREATOR. Renaming it breaks readParcelable in
     * ApplyEntity.
     */
    public static final Creator<ApplyInfoBean> CREATOR = new Creator<ApplyInfoBean>() {
        @Override
        public ApplyInfoBean createFromParcel(Parcel source) {
            return new ApplyInfoBean(source);
        }

        @Override
        public ApplyInfoBean[] newArray(int size) {
            return new ApplyInfoBean[size];
        }
    };
}
