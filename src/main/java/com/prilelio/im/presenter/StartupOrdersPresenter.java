/*
 * Drives the order screens: listing, detail, cancelling, deleting, fetching the receiving bank
 * accounts, submitting an offline payment and uploading its proof image. Each request goes through
 * TokenManager.request with a lambda that wraps a BaseService call in API.assembleComponent and an
 * ApiResponse, whose callbacks report to the attached StartupOrdersView after checking getV().
 * Only the upload takes several steps: upload decodes and compresses the picture in CompImg, which
 * calls uploadNew with the compressed or the original path, and uploadNew passes the returned
 * image URL to setOfflinePayImg.
 */
package com.prilelio.im.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.GetBanksResponse;
import com.prilelio.im.entity.StartUpOrdersResponse;
import com.prilelio.im.entity.StartupGetOrderResponse;
import com.prilelio.im.entity.UploadResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.UploadPicManager;
import com.prilelio.im.utils.ImageUtils;
import com.prilelio.im.view.BaseView;
import com.prilelio.im.view.StartupOrdersView;

/**
 * 订单
 */
public class StartupOrdersPresenter extends XPresent<StartupOrdersView> {

    /**
     * 订单列表
     */
    public void attrctGetOrders(int page) {
        // Loading is shown before the request, and every callback below dismisses it when a view
        // is attached.
        if (getV() != null) {
            getV().showLoading();
        }
        // The page size is fixed at 10 per request; only the page number varies between calls.
        TokenManager.request(
                "apicloud/Attract/get_orders",
                "V1.",
                (apiToken, token) -> API.assembleComponent(API.prepare(BaseService.class).attrctGetOrders("v1", apiToken, token, page, 10), new ApiResponse<BaseResult<StartUpOrdersResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<StartUpOrdersResponse> data) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            if (data != null && data.data != null) {
                                // If the innermost payload is absent, ordersData receives null
                                // even on success.
                                getV().ordersData(data.data.data);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                            // Failure and error both send ordersData(null), the same value an
                            // empty success can produce, so view code must treat null as nothing
                            // to show.
                            getV().ordersData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().ordersData(null);
                        }
                    }
                }));
    }


    /**
     * 订单详情
     */
    public void attractGetOrdeInfo(String orderNum) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request(
                "apicloud/Attract/get_order_info",
                "V1.",
                (apiToken, token) -> API.assembleComponent(API.prepare(BaseService.class).attractGetOrdeInfo("v1", apiToken, token, orderNum), new ApiResponse<BaseResult<StartupGetOrderResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<StartupGetOrderResponse> data) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            // As with the list, orderDetailData can receive null here, and the
                            // failure paths below send null explicitly.
                            if (data != null && data.data != null) {
                                getV().orderDetailData(data.data.data);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().orderDetailData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().orderDetailData(null);
                        }
                    }
                }));
    }

    /**
     * 关闭订单
     */
    public void attractCancelOrder(String orderNum) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request(
                "apicloud/Attract/cancel_order",
                "V1.",
                (apiToken, token) -> API.assembleComponent(API.prepare(BaseService.class).attractCancelOrder("v1", apiToken, token, orderNum), new ApiResponse<BaseResult<StartupGetOrderResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<StartupGetOrderResponse> data) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            // Success is reported without reading the response body, so any reply
                            // that reaches onSuccess counts as cancelled. Failures only clear the
                            // loading indicator.
                            getV().orderCancleSucceed();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }
                }));
    }

    /**
     * 删除订单
     */
    public void attractDeleteOrder(String orderNum) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request(
                "apicloud/Attract/remove_order",
                "V1.",
                (apiToken, token) -> API.assembleComponent(API.prepare(BaseService.class).attractDeleteOrder("v1", apiToken, token, orderNum), new ApiResponse<BaseResult<StartupGetOrderResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<StartupGetOrderResponse> data) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            // Deletion reuses orderCancleSucceed, so the view reacts to delete and
                            // to cancel through the same method.
                            getV().orderCancleSucceed();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }
                }));
    }

    /**
     * 后台收款账户列表
     */
    public void attractGetBanks() {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request(
                "apicloud/Attract/get_banks",
                "V1.",
                (apiToken, token) -> API.assembleComponent(API.prepare(BaseService.class).attractGetBanks("v1", apiToken, token), new ApiResponse<BaseResult<GetBanksResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<GetBanksResponse> data) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            if (data != null && data.data != null) {
                                // Failure paths never call banksData; they only dismiss loading,
                                // so the view keeps whatever bank list it had.
                                getV().banksData(data.data.data);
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

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }
                }));
    }

    /**
     * 线下支付
     */
    public void attractPayoffline(String order_num, String bank_name, String card_number, String real_name, String phone, String pay_cert) {
        if (getV() != null) {
            getV().showLoading();
        }
        // The six form fields are forwarded in parameter order, with no checks in this method.
        TokenManager.request(
                "apicloud/Attract/add_payoffline",
                "V1.",
                (apiToken, token) -> API.assembleComponent(API.prepare(BaseService.class).attractPayoffline("v1", apiToken, token, order_num, bank_name, card_number, real_name, phone, pay_cert), new ApiResponse<BaseResult<GetBanksResponse>>() {
                    @Override
                    protected void onSuccess(BaseResult<GetBanksResponse> data) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            // payofflineSucceed fires for any reply that reaches onSuccess; the
                            // body, typed as GetBanksResponse, is not read.
                            getV().payofflineSucceed();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }
                }));
    }

    /**
     * 上传图片
     */
    public void upload(String picPath) {
        // No loading indicator is shown here, and the compression step runs before any network
        // request is made.
        CompImg(picPath);
    }

    /**
     * Because this is public, it can be called directly to send a file without compression. It is
     * also the target of both CompImg outcomes.
     */
    public void uploadNew(String picPath) {
        // This overload takes no "V1." argument, passes token before apiToken, and also hands the view to
        // TokenManager. The view must be a BaseView, and getV() may be null here.
        TokenManager.request(
                "apicloud/Find/uploadspic",
                (apiToken, token) -> API.assembleComponent(API.prepare(BaseService.class).uploadFile(token, apiToken, "1", UploadPicManager.generateBodyParam(picPath, "image")), new ApiResponse<UploadResult>() {
                    @Override
                    protected void onSuccess(UploadResult result) {
                        // This assumes result, result.data and its src are all non-null. If any is
                        // null, the dereference throws before the view is updated or loading is
                        // dismissed here.
                        UploadResult.Entity img = result.data;
                        String imgUrl = img.src.wz;
                        if (getV() != null) {
                            getV().setOfflinePayImg(imgUrl);
                            getV().dismissLoading();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                            // Both failure paths show the same fixed message, so the view cannot
                            // tell a server failure from a thrown error.
                            getV().showError("上传支付凭证失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().showError("上传支付凭证失败");
                        }
                    }
                }), getV());
    }

    /**
     * 压缩后上传，压缩失败时上传原图
     */
    private void CompImg(String path) {
        // decodeFile returns null when the file is missing or cannot be decoded, and that null is
        // passed to compressBigImg unchanged. Otherwise the full-size bitmap is held in memory
        // during compression.
        final Bitmap bm = BitmapFactory.decodeFile(path);
        ImageUtils imageUtils = new ImageUtils();
        // The listener is registered before compressBigImg runs, so a result reported during that
        // call still has a receiver.
        imageUtils.setCompressClickListener(new ImageUtils.CompressClickListener() {

            @Override
            public void compressSuccess(String compressedPath) {
                // The compressed file's path is uploaded, not the in-memory bitmap.
                uploadNew(compressedPath);
            }

            @Override
            public void compressFailed() {
                // path is the original argument captured by the anonymous class, so on failure the
                // uncompressed file is sent.
                uploadNew(path);
            }
        });
        imageUtils.compressBigImg(bm);
    }
}
