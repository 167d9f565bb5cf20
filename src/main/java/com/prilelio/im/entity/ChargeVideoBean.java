package com.prilelio.im.entity;

import java.io.Serializable;

/**
 * 付费视频的收费结果（调用方未读取其字段）
 */
public class ChargeVideoBean implements Serializable {
}
