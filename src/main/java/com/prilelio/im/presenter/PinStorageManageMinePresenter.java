/*
 * Presenter for the shop stock screen. It has two paged list queries and one goods-setting call,
 * and each shows loading and then runs a "V1."-signed TokenManager request whose callback reports
 * back through getV(). The store list and outlet list use different endpoints but both callbacks
 * call the same view method. setShopGoods reports through setGoodsNumbers instead.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.prilelio.im.net.API;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.view.PinStorageManageMineView;

public class PinStorageManageMinePresenter extends XPresent<PinStorageManageMineView> {
    //店铺库存商品，每页10条
    public void getPinStorageManageMineList(String shop_id,int page) {
        if (getV()!=null){
            getV().showLoading();
        }
        // The page size is fixed at 10 as the last argument, and page is passed unchanged.
        TokenManager.request("apicloud/Outlet/shop_inventory_goods","V1.",
                (timestamp, token) -> API.assembleComponent(API.prepare(BaseService.class).getPinStorageManageMineList("v1",timestamp, token,shop_id,page,10),
                new PinStorageManageMineListCallback(this)));
    }

    //分库库存商品，每页10条
    public void getPinStorageManageMineOutletList(String shop_id,int outlet_id,int page) {
        if (getV()!=null){
            getV().showLoading();
        }
        // This call works like the store list but adds outlet_id between shop_id and page, with
        // the same fixed size of 10.
        TokenManager.request("apicloud/Outlet/shop_inventory_goods2","V1.",
                (timestamp, token) -> API.assembleComponent(API.prepare(BaseService.class).getPinStorageManageMineOutletList("v1",timestamp, token,shop_id,outlet_id,page,10),
                new PinStorageManageMineOutletListCallback(this)));
    }

    public void setShopGoods(String goods,String shop_id,int outlet_id) {
        if (getV()!=null){
            getV().showLoading();
        }
        // The literal "1" is sent ahead of goods. goods is a single string and is passed on
        // unchanged.
        TokenManager.request("apicloud/Outlet/shop_set_goods","V1.",
                (timestamp, token) -> API.assembleComponent(API.prepare(BaseService.class).setShopGoods("v1",timestamp, token,"1",goods,shop_id,outlet_id),
                        new PinStorageManageMineGoodsCallback(this)));
    }
}
