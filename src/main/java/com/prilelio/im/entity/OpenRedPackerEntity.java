/*
 * Single result whose Entity describes one red packet and the records of who received it, and
 * which can cross Android component boundaries as a Parcelable. A Parcel holds values only by
 * position, so Entity's writeToParcel and its Parcel constructor must list the same fields in the
 * same order and with the same types, and DataBean follows the same rule for each record. The
 * DataBean lists go through writeList and are rebuilt through DataBean's CREATOR, so DataBean has
 * to stay Parcelable.
 */
package com.prilelio.im.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OpenRedPackerEntity extends BaseResult<OpenRedPackerEntity.Entity> {

    /**
     * Red packet header: public fields for the totals and the payer, plus private fields reached
     * through getters and setters, which writeToParcel and the Parcel constructor use.
     */
    public static class Entity implements Parcelable {

        public int id;
        public String title;
        public int user_id;
        /**
         * Amounts such as total_fee, balance and get_money are Strings; num is also a String while
         * sy_num is an int.
         */
        public String total_fee;
        public String num;
        public String addtime;
        public String finish_time;
        public String order_sn;
        public String paytype;
        public int payway;
        public String user_name;
        public String headimgurl;
        public int sy_num;
        public String balance;
        public List<DataBean> data;
        public int is_get;

        public int getIs_get() {
            return is_get;
        }

        public void setIs_get(int is_get) {
            this.is_get = is_get;
        }

        public DataBean getRecord() {
            return record;
        }

        public void setRecord(DataBean record) {
            this.record = record;
        }

        private DataBean record;
        private List<DataBean> list;

        public List<DataBean> getList() {
            return list;
        }

        public void setList(List<DataBean> list) {
            this.list = list;
        }

        private String yun_id;
        private int red_type;
        private String get_money;
        private String group_id;

        public String getYun_id() {
            return yun_id;
        }

        public void setYun_id(String yun_id) {
            this.yun_id = yun_id;
        }

        public int getRed_type() {
            return red_type;
        }

        public void setRed_type(int red_type) {
            this.red_type = red_type;
        }

        public String getGet_money() {
            return get_money;
        }

        public void setGet_money(String get_money) {
            this.get_money = get_money;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        /**
         * One receive record; its parcel layout is three ints followed by five Strings, ending
         * with yun_id.
         */
        public static class DataBean implements Parcelable {

            public int id;
            public int redpage_id;
            public int user_id;
            public String total_fee;
            public String addtime;
            public String user_name;
            public String headimgurl;

            private String yun_id;

            public String getYun_id() {
                return yun_id;
            }

            public void setYun_id(String yun_id) {
                this.yun_id = yun_id;
            }

            /**
             * Declared explicitly because the Parcel constructor would otherwise remove the
             * implicit no-arg constructor.
             */
            public DataBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order is id, redpage_id, user_id, total_fee, addtime, headimgurl,
                // user_name, yun_id. The Parcel constructor reads in exactly this order, so a
                // field added on one side must go in at the same position on the other, or every
                // later value shifts.
                dest.writeInt(this.id);
                dest.writeInt(this.redpage_id);
                dest.writeInt(this.user_id);
                dest.writeString(this.total_fee);
                dest.writeString(this.addtime);
                // headimgurl comes before user_name here, unlike in the field declarations; the
                // reader follows this write order, not the declaration order.
                dest.writeString(this.headimgurl);
                dest.writeString(this.user_name);
                dest.writeString(this.getYun_id());
            }

            /**
             * Rebuilds a record from a Parcel positioned at data written by writeToParcel; reading
             * in any other order would assign values to the wrong fields.
             */
            protected DataBean(Parcel in) {
                this.id = in.readInt();
                this.redpage_id = in.readInt();
                this.user_id = in.readInt();
                this.total_fee = in.readString();
                this.addtime = in.readString();
                this.headimgurl = in.readString();
                this.user_name = in.readString();
                this.setYun_id(in.readString());
            }

            /**
             * Android looks up this static CREATOR field by name; newArray only allocates an array
             * of nulls of the requested size.
             */
            public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel source) {
                    return new DataBean(source);
                }

                @Override
                public DataBean[] newArray(int size) {
                    return new DataBean[size];
                }
            };
        }

        public Entity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeInt(this.user_id);
            dest.writeString(this.total_fee);
            dest.writeString(this.num);
            dest.writeString(this.addtime);
            // balance and sy_num are written right after addtime, before finish_time, which
            // differs from their declaration order; the reader mirrors this.
            dest.writeString(this.balance);
            dest.writeInt(this.sy_num);
            dest.writeString(this.finish_time);
            dest.writeString(this.order_sn);
            dest.writeString(this.paytype);
            dest.writeInt(this.payway);
            dest.writeString(this.user_name);
            dest.writeString(this.headimgurl);
            // Each list element goes through writeValue, so its DataBean class is recorded with it
            // and resolved on read with DataBean's class loader.
            dest.writeList(this.data);
            dest.writeList(this.getList());
            dest.writeInt(this.getIs_get());
            dest.writeString(this.getYun_id());
            dest.writeInt(this.getRed_type());
            dest.writeString(this.getGet_money());
            dest.writeString(this.getGroup_id());
        }

        /**
         * Reads every field back in write order; both lists are created empty first because
         * readList fills an existing list rather than returning a new one.
         */
        protected Entity(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.user_id = in.readInt();
            this.total_fee = in.readString();
            this.num = in.readString();
            this.addtime = in.readString();
            this.balance = in.readString();
            this.sy_num = in.readInt();
            this.finish_time = in.readString();
            this.order_sn = in.readString();
            this.paytype = in.readString();
            this.payway = in.readInt();
            this.user_name = in.readString();
            this.headimgurl = in.readString();
            this.data = new ArrayList<DataBean>();
            this.list = new ArrayList<DataBean>();
            // read in the same order as writeToParcel: both lists, then is_get
            in.readList(this.data, DataBean.class.getClassLoader());
            in.readList(this.list, DataBean.class.getClassLoader());
            this.setIs_get(in.readInt());

            // The last four private fields are read through their setters, matching the getters
            // that writeToParcel uses.
            this.setYun_id(in.readString());
            this.setRed_type(in.readInt());
            this.setGet_money(in.readString());
            this.setGroup_id(in.readString());
        }

        public static final Parcelable.Creator<Entity> CREATOR = new Parcelable.Creator<Entity>() {
            @Override
            public Entity createFromParcel(Parcel source) {
                return new Entity(source);
            }

            @Override
            public Entity[] newArray(int size) {
                return new Entity[size];
            }
        };
    }
}
