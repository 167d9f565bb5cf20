/*
 * View contract driven by a ReleaseVideoPresenter: it receives vendor and spread data, a spread
 * price string, and the progress and outcome of a video upload.
 */
package com.prilelio.video.view;

import com.prilelio.im.entity.VideoVenderResponse;
import com.prilelio.im.view.BaseView;
import com.prilelio.video.entity.VideoSpreadResponse;
import com.prilelio.video.presenter.ReleaseVideoPresenter;

public interface ReleaseVideoView extends BaseView<ReleaseVideoPresenter> {

    void setVenderData(VideoVenderResponse.VideoVenderBean data);

    void setSpreadData(VideoSpreadResponse.VideoSpreadBean data);

    void setSpreadPrice(String price);

    /**
     * Receives the path string reported for the uploaded video.
     */
    void onUploadVideoSuccess(String path);

    void onUploadVideoFailed();

    void setUploadProgress(double percent);
}
