/*
 * Generic over any IPresent presenter; implementers receive a group image String and a
 * GroupCategoryEntity.
 */
package com.prilelio.im.view;

import cn.droidlover.xdroidmvp.mvp.IPresent;

import com.prilelio.im.entity.GroupCategoryEntity;

public interface UploadImgView<P extends IPresent> extends BaseView<P> {
    void setGroupImg(String image);
    void showCategory(GroupCategoryEntity categoryEntity);
}
