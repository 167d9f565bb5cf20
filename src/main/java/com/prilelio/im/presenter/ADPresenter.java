/*
 * Drives the advertisement screen: it fetches a community's red-packet price, uploads ad images
 * and videos, submits an advertisement and then opens payment, and deletes a stored short video.
 * Most requests go through TokenManager.request, which hands a user token and timestamp to a
 * lambda. That lambda builds the service call and passes it, with an ApiResponse callback, to
 * API.assembleComponent. Results go back to the attached ADView, and callbacks re-read getV() and
 * usually check it for null, since the view may detach while a request is in flight. Video upload
 * is a two-step chain: uploadVideoNew fetches an upload token, then getQiniuTokenuploadVideoNew
 * gives the file and token to the Qiniu short-video uploader, whose listeners report progress, the
 * final URL or the error text.
 */
package com.prilelio.im.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.activity.PayActivity;
import com.prilelio.im.entity.ADRequestEntity;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.ChargeVideoResponse;
import com.prilelio.im.entity.CreateGroupEntity;
import com.prilelio.im.entity.GroupPriceEntity;
import com.prilelio.im.entity.UploadResult;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.IMService;
import com.prilelio.im.net.request.UploadPicManager;
import com.prilelio.im.utils.BigDecimalUtils;
import com.prilelio.im.utils.ImageUtils;
import com.prilelio.im.view.ADView;
import com.netease.nim.uikit.api.NimUIKit;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * XPresent binds this presenter to one ADView. The callbacks fetch getV() again each time instead
 * of caching it, because it may be null by the time a response arrives.
 */
public class ADPresenter extends XPresent<ADView> {

    /**
     * 获取红包价格
     */
    public void getRedPrice(String community_id) {
        // Only community_id comes from the caller; the token and timestamp are supplied to the
        // lambda by TokenManager.request.
        TokenManager.request("apicloud/Community/get_community_price", (UserToken, timestamp) -> {
            API.assembleComponent(API.prepare(IMService.class).getCommunityPrice(UserToken, community_id), new ApiResponse<GroupPriceEntity>(getV()) {
                @Override
                protected void onSuccess(GroupPriceEntity result) {
                    // A detached view, a missing result or a missing payload all end the callback
                    // silently, so setPrice only ever receives a value from a non-null payload.
                    if (getV() == null || result == null || result.data == null) {
                        return;
                    }
                    GroupPriceEntity.Entity data = result.data;
                    getV().setPrice(data.price);
                }
            });
        }, getV());
    }

    /**
     * 上传视频文件
     */
    public void uploadVideo(String videoPath) {
        // Here the token, timestamp and device type "1" are each wrapped as multipart form parts,
        // because uploadVideoFile takes request bodies. uploadImages passes the same values to
        // uploadFile as plain strings.
        TokenManager.request("apicloud/Find/uploadspic", (UserToken, timestamp) -> {
            RequestBody userToken = RequestBody.create(MultipartBody.FORM, UserToken);
            RequestBody timeStamp = RequestBody.create(MultipartBody.FORM, timestamp);
            RequestBody deviceType = RequestBody.create(MultipartBody.FORM, "1");
            // Unlike getRedPrice, this ApiResponse is constructed without the view.
            API.assembleComponent(
                    API.prepare(BaseService.class).uploadVideoFile(timeStamp, userToken, deviceType,
                            UploadPicManager.generateBodyParam(videoPath, "video/mp4")),
                    new ApiResponse<UploadResult>() {
                        @Override
                        protected void onSuccess(UploadResult result) {
                            // The path is read from result.data.src before the view check.
                            // Although it is named videoThumb, it is what setVideo receives.
                            String videoThumb = result.data.src.wz;
                            if (getV() != null) {
                                getV().setVideo(videoThumb);
                            }
                        }
                    });
        }, getV());
    }


    /**
     * 提交广告信息
     */
    public void sendAD(String title, String content, String pics, String ad_type, String community_id,
                       String credit_total, String credit_stock) {
        // This call uses the "V1." form of TokenManager.request, matching the "v1" passed as the
        // first service argument.
        TokenManager.request("apicloud/Advertisement/add_advertisement", "V1.", (UserToken, timestamp) -> {
            // pics fills two argument positions. The total amount is
            // BigDecimalUtils.mul(credit_total, credit_stock, 2), with 2 as the scale argument;
            // for example, "0.5" and "20" give 10.
            API.assembleComponent(
                    API.prepare(IMService.class).addAdvertisement("v1", UserToken,
                            timestamp, title, pics, content, pics, ad_type, community_id,
                            BigDecimalUtils.mul(credit_total, credit_stock, 2), credit_stock, "广告红包"),
                    new ApiResponse<CreateGroupEntity>(getV()) {
                        @Override
                        protected void onSuccess(CreateGroupEntity result) {
                            // dismissLoading and the navigation below both need a live view, so a
                            // detached view skips them entirely.
                            if (getV() == null) {
                                return;
                            }
                            getV().dismissLoading();
                            //封装信息
                            CreateGroupEntity.Entity data = result.data;
                            // Builds the parcel that PayActivity receives, mixing response fields
                            // with the caller's inputs; data.name fills both imAccount and
                            // releaseName.
                            ADRequestEntity entity = new ADRequestEntity(community_id);
                            entity.dateStr = data.time;
                            entity.imAccount = data.name;
                            entity.releaseHeadImg = data.headimgurl;
                            entity.releaseName = data.name;
                            // Only the exact string "1" maps to 1; any other value, including
                            // null, maps to 0.
                            entity.ad_type = ("1".equals(ad_type)) ? 1 : 0;
                            entity.adTitle = title;
                            entity.imgs = pics;
                            // The cover is the first comma-separated entry, so "a.jpg,b.jpg" gives
                            // "a.jpg". When pics is null or empty, adCover is left unset.
                            if (!TextUtils.isEmpty(entity.imgs))
                                entity.adCover = entity.imgs.split(",")[0];
                            entity.account = NimUIKit.getAccount();
                            // PayActivity is opened from the app context with the order number,
                            // advertisement id, credit offset and red-packet amount. state_extra 1
                            // and support_offset_extra true are fixed for this flow, and the
                            // amount is String.valueOf(redpage_money).
                            Router.newIntent(getV().getAppContext())
                                    .to(PayActivity.class)
                                    .putString("order_extra", result.data.order_num)
                                    .putParcelable("object_extra", entity)
                                    .putString("ad_id_extra", result.data.advertisement_id)
                                    .putString("pay_title_extra", "社群广告")
                                    .putInt("state_extra", 1)
                                    .putString("offset_extra", result.data.credit_reduce)
                                    .putBoolean("support_offset_extra", true)
                                    .putString("amount_extra", String.valueOf(data.redpage_money))
                                    .launch();
                        }
                    });
        }, getV());
    }

    /**
     * 上传广告图
     */
    public void uploadImages(String picPath) {
        // Sends the image with device type "1" and an "image" body part. Failures get only the
        // base ApiResponse handling, so this method itself makes no view call on failure.
        TokenManager.request("apicloud/Find/uploadspic", (UserToken, timestamp) -> {
            API.assembleComponent(
                    API.prepare(BaseService.class).uploadFile(timestamp, UserToken, "1",
                            UploadPicManager.generateBodyParam(picPath, "image")),
                    new ApiResponse<UploadResult>() {
                        @Override
                        protected void onSuccess(UploadResult result) {
                            String adImg = result.data.src.wz;
                            if (getV() != null) {
                                getV().setImage(adImg);
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            super.onFail(error);
                        }
                    });
        }, getV());
    }

    /**
     * 上传广告图
     */
    public void uploadImagesNew(String picPath) {
        // Uses the same request as uploadImages, but also dismisses loading on both onFail and
        // onError, and reads the uploaded path only when a view is attached.
        TokenManager.request("apicloud/Find/uploadspic", (UserToken, timestamp) -> {
            API.assembleComponent(
                    API.prepare(BaseService.class).uploadFile(timestamp, UserToken, "1",
                            UploadPicManager.generateBodyParam(picPath, "image")),
                    new ApiResponse<UploadResult>() {
                        @Override
                        protected void onSuccess(UploadResult result) {
                            if (getV() != null) {
                                String adImg = result.data.src.wz;
                                getV().setImage(adImg);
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
                    });
        }, getV());
    }


    /**
     * Decodes the file, asks ImageUtils to compress it, and uploads the compressed file through
     * uploadImagesNew. If compression fails, it uploads the original path, so an upload is
     * attempted either way.
     */
    private void CompImg(String path) {
        //原始bitmap
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ImageUtils imageUtils = new ImageUtils();
        imageUtils.setCompressClickListener(new ImageUtils.CompressClickListener() {
            @Override
            public void compressSuccess(String filePath) {
                uploadImagesNew(filePath);
            }

            @Override
            public void compressFailed() {
                uploadImagesNew(path);
            }
        });
        // The listener is registered before compressBigImg so the compression result reaches it.
        imageUtils.compressBigImg(bitmap);
    }

    /**
     * 上传本地视频文件(获取token并上传)
     */
    public void uploadVideoNew(String mVideoPath) {
        // The token request skips TokenManager and builds its ApiResponse with a null view. onFail
        // and onError notify the view through onUploadVideoFailed.
        API.assembleComponent(API.prepare(BaseService.class).getQiniuToken(), new ApiResponse<BaseResult<JSONObject>>(null) {
            @Override
            protected void onSuccess(BaseResult<JSONObject> data) {
                // 处理成功数据
                if (data == null || data.data == null || data.data.getString("token") == null)
                    return;
                // A response without a "token" field returned above without telling the view;
                // reaching this line means a token exists to start the second step.
                String qiniuToken = data.data.getString("token");
                getQiniuTokenuploadVideoNew(qiniuToken, mVideoPath);
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                if (getV() != null) {
                    getV().onUploadVideoFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getV() != null) {
                    getV().onUploadVideoFailed();
                }
            }
        });
    }

    /**
     * 使用七牛token上传短视频
     */
    public void getQiniuTokenuploadVideoNew(String qiniuToken, String mVideoPath) {
        // A new uploader with default settings is built on each call from the view's app context,
        // so nothing is uploaded when the view is detached.
        PLUploadSetting setting = new PLUploadSetting();
        if (getV() == null) {
            return;
        }
        PLShortVideoUploader mUploadManager = new PLShortVideoUploader(getV().getAppContext(), setting);
        // The progress value v is forwarded unchanged to setUploadProgress; the string argument is
        // ignored.
        mUploadManager.setUploadProgressListener(new PLUploadProgressListener() {
            @Override
            public void onUploadProgress(String s, double v) {
                if (getV() != null) {
                    getV().setUploadProgress(v);
                }
            }
        });
        mUploadManager.setUploadResultListener(new PLUploadResultListener() {
            @Override
            public void onUploadVideoSuccess(org.json.JSONObject jsonObject) {
                if (getV() != null) {
                    System.out.println("---------3333-setUploadProgress=" + jsonObject.toString());
                    // The public URL is the uploaded object's "key" appended to a fixed host
                    // prefix, and it is reported only while a view is attached.
                    String url = "http://img.cdn-host.example/" + jsonObject.optString("key");
                    getV().onUploadVideoSuccess(url);
                }
            }

            @Override
            public void onUploadVideoFailed(int i, String s) {
                if (getV() != null) {
                    getV().showError(s);
                }
            }
        });
        // Both listeners are set before startUpload so that no progress or result callback is
        // missed.
        mUploadManager.startUpload(mVideoPath, qiniuToken);

    }

    /**
     * 删除七牛上短视频地址
     */
    public void deleteShortVideosFile(String fileKey) {
        // Posts the file key with the token and timestamp. The empty onSuccess and the
        // pass-through failure handlers mean the view is never told the outcome beyond the base
        // ApiResponse handling.
        TokenManager.request("apicloud/Live/charge_video", (UserToken, timestamp) -> {
            API.assembleComponent(API.prepare(BaseService.class).deleteShortVideosFile(UserToken, timestamp, fileKey), new ApiResponse<BaseResult<ChargeVideoResponse>>(getV()) {
                @Override
                protected void onSuccess(BaseResult<ChargeVideoResponse> data) {

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);
                }

            });

        }, getV());
    }


}
