/*
 * Serializable income row that nests further rows of its own type in two_level, forming a tree of
 * any depth.
 */
package com.prilelio.im.entity;

import java.io.Serializable;
import java.util.List;

public class StartUpIncomeBean implements Serializable {

    /**
     * count : 2
     * user_id : 154
     * maker_level : 0
     * maker_level_text : 粉丝
     * addtime : 1568874280
     * money : 0.00
     * scale : 0分销
     * two_level : [{"user_id":153,"maker_level":0,"maker_level_text":"粉丝","addtime":1568874003},{"user_id":137,"maker_level":0,"maker_level_text":"粉丝","addtime":1568871849}]
     */

    public int count;
    public int user_id;
    /**
     * user_name and headimgurl are absent from the sample and stay null unless set.
     */
    public String user_name;
    public String headimgurl;
    public int maker_level;
    public String maker_level_text;
    public long addtime;
    public String money;
    public String scale;
    public List<StartUpIncomeBean> two_level;
    /**
     * isShow is not in the sample and starts as false.
     */
    public boolean isShow;
}
