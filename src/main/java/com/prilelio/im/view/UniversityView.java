/*
 * Implementers, typed to UniversityPresenter, must accept a CourseBean list and one
 * CourseDetailBean; the order info and order error callbacks are empty defaults.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.CourseBean;
import com.prilelio.im.entity.CourseDetailBean;
import com.prilelio.im.presenter.UniversityPresenter;

import java.util.List;

public interface UniversityView extends BaseView<UniversityPresenter>{
    void setMakerAlives(List<CourseBean> courseBeans);
    void setMakerAliveInfo(CourseDetailBean courseDetailBean);
    default void orderInfo(String payOrderNum, String orderNum, String orderName){

    }
    default void orderInfoError(String message){

    }
}
