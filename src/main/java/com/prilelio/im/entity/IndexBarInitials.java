package com.prilelio.im.entity;

/**
 * 描述：需要被IndexableRecyclerView的构造类实现
 *
 */

public interface IndexBarInitials {
    /**
     * 获取name的首字母
     */
    String getInitial();
}
