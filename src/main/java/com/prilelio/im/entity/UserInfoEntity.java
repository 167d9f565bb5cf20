/*
 * Carries a user profile as the payload of a BaseResult and makes it Parcelable, so it can be
 * passed between Android components. writeToParcel and the Parcel constructor must list the same
 * fields in the same order, with matching string and int calls, and CREATOR ties the two together.
 * Amounts such as integral and the wallet fields are strings, while most flags and counts are
 * ints.
 */
package com.prilelio.im.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoEntity extends BaseResult<UserInfoEntity.Entity> {


    public static class Entity implements Parcelable {


        /**
         * id : 1099
         * integral : 849.98
         * sex : 2
         * birth : 1950-01-01
         * oauth : 2
         * user_level : 1
         * wallet_price : 0.00
         * coupon_num : 4
         * coll_num : 11
         * rz_zt : 0
         * wallet_credit : 119855.55
         * wallet_hc : 0.54
         * wallet_jubi : 219.00
         * bargain_coupons : 0
         * is_buy_community : 1
         * is_sign : 1
         * shop_id : 45
         * msg_way : 1
         * add_way : 2
         * shoporder_filter_2 : 0
         * signature :
         * maker_level : 0
         * maker_level_text : 粉丝
         * outlet_id : 0
         * outlet_name :
         * blanceMoney : 990.00
         * easemob_username : 1099
         */

        public String id;
        public String user_name;
        public String phone;
        public String headimgurl;
        /**
         * Kept as a string such as "849.98" in the sample, so it must be parsed before arithmetic.
         */
        public String integral;
        public int sex;
        public String birth;
        public String email;
        public int oauth;
        /**
         * user_level is a string even though the sample value is 1, unlike the int fields around
         * it.
         */
        public String user_level;
        public String wallet_price;
        public int coupon_num;
        public int coll_num;
        public int rz_zt;
        public String wallet_credit;
        /**
         * wallet_credit_value is neither written to nor read from the parcel, so a copy rebuilt by
         * CREATOR has it null.
         */
        public String wallet_credit_value;
        public String wallet_hc;
        public String wallet_jubi;
        public int bargain_coupons;
        public int is_buy_community;
        public int is_sign;
        public int shop_id;
        public int msg_way;
        public int add_way;
        public int shoporder_filter_2;
        public String signature;
        public int maker_level;
        public String maker_level_text;
        public int outlet_id;
        public String outlet_name;
        public String blanceMoney;
        public String easemob_username;
        public String service_center;
        /**
         * alipay_withdraw is also left out of the parcel. Read it through getAlipay_withdraw,
         * which turns a missing value into "".
         */
        public String alipay_withdraw;

        /**
         * Replaces a null field with "" and stores that value, so later direct reads of the field
         * also see "". The setter can put null back, and the next get turns it into "" again.
         */
        public String getAlipay_withdraw() {
            if(alipay_withdraw==null) alipay_withdraw="";
            return alipay_withdraw;
        }

        public void setAlipay_withdraw(String alipay_withdraw) {
            this.alipay_withdraw = alipay_withdraw;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the parcel layout: 32 values, strings and ints interleaved, starting
            // with id and ending with service_center. The constructor below must read them in the
            // same sequence, or every later field receives a shifted value.
            dest.writeString(id);
            dest.writeString(user_name);
            dest.writeString(phone);
            dest.writeString(headimgurl);
            dest.writeString(integral);
            dest.writeInt(sex);
            dest.writeString(birth);
            dest.writeString(email);
            dest.writeInt(oauth);
            dest.writeString(user_level);
            dest.writeString(wallet_price);
            dest.writeInt(coupon_num);
            dest.writeInt(coll_num);
            dest.writeInt(rz_zt);
            dest.writeString(wallet_credit);
            dest.writeString(wallet_hc);
            dest.writeString(wallet_jubi);
            dest.writeInt(bargain_coupons);
            dest.writeInt(is_buy_community);
            dest.writeInt(is_sign);
            dest.writeInt(shop_id);
            dest.writeInt(msg_way);
            dest.writeInt(add_way);
            dest.writeInt(shoporder_filter_2);
            dest.writeString(signature);
            dest.writeInt(maker_level);
            dest.writeString(maker_level_text);
            dest.writeInt(outlet_id);
            dest.writeString(outlet_name);
            dest.writeString(blanceMoney);
            dest.writeString(easemob_username);
            dest.writeString(service_center);
        }


        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        /**
         * Android uses this static CREATOR field to rebuild Entity objects; createFromParcel
         * delegates to the Parcel constructor.
         */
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

        /**
         * Leaves every field at its default of null or 0, for callers that fill the object field
         * by field.
         */
        public Entity() {

        }

        /**
         * Mirrors writeToParcel step by step. For example, sex is read as the sixth value with
         * readInt because it was written sixth with writeInt.
         */
        protected Entity(Parcel in) {
            this.id = in.readString();
            this.user_name = in.readString();
            this.phone = in.readString();
            this.headimgurl = in.readString();
            this.integral = in.readString();
            this.sex = in.readInt();
            this.birth = in.readString();
            this.email = in.readString();
            this.oauth = in.readInt();
            this.user_level = in.readString();
            this.wallet_price = in.readString();
            this.coupon_num = in.readInt();
            this.coll_num = in.readInt();
            this.rz_zt = in.readInt();
            this.wallet_credit = in.readString();
            this.wallet_hc = in.readString();
            this.wallet_jubi = in.readString();
            this.bargain_coupons = in.readInt();
            this.is_buy_community = in.readInt();
            this.is_sign = in.readInt();
            this.shop_id = in.readInt();
            this.msg_way = in.readInt();
            this.add_way = in.readInt();
            this.shoporder_filter_2 = in.readInt();
            this.signature = in.readString();
            this.maker_level = in.readInt();
            this.maker_level_text = in.readString();
            this.outlet_id = in.readInt();
            this.outlet_name = in.readString();
            this.blanceMoney = in.readString();
            this.easemob_username = in.readString();
            this.service_center = in.readString();
        }
    }
}
