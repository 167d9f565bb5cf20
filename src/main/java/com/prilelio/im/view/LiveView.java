/*
 * Declares the live listing view for LivePresenter, which receives AliveBean live data and
 * BannerBean banner data.
 */
package com.prilelio.im.view;

import com.prilelio.im.presenter.LivePresenter;
import com.prilelio.live.mvp.entity.AliveBean;
import com.prilelio.live.mvp.entity.BannerBean;

/**直播的view
 */
public interface LiveView extends BaseView<LivePresenter> {

    void setLiveData(AliveBean aliveBean);

    void setBannerData(BannerBean bannerBean);
}
