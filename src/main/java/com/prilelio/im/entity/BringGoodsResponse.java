/*
 * Serializable wrapper whose data is a list of BringGoodsBean entries.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class BringGoodsResponse implements Serializable {

    public List<BringGoodsBean> data;
}
