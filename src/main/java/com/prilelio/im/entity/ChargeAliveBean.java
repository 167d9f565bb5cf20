package com.prilelio.im.entity;

import java.io.Serializable;

/**
 * 付费直播的收费结果（调用方未读取其字段）
 */
public class ChargeAliveBean implements Serializable {
}
