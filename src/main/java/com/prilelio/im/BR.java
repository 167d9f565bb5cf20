/*
 * Holds one public static final int per name, numbered consecutively from 0 for _all up to 38 for
 * zj_dyj, so every name has a distinct id that callers can use in place of a literal. There are no
 * methods and no state beyond these constants.
 */
package com.prilelio.im;

public class BR {
  /**
   * _all takes 0, the lowest value. The other names follow in ASCII order, each one greater than
   * the last, so uppercase Lottery comes before all the lowercase names.
   */
  public static final int _all = 0;

  public static final int Lottery = 1;

  public static final int add = 2;

  public static final int can = 3;

  public static final int ck = 4;

  public static final int ckline = 5;

  public static final int ckp = 6;

  public static final int daojishi = 7;

  public static final int delivery_way = 8;

  public static final int dyj = 9;

  public static final int head = 10;

  public static final int imgs = 11;

  public static final int info = 12;

  public static final int infos = 13;

  public static final int itemEventHandler = 14;

  public static final int jg = 15;

  public static final int model = 16;

  public static final int name = 17;

  public static final int nameStr = 18;

  public static final int num = 19;

  public static final int p = 20;

  public static final int pic = 21;

  public static final int pick = 22;

  public static final int pnum = 23;

  public static final int pp = 24;

  public static final int price = 25;

  public static final int share_earn_fee = 26;

  public static final int shop = 27;

  public static final int sku = 28;

  public static final int statusModel = 29;

  public static final int time = 30;

  public static final int type = 31;

  public static final int uiHandler = 32;

  public static final int userMoney = 33;

  public static final int viewHolder = 34;

  public static final int vip = 35;

  public static final int wc = 36;

  public static final int yue = 37;

  public static final int zj_dyj = 38;
}
