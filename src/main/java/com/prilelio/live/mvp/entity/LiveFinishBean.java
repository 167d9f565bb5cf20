/*
 * Data holder for five int counters, each with a getter and setter that keep the field's
 * underscore name, such as getAlive_time for alive_time.
 */
package com.prilelio.live.mvp.entity;

public class LiveFinishBean{
    /**
     * Every field is a primitive int, so an unset value reads as 0, not null, and no setter checks
     * the range of the value it stores.
     */
    private int alive_time;
    private int gift_people;
    private int new_attent;
    private int new_praise;
    private int peoplenum;
    public int getAlive_time() {
        return alive_time;
    }
    public void setAlive_time(int alive_time) {
        this.alive_time = alive_time;
    }
    public int getGift_people() {
        return gift_people;
    }
    public void setGift_people(int gift_people) {
        this.gift_people = gift_people;
    }
    public int getPeoplenum() {
        return peoplenum;
    }
    public void setPeoplenum(int peoplenum) {
        this.peoplenum = peoplenum;
    }
    public int getNew_attent() {
        return new_attent;
    }
    public void setNew_attent(int new_attent) {
        this.new_attent = new_attent;
    }
    public int getNew_praise() {
        return new_praise;
    }
    public void setNew_praise(int new_praise) {
        this.new_praise = new_praise;
    }
}
