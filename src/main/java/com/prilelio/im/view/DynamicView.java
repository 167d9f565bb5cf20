/*
 * Declares the view for DynamicPresenter, which shows MomentsEntity lists; praise success and
 * cancel report the affected list position.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.MomentsEntity;
import com.prilelio.im.presenter.DynamicPresenter;

import java.util.List;

public interface DynamicView extends BaseView<DynamicPresenter>{

    void refreshData();

    void setData(List<MomentsEntity> dataList);

    void praiseSuccess(int position);

    void praiseCancle(int position);
}
