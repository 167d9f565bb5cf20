/*
 * Loads the data a live-streaming screen needs and pushes it to the view. Each public method asks
 * TokenManager.request for a nonce and timestamp tied to an endpoint path. Inside that callback it
 * builds the matching BaseService call and hands it to API.assembleComponent with an ApiResponse
 * whose callbacks update the view. Callbacks check getMvpView() for null before using it, since
 * the view may be gone when a response arrives. getIsAnchor chains into myAlive when the user is
 * an anchor, so the view hears about anchor status only once.
 */
package com.prilelio.live.mvp.presenter;

import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.ApplyLiveStatusResponse;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.live.mvp.contract.LiveContract;
import com.prilelio.live.mvp.entity.AliveBean;
import com.prilelio.live.mvp.entity.BannerLiveBean;
import com.prilelio.live.mvp.entity.CategoryBean;
import com.netease.nim.demo.main.model.LiveBean;

import java.util.List;

public class LivePresenter extends LiveContract.Presenter {
    /**
     * Prepared once in the constructor and used only by getCategoryTag; the other methods call
     * API.prepare for each request.
     */
    private BaseService baseService;

   public LivePresenter(){
       baseService =  API.prepare(BaseService.class);
   }
    @Override
    public void getCategoryTag(String live_type) {
        // The loading indicator shown here is dismissed on success, failure and error alike, so
        // each response path must keep its dismissLoading call.
        if (getMvpView() != null) {
            getMvpView().showLoading();
        }
        TokenManager.request("apicloud/Alive/get_category", (nonce, timestamp) -> {
                    API.assembleComponent(baseService.getCategoryTag(nonce, timestamp, "1", live_type), new ApiResponse<BaseResult<CategoryBean>>(null) {

                        @Override
                        protected void onSuccess(BaseResult<CategoryBean> data) {
                            // The category list goes to initViewPager before loading is dismissed,
                            // so the pager is built while the indicator is still showing.
                            List<CategoryBean.DataBean> categoryBean = data.data.getData();
                            if (getMvpView() != null) {
                                getMvpView().initViewPager(categoryBean);
                            }
                            if (getMvpView() != null) {
                                getMvpView().dismissLoading();
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            super.onFail(error);
                            if (getMvpView() != null) {
                                getMvpView().dismissLoading();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (getMvpView() != null) {
                                getMvpView().dismissLoading();
                            }
                        }
                    });
                }
                , null);

    }

    @Override
    public void getIsAnchor() {
        TokenManager.request("apicloud/Alive/is_anchor", (nonce, timestamp) -> {
            API.assembleComponent(API.prepare(BaseService.class).getIsAnchor(nonce, timestamp, "1"), new ApiResponse<BaseResult<JSONObject>>(null) {
                @Override
                protected void onSuccess(BaseResult<JSONObject> data) {
                    // A value of 1 starts a second request, myAlive, which reports the status
                    // together with the anchor's own live; any other value is reported at once
                    // with no live.
                    int anchor = data.data.getInteger("is_anchor");
                    if (anchor == 1) {
                       myAlive(anchor);
                    } else if (getMvpView() != null) {
                        getMvpView().setIsAnchor(anchor, null);
                    }
                }

                // Failures go only to the base handler, so the view gets no setIsAnchor call.
                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);

                }
            });
        }, null);
    }

    @Override
    public void myAlive(final int anchor) {
        TokenManager.request("apicloud/Alive/my_alive", (nonce, timestamp) -> {
            API.assembleComponent(API.prepare(BaseService.class).getMylive(timestamp, nonce), new ApiResponse<BaseResult<AliveBean>>(null) {
                @Override
                protected void onSuccess(BaseResult<AliveBean> data) {
                    List<LiveBean> data_ = data.data.getData();
                    // Stops here if the view has detached, so neither branch below runs.
                    if (getMvpView() == null) {
                        return;
                    }
                    if (data_ != null && data_.size() != 0) {
                        getMvpView().setIsAnchor(anchor, data_.get(0));
                    } else {
                        getMvpView().setIsAnchor(anchor, null);
                    }

                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);

                }
            });
        }, null);
    }

    @Override
    public void getBanner() {
        TokenManager.request("apicloud/alive/getalivebanner", (nonce, timestamp) -> {
            API.assembleComponent(API.prepare(BaseService.class).getBannerLive(nonce,  timestamp, "1", "1"), new ApiResponse<BaseResult<BannerLiveBean>>() {
                @Override
                protected void onSuccess(BaseResult<BannerLiveBean> data) {
                    // Banners are passed on as received; on failure or error only the base
                    // handlers run and the view is not called.
                    if (getMvpView() != null) {
                        getMvpView().setBannerData(data.data.getBanners());
                    }
                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });

        });
    }

    @Override
    public void getAliveStatus() {
        // Every outcome below dismisses this indicator and calls setApplyLiveData, passing null
        // whenever no payload is available.
        if(getMvpView() != null){
            getMvpView().showLoading();
        }
        TokenManager.request("apicloud/Alive/get_alive_status2", "V1.", (nonce, timestamp) -> {
            API.assembleComponent(API.prepare(BaseService.class).getAliveStatus("v1",nonce,timestamp), new ApiResponse<BaseResult<ApplyLiveStatusResponse>>() {
                @Override
                protected void onSuccess(BaseResult<ApplyLiveStatusResponse> data) {
                    // The payload is the nested data.data.data; if the response or data.data is
                    // null, the else branch still dismisses loading and passes null instead.
                    if (getMvpView() != null && data != null && data.data != null) {
                        getMvpView().dismissLoading();
                        getMvpView().setApplyLiveData(data.data.data);
                    } else if (getMvpView() != null) {
                        getMvpView().dismissLoading();
                        getMvpView().setApplyLiveData(null);
                    }
                }

                @Override
                protected void onFail(NetError error) {
                    // Failure and error are handled the same way as a missing payload.
                    super.onFail(error);
                    if (getMvpView() != null) {
                        getMvpView().dismissLoading();
                        getMvpView().setApplyLiveData(null);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (getMvpView() != null) {
                        getMvpView().dismissLoading();
                        getMvpView().setApplyLiveData(null);
                    }

                }
            });

        });
    }

    /**
     * Both init and release are empty; the presenter holds no state beyond baseService that would
     * need setup or teardown.
     */
    @Override
    public void init() {

    }

    @Override
    public void release() {

    }
}
