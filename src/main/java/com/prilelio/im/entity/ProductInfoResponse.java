/*
 * Serializable wrapper whose data field carries one ProductBean.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class ProductInfoResponse implements Serializable {

    public ProductBean data;

}
