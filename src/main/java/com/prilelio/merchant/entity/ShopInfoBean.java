/*
 * Holds a shop's profile, from names, contacts, opening days and hours and shipping amounts to
 * location, ratings, sales counts and category list, and supports Java serialization on a
 * data-binding base class. Most accessors only read and assign. The week and time getters and
 * getAddress, however, write a fixed default back into the field when it is null or empty, so a
 * first read can change the object. getSheng, getShi and getQu prefer the shengshiqu list over
 * their own fields whenever it has exactly three entries. No setter calls notifyPropertyChanged,
 * so BaseObservable observers hear nothing from these setters.
 */
package com.prilelio.merchant.entity;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

/**
 * There is no writeObject or readObject here, so default serialization writes the declared fields
 * as they stand at that moment, including any default a getter has already stored into its field.
 */
public class ShopInfoBean extends BaseObservable implements Serializable {
    private String shop_alias_name;
    private int id;
    private String shop_name;
    private String shop_desc;
    private String search_keywords;
    private int indus_id;
    private String recode;
    private String contacts;
    private String telephone;
    private String wxnum;
    private String qqnum;
    private String logo;
    private String weekStart;
    private String weekEnd;
    /**
     * Named with a capital letter, unlike the other fields; its accessors are still getTimeStart
     * and setTimeStart.
     */
    private String TimeStart;
    private String TimeEnd;
    private String sertime;
    private String freight;
    private String reduce;
    private int pro_id;
    private int city_id;
    private int area_id;
    private String address;
    private int goods_fen;
    private int fw_fen;
    private int wuliu_fen;
    private int zonghe_fen;
    private int goods_num;
    private int sale_num;
    private int deal_num;
    private int deal_lv;
    private int comment_num;
    private int praise_num;
    private int praise_lv;
    private int coll_num;
    private String lng;
    private String lat;
    private int fenxiao;
    private int shop_leixing;
    private int open_status;
    private int normal;
    private int addtime;
    private int is_recommend;
    private String indus_name;
    /**
     * getSheng, getShi and getQu use this only when it holds exactly three entries. Any other
     * size, or null, makes them fall back to the sheng, shi and qu fields.
     */
    private List<String> shengshiqu;

    private String shop_pic;
    /**
     * Public and initialised to the empty string. Code that reads this field directly bypasses
     * shengshiqu, so it can see a different value from getSheng.
     */
    public String sheng = "";
    public String shi = "";
    public String qu = "";
    /**
     * Serialized with the shop, so serialization throws NotSerializableException if any element of
     * this list is not serializable.
     */
    private List<ManageApplyBean> manage_cates;

    public String getShop_alias_name() {
        return shop_alias_name;
    }

    public void setShop_alias_name(String shop_alias_name) {
        this.shop_alias_name = shop_alias_name;
    }

    public String getShop_pic() {
        return shop_pic;
    }

    public void setShop_pic(String shop_pic) {
        this.shop_pic = shop_pic;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_desc() {
        return shop_desc;
    }

    public void setShop_desc(String shop_desc) {
        this.shop_desc = shop_desc;
    }

    public String getSearch_keywords() {
        return search_keywords;
    }

    public void setSearch_keywords(String search_keywords) {
        this.search_keywords = search_keywords;
    }

    public int getIndus_id() {
        return indus_id;
    }

    public void setIndus_id(int indus_id) {
        this.indus_id = indus_id;
    }

    public String getRecode() {
        return recode;
    }

    public void setRecode(String recode) {
        this.recode = recode;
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

    public String getWxnum() {
        return wxnum;
    }

    public void setWxnum(String wxnum) {
        this.wxnum = wxnum;
    }

    public String getQqnum() {
        return qqnum;
    }

    public void setQqnum(String qqnum) {
        this.qqnum = qqnum;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getWeekStart() {
        // Null or empty counts as unset, and the fixed default is stored into weekStart so later
        // reads and serialization see it rather than null. Example: after setWeekStart(""),
        // getWeekStart returns the default and the field now holds it.
        if (weekStart == null || weekStart.length() == 0) {
            weekStart = "周一";
        }
        return weekStart;
    }

    /**
     * A null or empty value does not last for readers, because the next getWeekStart call replaces
     * it with the default.
     */
    public void setWeekStart(String weekStart) {
        this.weekStart = weekStart;
    }

    public String getWeekEnd() {
        // Follows the same rule as getWeekStart, storing its own end-of-week default into the
        // field.
        if (weekEnd == null || weekEnd.length() == 0) {
            weekEnd = "周日";
        }
        return weekEnd;
    }

    public void setWeekEnd(String weekEnd) {
        this.weekEnd = weekEnd;
    }

    public String getTimeStart() {
        // A null or empty start time becomes "09:00" and is kept in the field. A non-empty value
        // is returned as is, with no format check, so "9" stays "9".
        if (TimeStart == null || TimeStart.length() == 0) {
            TimeStart = "09:00" ;
        }
        return TimeStart;
    }

    public void setTimeStart(String timeStart) {
        TimeStart = timeStart;
    }

    public String getTimeEnd() {
        // Falls back to "18:00" for the closing time in the same way. Nothing compares it with
        // TimeStart, so an end earlier than the start is kept.
        if (TimeEnd == null || TimeEnd.length() == 0) {
            TimeEnd = "18:00" ;
        }
        return TimeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        TimeEnd = timeEnd;
    }

    public String getSertime() {
        return sertime;
    }

    public void setSertime(String sertime) {
        this.sertime = sertime;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getReduce() {
        return reduce;
    }

    public void setReduce(String reduce) {
        this.reduce = reduce;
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
        // length() < 1 holds only for the empty string, so the net effect is to turn a null
        // address into "" and store it. Any other value comes back unchanged.
        if (address == null || address.length() < 1) {
            address = "";
        }
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getGoods_fen() {
        return goods_fen;
    }

    public void setGoods_fen(int goods_fen) {
        this.goods_fen = goods_fen;
    }

    public int getFw_fen() {
        return fw_fen;
    }

    public void setFw_fen(int fw_fen) {
        this.fw_fen = fw_fen;
    }

    public int getWuliu_fen() {
        return wuliu_fen;
    }

    public void setWuliu_fen(int wuliu_fen) {
        this.wuliu_fen = wuliu_fen;
    }

    public int getZonghe_fen() {
        return zonghe_fen;
    }

    public void setZonghe_fen(int zonghe_fen) {
        this.zonghe_fen = zonghe_fen;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public int getSale_num() {
        return sale_num;
    }

    public void setSale_num(int sale_num) {
        this.sale_num = sale_num;
    }

    public int getDeal_num() {
        return deal_num;
    }

    public void setDeal_num(int deal_num) {
        this.deal_num = deal_num;
    }

    public int getDeal_lv() {
        return deal_lv;
    }

    public void setDeal_lv(int deal_lv) {
        this.deal_lv = deal_lv;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public int getPraise_lv() {
        return praise_lv;
    }

    public void setPraise_lv(int praise_lv) {
        this.praise_lv = praise_lv;
    }

    public int getColl_num() {
        return coll_num;
    }

    public void setColl_num(int coll_num) {
        this.coll_num = coll_num;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public int getFenxiao() {
        return fenxiao;
    }

    public void setFenxiao(int fenxiao) {
        this.fenxiao = fenxiao;
    }

    public int getShop_leixing() {
        return shop_leixing;
    }

    public void setShop_leixing(int shop_leixing) {
        this.shop_leixing = shop_leixing;
    }

    public int getOpen_status() {
        return open_status;
    }

    public void setOpen_status(int open_status) {
        this.open_status = open_status;
    }

    public int getNormal() {
        return normal;
    }

    public void setNormal(int normal) {
        this.normal = normal;
    }

    public int getAddtime() {
        return addtime;
    }

    public void setAddtime(int addtime) {
        this.addtime = addtime;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getIndus_name() {
        return indus_name;
    }

    public void setIndus_name(String indus_name) {
        this.indus_name = indus_name;
    }

    public List<String> getShengshiqu() {
        return shengshiqu;
    }

    public void setShengshiqu(List<String> shengshiqu) {
        this.shengshiqu = shengshiqu;
    }

    public String getSheng() {
        // A list of exactly three entries wins over the sheng field: with shengshiqu = [a, b, c],
        // getSheng returns a even after setSheng(x). With two or four entries the list is ignored.
        if (shengshiqu != null && shengshiqu.size() == 3) {
            return shengshiqu.get(0);
        }
        // Reached only when the list is not used. A null sheng, which setSheng(null) can create,
        // is replaced by "" and stored.
        if (sheng == null) {
            sheng = "";
        }
        return sheng;
    }

    /**
     * Changes only the field. While shengshiqu holds three entries, getSheng keeps returning the
     * list's first entry instead.
     */
    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public String getShi() {
        // Takes the second of three entries, on the same exact-size rule as getSheng.
        if (shengshiqu != null && shengshiqu.size() == 3) {
            return shengshiqu.get(1);
        }
        if (shi == null) {
            shi = "";
        }
        return shi;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public String getQu() {
        // Takes the third entry. Index 2 is within range because the size has just been checked to
        // be 3.
        if (shengshiqu != null && shengshiqu.size() == 3) {
            return shengshiqu.get(2);
        }
        // Falls back to the qu field and turns null into "", so this fallback path never returns
        // null.
        if (qu == null) {
            qu = "";
        }
        return qu;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    /**
     * Returns the stored list reference, which is null until setManage_cates supplies one.
     */
    public List<ManageApplyBean> getManage_cates() {
        return manage_cates;
    }

    public void setManage_cates(List<ManageApplyBean> manage_cates) {
        this.manage_cates = manage_cates;
    }
}
