/*
 * Serializable course summary with owner, name, type, rule, image, purchase flag, lesson counts
 * and length, expire term, and live and charge flags as ints.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class CourseBean implements Serializable {

    public int id;
    public int user_id;
    public String user_name;
    public String course_name;
    public int course_type;
    public int course_rule;
    public String course_img;
    public int has_buy;
    public int course_lesson;
    public int course_lesson_num;
    public int course_lesson_length;
    public int expire_term;
    public int is_live;
    public int is_charge;
}
