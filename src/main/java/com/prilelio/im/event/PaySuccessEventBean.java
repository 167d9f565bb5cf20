/*
 * Wraps one string, passed to the constructor, in a public field for a payment-success event.
 */
package com.prilelio.im.event;

/**
 * desc   : 支付成功后操作
 */

public class PaySuccessEventBean {

    public String operateSuccess;
    public PaySuccessEventBean(String operateSuccess) {
        this.operateSuccess = operateSuccess;
    }
}
