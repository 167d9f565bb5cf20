/*
 * Serializable response whose data is a list of CourseBean summaries.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class GetMakerAlivesResponse implements Serializable {
    public List<CourseBean> data;
}
