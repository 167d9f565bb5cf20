/*
 * Serializable response whose data is a single CourseDetailBean.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class GetMakerAliveInfoResponse implements Serializable {


    public CourseDetailBean data;
}
