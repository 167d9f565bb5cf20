/*
 * Publishes videos in steps: it asks the backend for a Qiniu upload token, uploads the local file
 * with PLShortVideoUploader, builds a public URL from the returned object key, and then either
 * hands that URL to ReleaseVideoView or posts the video details to a backend publish endpoint.
 * There are two chained flows. uploadVideo and uploadVenderVideo both go through
 * getQiniuTokenuploadVideo, which continues to addvideo or to venderVideo depending on isType. The
 * two Dialog fields are the state these flows share: each is opened when its flow starts and
 * dismissed by whichever later callback ends that flow. The other public methods are single
 * backend requests that use the view's own loading indicator.
 */
package com.prilelio.video.presenter;

import android.app.Dialog;
import android.view.View;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.alibaba.fastjson.JSONObject;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.ChargeVideoResponse;
import com.prilelio.im.entity.GetSpreadPriceResponse;
import com.prilelio.im.entity.VideoVenderResponse;
import com.prilelio.im.event.Event;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.UIUtils;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.BaseView;
import com.prilelio.lpUtils.utils.NewToastUtilsKt;
import com.prilelio.video.entity.VideoSpreadResponse;
import com.prilelio.video.view.ReleaseVideoView;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;

import org.json.JSONException;

/**
 * 发布
 */
public class ReleaseVideoPresenter extends XPresent<ReleaseVideoView> {
    /**
     * Progress dialog for the short-video flow. uploadVideo creates it, and it is dismissed when
     * the token fetch fails, when the upload fails, or when addvideo's request finishes in any
     * way. addvideo dismisses it without a null check, so it must already be set when addvideo
     * runs.
     */
    Dialog uploadDialog;
    /**
     * Progress dialog for the videoUpload flow, created by uploadVenderVideo.
     * getQiniuTokenuploadVideo dismisses it just before calling venderVideo, which then shows the
     * view's loading indicator instead.
     */
    Dialog uploadVenderDialog;

    /**
     * 获取七牛token
     * 上传小视频新
     */
    public void uploadVideoNew(String mVideoPath) {
        // The token is read only when the result, its data and the "token" field are all non-null.
        // In any other case the upload never starts and the view is told it failed.
        ApiResponse<BaseResult<JSONObject>> apiResponse = new ApiResponse<BaseResult<JSONObject>>(null) {
            @Override
            protected void onSuccess(BaseResult<JSONObject> result) {
                if (result != null && result.data != null) {
                    if (result.data.getString("token")!= null) {
                            String qiNiuToken = result.data.getString("token");
                            View view = new View(getV().getAppContext());
                            view.setTag(qiNiuToken);
                        // From here the view hears only from the uploader listeners, not from this
                        // response.
                        getQiniuTokenuploadVideoNew(qiNiuToken,mVideoPath);
                        return;
                    }
                }
                if (getV() != null) {
                    getV().onUploadVideoFailed();
                }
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
                //上传失败
                if (getV() != null) {
                    getV().onUploadVideoFailed();
                }
            }
        };

        // The token request carries no user token or uid, so it is sent directly instead of going
        // through TokenManager.request like the publish calls.
        API.assembleComponent(API.prepare(BaseService.class).getQiniuToken(), apiResponse);
    }

    /**
     * 上传小视频七牛云
     */
    public void getQiniuTokenuploadVideoNew(String qiNiuToken, String mVideoPath) {

        // A new uploader with default settings is built on each call, so these listeners belong to
        // this one upload only. The token comes from the response handled in uploadVideoNew.
        PLUploadSetting setting = new PLUploadSetting();
        PLShortVideoUploader mShortVideoUploader = new PLShortVideoUploader(getV().getAppContext(), setting);
        // 上传进度回调
        mShortVideoUploader.setUploadProgressListener(new PLUploadProgressListener() {
            @Override
            public void onUploadProgress(String filePath, double percent) {
                if (getV() != null) {
                    // The percent value is passed on exactly as the uploader reports it, with no
                    // rescaling.
                    getV().setUploadProgress(percent);
                }
            }
        });
        mShortVideoUploader.setUploadResultListener(new PLUploadResultListener() {
            @Override
            public void onUploadVideoSuccess(org.json.JSONObject json) {
                //上传成功
                if (getV() != null) {
                    System.out.println("---------3333-setUploadProgress=" + json.toString());

                    // The public URL is the fixed host prefix followed by the object key from the
                    // upload result. For example, the key "abc.mp4" gives the prefix followed by
                    // abc.mp4.
                    String videoUrl = "http://img.media.example/" + json.optString("key");
                    getV().onUploadVideoSuccess(videoUrl);
                }
            }

            @Override
            public void onUploadVideoFailed(int errorCode, String message) {
                // On this path failure only reports the uploader's message to the view, because
                // uploadVideoNew opens no dialog.
                getV().showError(message);

            }

        });

        // 开始上传
        mShortVideoUploader.startUpload(mVideoPath, qiNiuToken);

    }

    /**
     * 获取七牛token后上传视频
     * isType：shortVideo 或 videoUpload
     */
    public void uploadVideo(String isType, int media_time, String mVideoPath, String title, String desc, String addr, String listString, int is_charge, int is_bring, double price, int is_spread, int total_num) {
        //获取七牛token
        uploadDialog = UIUtils.showProgressBar(getV().getAppContext(), "正在发布");
        // The dialog cannot be cancelled, so it stays up through the token fetch, the upload and
        // the publish request until a callback in this flow dismisses it.
        uploadDialog.setCancelable(false);
        uploadDialog.setCanceledOnTouchOutside(false);
        ApiResponse<BaseResult<JSONObject>> apiResponse = new ApiResponse<BaseResult<JSONObject>>(null) {
            @Override
            protected void onSuccess(BaseResult<JSONObject> result) {
                if (result != null && result.data != null) {
                    if (result.data.getString("token")!= null) {
                        String qiNiuToken = result.data.getString("token");
                            // The dialog is deliberately left open here. It is dismissed later,
                            // either by the upload failure listener or by the publish step that
                            // getQiniuTokenuploadVideo starts.
                            getQiniuTokenuploadVideo(isType, qiNiuToken, media_time, mVideoPath, title, desc, addr, listString, is_charge, is_bring, price, is_spread, total_num);
                            return;

                    }
                }
                // This line is reached only when the token is missing, so the flow ends here and
                // the dialog must close.
                uploadDialog.dismiss();
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                uploadDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                //上传失败
                uploadDialog.dismiss();
            }
        };

        // The token request is sent directly, without TokenManager, just as in uploadVideoNew.
        API.assembleComponent(API.prepare(BaseService.class).getQiniuToken(), apiResponse);
    }

    /**
     * 上传小视频七牛云
     */
    public void getQiniuTokenuploadVideo(String isType, String qiNiuToken, int media_time, String mVideoPath, String title, String desc, String addr, String listString, int is_charge, int is_bring, double price, int is_spread, int total_num) {

        // A fresh uploader is built for each call, so its listeners capture this call's publish
        // parameters and isType.
        PLUploadSetting setting = new PLUploadSetting();
        PLShortVideoUploader mShortVideoUploader = new PLShortVideoUploader(getV().getAppContext(), setting);
        // 上传进度回调
        mShortVideoUploader.setUploadProgressListener(new PLUploadProgressListener() {
            @Override
            public void onUploadProgress(String filePath, double percent) {
                if (getV() != null) {
                    getV().setUploadProgress(percent);
                }
            }
        });
        mShortVideoUploader.setUploadResultListener(new PLUploadResultListener() {
            @Override
            public void onUploadVideoSuccess(org.json.JSONObject json) {
                //上传成功
                String videoUrl = "http://img.media.example/" + json.optString("key");
                // isType picks the publish step. "shortVideo" sends every setting to addvideo,
                // which later closes uploadDialog. "videoUpload" closes uploadVenderDialog and
                // sends only the text fields and is_spread to venderVideo. Any other value starts
                // no further request.
                if (isType.equals("shortVideo")) {
                    addvideo(media_time, videoUrl, title, desc, addr, listString, is_charge, is_bring, price, is_spread, total_num);
                } else if (isType.equals("videoUpload")) {
                    // This branch needs uploadVenderDialog to have been set, which
                    // uploadVenderVideo does before fetching the token.
                    uploadVenderDialog.dismiss();
                    venderVideo(videoUrl, title, desc, addr, listString, is_spread);
                }
            }

            @Override
            public void onUploadVideoFailed(int errorCode, String message) {
                getV().showError(message);
                // Both dialogs are null-checked because this method serves both flows, and only
                // the dialog of the flow that started may exist.
                if (uploadDialog != null) {
                    uploadDialog.dismiss();
                }
                if (uploadVenderDialog != null) {
                    uploadVenderDialog.dismiss();
                }
            }

        });

        // 开始上传
        mShortVideoUploader.startUpload(mVideoPath, qiNiuToken);

    }

    /**
     * 发布小视频 media_time：播放时长 media：视频url title：标题 desc：介绍
     * is_charge：是否收费 is_bring：是否允许好友携带 price：价格
     * is_spread 不为0时返回推广数据
     */
    public void addvideo(int media_time, String media, String title, String desc, String addr, String listString, int is_charge, int is_bring, double price, int is_spread, int total_num) {
        // TokenManager.request supplies the user token and uid to the lambda. The publish call is
        // built only inside it, once those values are available.
        TokenManager.request("apicloud/Live/addvideo", ((token, uid) -> {
            ApiResponse<BaseResult> apiResponse = new ApiResponse<BaseResult>(null) {
                @Override
                protected void onSuccess(BaseResult result) {
                    if (getV() != null) {
                        try {
                            // The data is first parsed as a JSON object. If that throws
                            // JSONException, neither branch below runs, but the dialog is still
                            // dismissed after the try block.
                            org.json.JSONObject jsonObjectVideo = new org.json.JSONObject(result.data.toString());
                            // When is_spread is 0, publishing ends here with a toast, a
                            // REFRESH_VIDEOS event and closing the screen. Any other value keeps
                            // the screen open and maps the same data to VideoSpreadResponse for
                            // the promotion step.
                            if (is_spread == 0) {
                                String videoId = jsonObjectVideo.optString("video_id");
                                ToastUtils.showLong("发布成功");
                                Event.sendEvent(Event.REFRESH_VIDEOS);
                                getV().getAppContext().finish();
                            } else {
                                VideoSpreadResponse response = GsonUtils.fromJson(result.data.toString(), VideoSpreadResponse.class);
                                if (response != null) {
                                    getV().setSpreadData(response.data);
                                } else {
                                    // The view is called with null even when mapping fails, so it
                                    // always gets a spread callback when is_spread is not 0.
                                    getV().setSpreadData(null);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // This call sits outside the view check, so the dialog closes even when the
                    // view has already detached.
                    uploadDialog.dismiss();
                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);
                    uploadDialog.dismiss();
                    //推广不成功，回调
                    if (is_spread != 0) {
                        if (getV() != null) {
                            // With is_spread at 0 the view gets no extra callback on failure; only
                            // the dismissed dialog signals the end.
                            getV().setSpreadData(null);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    uploadDialog.dismiss();
                    //推广不成功，回调
                    if (is_spread != 0) {
                        if (getV() != null) {
                            getV().setSpreadData(null);
                        }
                    }
                }
            };

            // This call passes uid before token and sends the fixed type value "1"; the other
            // parameters go through in the order this method receives them.
            API.assembleComponent(API.prepare(BaseService.class)
                    .addVideo(uid, token, "1", title, desc, media_time, media, addr, listString, is_charge, is_bring, price, is_spread, total_num), apiResponse);
        }), null);
    }

    /**
     * 发布小视频 media_time：播放时长 media：视频url title：标题 desc：介绍
     * is_charge：是否收费 is_bring：是否允许好友携带 price：价格
     * is_spread 不为0时返回推广数据
     */
    public void addvideo2(int media_time, String media, String title, String desc, String addr, String listString, int is_charge, int is_bring, double price, int is_spread, int total_num) {
        // Unlike addvideo, this variant uses the view's loading indicator instead of uploadDialog.
        // It can therefore be called with a media URL that is already uploaded, without
        // uploadVideo having run.
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Live/addvideo", ((token, uid) -> {
            ApiResponse<BaseResult> apiResponepostVideorse = new ApiResponse<BaseResult>(null) {
                @Override
                protected void onSuccess(BaseResult result) {
                    if (getV() != null) {
                        getV().dismissLoading();
                        try {
                            // The JSON parse gates both branches, as in addvideo. On JSONException
                            // nothing reaches the view, although loading is already dismissed.
                            org.json.JSONObject jsonObjectVideo = new org.json.JSONObject(result.data.toString());
                            if (is_spread == 0) {
                                String videoId = jsonObjectVideo.optString("video_id");
                                ToastUtils.showLong("发布成功");
                                Event.sendEvent(Event.REFRESH_VIDEOS);
                                getV().getAppContext().finish();
                            } else {
                                VideoSpreadResponse response = GsonUtils.fromJson(result.data.toString(), VideoSpreadResponse.class);
                                if (response != null) {
                                    getV().setSpreadData(response.data);
                                } else {
                                    getV().setSpreadData(null);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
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

                    //推广不成功，回调
                    if (is_spread != 0) {
                        if (getV() != null) {
                            // Sends null so the view leaves its waiting state for promotion data,
                            // just as addvideo does on failure.
                            getV().setSpreadData(null);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (getV() != null) {
                        getV().dismissLoading();
                    }
                    //推广不成功，回调
                    if (is_spread != 0) {
                        if (getV() != null) {
                            getV().setSpreadData(null);
                        }
                    }
                }
            };

            API.assembleComponent(API.prepare(BaseService.class)
                    .addVideo(uid, token, "1", title, desc, media_time, media, addr, listString, is_charge, is_bring, price, is_spread, total_num), apiResponepostVideorse);
        }), null);
    }

    /**
     * 获取推广费用
     */
    public void getSpreadPrice() {
        if (getV() != null) {
            getV().showLoading();
        }
        // The loading indicator is dismissed on success in every case. Without the whole nested
        // result data no price is set.
        TokenManager.request("apicloud/Trades/get_trade_info", "V1.", ((token, uid) -> {
            ApiResponse<BaseResult<GetSpreadPriceResponse>> apiResponse = new ApiResponse<BaseResult<GetSpreadPriceResponse>>() {
                @Override
                protected void onSuccess(BaseResult<GetSpreadPriceResponse> result) {
                    if (getV() != null && result != null && result.data != null && result.data.data != null) {
                        getV().dismissLoading();
                        // The price sits two data levels deep: the BaseResult's data, then
                        // GetSpreadPriceResponse's own data field, and then spread_price.
                        getV().setSpreadPrice(result.data.data.spread_price);
                    } else if (getV() != null) {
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

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (getV() != null) {
                        getV().dismissLoading();
                    }
                }
            };

            // Only the version string "v1" is sent. The token and uid from TokenManager are not
            // part of this call.
            API.assembleComponent(API.prepare(BaseService.class)
                    .getSpreadPrice("v1"), apiResponse);
        }));

    }

    /**
     * 删除短视频文件
     */
    public void deleteShortVideosFile(String path) {
        // The view is passed both to the response and to TokenManager.request. Any error display
        // is therefore left to those base classes, as the overrides below only call super.
        TokenManager.request("apicloud/Live/charge_video", ((token, uid) -> {
            ApiResponse<BaseResult<ChargeVideoResponse>> apiResponse = new ApiResponse<BaseResult<ChargeVideoResponse>>((BaseView) getV()) {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                protected void onFail(NetError error) {
                    super.onFail(error);
                }

                // The result is ignored on success; callers get no callback when the delete
                // finishes.
                @Override
                protected void onSuccess(BaseResult<ChargeVideoResponse> result) {

                }

            };

            // Here token comes before uid, which is the reverse of the addVideo call.
            API.assembleComponent(API.prepare(BaseService.class).deleteShortVideosFile(token, uid, path), apiResponse);
        }), (BaseView) getV());
    }

    /**
     * 发布短视频
     */
    public void venderVideo(String media, String title, String desc, String addr, String listString, int is_spread) {
        // In the videoUpload flow this indicator takes over from uploadVenderDialog, which was
        // dismissed just before this method was called.
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Live/venderVideo", ((token, uid) -> {
            ApiResponse<BaseResult<VideoVenderResponse>> apiResponse = new ApiResponse<BaseResult<VideoVenderResponse>>() {
                @Override
                protected void onSuccess(BaseResult<VideoVenderResponse> result) {
                    //发布成功
                    if (getV() != null && result != null) {
                        getV().dismissLoading();
                        // With is_spread at 0 the flow ends as it does in addvideo. Otherwise the
                        // nested result.data.data is given to setVenderData, but only if
                        // result.data exists.
                        if (is_spread == 0) {

                            ToastUtils.showLong("发布成功");
                            Event.sendEvent(Event.REFRESH_VIDEOS);
                            getV().getAppContext().finish();
                        } else {
                            if (result.data != null) {
                                getV().setVenderData(result.data.data);
                            }
                        }
                    } else {
                        if (getV() != null) {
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
                    // Only the error path toasts the exception message; onFail just dismisses the
                    // loading indicator.
                    NewToastUtilsKt.show(e.getMessage());
                    if (getV() != null) {
                        getV().dismissLoading();
                    }
                }
            };

            // The service takes its arguments in the order title, media, addr, desc, which is not
            // this method's parameter order. "1" is fixed, and is_spread is not sent but only
            // decides how the response is handled.
            API.assembleComponent(API.prepare(BaseService.class)
                    .venderVideo(title, media, addr, desc, "1", listString), apiResponse);
        }));
    }

    /**
     * 获取七牛token后上传视频
     * isType：shortVideo 或 videoUpload
     */
    public void uploadVenderVideo(String isType, int media_time, String mVideoPath, String title, String desc, String addr, String listString, int is_charge, int is_bring, double price, int is_spread, int total_num) {
        //获取七牛token
        uploadVenderDialog = UIUtils.showProgressBar(getV().getAppContext(), "正在发布");
        // Like uploadDialog, this dialog cannot be cancelled. It stays up through the token fetch
        // and upload, until getQiniuTokenuploadVideo dismisses it on success or on failure.
        uploadVenderDialog.setCancelable(false);
        uploadVenderDialog.setCanceledOnTouchOutside(false);
        ApiResponse<BaseResult<JSONObject>> apiResponse = new ApiResponse<BaseResult<JSONObject>>(null) {
            @Override
            protected void onSuccess(BaseResult<JSONObject> result) {
                if (result != null && result.data != null) {
                    if (result.data.getString("token")!= null) {
                        String qiNiuToken = result.data.getString("token");
                            // The same uploader step as uploadVideo is reused. Its "videoUpload"
                            // branch is what dismisses this dialog before venderVideo runs.
                            getQiniuTokenuploadVideo(isType, qiNiuToken, media_time, mVideoPath, title, desc, addr, listString, is_charge, is_bring, price, is_spread, total_num);
                            return;

                    }
                }
                // This line is reached only when the token is missing, so the flow stops and its
                // dialog closes.
                uploadVenderDialog.dismiss();
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                uploadVenderDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                //上传失败
                uploadVenderDialog.dismiss();
            }
        };

        // The token fetch matches uploadVideo's. Only the dialog field that this flow owns
        // differs.
        API.assembleComponent(API.prepare(BaseService.class).getQiniuToken(), apiResponse);
    }
}
