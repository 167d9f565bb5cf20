/*
 * Loads the city list for a selection screen and hands it to SelectCityView. The request goes
 * through TokenManager.request with a null version prefix, and the callback's time and token are
 * passed to getCities together with the constant "2". The view is given both to the ApiResponse
 * constructor and as the last argument of TokenManager.request. Every outcome dismisses loading
 * and then calls setCityData, with null standing for no data.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.GetCitiesResponse;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.view.SelectCityView;
import com.prilelio.lpUtils.utils.LogUtils;

public class SelectCityPresenter extends XPresent<SelectCityView> {
    public void getCities() {
        if (getV() != null) {
            getV().showLoading();
        }
        LogUtils.e("getCitiesgetCitiesgetCities");
        // The second argument is null here where the other presenters pass "V1.", and getCities
        // gets no "v1" version argument.
        TokenManager.request("apicloud/Outlet/get_outlets_for_mall", null, (time, token) -> API.assembleComponent(API.prepare(BaseService.class).getCities(time, token,"2"),
                new ApiResponse<BaseResult<GetCitiesResponse>>(getV()) {
                    @Override
                    protected void onSuccess(BaseResult<GetCitiesResponse> bean) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            // setCityData gets null both for an empty reply and for a failure, so
                            // the view cannot tell those cases apart by the value alone.
                            if (bean != null && bean.data != null) {
                                getV().setCityData(bean.data.data);
                            } else {
                                getV().setCityData(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first; after it the spinner is closed and the list is
                        // cleared with null.
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setCityData(null);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setCityData(null);
                        }
                    }
                }), getV());
    }
}
