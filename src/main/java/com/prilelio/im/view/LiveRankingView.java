/*
 * Declares the ranking view for LiveRankingPresenter; setLiveRanking hands over the
 * LiveRankingBean list.
 */
package com.prilelio.im.view;

import com.prilelio.im.presenter.LiveRankingPresenter;
import com.prilelio.live.mvp.entity.LiveRankingBean;

import java.util.List;

/**直播的view
 */
public interface LiveRankingView extends BaseView<LiveRankingPresenter> {

    void setLiveRanking(List<LiveRankingBean> entity);

}
