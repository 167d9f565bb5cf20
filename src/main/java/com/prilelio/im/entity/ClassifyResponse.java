/*
 * Serializable wrapper whose data field holds a list of ClassifyBean records.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class ClassifyResponse implements Serializable{
    public List<ClassifyBean> data;
}
