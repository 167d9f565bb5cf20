package com.prilelio.live.mvp.entity;

/**
 * A gift of the live room (Alive/alivegifts); price is in 聚币.
 */
public class LiveGiftsBean {
    private int id;
    private String name;
    private String pic;
    private String picgif;
    private double price;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getPicgif() {
        return picgif;
    }

    public double getPrice() {
        return price;
    }
}
