/*
 * Serializable wrapper whose data field is a list of CuorseBean items.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class StartUpCourseResponse implements Serializable {

    public List<CuorseBean> data;
}
