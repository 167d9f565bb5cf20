/*
 * Serializable course detail that repeats every CourseBean field and adds intro media, price,
 * expire time, a room string and lessons.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class CourseDetailBean implements Serializable {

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
    public String intro_media;
    public String price;
    public int expire_time;
    public String alive_room;
    /**
     * Lessons arrive as a list of lists, so each inner list is one group of LessonsBean entries.
     */
    public List<List<LessonsBean>> lessons;
}
