/*
 * Loads and edits the goods an anchor brings to a live room, and reports the outcome to the
 * attached LiveBringGoodsView. Each method follows the same shape. It shows loading if a view is
 * attached, then hands an endpoint path and version to TokenManager.request. Inside the
 * (timestamp, sign) callback it builds a BaseService call, which API.assembleComponent runs with
 * an ApiResponse handler. Every handler re-reads getV() because the view can be gone by the time
 * the reply arrives, and every success, failure and error path dismisses the loading it opened;
 * the two list loads report goods through the view, while the two edit calls also report by toast.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.BringGoodsBean;
import com.prilelio.im.entity.BringGoodsResponse;
import com.prilelio.im.event.Event;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.LiveBringGoodsView;

/**
 * 主播带货商品列表
 */
public class LiveBringGoodsPresenter extends XPresent<LiveBringGoodsView> {

    //获取主播带货商品
    public void getLiveBringGoods(int shop_id,String keyword,int limit,int page) {
        // Loading starts before the request so that each callback below can close it; with no view
        // attached, nothing is shown and the callbacks skip the view too.
        if (getV() != null) {
            getV().showLoading();
        }
        // The timestamp and sign given to the callback are passed straight into the service call
        // along with the shop id, keyword and paging values; the service call carries "v2" while
        // TokenManager is given "V1.", and the view goes to both ApiResponse and
        // assembleComponent.
        TokenManager.request("apicloud/ShopGoods/getGoodsForBring", "V1.", (timestamp, sign) -> API.assembleComponent(API.prepare(BaseService.class)
                .getGoodsFroBring("v2",timestamp,sign,shop_id,keyword,limit,page), new ApiResponse<BaseResult<BringGoodsResponse>>(getV()) {
            @Override
            protected void onSuccess(BaseResult<BringGoodsResponse> result) {
                if (getV() != null) {
                    getV().dismissLoading();
                    // A null result is sent on as null, the same value the error and failure paths
                    // send, so the view gets one signal for no data; a non-null result is
                    // unwrapped twice, result.data and then its own data.
                    if (result != null) {
                        getV().setBringGoods(result.data.data);
                    } else {
                        getV().setBringGoods(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base handler runs first; then the view stops loading and has its goods
                // cleared with null.
                super.onError(e);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().setBringGoods(null);
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().setBringGoods(null);
                }
            }
        }), getV());
    }

    /**
     * 获取主播自己的直播间主播自己带货商品
     * record_id	直播id
     * keyword  筛选条件
     */
    public void getMyBringGoods(String record_id, String keyword,int limit,int page) {
        if (getV() != null) {
            getV().showLoading();
        }
        // Same flow as getLiveBringGoods, but filtered by the live record id instead of a shop id,
        // sent to the room's own bring-goods endpoint with "v1".
        TokenManager.request("apicloud/Alive/get_bring_goods", "V1.", (timestamp, sign) -> API.assembleComponent(API.prepare(BaseService.class)
                .getMyBringGoods("v1",timestamp,sign,record_id,keyword,limit,page), new ApiResponse<BaseResult<BringGoodsResponse>>(getV()) {
            @Override
            protected void onSuccess(BaseResult<BringGoodsResponse> result) {
                if (getV() != null) {
                    getV().dismissLoading();
                    if (result != null) {
                        getV().setBringGoods(result.data.data);
                    } else {
                        getV().setBringGoods(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().setBringGoods(null);
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().setBringGoods(null);
                }
            }
        }), getV());
    }

    /**
     * 设置主播自己的直播间的带货商品
     * record_id	直播间id
     *  goods_id  商品id
     */
    public void addBringGoods(String record_id, String goods_id) {
        if (getV() != null) {
            getV().showLoading();
        }
        // Unlike the list loads, this handler is built without the view and assembleComponent gets
        // no view argument, so all feedback comes from these callbacks.
        TokenManager.request("apicloud/Alive/edit_bring_goods", "V1.", (timestamp, sign) -> API.assembleComponent(API.prepare(BaseService.class)
                .addBringGoods("v1",timestamp,sign,record_id,goods_id), new ApiResponse<BaseResult<Object>>() {
            @Override
            protected void onSuccess(BaseResult<Object> result) {
                if (getV() != null) {
                    getV().dismissLoading();
                    // Success only notifies the view; the goods list is not reloaded here.
                    getV().onAddBringGoodsSuccess();
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                if (getV() != null) {
                    getV().dismissLoading();
                }
                // The toast sits outside the getV() check, so it shows even when no view is
                // attached.
                ToastUtils.showShort("设置带货商品失败");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getV() != null) {
                    getV().dismissLoading();
                }
                ToastUtils.showShort("设置带货商品失败");
            }
        }));
    }

    /**
     * Requests a pop-up for one goods item by its eject id; item must not be null, because
     * getEject_id() is read while the call is built, and the success callback reuses the same
     * item.
     */
    public void addUpEject(final BringGoodsBean item){
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Alive/addup_eject", "V1.", (timestamp, sign) -> API.assembleComponent(API.prepare(BaseService.class)
                .addUpEject("v1",timestamp,sign,item.getEject_id()), new ApiResponse<BaseResult<Object>>() {
            @Override
            protected void onSuccess(BaseResult<Object> result) {
                if (getV() != null) {
                    getV().dismissLoading();
                }
                ToastUtils.showShort("弹屏成功");
                // After the toast, Event.ADDUP_EJECT is sent with the same item and the value 1,
                // so listeners outside this presenter learn which item the call succeeded for.
                Event.sendEvent(Event.ADDUP_EJECT,item,1);
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                if (getV() != null) {
                    getV().dismissLoading();
                }
                ToastUtils.showShort("弹屏失败");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getV() != null) {
                    getV().dismissLoading();
                }
                ToastUtils.showShort("弹屏失败");
            }
        }));
    }
}
