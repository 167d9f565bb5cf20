/*
 * Serializable course record holding an id, a name and its list of LessonsBean entries.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class AliveCourseListBean implements Serializable{

    public int id;
    public String course_name;
    public List<LessonsBean> lessons;
}
