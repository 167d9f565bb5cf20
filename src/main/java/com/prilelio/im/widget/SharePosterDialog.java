package com.prilelio.im.widget;

/**
 * 分享海报面板。ShareFragment 只声明了该类型的字段，没有创建或显示它。
 */
public class SharePosterDialog {
}
