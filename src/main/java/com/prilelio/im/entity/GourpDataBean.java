/*
 * Serializable group record with ids, location strings, member and live counts, join state,
 * distance and tags.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class GourpDataBean implements Serializable {

    public int id;
    public String group_name;
    public String group_image;
    public int cateid;
    public String information;
    public String yunxin_id;
    public String owner;
    public String lng;
    public String lat;
    public int people_num;
    public int classify_id;
    public int city;
    /**
     * Declared as Object, so its runtime type depends on how the payload is parsed.
     */
    public Object group_level;
    public String latlng;
    public int joinmode;
    /**
     * This field and city_name are private with no accessors, so nothing outside the class reads
     * them except by reflection.
     */
    private String pro_name;
    private String city_name;
    public int play_alive;
    public int alive_peoplenum;
    public String headimgurl;
    public int is_join;
    public List<TagsBean> tags;
    public int room_id;
    public String distance_text;
    /**
     * Distance is held as an int, with a separate string form in distance_text.
     */
    public int distance;

    public static class TagsBean implements Serializable{

        public String tagname;
        public int id;
    }
}
