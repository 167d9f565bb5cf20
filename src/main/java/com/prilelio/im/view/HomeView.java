/*
 * Declares the view for HomePresenter, which handles video lists, comments tied to a view holder,
 * live data and the video to play.
 */
package com.prilelio.im.view;

import com.prilelio.im.adapter.VideoAdapter;
import com.prilelio.im.entity.CommentEntity;
import com.prilelio.im.presenter.HomePresenter;
import com.prilelio.im.widget.VH;
import com.prilelio.live.mvp.entity.AliveBean;
import com.netease.nim.demo.main.model.VideoBean;

import java.util.List;

public interface HomeView extends BaseView<HomePresenter>{
    void setVideoBeans(List<VideoBean> beans);
    /**
     * Comments arrive with the VH and videoId they belong to, so the view can place them in that
     * row without a lookup.
     */
    void setVideoComment(VH vh,String videoId, CommentEntity commentEntitie);

    void setLiveData(AliveBean aliveBean);

    /**
     * This variant for VideoAdapter.VideoViewHolder is empty by default, so implementers need not
     * override it.
     */
    default void setVideoCommentNew(VideoAdapter.VideoViewHolder vh, String videoId, CommentEntity commentEntitie){

    }

    void setPlayVideoBean(VideoBean bean);
}
