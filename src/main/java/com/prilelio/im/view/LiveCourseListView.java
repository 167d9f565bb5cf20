/*
 * Declares the view for LiveCourseListPresenter; courseData delivers the AliveCourseListBean list
 * to display.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.AliveCourseListBean;
import com.prilelio.im.presenter.LiveCourseListPresenter;

import java.util.List;

public interface LiveCourseListView extends BaseView<LiveCourseListPresenter>{

    void courseData(List<AliveCourseListBean> list);
}
