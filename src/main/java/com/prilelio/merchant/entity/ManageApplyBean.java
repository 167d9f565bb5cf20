/*
 * Carries a second-level category and its third-level children between screens as a Parcelable.
 * Writing and reading follow one fixed order: id, cate_id, cate_name, then the child list. A field
 * added to one side must be added at the same place on the other. Child keeps the same pattern for
 * its own id and name.
 */
package com.prilelio.merchant.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A second-level business category of an industry (CateBean.cate_list), with its third-level
 * children. In a merchant's application (manage_apply) cate_id names the chosen category.
 */
public class ManageApplyBean implements Parcelable {
    private int id;
    /**
     * Has a getter but no setter, so it keeps whatever value it was given or read from a Parcel,
     * and is 0 on a bean built with the public constructor.
     */
    private int cate_id;
    private String cate_name;
    private List<Child> child;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCate_id() {
        return cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public List<Child> getChild() {
        return child;
    }

    public ManageApplyBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.cate_id);
        dest.writeString(this.cate_name);
        // A null child list is written as a marker, and createTypedArrayList in the Parcel
        // constructor then gives null back rather than an empty list.
        dest.writeTypedList(this.child);
    }

    protected ManageApplyBean(Parcel in) {
        this.id = in.readInt();
        this.cate_id = in.readInt();
        this.cate_name = in.readString();
        this.child = in.createTypedArrayList(Child.CREATOR);
    }

    public static final Creator<ManageApplyBean> CREATOR = new Creator<ManageApplyBean>() {
        @Override
        public ManageApplyBean createFromParcel(Parcel source) {
            return new ManageApplyBean(source);
        }

        @Override
        public ManageApplyBean[] newArray(int size) {
            return new ManageApplyBean[size];
        }
    };

    /** A third-level category, the tag a goods item is filed under. */
    public static class Child implements Parcelable {
        private int id;
        private String cate_name;

        public int getId() {
            return id;
        }

        public String getCate_name() {
            return cate_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.cate_name);
        }

        /**
         * This is the only constructor Child declares, so Java gives Child no no-argument one;
         * CREATOR calls it to rebuild each list element.
         */
        protected Child(Parcel in) {
            this.id = in.readInt();
            this.cate_name = in.readString();
        }

        public static final Creator<Child> CREATOR = new Creator<Child>() {
            @Override
            public Child createFromParcel(Parcel source) {
                return new Child(source);
            }

            @Override
            public Child[] newArray(int size) {
                return new Child[size];
            }
        };
    }
}
