/*
 * Serializable wrapper holding a list of StartUpIncomeBean rows in data.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class StartUpIncomeResponse implements Serializable {
    public List<StartUpIncomeBean> data;
}
