/*
 * Holds a three-level category tree as plain fields that only getters read; nothing here fills the
 * top two levels, and only the leaf level can be built, changed and written to a Parcel. The leaf
 * writes its id then its name, and its Parcel constructor reads them back in that same order,
 * which lets a chosen leaf survive the trip between screens.
 */
package com.prilelio.merchant.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A shop's goods category tree (getGoodsCates): top level, second level (ChildBeanX) and the leaf
 * categories (ChildBean) a goods item is filed under. A chosen leaf is handed back between screens
 * as a Parcelable.
 */
public class GoodsCatesBean {
    private int id;
    private String cate_name;
    private List<ChildBeanX> child;

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it edits this tree.
     */
    public List<ChildBeanX> getChild() {
        return child;
    }

    public static class ChildBeanX {
        private int id;
        private String cate_name;
        private List<ChildBean> child;

        public int getId() {
            return id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public static class ChildBean implements Parcelable {
            private int id;
            private String cate_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCate_name() {
                return cate_name;
            }

            public void setCate_name(String cate_name) {
                this.cate_name = cate_name;
            }

            public ChildBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The Parcel constructor must read in this same order: the int first, then the
                // String.
                dest.writeInt(this.id);
                dest.writeString(this.cate_name);
            }

            protected ChildBean(Parcel in) {
                this.id = in.readInt();
                this.cate_name = in.readString();
            }

            /**
             * Android looks up this public static field by the name CREATOR to rebuild a ChildBean
             * from a Parcel or an Intent extra.
             */
            public static final Creator<ChildBean> CREATOR = new Creator<ChildBean>() {
                @Override
                public ChildBean createFromParcel(Parcel source) {
                    return new ChildBean(source);
                }

                @Override
                public ChildBean[] newArray(int size) {
                    return new ChildBean[size];
                }
            };
        }
    }
}
