/*
 * Drives the home screen's network calls for short videos, comments, paid playback, follows, group
 * joins and the live list, and hands the results to the attached HomeView. Each public method
 * wraps a BaseService or IMService call in TokenManager.request, which passes a token and login id
 * into the lambda that builds the request. API.assembleComponent then pairs that request with an
 * ApiResponse whose callbacks push data back to the view. Methods that show a loading indicator
 * dismiss it in their callbacks. View calls inside callbacks are guarded by a getV() null check,
 * because the view can be gone by the time a response arrives.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;

import com.prilelio.im.activity.PayActivity;
import com.prilelio.im.adapter.VideoAdapter;
import com.prilelio.im.entity.BaseArrayResult;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.ChargeVideoResponse;
import com.prilelio.im.entity.CommentEntity;
import com.prilelio.im.entity.GetBanksResponse;
import com.prilelio.im.entity.PlayVideoResponse;
import com.prilelio.im.entity.StatusEntity;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.net.request.IMService;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.utils.TalkUtil;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.HomeView;
import com.prilelio.im.widget.VH;
import com.prilelio.live.mvp.entity.AliveBean;
import com.netease.nim.demo.main.model.VideoBean;

public class HomePresenter extends XPresent<HomeView> {

    /**
     * Service proxy created when the presenter is constructed and reused by the feed, like and
     * comment calls; the other methods prepare their own proxy inline.
     */
    BaseService baseService = API.prepare(BaseService.class);

    /**
     * Loads one page of the video feed for the given type; the literal "1" and the empty string
     * are fixed request arguments passed as they are. This service method takes loginId before
     * token, unlike the play, charge and attention calls, so keep each call's own argument order
     * when editing.
     */
    public void getVideoURL(final int page, final int type) {
        TokenManager.request("apicloud/Live/index", (token, loginId) ->
                API.assembleComponent(baseService.getLive(loginId, token, "1", page, type, ""), new ApiResponse<BaseArrayResult<VideoBean>>(getV()) {
                    @Override
                    protected void onSuccess(BaseArrayResult<VideoBean> result) {
                        if (getV() != null) {
                            getV().setVideoBeans(result.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        // Only this one error type clears the feed by passing null to the view;
                        // other failures leave the current list in place and get only the base
                        // handling from super.onFail.
                        if (3 == error.getType()) {
                            if (getV() != null) {
                                getV().setVideoBeans(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                }), getV()
        );
    }

    /**
     * Posts a like for the given video; no callback here updates the view, so any like counter on
     * screen is not changed by this call.
     */
    public void likeVideo(final String videoId) {
        TokenManager.request("apicloud/Live/likevideo", (token, loginId) ->
                API.assembleComponent(baseService.likeVideo(loginId, token, "1", videoId), new ApiResponse<BaseResult>(getV()) {
                    @Override
                    protected void onSuccess(BaseResult result) {
                        if (result.status == 200) {
                            GsonUtils.toJson(result.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }
                }), getV()
        );
    }

    /**
     * Fetches one page of comments, up to 100 per page, for the video in the given holder; the
     * holder and video id are handed back with the data so the view can match the reply to the row
     * that requested it.
     */
    public void getVideoComment(VH vh, String videoId, int page) {
        TokenManager.request("apicloud/Live/get_comment_by_id", (token, loginId) ->
                API.assembleComponent(baseService.getVideoCommentList(loginId, token, videoId, page, 100), new ApiResponse<BaseResult<CommentEntity>>(getV()) {
                    @Override
                    protected void onSuccess(BaseResult<CommentEntity> result) {
                        if (getV() != null) {
                            getV().setVideoComment(vh, videoId, result.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }
                }), getV()
        );
    }
    /**
     * Same request as getVideoComment, but the comments go to setVideoCommentNew together with a
     * VideoAdapter.VideoViewHolder instead of a VH.
     */
    public void getVideoCommentNew(VideoAdapter.VideoViewHolder vh, String videoId, int page) {
        TokenManager.request("apicloud/Live/get_comment_by_id", (token, loginId) ->
                API.assembleComponent(baseService.getVideoCommentList(loginId, token, videoId, page, 100), new ApiResponse<BaseResult<CommentEntity>>(getV()) {
                    @Override
                    protected void onSuccess(BaseResult<CommentEntity> result) {
                        if (getV() != null) {
                            getV().setVideoCommentNew(vh, videoId, result.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                    }
                }), getV()
        );
    }

    /**
     * 评论
     */
    public void sendLikeVideo(final String comment, final String videoId) {
        // Posts the comment text for the video through sendLikeVideo on the video_comment path; no
        // callback reports anything to the view on success or failure.
        TokenManager.request("apicloud/Live/video_comment", (token, loginId) ->
                API.assembleComponent(baseService.sendLikeVideo(loginId, token, "1", comment, videoId),
                        new ApiResponse<BaseResult>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult baseResult) {
                                int status = baseResult.status;
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }
                        }), getV());
    }

    /**
     * Requests playback data for one video and shows a loading indicator until a callback runs;
     * here token is passed before loginId.
     */
    public void palyVideo(String video_id) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Live/play_video", (token, loginId) ->
                API.assembleComponent(API.prepare(BaseService.class).palyVideo(token, loginId, video_id),
                        new ApiResponse<BaseResult<PlayVideoResponse>>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult<PlayVideoResponse> result) {
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    // The payload sits two levels deep in result.data.data; if
                                    // result or result.data is missing, the view is not called and
                                    // keeps what it had, whereas the failure paths below pass
                                    // null.
                                    if (result != null && result.data != null) {
                                        getV().setPlayVideoBean(result.data.data);
                                    }
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                // Both failure paths clear the loading state and pass null to the
                                // view, so it is told that no playable data arrived.
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    getV().setPlayVideoBean(null);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    getV().setPlayVideoBean(null);
                                }
                            }
                        }), getV());
    }

    /**
     * Creates a charge order for a paid video and, when the server returns an order, opens
     * PayActivity to settle it.
     */
    public void chargeVideo(String video_id) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Live/charge_video", (token, loginId) ->
                API.assembleComponent(API.prepare(BaseService.class).chargeVideo(token, loginId, video_id),
                        new ApiResponse<BaseResult<ChargeVideoResponse>>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult<ChargeVideoResponse> result) {
                                if (getV() != null) {
                                    getV().dismissLoading();
                                }
                                // The order is used only when result, result.data and
                                // result.data.data are all present; otherwise the user sees a
                                // payment-failed toast, the same as on a network failure.
                                if (result != null && result.data != null && result.data.data != null) {
                                    if (getV() != null) {
                                        // Passes the order number, the fixed value 6 under both
                                        // status and state_extra, a paid-short-video title, and
                                        // the total price as a string; for example, a total_price
                                        // of 12 becomes "12".
                                        Router.newIntent(getV().getAppContext()).to(PayActivity.class).putString("order_extra", result.data.data.getOrder_num())
                                                .putInt("status", 6)
                                                .putString("pay_title_extra", "付费短视频")
                                                .putInt("state_extra", 6)
                                                .putString("amount_extra", String.valueOf(result.data.data.getTotal_price())).launch();
                                    }
                                } else {
                                    ToastUtils.showShort("付款失败");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                }
                                // Both the error and the fail paths dismiss loading and show the
                                // same payment-failed toast as a rejected order.
                                ToastUtils.showShort("付款失败");
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                }
                                ToastUtils.showShort("付款失败");
                            }
                        }), getV());
    }

    /**
     * Sends the attention request for user_id with the caller's type string; success is ignored,
     * and failures only reach the base handler.
     */
    public void attention(String user_id, String type) {
        TokenManager.request("apicloud/Community/attention", (token, loginId) ->
                API.assembleComponent(API.prepare(BaseService.class).attention(token, loginId, user_id, type),
                        new ApiResponse<BaseResult>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult baseResult) {

                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                            }
                        }), getV());
    }


    /**
     * Joins an IM group through IMService, using the "V1." token variant and the "v1" version
     * argument, then opens the group chat through TalkUtil.
     */
    public void joinGroup(String gId) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Group/inter_group", "V1.", (token, loginId) ->
                API.assembleComponent(API.prepare(IMService.class).joinGroup("v1", token, loginId, gId),
                        new ApiResponse<StatusEntity>(getV()) {
                            @Override
                            protected void onSuccess(StatusEntity statusEntity) {
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    // The group chat is opened on success, failure and error
                                    // alike, so the user lands in the chat whatever the join call
                                    // returns.
                                    TalkUtil.talkGroup(getV().getAppContext(), gId);
                                }
                            }

                            @Override
                            protected void onFail(NetError error) {
                                super.onFail(error);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    TalkUtil.talkGroup(getV().getAppContext(), gId);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (getV() != null) {
                                    getV().dismissLoading();
                                    TalkUtil.talkGroup(getV().getAppContext(), gId);
                                }
                            }
                        }), getV());
    }

    /**
     * 首页直播列表
     */
    public void getKeepAlives(int page) {
        if (getV() != null) {
            getV().showLoading();
        }
        // Fetches 10 live entries per page; unlike the other calls, neither the ApiResponse nor
        // TokenManager.request is given the view for this request.
        TokenManager.request("apicloud/Alive/get_keep_alives", "V1.", (token, loginId) ->
                API.assembleComponent(API.prepare(BaseService.class).getKeepAlives("v1", token, loginId, page, 10), new ApiResponse<BaseResult<AliveBean>>() {
                    @Override
                    protected void onSuccess(BaseResult<AliveBean> result) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setLiveData(result.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        // Failures only dismiss loading; the live list already in the view is left
                        // as it was.
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                        if (3 == error.getType()) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                        }
                    }
                })
        );

    }

    /**
     * 短视频分享量
     */
    public void videosShareNum(int video_id) {
        // Reports one share of the video; only success is overridden, and it does nothing, so
        // failures fall to the ApiResponse defaults.
        TokenManager.request("apicloud/Live/incr_share_num", (token, loginId) ->
                API.assembleComponent(API.prepare(BaseService.class).setVideosShareNum(token, loginId, video_id),
                        new ApiResponse<BaseResult<GetBanksResponse>>(getV()) {
                            @Override
                            protected void onSuccess(BaseResult<GetBanksResponse> result) {

                            }
                        }), getV());
    }
}
