/*
 * Serializable response whose data is a plain list of CityBean.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class GetCitiesResponse implements Serializable{
    public List<CityBean> data;

}
