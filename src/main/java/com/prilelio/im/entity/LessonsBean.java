/*
 * Serializable lesson record with course id, name, sequence, media, live flag, start time, room,
 * record id and duration.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class LessonsBean implements Serializable {

    public int id;
    public int courseId;
    public String lesson_name;
    public int lesson_sequence;
    public String media;
    public int is_live;
    public int start_time;
    public String alive_room;
    public String alive_record_id;
    public int lesson_duration;
}
