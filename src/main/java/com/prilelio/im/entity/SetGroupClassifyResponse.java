/*
 * Serializable wrapper whose only content is a list of ClassifyBean items.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class SetGroupClassifyResponse implements Serializable {

    public List<ClassifyBean> data;
}
