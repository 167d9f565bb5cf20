/*
 * Keeps every CashierInputFilter rule unchanged, including two decimal places; the constructors
 * only pass the cap through.
 */
package com.prilelio.im.utils;

/**
 * 分享抵用金输入过滤器：两位小数，不超过可设的最高额
 */
public class SharePromotionInputFilter extends CashierInputFilter {

    public SharePromotionInputFilter() {
        super();
    }

    public SharePromotionInputFilter(double maxValue) {
        super(maxValue);
    }
}
