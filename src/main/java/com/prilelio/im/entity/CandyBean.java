/*
 * Nests records three levels deep. A CandyBean for one year holds MonthBean entries, each with a
 * title, income and expenditure text and a list of ListsBean records giving money, addtime and
 * meno. Amounts stay strings, so no totals are recomputed here. Every class is Serializable and
 * has public fields.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 糖果记录：按年、月分组
 */
public class CandyBean implements Serializable {
    public String year;
    public List<MonthBean> month;

    public String getYear() {
        return year;
    }

    public List<MonthBean> getMonth() {
        return month;
    }

    public static class MonthBean implements Serializable {
        public String title;
        public String income;
        public String expenditure;
        public List<ListsBean> lists;

        public String getTitle() {
            return title;
        }

        /**
         * The only setter in this file; it lets callers replace a month's title after
         * construction.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public String getIncome() {
            return income;
        }

        public String getExpenditure() {
            return expenditure;
        }

        public List<ListsBean> getLists() {
            return lists;
        }
    }

    public static class ListsBean implements Serializable {
        public String money;
        public String addtime;
        public String meno;

        public String getMoney() {
            return money;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getMeno() {
            return meno;
        }
    }
}
