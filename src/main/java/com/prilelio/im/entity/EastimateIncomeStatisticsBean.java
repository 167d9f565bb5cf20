/*
 * Serializable summary of share money, today's orders, month's orders and pay money, all held as
 * strings.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class EastimateIncomeStatisticsBean implements Serializable {

    public String share_money;
    public String today_order;
    public String month_order;

    public String pay_money;

}
