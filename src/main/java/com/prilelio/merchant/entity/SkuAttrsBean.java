/*
 * Models a goods specification and, nested in it, the values chosen for it and the priced
 * combinations built from them. Both Parcelable types cross screens as one JSON string:
 * writeToParcel serialises the whole object with Gson and CREATOR parses that string back. Every
 * field therefore survives the trip, including the SelectAttr list, which is not itself
 * Parcelable. Field names double as the JSON keys in both directions, so renaming a field changes
 * the keys Gson reads and writes.
 */
package com.prilelio.merchant.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * A goods specification (ShopGoods/getSkuAttrs), e.g. colour: its name, the values the shop has
 * defined (attr_values) and those chosen for the goods being edited (selectAttr). SkuBean is one
 * combination of chosen values with its stock and prices, as the spec screens edit it. Both travel
 * between screens as Parcelables, written as their JSON form.
 */
public class SkuAttrsBean implements Parcelable {
    /**
     * Primitive int, so a JSON form without an id key yields 0.
     */
    private int id;
    private String attr_name;
    /**
     * Both lists start empty, so code reading a bean built by this constructor, or by Gson from
     * JSON lacking these keys, does not meet null here.
     */
    private List<String> attr_values = new ArrayList<>();
    private List<SelectAttr> selectAttr = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAttr_name() {
        return attr_name;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    /**
     * Returns the live list, not a copy: adding to it changes this bean and what the next
     * writeToParcel sends.
     */
    public List<String> getAttr_values() {
        return attr_values;
    }

    public List<SelectAttr> getSelectAttr() {
        return selectAttr;
    }

    /**
     * Stores the reference as given. A null passed here is left out of the JSON under Gson's
     * default settings, so the parcelled copy comes back with an empty list instead.
     */
    public void setSelectAttr(List<SelectAttr> selectAttr) {
        this.selectAttr = selectAttr;
    }

    /**
     * Gson builds instances through this no-argument constructor, which is what makes the list
     * initialisers above run during createFromParcel.
     */
    public SkuAttrsBean() {
    }

    @Override
    public int describeContents() {
        // 0, because the JSON string carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ignores flags and writes a single string, so the parcel holds nothing else for this
        // object; a new Gson is made on each call.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<SkuAttrsBean> CREATOR = new Creator<SkuAttrsBean>() {
        @Override
        public SkuAttrsBean createFromParcel(Parcel source) {
            // Reads back exactly the one string that writeToParcel wrote; writing more values on
            // one side without the other would misalign the parcel.
            return new Gson().fromJson(source.readString(), SkuAttrsBean.class);
        }

        @Override
        public SkuAttrsBean[] newArray(int size) {
            // Parcel uses this for typed arrays; the slots start null.
            return new SkuAttrsBean[size];
        }
    };

    /** A chosen value; price holds the value's picture URL once uploaded. */
    public static class SelectAttr {
        private String title;
        private String price;
        /**
         * false unless set, including when Gson finds no upload key.
         */
        private boolean upload;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public boolean isUpload() {
            return upload;
        }

        public void setUpload(boolean upload) {
            this.upload = upload;
        }
    }

    /**
     * One combination: title is its text, value the joined value titles it is keyed by. The other
     * fields are the numbers typed in for it, kept as typed.
     */
    public static class SkuBean implements Parcelable {
        /** The SKU's id when an existing goods item is edited. */
        private String id;
        /**
         * Like every field below, a String that Gson writes under its exact name, camelCase or
         * snake_case alike, and omits while it is null.
         */
        private String title;
        private String value;
        private String name;
        private String goodsNumber;
        private String goodsPrice;
        private String takePrice;
        private String cut_start_price;
        private String cut_end_price;
        private String max_cut_price;
        private String cut_time;
        private String cut_people;
        private String advertising_fee;
        private String end_time;
        /**
         * A string, not a boolean, like every other field here.
         */
        private String is_permanent_validity;
        private String appraisal;
        private String inventory;
        private String price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGoodsNumber() {
            return goodsNumber;
        }

        public void setGoodsNumber(String goodsNumber) {
            this.goodsNumber = goodsNumber;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getTakePrice() {
            return takePrice;
        }

        public void setTakePrice(String takePrice) {
            this.takePrice = takePrice;
        }

        public String getCut_start_price() {
            return cut_start_price;
        }

        public void setCut_start_price(String cut_start_price) {
            this.cut_start_price = cut_start_price;
        }

        public String getCut_end_price() {
            return cut_end_price;
        }

        public void setCut_end_price(String cut_end_price) {
            this.cut_end_price = cut_end_price;
        }

        public String getMax_cut_price() {
            return max_cut_price;
        }

        public void setMax_cut_price(String max_cut_price) {
            this.max_cut_price = max_cut_price;
        }

        public String getCut_time() {
            return cut_time;
        }

        public void setCut_time(String cut_time) {
            this.cut_time = cut_time;
        }

        public String getCut_people() {
            return cut_people;
        }

        public void setCut_people(String cut_people) {
            this.cut_people = cut_people;
        }

        public String getAdvertising_fee() {
            return advertising_fee;
        }

        public void setAdvertising_fee(String advertising_fee) {
            this.advertising_fee = advertising_fee;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getIs_permanent_validity() {
            return is_permanent_validity;
        }

        public void setIs_permanent_validity(String is_permanent_validity) {
            this.is_permanent_validity = is_permanent_validity;
        }

        public String getAppraisal() {
            return appraisal;
        }

        public void setAppraisal(String appraisal) {
            this.appraisal = appraisal;
        }

        public String getInventory() {
            return inventory;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * No field has an initialiser, so every value starts null, and one left untyped stays null
         * after a parcel round trip.
         */
        public SkuBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Uses the same single-string JSON scheme as the outer class, so a SkuBean can be
            // parcelled on its own, apart from any SkuAttrsBean.
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<SkuBean> CREATOR = new Creator<SkuBean>() {
            @Override
            public SkuBean createFromParcel(Parcel source) {
                // Gson sets only the keys present in the string; the rest keep the null this
                // constructor leaves.
                return new Gson().fromJson(source.readString(), SkuBean.class);
            }

            @Override
            public SkuBean[] newArray(int size) {
                return new SkuBean[size];
            }
        };
    }
}
