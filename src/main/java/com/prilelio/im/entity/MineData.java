/*
 * Fixed set of menu entries, each pairing a Chinese label with a mipmap icon resource; values()
 * returns them in declaration order, from BILL to SETUP.
 */
package com.prilelio.im.entity;

import com.prilelio.im.R;

public enum MineData {
    BILL("账单",R.mipmap.ic_bill),
    TX("提现",R.mipmap.tix ),
    CZ("充值",R.mipmap.chongzhi),
    QR_CODE("邀请注册",R.mipmap.erweim),
    BANK("银行卡",R.mipmap.mine_bank),
    SET_PAY("支付密码",R.mipmap.ic_pay_password),
    MY_COMMISSION("团队成员",R.mipmap.ic_team),
    MOF_PASSWORD("修改登录密码",R.mipmap.ic_pwd),
    SETUP("个人设置",R.mipmap.icon_setup);


    private String title;
    private int iconRes;

    /**
     * Both values are set once here, and the enum has no setters.
     */
    MineData(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }
}
