/*
 * Contact row that an indexed list can sort by returning a stored initial. Most fields are public,
 * while phone and easemob_username sit behind getters and setters.
 */
package com.prilelio.im.entity;

public class FriendEntity implements IndexBarInitials {
    public String id;//用户id
    public String user_name;//用户姓名
    public String meno;
    public String headimgurl;//用户头像
    public String summary; //个性签名
    public String distance;//距离
    /**
     * Backs getInitial. It is stored as received and is not derived from user_name.
     */
    public String frist_name;
    public int type; //1 朋友 2人脉 6 跨界人脉
    public String aid;
    public long time;
    public int is_friend;
    public boolean isP2P; //是否是跨界人脉

    private String easemob_username;
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEasemob_username() {
        return easemob_username;
    }

    public void setEasemob_username(String easemob_username) {
        this.easemob_username = easemob_username;
    }

    @Override
    public String getInitial() {//必须项
        return frist_name;
    }


}
