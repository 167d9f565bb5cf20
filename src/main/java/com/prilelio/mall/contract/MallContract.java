/*
 * Declares the view and presenter pair for a mall screen. The abstract presenter has three loaders
 * for banners, categories and the cart count, matching the view's three setters; how results reach
 * the view is left to subclasses.
 */
package com.prilelio.mall.contract;

import cn.droidlover.xdroidmvp.mvp1.presenter.BasePresenter;
import cn.droidlover.xdroidmvp.mvp1.view.BaseView;

import com.prilelio.mall.entity.CatesData;
import com.prilelio.mall.entity.MallBannerBean;

import java.util.List;

public interface MallContract {

    interface View extends BaseView {
        void setBannerData(List<MallBannerBean> banners);

        void setCatesData(List<CatesData> cates);

        void setShopCartNum(int totalNum);


    }

    abstract class Presenter extends BasePresenter<MallContract.View> {

        public abstract void getMallBanner();

        public abstract void getCates();

        public abstract void getShopCartNum();

    }

}
