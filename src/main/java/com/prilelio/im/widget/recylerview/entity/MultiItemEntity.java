package com.prilelio.im.widget.recylerview.entity;

/**
 * 多布局列表的数据项：getItemType 决定使用哪个布局
 */
public interface MultiItemEntity {
    int getItemType();
}
