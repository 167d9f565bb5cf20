package com.netease.nim.demo.session.viewholder;

import java.io.Serializable;

/** The VIP group a feed item links to; no screen reads it from this bean. */
public class Vip_group implements Serializable {
}
