/*
 * Backs the goods create and edit screen. The request methods first ask TokenManager for
 * credentials, then issue one upload or mall request and report the result to the attached
 * CreateGoodsView. Several of them show the view's loading indicator and dismiss it when the
 * request ends. Picture upload runs one file at a time: uploadImg stores the list and resets
 * index, and pushimge advances index in each success callback, so the next file is sent only after
 * the previous one returned. getGoodInfo chains two requests and passes the sku attributes from
 * the first into the handler of the second. When no view is attached, addGood, editGood and
 * getGoodInfo fall back to the fragment given through setactivity.
 */
package com.prilelio.merchant.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.BaseArrayResult2;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.BaseResult2;
import com.prilelio.im.entity.UploadResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.APIMall;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.MallService;
import com.prilelio.im.net.request.UploadPicManager;
import com.prilelio.lpUtils.utils.LogUtils;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;
import com.prilelio.merchant.entity.CateBean;
import com.prilelio.merchant.entity.SkuAttrsBean;
import com.prilelio.merchant.fragment.AddOrdinaryGoodsFragment;
import com.prilelio.merchant.view.CreateGoodsView;

import java.util.List;
import java.util.Map;

public class CreateGoodsPresenter extends XPresent<CreateGoodsView> {
    /**
     * Position in picPath of the file being uploaded; uploadImg resets it and pushimge advances it
     * after each successful upload.
     */
    int index = 0;
    /**
     * The list passed to uploadImg, which pushimge reads to find the next file.
     */
    List<String> picPath;
    /**
     * Credentials saved from the TokenManager callback in uploadImg: token holds the callback's
     * first argument and imToken its second, and pushimge passes imToken first and token second to
     * uploadFile.
     */
    String token, imToken;

    /**
     * Receives the success results of addGood, editGood and getGoodInfo when getV() returns null;
     * it stays null until setactivity is called.
     */
    AddOrdinaryGoodsFragment fragment = null;

    public void setactivity(AddOrdinaryGoodsFragment fragment) {
        this.fragment = fragment;
    }

    public void uploadImg(List<String> resImg) {
        // A null or empty list returns before showLoading, so no indicator is opened and index
        // keeps its old value.
        if (resImg == null || resImg.size() == 0) {
            return;
        }
        // The caller's list is kept by reference, so pushimge reads it as it stands when each
        // upload finishes.
        picPath = resImg;
        index = 0;
        if (getV() != null)
            getV().showLoading();

        // The token request is asynchronous and the credentials exist only inside this callback,
        // so the first upload starts here at index 0; for three paths the callback sends path 0,
        // and pushimge then chains paths 1 and 2.
        TokenManager.request("apicloud/Find/uploadspic", (co, token) -> {
            this.token = co;
            this.imToken = token;
            pushimge(resImg.get(index));
        }, getV());

    }

    // Uploads the pictures one after another, starting the next one once the previous succeeded.
    private void pushimge(String path) {

        API.assembleComponent(API.prepare(BaseService.class).uploadFile(imToken, token, "1",
                UploadPicManager.generateBodyParam(path, "image")), new ApiResponse<UploadResult>() {
            @Override
            protected void onSuccess(UploadResult data) {
                if (getV() != null) {
                    // The uploaded file's address is read from data.data.src.wz and handed to the
                    // view one file at a time, so the view receives the URLs in picPath order.
                    String url = data.data.src.wz;
                    getV().uploadImg(url);

                    // With picPath of size 2, index goes from 0 to 1 and the second file is sent,
                    // then from 1 to 2 and loading is dismissed.
                    index++;
                    if (index < picPath.size()) {
                        pushimge(picPath.get(index));
                    } else if (getV() != null) {
                        getV().dismissLoading();
                    }
                }
            }

            @Override
            protected void onFail(NetError error) {
                // A failure ends the chain: index is not advanced and no further file is sent,
                // while URLs already delivered stay with the view.
                super.onFail(error);
                if (getV() != null) {
                    getV().dismissLoading();
                }
            }

        });
    }

    /**
     * Loads industry categories with API version "v3" and the callback's second argument, whereas
     * getGoodsCates sends "v2" and a shop id.
     */
    public void getIndustryCates() {
        if (getV() != null)
            getV().showLoading();

        TokenManager.request("apicloud/Find/uploadspic", (co, token) -> {
            API.assembleComponent(APIMall.prepare(MallService.class).getIndustryCates("v3", token)
                    , new ApiResponse<BaseArrayResult2<CateBean>>() {
                        @Override
                        protected void onSuccess(BaseArrayResult2<CateBean> data) {
                            if (getV() != null) {
                                // The view receives the list nested in data.data.data; a response
                                // without it skips both the dismiss and the update.
                                if (data != null && data.data != null) {
                                    getV().dismissLoading();
                                    getV().setIndustryCates(data.data.data);
                                }
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            super.onFail(error);
                            if (getV() != null) {
                                getV().dismissLoading();
                            }
                        }

                        // onError is overridden along with onFail, so thrown errors also close the
                        // indicator.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (getV() != null) {
                                getV().dismissLoading();
                            }
                        }
                    });
        }, getV());
    }

    /**
     * Creates a goods record: every argument goes unchanged to MallService.addGood together with
     * API version "v2" and the callback's second argument, and the carts map is passed on as a
     * single argument.
     */
    public void addGood(String express_fee, int is_shipping, int is_outlet,
                        int shipping_id, String outlet_id, String shop_id,
                        String goods_name, String cate_id, String goods_pics,
                        String is_free, String onsale, String credit_reduce,
                        String isGoodsType,
                        Map<String, String> carts) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Find/uploadspic", (co, token1) -> {

            // Prints every request argument except express_fee to standard output before the call.
            System.out.println("----F---可以抵用金 is_shipping=" + is_shipping);
            System.out.println("----F---可以抵用金 is_outlet=" + is_outlet);
            System.out.println("----F---可以抵用金 shipping_id=" + shipping_id);
            System.out.println("----F---可以抵用金 outlet_id=" + outlet_id);
            System.out.println("----F---可以抵用金 shop_id=" + shop_id);
            System.out.println("----F---可以抵用金 goods_name=" + goods_name);
            System.out.println("----F---可以抵用金 cate_id=" + cate_id);
            System.out.println("----F---可以抵用金 goods_pics=" + goods_pics);
            System.out.println("----F---可以抵用金 is_free=" + is_free);
            System.out.println("----F---可以抵用金 onsale=" + onsale);
            System.out.println("----F---可以抵用金 credit_reduce=" + credit_reduce);
            System.out.println("----F---可以抵用金 carts=" + carts);
            System.out.println("----F---可以抵用金 isGoodsType=" + isGoodsType);

            API.assembleComponent(APIMall.prepare(MallService.class).addGood(express_fee,
                    "v2", token1, is_shipping, is_outlet,
                    shipping_id, outlet_id, shop_id, goods_name, cate_id,
                    goods_pics, is_free, onsale, credit_reduce,
                    isGoodsType, carts), new ApiResponse<BaseResult<JSONObject>>() {
                @Override
                protected void onSuccess(BaseResult<JSONObject> data) {
                    // The indicator is dismissed on every successful response before the status is
                    // checked, so a status other than 200 produces no further callback.
                    if (getV() != null) {
                        getV().dismissLoading();
                    }

                    JSONObject json = data.data;
                    if (json != null) {
                        // Success is decided by the "status" field inside data, not by the
                        // transport result, and only 200 counts.
                        int status = json.getInteger("status");
                        if (status == 200) {
                            // The view takes precedence, and the fragment is notified only when no
                            // view is attached.
                            if (getV() != null) {
                                getV().addGoodSucceed();
                            } else if (fragment != null) {
                                fragment.addGoodSucceed();
                            }
                        }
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
        }, getV());
    }

    /**
     * Follows the same flow as addGood but calls editGood, adding good_id and placing
     * is_goods_type second; a 200 status is reported through the same addGoodSucceed callback used
     * for creation.
     */
    public void editGood(String express_fee, String is_goods_type,
                         int is_shipping, int is_outlet,
                         int shipping_id, String outlet_id,
                         String shop_id, String good_id,
                         String goods_name, String cate_id,
                         String goods_pics, String is_free, String onsale,
                         String credit_reduce, Map<String, String> carts) {
        if (getV() != null) {
            getV().showLoading();
        }

        TokenManager.request("apicloud/Find/uploadspic", (co, token) -> {

            API.assembleComponent(APIMall.prepare(MallService.class).editGood(
                    express_fee, is_goods_type, "v2", token, is_shipping, is_outlet,
                    shipping_id, outlet_id, shop_id, good_id, goods_name, cate_id,
                    goods_pics, is_free, onsale, credit_reduce, carts), new ApiResponse<BaseResult<JSONObject>>() {
                @Override
                protected void onSuccess(BaseResult<JSONObject> data) {
                    if (getV() != null) {
                        getV().dismissLoading();
                    }

                    JSONObject json = data.data;
                    if (json != null) {
                        int status = json.getInteger("status");
                        if (status == 200) {
                            if (getV() != null) {
                                getV().addGoodSucceed();
                            } else if (fragment != null) {
                                fragment.addGoodSucceed();
                            }

                        }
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
        }, getV());

    }

    /**
     * Fetches the shop's sku attributes and then the goods info, and delivers both together to
     * editGoodInfo.
     */
    public void getGoodInfo(String shop_id, String good_id) {
        if (getV() != null) {
            getV().showLoading();
        }

        TokenManager.request("apicloud/Find/uploadspic", (co, token) -> {

            // Loads the sku attributes first, then the goods info that is edited with them.
            API.assembleComponent(APIMall.prepare(MallService.class).getSkuAttrs("v2", token, shop_id),
                    new ApiResponse<BaseArrayResult2<SkuAttrsBean>>() {
                        @Override
                        protected void onSuccess(BaseArrayResult2<SkuAttrsBean> data) {
                            // Held in an effectively final local so the nested callback can pass
                            // it on together with the goods info.
                            List<SkuAttrsBean> skuattrs = data.data.data;

                            // The second request is sent only after the first has succeeded, and
                            // it reuses the token from the outer callback.
                            API.assembleComponent(APIMall.prepare(MallService.class)
                                    .getGoodInfo("v2", token, shop_id, good_id), new ApiResponse<BaseResult2<JSONObject>>() {
                                        @Override
                                        protected void onSuccess(BaseResult2<JSONObject> data) {
                                            JSONObject goodInfo = data.data.data;
                                            // Loading is dismissed only on the view path; the
                                            // fragment path receives the data without a dismiss.
                                            if (getV() != null) {
                                                getV().dismissLoading();
                                                getV().editGoodInfo(skuattrs, goodInfo);
                                                LogUtils.e("0000000000000");
                                            } else if (fragment != null) {
                                                LogUtils.e("111111111");
                                                fragment.editGoodInfo(skuattrs, goodInfo);
                                            }

                                        }

                                        @Override
                                        protected void onFail(NetError error) {
                                            super.onFail(error);
                                            if (getV() != null) {
                                                getV().dismissLoading();
                                            }
                                        }
                                    }
                            );

                        }

                        @Override
                        protected void onFail(NetError error) {
                            // If the sku request fails, the goods info request is never sent.
                            super.onFail(error);
                            if (getV() != null) {
                                getV().dismissLoading();
                            }
                        }
                    }
            );
        }, getV());

    }

    /**
     * Shop-scoped category list with API version "v2"; no loading indicator is shown, and failures
     * appear as a toast with the error message.
     */
    public void getGoodsCates(String shop_id) {
        TokenManager.request("apicloud/Find/uploadspic", (co, token) -> {
            API.assembleComponent(APIMall.prepare(MallService.class).getIndustryCates("v2", token, shop_id), new ApiResponse<BaseArrayResult2<CateBean>>() {
                @Override
                protected void onSuccess(BaseArrayResult2<CateBean> data) {
                    if (getV() != null) {
                        getV().setGoodsCates(data.data.data);
                    }
                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);
                    NewToastUtilsKt.show(error.getMessage());
                }
            });
        }, getV());
    }

    /**
     * Loads the shop's sku attributes without a loading indicator; failures go only through the
     * base onFail handling.
     */
    public void getSkuAttrs(String shopId) {
        TokenManager.request("apicloud/Find/uploadspic", (co, token) -> {
            API.assembleComponent(APIMall.prepare(MallService.class).getSkuAttrs("v2", token, shopId),
                    new ApiResponse<BaseArrayResult2<SkuAttrsBean>>() {
                        @Override
                        protected void onSuccess(BaseArrayResult2<SkuAttrsBean> data) {
                            if (getV() != null) {
                                getV().setSkuAttrs(data.data.data);
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            super.onFail(error);
                        }
                    }
            );
        }, getV());
    }
}
