/*
 * Declares the view for ADPresenter, which receives price, image and video updates and may also
 * report video upload progress and results.
 */
package com.prilelio.im.view;

import com.prilelio.im.presenter.ADPresenter;

public interface  ADView extends BaseView<ADPresenter>{
    void setPrice(String price);
    void setImage(String image);
    void setVideo(String path);
    /**
     * The upload hooks have empty default bodies, so implementers override only the ones they
     * need.
     */
    default void onUploadVideoFailed() {
    }
    default void onUploadVideoSuccess(String path) {
    }
    default void setUploadProgress(double percent) {

    }
}
