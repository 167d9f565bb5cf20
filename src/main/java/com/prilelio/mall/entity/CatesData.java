package com.prilelio.mall.entity;

/**
 * A mall goods category, one tab of the mall's category pager.
 */
public class CatesData {
    private int id;
    private String cate_name;

    public int getId() {
        return id;
    }

    public String getCate_name() {
        return cate_name;
    }
}
