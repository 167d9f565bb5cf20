/*
 * Serializable response whose data is a list of AliveCourseListBean.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class GetCurseForAliveResponse implements Serializable {
    public List<AliveCourseListBean> data;
}
