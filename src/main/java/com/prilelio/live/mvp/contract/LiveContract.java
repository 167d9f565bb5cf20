/*
 * MVP contract for a live screen. The Presenter, bound to View through BasePresenter<View>,
 * fetches banners, category tags, live status and anchor status. It passes the results back
 * through the View's setters, such as initViewPager, setBannerData, setIsAnchor and
 * setApplyLiveData.
 */
package com.prilelio.live.mvp.contract;

import android.app.Dialog;

import cn.droidlover.xdroidmvp.mvp1.presenter.BasePresenter;
import cn.droidlover.xdroidmvp.mvp1.view.BaseView;

import com.prilelio.im.entity.ApplyLiveBean;
import com.prilelio.live.mvp.entity.CategoryBean;
import com.netease.nim.demo.main.model.LiveBean;

import java.util.List;

public interface LiveContract {

    interface View extends BaseView {
        void initViewPager(List<CategoryBean.DataBean> dataBeans);
        void setApplyLiveData(ApplyLiveBean bean);

        /**
         * Returns the Dialog it shows, so the caller keeps a handle to it; dismissLoading is the
         * matching call that closes it.
         */
        Dialog showLoading();

        void setIsAnchor(int type,LiveBean liveBean);

        void setBannerData(List<LiveBean> banners);

        void dismissLoading();

        /**
         * The only View method that returns a value, a String built from a lesson id.
         */
        String requestPublishURL(String lessonId);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void myAlive(int position);

        public abstract void getBanner();

        public abstract void getAliveStatus();

        public abstract void getCategoryTag(String id);


        public abstract void getIsAnchor();
    }

}
