package com.prilelio.merchant.entity;

/**
 * A logistics company the merchant can ship with (getLogistics).
 */
public class LogisticsEntity {
    private int id;
    private String log_name;

    public int getId() {
        return id;
    }

    public String getLog_name() {
        return log_name;
    }
}
