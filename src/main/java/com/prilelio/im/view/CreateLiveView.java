/*
 * Declares the view for CreateLivePresenter, which carries category tags, a cover URL, AliveBean
 * live data, a LiveBean for launching a live session, and a spread price string.
 */
package com.prilelio.im.view;

import com.prilelio.im.presenter.CreateLivePresenter;
import com.prilelio.live.mvp.entity.AliveBean;
import com.prilelio.live.mvp.entity.CategoryTagBean;
import com.netease.nim.demo.main.model.LiveBean;

import java.util.List;

public interface CreateLiveView extends BaseView<CreateLivePresenter> {
    void setCategoryTag(List<CategoryTagBean.DataBean> data);

    void setCover(String url);

    void setLiveData(AliveBean aliveBean);

    void launchaLiveData(LiveBean liveBean);

    void setSpreadPrice(String spreadPrice);
}
