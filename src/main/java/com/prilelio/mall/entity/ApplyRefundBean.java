/*
 * Holds one refund application record as plain mutable fields, each with a getter and setter, plus
 * a String id. Nothing is computed, validated or converted: each setter stores its argument and
 * the matching getter returns it unchanged. Statuses are ints, times and timeouts are longs, and
 * amounts are kept as text, so unset numbers read as 0 and unset text reads as null.
 * ApplyRefundResponse nests one instance under data.data.
 */
package com.prilelio.mall.entity;

public class ApplyRefundBean {

    private String th_number;
    //审核类型
    private String sh_type;
    private String thfw_id;
    private String th_reason;
    /**
     * This is an int, so an instance whose shop_id was never set reports 0 rather than null.
     */
    private int shop_id;
    /**
     * Putting the brackets after the name means the same as String[] in Java. The getter and
     * setter pass the array reference itself, so a change to one of its elements is seen by every
     * holder of that array.
     */
    private String yh_pics[];
    private String shop_pics;
    private String shop_content;
    private String psnum;
    private String ps_id;
    private String th_content;

    /**
     * Getters have no side effects and setters do no checks, so these calls may come in any order
     * and any number of times.
     */
    public String getTh_number() {
        return th_number;
    }

    public void setTh_number(String th_number) {
        this.th_number = th_number;
    }

    public String getThfw_id() {
        return thfw_id;
    }

    public void setThfw_id(String thfw_id) {
        this.thfw_id = thfw_id;
    }

    /**
     * Returns the value last passed to setSh_type, or null if it was never set.
     */
    public String getSh_type() {
        return sh_type;
    }

    public void setSh_type(String sh_type) {
        this.sh_type = sh_type;
    }

    public String getTh_reason() {
        return th_reason;
    }

    public void setTh_reason(String th_reason) {
        this.th_reason = th_reason;
    }

    public String getTh_content() {
        return th_content;
    }

    public void setTh_content(String th_content) {
        this.th_content = th_content;
    }

    /**
     * The amount is kept as a String, so no rounding or parsing happens here. A caller that needs
     * arithmetic must parse it and handle null or malformed text itself.
     */
    public String getTui_price() {
        return tui_price;
    }

    public void setTui_price(String tui_price) {
        this.tui_price = tui_price;
    }

    public String getCredit_price() {
        return credit_price;
    }

    public void setCredit_price(String credit_price) {
        this.credit_price = credit_price;
    }

    /**
     * These fields are declared after their accessors. Java allows fields anywhere in the class
     * body, so their position has no effect on behaviour.
     */
    private String tui_price;
    private String credit_price;

    /**
     * Int counts and ids default to 0 when not set, so these getters cannot tell 0 apart from an
     * absent value.
     */
    private int tui_num;
    private int orgoods_id;
    private int order_id;
    private int user_id;
    /**
     * The status ints have no range check, so any int, including a negative one, is stored as
     * given.
     */
    private int apply_status;
    /**
     * Times and timeouts are longs with no unit enforced here. They default to 0, and the bean
     * keeps no rule that one time must follow another.
     */
    private long apply_time;
    private long agree_time;
    private long refuse_time;
    /**
     * Stored independently of refuse_time; setting one does not touch the other.
     */
    private String refuse_reason;
    private int dcfh_status;
    private long dcfh_time;
    private int sh_status;
    private long sh_time;
    private int fh_status;
    private long fh_time;
    private int shou_status;
    private long shou_time;
    private long che_time;
    private long com_time;
    private long check_timeout;
    private long shoptui_timeout;
    private long yhfh_timeout;
    private long yhshou_timeout;
    private int dakuan_status;
    private long dakuan_time;

    public int getTui_num() {
        return tui_num;
    }

    public void setTui_num(int tui_num) {
        this.tui_num = tui_num;
    }

    public int getOrgoods_id() {
        return orgoods_id;
    }

    public void setOrgoods_id(int orgoods_id) {
        this.orgoods_id = orgoods_id;
    }

    /**
     * order_id and orgoods_id are independent ints, and no link between them is checked.
     */
    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getApply_status() {
        return apply_status;
    }

    public void setApply_status(int apply_status) {
        this.apply_status = apply_status;
    }

    public long getApply_time() {
        return apply_time;
    }

    public void setApply_time(long apply_time) {
        this.apply_time = apply_time;
    }

    public long getAgree_time() {
        return agree_time;
    }

    public void setAgree_time(long agree_time) {
        this.agree_time = agree_time;
    }

    public long getRefuse_time() {
        return refuse_time;
    }

    public void setRefuse_time(long refuse_time) {
        this.refuse_time = refuse_time;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public void setRefuse_reason(String refuse_reason) {
        this.refuse_reason = refuse_reason;
    }

    public int getDcfh_status() {
        return dcfh_status;
    }

    public void setDcfh_status(int dcfh_status) {
        this.dcfh_status = dcfh_status;
    }

    public long getDcfh_time() {
        return dcfh_time;
    }

    public void setDcfh_time(long dcfh_time) {
        this.dcfh_time = dcfh_time;
    }

    public int getSh_status() {
        return sh_status;
    }

    public void setSh_status(int sh_status) {
        this.sh_status = sh_status;
    }

    public long getSh_time() {
        return sh_time;
    }

    public void setSh_time(long sh_time) {
        this.sh_time = sh_time;
    }

    public int getFh_status() {
        return fh_status;
    }

    public void setFh_status(int fh_status) {
        this.fh_status = fh_status;
    }

    public long getFh_time() {
        return fh_time;
    }

    public void setFh_time(long fh_time) {
        this.fh_time = fh_time;
    }

    public int getShou_status() {
        return shou_status;
    }

    public void setShou_status(int shou_status) {
        this.shou_status = shou_status;
    }

    public long getShou_time() {
        return shou_time;
    }

    public void setShou_time(long shou_time) {
        this.shou_time = shou_time;
    }

    public long getChe_time() {
        return che_time;
    }

    public void setChe_time(long che_time) {
        this.che_time = che_time;
    }

    public long getCom_time() {
        return com_time;
    }

    public void setCom_time(long com_time) {
        this.com_time = com_time;
    }

    public long getCheck_timeout() {
        return check_timeout;
    }

    public void setCheck_timeout(long check_timeout) {
        this.check_timeout = check_timeout;
    }

    public long getShoptui_timeout() {
        return shoptui_timeout;
    }

    public void setShoptui_timeout(long shoptui_timeout) {
        this.shoptui_timeout = shoptui_timeout;
    }

    public long getYhfh_timeout() {
        return yhfh_timeout;
    }

    public void setYhfh_timeout(long yhfh_timeout) {
        this.yhfh_timeout = yhfh_timeout;
    }

    public long getYhshou_timeout() {
        return yhshou_timeout;
    }

    public void setYhshou_timeout(long yhshou_timeout) {
        this.yhshou_timeout = yhshou_timeout;
    }

    public int getDakuan_status() {
        return dakuan_status;
    }

    public void setDakuan_status(int dakuan_status) {
        this.dakuan_status = dakuan_status;
    }

    public long getDakuan_time() {
        return dakuan_time;
    }

    public void setDakuan_time(long dakuan_time) {
        this.dakuan_time = dakuan_time;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public String[] getYh_pics() {
        return yh_pics;
    }

    /**
     * Stores the given reference as it is. Passing null clears the pictures, and later getter
     * calls then return null.
     */
    public void setYh_pics(String[] yh_pics) {
        this.yh_pics = yh_pics;
    }

    public String getShop_pics() {
        return shop_pics;
    }

    public void setShop_pics(String shop_pics) {
        this.shop_pics = shop_pics;
    }

    public String getShop_content() {
        return shop_content;
    }

    public void setShop_content(String shop_content) {
        this.shop_content = shop_content;
    }

    public String getPsnum() {
        return psnum;
    }

    public void setPsnum(String psnum) {
        this.psnum = psnum;
    }

    public String getPs_id() {
        return ps_id;
    }

    public void setPs_id(String ps_id) {
        this.ps_id = ps_id;
    }

    /**
     * The id accessors sit at the end together with their field. id is a String, unlike the int
     * ids above, so an unset id reads as null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

}
