/*
 * Holds a tag list whose items can travel both as Serializable and as Parcelable. The Parcel
 * constructor and writeToParcel must read and write the same fields in the same order: id, then
 * tagname, then checked.
 */
package com.prilelio.im.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 标签列表（社群标签、个人标签）；data 为标签项
 */
public class CreateGroupLabelBean implements Serializable {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** 标签项；checked 只在本地记录是否选中。以 Parcelable 在页面间传递 */
    public static class DataBean implements Serializable, Parcelable {
        public int id;
        public String tagname;
        public boolean checked;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            id = in.readInt();
            tagname = in.readString();
            // checked travels as a single byte, 1 or 0, and is read back by testing for != 0.
            checked = in.readByte() != 0;
        }

        public int getId() {
            return id;
        }

        public String getTagname() {
            return tagname;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must match the Parcel constructor. A new field has to be added in both
            // places, at the same position.
            dest.writeInt(id);
            dest.writeString(tagname);
            dest.writeByte((byte) (checked ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this static CREATOR to rebuild items from a parcel, and uses newArray
         * to build arrays of them.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
