/*
 * Declares the view for GroupClassifyLeveIIPresenter; its single callback delivers a list of
 * GroupClassifyBean entries.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.GroupClassifyBean;
import com.prilelio.im.presenter.GroupClassifyLeveIIPresenter;

import java.util.List;

public interface GroupClassifyLeveIIView extends BaseView<GroupClassifyLeveIIPresenter> {
    void groupClassifyData(List<GroupClassifyBean> list);
}
