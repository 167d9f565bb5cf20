/*
 * Carries a credit transfer as type CreditAmount (11), drawn in chats by MsgViewHolderCreditTrans
 * as registered in SessionHelper. packData and parseData share four keys, each spelled exactly
 * like its field, so renaming a key on only one side loses that value. The amount is kept as text,
 * and nothing here parses or rounds it.
 */
package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSONObject;

/** A transfer of credit (抵用金) to the other user: the amount and who received it. */
public class CreditAmountAttachment extends CustomAttachment {
    /**
     * The amount as text, for example "10.00", and the card relies on it staying as given.
     */
    private String transfer_amount;
    private String transfer_userId;
    private String transfer_username;
    private String transfer_easemob_username;

    public CreditAmountAttachment() {
        super(CustomAttachmentType.CreditAmount);
    }

    public String getTransfer_amount() {
        return transfer_amount;
    }

    public void setTransfer_amount(String transfer_amount) {
        this.transfer_amount = transfer_amount;
    }

    public String getTransfer_userId() {
        return transfer_userId;
    }

    public void setTransfer_userId(String transfer_userId) {
        this.transfer_userId = transfer_userId;
    }

    public String getTransfer_username() {
        return transfer_username;
    }

    public void setTransfer_username(String transfer_username) {
        this.transfer_username = transfer_username;
    }

    public String getTransfer_easemob_username() {
        return transfer_easemob_username;
    }

    public void setTransfer_easemob_username(String transfer_easemob_username) {
        this.transfer_easemob_username = transfer_easemob_username;
    }

    @Override
    protected void parseData(JSONObject json) {
        // Keys absent from the received JSON leave their fields null. An amount sent as the number
        // 10 reads back as the string "10".
        transfer_amount = json.getString("transfer_amount");
        transfer_userId = json.getString("transfer_userId");
        transfer_username = json.getString("transfer_username");
        transfer_easemob_username = json.getString("transfer_easemob_username");
    }

    @Override
    protected JSONObject packData() {
        // Unset fields are put as null and are dropped when fastjson writes the JSON, so they
        // reach the receiver as missing keys.
        JSONObject json = new JSONObject();
        json.put("transfer_amount", transfer_amount);
        json.put("transfer_userId", transfer_userId);
        json.put("transfer_username", transfer_username);
        json.put("transfer_easemob_username", transfer_easemob_username);
        return json;
    }
}
