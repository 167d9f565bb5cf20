package com.prilelio.im.entity;

/**
 * envelopeType uses the codes 1 to 5 listed below. No other value is described.
 */
public class EnvelopeEntity {
    /**
     * 1-站内	2-好友好友	3-平台红包	4-群成员	5-个人
     */
    public int envelopeType;
    /**
     * 接口返回的红包id
     */
    public String envelopesID;
    public String envelopeName;
    public String envelopeMessage;
}
