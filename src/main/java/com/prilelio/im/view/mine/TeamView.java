/*
 * View contract typed to TeamPresenter, adding only setData, which receives a list of TeamBean.
 */
package com.prilelio.im.view.mine;

import com.prilelio.im.entity.TeamBean;

import java.util.List;

import com.prilelio.im.presenter.mine.TeamPresenter;
import com.prilelio.im.view.BaseView;

public interface TeamView extends BaseView<TeamPresenter> {

    void setData(List<TeamBean> data);
}
