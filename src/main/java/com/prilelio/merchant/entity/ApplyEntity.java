/*
 * Holds a merchant's entry-application state and moves it between Android components as a Parcel.
 * ApplyEntity is the root. It carries the status code and text, an ApplyInfoBean, three nested
 * beans (ApplyOrderBean, IndustryBean, TrainBean), and lists of ManageApplyBean and TrainBean.
 * Each type flattens its fields in a fixed order in writeToParcel, and its protected Parcel
 * constructor reads them back in exactly that order. Android rebuilds each type through its static
 * CREATOR. Nested beans are written by the parent's writeToParcel and read by the parent's Parcel
 * constructor, so changing one layout means editing both sides of that type only.
 */
package com.prilelio.merchant.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Getters and setters hand out and store the same object references. A nested bean or list
 * obtained from this entity and then changed also changes what this entity later parcels.
 */
public class ApplyEntity implements Parcelable {

    /**
     * 当前时间免费入驻标志 1表示在活动时间内，0表示已过活动时间，需要付费入驻
     */
    private int is_free=1;
    /**
     * 免费时长
     */
    private int free_days=7;
    /**
     * 入驻免费活动结束时间戳
     */
    private long free_end_time=0;
    /**
     * 商家入驻申请审核状态
     * 0  未开始
     * 1  申请中
     * -1 商家暂存状态（缓存入驻申请未点击提交时）
     * -2 商家补充入驻信息
     * -3 商家已入驻完成
     * -4 第三方审核中
     * -5 初始化/申请失败
     */
    private int apply_status;
    /**
     * Free-form text that travels right after apply_status. A null value is written and read back
     * as null by writeString and readString.
     */
    private String  apply_text;

    /**
     * 入驻基本信息
     */
    private ApplyInfoBean  apply_info;

    /**
     *  入驻的订单信息
     */
    private ApplyOrderBean rz_order;

    /**
     * 入驻行业
     */
    private IndustryBean  industry;

    /**
     * 入驻时选择经营品类列表
     */
    private List<ManageApplyBean> manage_apply;

    /**
     * 培训列表
     */
    private List<TrainBean> train_data;

    /**
     * 是否已经购买培训 、二维码收款 选项  1为已购买，0为未购买
     */
    private int has_buy;


    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    /**
     * Returns 7 on a new instance because of the field initializer, until setFree_days replaces
     * it.
     */
    public int getFree_days() {
        return free_days;
    }

    public void setFree_days(int free_days) {
        this.free_days = free_days;
    }


    /**
     * A long, unlike the int fields around it. It is 0 on a new instance until set.
     */
    public long getFree_end_time() {
        return free_end_time;
    }

    public void setFree_end_time(long free_end_time) {
        this.free_end_time = free_end_time;
    }

    /**
     * A freshly built entity returns 0, which the field's code table lists as "not started". No
     * other value is assigned here unless setApply_status or the Parcel constructor supplies one.
     */
    public int getApply_status() {
        return apply_status;
    }

    public void setApply_status(int apply_status) {
        this.apply_status = apply_status;
    }

    public String getApply_text() {
        return apply_text;
    }

    public void setApply_text(String apply_text) {
        this.apply_text = apply_text;
    }


    /**
     * Order record nested in the entity. Its parcel layout is id, state, total_price (int, int,
     * String). total_price stays a String, so the amount passes through unchanged as text.
     */
    public static class ApplyOrderBean implements Parcelable {
        /**
         * 订单id
         */
        private  int id;

        /**
         * 订单状态  1:已完成  0:未完成
         */
        private int state;

        /**
         * 订单总金额
         */
        private String total_price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        /**
         * 0 means the flattened form holds no file descriptors. Each type in this file returns the
         * same.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.state);
            dest.writeString(this.total_price);
        }

        /**
         * Leaves id and state at 0 and total_price null. A state of 0 reads as "not finished"
         * under the field's comment.
         */
        public ApplyOrderBean() {
        }

        protected ApplyOrderBean(Parcel in) {
            this.id = in.readInt();
            this.state = in.readInt();
            this.total_price = in.readString();
        }

        /**
         * Android finds this field by its exact name CREATOR when it rebuilds the object. newArray
         * only allocates an array whose slots are all null.
         */
        public static final Creator<ApplyOrderBean> CREATOR = new Creator<ApplyOrderBean>() {
            @Override
            public ApplyOrderBean createFromParcel(Parcel source) {
                return new ApplyOrderBean(source);
            }

            @Override
            public ApplyOrderBean[] newArray(int size) {
                return new ApplyOrderBean[size];
            }
        };
    }

    /**
     * Industry record. Its parcel layout is id, industry_name, ser_price, remind (int, String,
     * String, int). remind is an int flag and ser_price a String amount, and the constructor reads
     * them in that same mixed order.
     */
    public static class IndustryBean implements Parcelable {

        /**
         * 行业id
          */
        private int id;
        /**
         * 行业名称
         */
        private String industry_name;
        /**
         * 服务费
         */
        private String ser_price;
        /**
         * 是否提醒
         */
        private int remind;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIndustry_name() {
            return industry_name;
        }

        public void setIndustry_name(String industry_name) {
            this.industry_name = industry_name;
        }

        public String getSer_price() {
            return ser_price;
        }

        public void setSer_price(String ser_price) {
            this.ser_price = ser_price;
        }

        public int getRemind() {
            return remind;
        }

        public void setRemind(int remind) {
            this.remind = remind;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.industry_name);
            dest.writeString(this.ser_price);
            dest.writeInt(this.remind);
        }

        public IndustryBean() {
        }

        /**
         * Runs only from CREATOR.createFromParcel, with the Parcel positioned at this bean's first
         * field by the caller.
         */
        protected IndustryBean(Parcel in) {
            this.id = in.readInt();
            this.industry_name = in.readString();
            this.ser_price = in.readString();
            this.remind = in.readInt();
        }

        public static final Creator<IndustryBean> CREATOR = new Creator<IndustryBean>() {
            @Override
            public IndustryBean createFromParcel(Parcel source) {
                return new IndustryBean(source);
            }

            @Override
            public IndustryBean[] newArray(int size) {
                return new IndustryBean[size];
            }
        };
    }

    /**
     * May return null, both when never set and after unparceling a null, because writeParcelable
     * records null and readParcelable returns it.
     */
    public ApplyInfoBean getApply_info() {
        return apply_info;
    }

    public void setApply_info(ApplyInfoBean apply_info) {
        this.apply_info = apply_info;
    }

    public ApplyOrderBean getRz_order() {
        return rz_order;
    }

    public void setRz_order(ApplyOrderBean rz_order) {
        this.rz_order = rz_order;
    }


    public IndustryBean getIndustry() {
        return industry;
    }

    public void setIndustry(IndustryBean industry) {
        this.industry = industry;
    }

    /**
     * Returns the stored list itself, not a copy. It is null when never set or when a null list
     * was parceled.
     */
    public List<ManageApplyBean> getManage_apply() {
        return manage_apply;
    }

    public void setManage_apply(List<ManageApplyBean> manage_apply) {
        this.manage_apply = manage_apply;
    }

    public List<TrainBean> getTrain_data() {
        return train_data;
    }

    public void setTrain_data(List<TrainBean> train_data) {
        this.train_data = train_data;
    }

    /**
     * Entity-level purchase flag, 1 for bought and 0 otherwise. It is separate from each
     * TrainBean's own has_buy.
     */
    public int getHas_buy() {
        return has_buy;
    }

    public void setHas_buy(int has_buy) {
        this.has_buy = has_buy;
    }

    public ApplyEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order: apply_status, apply_text, apply_info, rz_order, industry, manage_apply,
     * has_buy, train_data. The Parcel constructor must read in the same order. The three nested
     * beans go through writeParcelable, which records the class name first, so each may be null
     * and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.apply_status);
        dest.writeString(this.apply_text);
        dest.writeParcelable(this.apply_info, flags);
        dest.writeParcelable(this.rz_order, flags);
        dest.writeParcelable(this.industry, flags);
        // writeTypedList writes a count and then each element's own writeToParcel, with no class
        // names. That is why the reader must supply ManageApplyBean.CREATOR. A null list is
        // written as count -1.
        dest.writeTypedList(this.manage_apply);
        // has_buy sits between the two lists. Moving it on only one side would shift every later
        // read into the wrong field.
        dest.writeInt(this.has_buy);
        dest.writeTypedList(this.train_data);
    }

    protected ApplyEntity(Parcel in) {
        this.apply_status = in.readInt();
        this.apply_text = in.readString();
        // The class loader lets readParcelable resolve the class name that writeParcelable
        // recorded before the bean's data.
        this.apply_info = in.readParcelable(ApplyInfoBean.class.getClassLoader());
        this.rz_order = in.readParcelable(ApplyOrderBean.class.getClassLoader());
        this.industry = in.readParcelable(IndustryBean.class.getClassLoader());
        // createTypedArrayList returns null when the count read is -1. Otherwise it returns a new
        // ArrayList filled through the given CREATOR. An empty list therefore survives as empty,
        // and a null list as null.
        this.manage_apply = in.createTypedArrayList(ManageApplyBean.CREATOR);
        this.has_buy = in.readInt();
        this.train_data = in.createTypedArrayList(TrainBean.CREATOR);
    }

    /**
     * Entry point Android uses to rebuild an ApplyEntity from a Parcel or to size an array of
     * them.
     */
    public static final Creator<ApplyEntity> CREATOR = new Creator<ApplyEntity>() {
        @Override
        public ApplyEntity createFromParcel(Parcel source) {
            return new ApplyEntity(source);
        }

        @Override
        public ApplyEntity[] newArray(int size) {
            return new ApplyEntity[size];
        }
    };

    /**
     * Training item. Its parcel layout is plan_name, plan_img, item_name, number, price, has_buy.
     * number and has_buy are ints and the rest Strings.
     */
    public static class TrainBean implements Parcelable {
        private String plan_name;
        private String plan_img;
        private String item_name;
        private int number;
        private String price;
        // 是否已购买标志  1为已购买  0为未购买
        private int has_buy;

        public TrainBean() {
        }

        public String getPlan_name() {
            return plan_name;
        }

        public void setPlan_name(String plan_name) {
            this.plan_name = plan_name;
        }


        public String getPlan_img() {
            return plan_img;
        }

        public void setPlan_img(String plan_img) {
            this.plan_img = plan_img;
        }

        public String getItem_name() {
            return item_name;
        }

        public void setItem_name(String item_name) {
            this.item_name = item_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.plan_name);
            dest.writeString(this.plan_img);

            dest.writeString(this.item_name);
            dest.writeInt(this.number);
            dest.writeString(this.price);
            dest.writeInt(this.has_buy);
        }

        /**
         * Reads mirror writeToParcel one for one. Adding a field means appending it to both
         * methods at the same position.
         */
        protected TrainBean(Parcel in) {
            this.plan_name = in.readString();
            this.plan_img = in.readString();
            this.item_name = in.readString();
            this.number = in.readInt();
            this.price = in.readString();
            this.has_buy = in.readInt();
        }

        public static final Creator<TrainBean> CREATOR = new Creator<TrainBean>() {
            @Override
            public TrainBean createFromParcel(Parcel source) {
                return new TrainBean(source);
            }

            @Override
            public TrainBean[] newArray(int size) {
                return new TrainBean[size];
            }
        };
    }
}
