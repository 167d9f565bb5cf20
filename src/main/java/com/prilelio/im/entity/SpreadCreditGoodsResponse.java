/*
 * Serializable wrapper whose data field is a list of SpreadCreditGoodBean items.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class SpreadCreditGoodsResponse implements Serializable {

    public List<SpreadCreditGoodBean> data;
}
