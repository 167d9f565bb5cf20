/*
 * Serializable holder pairing a zm string with a list of CityBean entries.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class CityDataBean implements Serializable {

    public String zm;
    public List<CityBean> cityList;

}
