/*
 * Presenter for the saved items screen, using two groups of endpoints: the Comrenew list and
 * delete paths, and the Collection paths. The Collection paths pass "V1." to TokenManager and "v1"
 * (with "1" for the edits) to BaseService. del, both edit methods and getCollections show a
 * loading indicator before the signature request and hide it in onSuccess, onFail and onError. Any
 * new call must keep that pairing, or the indicator stays up. getList has no loading step.
 */
package com.prilelio.im.presenter.mine;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseArrayResult;
import com.prilelio.im.entity.BaseArrayResult2;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.CollectionBean;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.mine.CollectionView;

public class CollectionPresenter extends XPresent<CollectionView> {


    /**
     * Plain paging fetch with no loading indicator; a null body or null data leaves the view
     * unchanged.
     */
    public void getList(int page) {

        TokenManager.request("apicloud/Comrenew/get_collections", (signCode, signTIme) -> {

            API.assembleComponent(API.prepare(BaseService.class).getCollectionList(signCode, signTIme, page), new ApiResponse<BaseArrayResult<CollectionBean>>() {
                @Override
                protected void onSuccess(BaseArrayResult<CollectionBean> bean) {

                    if (bean != null && bean.data != null) {

                        getV().setData(bean.data);

                    }

                }
            });
        });

    }


    /**
     * collection is the id of the item to remove. On success the view gets onDelSuccess, not the
     * onSuccess used by the edit methods.
     */
    public void del(int collection) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Comrenew/delete_collection", (signCode, signTIme) -> {

            API.assembleComponent(API.prepare(BaseService.class).delCollection(signCode, signTIme, collection), new ApiResponse<BaseResult>() {
                @Override
                protected void onSuccess(BaseResult bean) {
                    if (getV() != null) {
                        getV().dismissLoading();
                        getV().onDelSuccess();
                    }
                }

                // onError and onFail both run the superclass handling first and then hide the
                // indicator shown at the start of del. Without these overrides, a failed delete
                // would leave the indicator visible.
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (getV() != null) {
                        getV().dismissLoading();
                    }
                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);
                    if (getV() != null) {
                        getV().dismissLoading();
                    }
                }
            });
        });


    }

    //编辑普通收藏
    public void editCollection(int collection_id, String content) {
        if (getV() != null) {
            getV().showLoading();
        }
        // This overload takes an extra "V1." before the callback. The service call then sends "1"
        // and "v1" ahead of the id and the new content.
        TokenManager.request("apicloud/Collection/edit_collection", "V1.", (signCode, signTIme) -> {

            API.assembleComponent(API.prepare(BaseService.class).editCollection(signCode, signTIme, "1", "v1", collection_id, content), new ApiResponse<BaseResult<Object>>() {
                @Override
                protected void onSuccess(BaseResult<Object> bean) {
                    if (getV() != null) {
                        getV().dismissLoading();
                        getV().onSuccess();
                    }

                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);
                    if (getV() != null) {
                        getV().dismissLoading();
                    }
                    // The toast sits outside the getV() check, so it is shown even when the view
                    // is gone.
                    ToastUtils.showShort("保存失败");
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (getV() != null) {
                        getV().dismissLoading();
                    }
                    ToastUtils.showShort("保存失败");
                }
            });
        });


    }

    //编辑分类收藏
    public void editCollectionTags(int collection_id, String tags) {
        // Same loading and failure handling as editCollection, but the tags go to the
        // set_collection_tag path.
        if (getV() != null) {
            getV().showLoading();
        }
        // The whole request is one lambda expression; only the path and the tags field differ from
        // editCollection.
        TokenManager.request("apicloud/Collection/set_collection_tag", "V1.", (signCode, signTIme) -> API.assembleComponent(API.prepare(BaseService.class).editCollectionTags(signCode, signTIme, "1", "v1", collection_id, tags), new ApiResponse<BaseResult<Object>>() {
            @Override
            protected void onSuccess(BaseResult<Object> bean) {
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().onSuccess();
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                if (getV() != null) {
                    getV().dismissLoading();
                }
                ToastUtils.showShort("保存失败");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getV() != null) {
                    getV().dismissLoading();
                }
                ToastUtils.showShort("保存失败");
            }
        }));
    }


    /**
     * @param tag     分类标识
     * @param keyword ...关键词
     * @param limit   每页显示数
     * @param page    查询第几页
     */
    public void getCollections(String tag, String keyword, int limit, int page) {
        if (getV() != null) {
            getV().showLoading();
        }
        // Unlike the edit calls, getV() is passed both to ApiResponse and as TokenManager's last
        // argument. The list is one level deeper here, in data.data of BaseArrayResult2.
        TokenManager.request("apicloud/Collection/get_collections", "V1.", (signCode, signTIme) -> API.assembleComponent(API.prepare(BaseService.class).getCollections("v1",signCode, signTIme, tag, keyword, limit, page), new ApiResponse<BaseArrayResult2<CollectionBean>>(getV()) {
            @Override
            protected void onSuccess(BaseArrayResult2<CollectionBean> bean) {
                if (getV() != null) {
                    getV().dismissLoading();
                    // A missing body or outer data gives null, and both failure paths below also
                    // pass null. setDataNew therefore gets null whenever no list is available.
                    getV().setDataNew(bean != null && bean.data != null ? bean.data.data : null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().setDataNew(null);
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                if (getV() != null) {
                    getV().dismissLoading();
                    getV().setDataNew(null);
                }
            }
        }), getV());
    }
}
