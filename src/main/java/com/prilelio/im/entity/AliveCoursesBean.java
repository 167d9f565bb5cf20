/*
 * Serializable course record with owner, image and lesson counts; every flag and rule field is a
 * plain int whose values are not interpreted here.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class AliveCoursesBean implements Serializable{

    public int id;
    public String course_name;
    public int user_id;
    public String user_name;
    public String course_img;
    public int course_type;
    public int course_rule;
    public int is_charge;
    public int expire_term;
    public int course_lesson;
    public int course_lesson_num;
    public int is_live;
    public int course_lesson_length;

}
