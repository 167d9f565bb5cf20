/*
 * Carries the values of an advertisement or red-packet request between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle all seventeen fields in one fixed
 * sequence, and CREATOR lets the framework rebuild instances from that stream.
 */
package com.prilelio.im.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ADRequestEntity implements Parcelable {
    public int type;
    public String imAccount;
    public String dateStr;
    public String releaseName; //广告发布者昵称
    public String releaseHeadImg; //广告发布者头像
    public int step;
    public String groupId;
    public String redPacketAmount; //红包金额
    public String redPacketCount; //红包个数
    public String redPacketName; //红包名称
    public String adCover; //广告封面
    public String adTitle; //广告详情标题
    public String adContent; //广告详情内容
    /**
     * Starts at 0 when an instance is built from a group id; the Parcel constructor overwrites it
     * with the stored value.
     */
    public int ad_type = 0;
    public String advertisement_id;

    //商品详情
    public String imgs;

    public String account;

    /**
     * Only groupId is set here; the other strings stay null and the other ints stay 0 until
     * assigned.
     */
    public ADRequestEntity(String groupId) {
        this.groupId = groupId;
    }
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels carry no field names, so this order must match the Parcel constructor exactly;
        // ad_type is written after imgs rather than where it is declared, and both sides follow
        // that order.
        dest.writeInt(this.type);
        dest.writeString(this.imAccount);
        dest.writeString(this.dateStr);
        dest.writeString(this.releaseName);
        dest.writeString(this.releaseHeadImg);
        dest.writeInt(this.step);
        dest.writeString(this.groupId);
        dest.writeString(this.redPacketAmount);
        dest.writeString(this.redPacketCount);
        dest.writeString(this.redPacketName);
        dest.writeString(this.adCover);
        dest.writeString(this.adTitle);
        dest.writeString(this.adContent);
        dest.writeString(this.advertisement_id);
        dest.writeString(this.imgs);
        dest.writeInt(this.ad_type);
        dest.writeString(this.account);
    }

    /**
     * Reads values in the same sequence writeToParcel wrote them; adding a field means adding it
     * at the same position in both methods.
     */
    protected ADRequestEntity(Parcel in) {
        this.type = in.readInt();
        this.imAccount = in.readString();
        this.dateStr = in.readString();
        this.releaseName = in.readString();
        this.releaseHeadImg = in.readString();
        this.step = in.readInt();
        this.groupId = in.readString();
        this.redPacketAmount = in.readString();
        this.redPacketCount = in.readString();
        this.redPacketName = in.readString();
        this.adCover = in.readString();
        this.adTitle = in.readString();
        this.adContent = in.readString();
        this.advertisement_id = in.readString();
        this.imgs = in.readString();
        this.ad_type = in.readInt();
        this.account = in.readString();
    }

    public static final Creator<ADRequestEntity> CREATOR = new Creator<ADRequestEntity>() {
        @Override
        public ADRequestEntity createFromParcel(Parcel source) {
            return new ADRequestEntity(source);
        }

        @Override
        public ADRequestEntity[] newArray(int size) {
            // Allocates a typed array of nulls for the framework to fill.
            return new ADRequestEntity[size];
        }
    };
}
