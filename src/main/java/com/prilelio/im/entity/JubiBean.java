/*
 * Serializable trade record with an id, a money string, meno, a type, addtime and a state.
 */
package com.prilelio.im.entity;

import java.io.Serializable;

public class JubiBean implements Serializable{
    public int id;
    public String money;
    public String meno;
    public int type;//1是增加 2是减少
    public String addtime;
    public int state;
}
