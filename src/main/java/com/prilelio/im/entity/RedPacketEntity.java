/*
 * Carries a red-packet record as the payload type of a BaseResult and lets it move between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must go through the nine
 * fields in one fixed order with matching read and write calls. CREATOR rebuilds instances through
 * that constructor.
 */
package com.prilelio.im.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RedPacketEntity extends BaseResult<RedPacketEntity.Entity>{

    public static class Entity implements Parcelable {
        public String money;
        public String redpage_name;
        public String user_name;
        public String headimgurl;
        public String id;
        public String title;
        public int user_id;
        public String total_fee;
        public int num;//剩余的红包数量

        /**
         * Reads the values in exactly the order writeToParcel writes them: seven strings and two
         * ints, with user_id and num read as ints. Adding, removing or reordering a field here
         * without the same change there shifts every later value.
         */
        protected Entity(Parcel in) {
            money = in.readString();
            redpage_name = in.readString();
            user_name = in.readString();
            headimgurl = in.readString();
            id = in.readString();
            title = in.readString();
            user_id = in.readInt();
            total_fee = in.readString();
            num = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(money);
            dest.writeString(redpage_name);
            dest.writeString(user_name);
            dest.writeString(headimgurl);
            dest.writeString(id);
            dest.writeString(title);
            dest.writeInt(user_id);
            dest.writeString(total_fee);
            dest.writeInt(num);

        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        public static final Creator<Entity> CREATOR = new Creator<Entity>() {
            @Override
            public Entity createFromParcel(Parcel in) {
                return new Entity(in);
            }

            @Override
            public Entity[] newArray(int size) {
                return new Entity[size];
            }
        };
    }
}
