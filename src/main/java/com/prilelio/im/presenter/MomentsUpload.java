/*
 * Publishes a video moment in three steps: it fetches an upload token, uploads the file with
 * PLShortVideoUploader, and then posts the moment to the add_circle endpoint with the stored text,
 * the resulting media URL, type "3" and location fields read from DiskCache. Progress and outcome
 * go to an optional OnClickListener, and every use of that listener is guarded by a null check.
 * The listener should be set with setOnPublishClickListener before uploadVideoNew is called;
 * otherwise callbacks that fire earlier are dropped.
 */
package com.prilelio.im.presenter;

import android.content.Context;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.ChargeVideoResponse;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.utils.toast.ToastUtils;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;

public class MomentsUpload {


    /**
     * Receives progress, success and failure; it stays null until setOnPublishClickListener is
     * called.
     */
    OnClickListener mOnClickListener;
    private Context mContext;
    /**
     * Text of the post, sent as the content of the moment once the video upload has produced a
     * URL.
     */
    private String publishContext;

    public MomentsUpload(Context context, String publishContext) {
        mContext = context;
        this.publishContext = publishContext;
    }


    /**
     * First step: requests an upload token without going through TokenManager, with a null view on
     * the ApiResponse. When the token is present it starts the file upload. When the result, its
     * data or the token is missing, no upload starts and no listener method runs.
     */
    public void uploadVideoNew(final String mVideoPath) {
        API.assembleComponent(API.prepare(BaseService.class)
                        .getQiniuToken(),
                new ApiResponse<BaseResult<JSONObject>>(null) {
                    @Override
                    protected void onSuccess(BaseResult<JSONObject> result) {
                        if (result != null && result.data != null) {
                            // The token is read from the "token" key of the JSON data object, and
                            // the upload proceeds only when that key has a non-null value.
                            if (result.data.getString("token") != null) {
                                String token = result.data.getString("token");

                                getQiniuTokenuploadVideoNew(token, mVideoPath);
                            }

                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (mOnClickListener != null) {
                            mOnClickListener.onUploadVideoFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mOnClickListener != null) {
                            mOnClickListener.onUploadVideoFailed();
                        }
                    }
                });
    }

    /**
     * Second step: builds a new uploader with default settings for each call and forwards progress
     * percentages to the listener. When the upload finishes, a public media URL is formed by
     * prefixing a fixed CDN host to the returned "key", and addCircle posts it as type "3".
     */
    public void getQiniuTokenuploadVideoNew(String token, String mVideoPath) {
        PLUploadSetting setting = new PLUploadSetting();
        PLShortVideoUploader videoUploader = new PLShortVideoUploader(mContext, setting);
        videoUploader.setUploadProgressListener(new PLUploadProgressListener() {
            @Override
            public void onUploadProgress(String filePath, double percent) {
                // 视频上传进度的回调通知
                System.out.println("--------222222--setUploadProgress=" + percent);
                if (mOnClickListener != null) {
                    mOnClickListener.setUploadProgress(percent);
                }

            }
        });
        // This success callback does not tell the listener that publishing succeeded; that happens
        // only after addCircle's request succeeds.
        videoUploader.setUploadResultListener(new PLUploadResultListener() {
            @Override
            public void onUploadVideoSuccess(org.json.JSONObject result) {
                // 视频上传完成之后的回调通知，其参数为视频上传到空间的 jsonObject
                String url = "http://img.media-cdn.example/" + result.optString("key");
                System.out.println("---------3333-setUploadProgress=" + url);
                //添加朋友圈视频
                addCircle(publishContext, url, "3");
            }

            @Override
            public void onUploadVideoFailed(int erroCode, String responseInfo) {
                // 视频上传失败之后的回调通知
                if (mOnClickListener != null) {
                    mOnClickListener.onUploadVideoFailed();
                }
            }
        });

        // Both listeners are attached before startUpload, so progress and result callbacks are not
        // missed.
        videoUploader.startUpload(mVideoPath, token);
    }


    /**
     * Third step: reads the latitude, longitude and address parts from DiskCache, replaces any
     * empty value with a single space, and requests the add_circle endpoint with version "V1.".
     * The network call itself is made in addCircleWithToken once the tokens arrive.
     */
    public void addCircle(String content, String media, String type) {
        System.out.println("---------1111- addCircle media=" + media);
        System.out.println("---------2222   addCircle-content=" + content);
        System.out.println("---------3333   addCircle-type=" + type);
        System.out.println("---------3333   addCircle-lat=" + DiskCache.getInstance(mContext).get("lat"));
        System.out.println("---------3333   addCircle-lng=" + DiskCache.getInstance(mContext).get("lng"));
        System.out.println("---------3333   addCircle-province=" + DiskCache.getInstance(mContext).get("province"));
        System.out.println("---------3333   addCircle-city=" + DiskCache.getInstance(mContext).get("city"));
        System.out.println("---------3333   addCircle-area=" + DiskCache.getInstance(mContext).get("area"));
        System.out.println("---------3333   addCircle-street=" + DiskCache.getInstance(mContext).get("street"));

        String lat = DiskCache.getInstance(mContext).get("lat");
        String lng = DiskCache.getInstance(mContext).get("lng");

        String province = DiskCache.getInstance(mContext).get("province");
        String city = DiskCache.getInstance(mContext).get("city");
        String area = DiskCache.getInstance(mContext).get("area");
        String street = DiskCache.getInstance(mContext).get("street");

        // For example, a null or empty cached "lat" is sent as " " rather than being omitted.
        if (CheckTools.isEmpty(lat)) {
            lat = " ";
        }

        if (CheckTools.isEmpty(lng)) {
            lng = " ";
        }


        if (CheckTools.isEmpty(province)) {
            province = " ";
        }

        if (CheckTools.isEmpty(city)) {
            city = " ";
        }

        if (CheckTools.isEmpty(area)) {
            area = " ";
        }

        if (CheckTools.isEmpty(street)) {
            street = " ";
        }

        // The locals were reassigned above and so are not effectively final; these copies let the
        // lambda capture them.
        String finalLat = lat;
        String finalLng = lng;
        String finalProvince = province;
        String finalCity = city;
        String finalArea = area;
        String finalStreet = street;
        TokenManager.request("apicloud/Circle/add_circle", "V1.",
                (token, imToken) -> addCircleWithToken(content, media, type, finalLat, finalLng, finalProvince, finalCity, finalArea, finalStreet, token, imToken));
    }

    /**
     * Posts the moment with API version "v1". Here the session token comes before the IM token,
     * which is the reverse of the upload calls. On success it shows a short toast and fires
     * onUploadVideoSuccess, so that callback marks the end of the whole publish flow, not just the
     * file upload.
     */
    public void addCircleWithToken(String content, String media, String type, String finalLat, String finalLng, String finalProvince, String finalCity, String finalArea, String finalStreet, String token, String imToken) {
        API.assembleComponent(API.prepare(BaseService.class)
                                .addCircle2("v1", token, imToken, content, media, type,
                                        finalLat,
                                        finalLng,
                                        finalProvince,
                                        finalCity,
                                        finalArea,
                                        finalStreet
                                )
                        , new ApiResponse<BaseResult<ChargeVideoResponse>>() {
                            @Override
                            protected void onSuccess(BaseResult<ChargeVideoResponse> result) {
                                ToastUtils.showShort("发布动态成功");
                                if (mOnClickListener != null) {
                                    mOnClickListener.onUploadVideoSuccess();
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                if (mOnClickListener != null) {
                                    mOnClickListener.onUploadVideoFailed();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (mOnClickListener != null) {
                                    mOnClickListener.onUploadVideoFailed();
                                }
                            }
                        });
    }

    /**
     * Replaces any previous listener and returns this so the call can be chained after the
     * constructor.
     */
    public MomentsUpload setOnPublishClickListener(OnClickListener onPublishClickListener) {
        this.mOnClickListener = onPublishClickListener;
        return this;
    }

    /**
     * Callbacks for the publish flow: onUploadVideoFailed covers a failed token fetch, a failed
     * upload and a failed post, and setUploadProgress carries the uploader's percentage.
     */
    public interface OnClickListener {
        void onUploadVideoSuccess();

        void onUploadVideoFailed();

        void setUploadProgress(double percent);
    }
}
