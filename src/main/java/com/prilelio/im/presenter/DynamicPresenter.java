/*
 * Loads the friends' and nearby moment feeds, toggles a like on one moment, and deletes a moment,
 * reporting each result to a DynamicView. Each public method first shows the view's loading state.
 * It then passes an endpoint path and the V1. prefix to TokenManager, builds the BaseService call
 * inside the callback once a token and timestamp arrive, and hands that call to
 * API.assembleComponent with an ApiResponse. Every callback re-checks getV(), because the view may
 * be detached by the time a reply comes back. Every onFail and onError path dismisses loading.
 */
package com.prilelio.im.presenter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.R;
import com.prilelio.im.entity.BaseArrayResult2;
import com.prilelio.im.entity.BaseResult;
import com.prilelio.im.entity.MomentsEntity;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.view.DynamicView;

public class DynamicPresenter extends XPresent<DynamicView> {

    /**
     * Fetches one page of moments for user_id, with page sent exactly as given. On success the
     * inner item list goes to setData. A null result or null data, a failed request, or an error
     * all end in setData(null), so in those cases the view gets null rather than an empty list.
     */
    public void getFriendsCircles(String page, int user_id) {
        if (getV() != null) {
            getV().showLoading();
        }
        // The service call needs the token and timestamp that TokenManager supplies, so the
        // request is built inside this lambda and not before it.
        TokenManager.request("apicloud/Circle/get_friends_circles", "V1.", (token, timeStamp) -> {
            API.assembleComponent(
                API.prepare(BaseService.class).getFriendsCircles("v1", token, timeStamp, user_id, page),
                new ApiResponse<BaseArrayResult2<MomentsEntity>>() {
                    @Override
                    protected void onSuccess(BaseArrayResult2<MomentsEntity> result) {
                        // Two wrapper levels are checked here. result.data is the page object and
                        // result.data.data is its item list, which is not checked and may itself
                        // be null.
                        if (getV() != null && result != null && result.data != null) {
                            getV().dismissLoading();
                            getV().setData(result.data.data);
                        } else {
                            if (getV() != null) {
                                getV().dismissLoading();
                                getV().setData(null);
                            }
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        // super.onFail runs first so the base ApiResponse handling still happens
                        // before the view is reset.
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setData(null);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setData(null);
                        }
                    }
                }
            );
        });
    }

    /**
     * Follows the same flow as getFriendsCircles but for moments near a position. lat and lng are
     * sent as strings unchanged, together with user_id and page.
     */
    public void getNearCircles(String page, int user_id, String lat, String lng) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Circle/get_near_circles", "V1.", (token, timeStamp) -> {
            API.assembleComponent(
                API.prepare(BaseService.class).getNearCircles("v1", token, timeStamp, user_id, lat, lng, page),
                new ApiResponse<BaseArrayResult2<MomentsEntity>>() {
                    @Override
                    protected void onSuccess(BaseArrayResult2<MomentsEntity> result) {
                        // As in getFriendsCircles, only the nested list result.data.data reaches
                        // the view, and any missing layer is reported as null.
                        if (getV() != null && result != null && result.data != null) {
                            getV().dismissLoading();
                            getV().setData(result.data.data);
                        } else {
                            if (getV() != null) {
                                getV().dismissLoading();
                                getV().setData(null);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getV() != null) {
                            getV().dismissLoading();
                            getV().setData(null);
                        }
                    }
                }
            );
        });
    }

    /**
     * 点赞/取消赞
     *
     * @param circle_id
     */
    public void circlePraise(int position, String circle_id, ImageView ivLike, TextView tvLike) {
        // Toggles the like on one moment and updates that row's icon and count in place, without
        // reloading the feed. The current state is read from ivLike's tag.
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Circle/circle_praise", "V1.", (token, timeStamp) -> {
            API.assembleComponent(
                API.prepare(BaseService.class).circlePraise("v1", token, timeStamp, circle_id),
                new ApiResponse<BaseResult<Object>>() {
                    @Override
                    protected void onSuccess(BaseResult<Object> result) {
                        if (getV() != null) {
                            getV().dismissLoading();
                            // The new count is derived from the text currently shown, not from the
                            // server reply. For example, a row showing 7 while selected becomes 6
                            // with the gray icon, and an unselected row showing 7 becomes 8.
                            int num = Integer.parseInt(tvLike.getText().toString());
                            // The tag is compared with the literal "selected". Any other tag,
                            // including the empty string set below, counts as not liked, so the
                            // next call on that row likes it.
                            if (ivLike.getTag().equals("selected")) {
                                ivLike.setImageResource(R.mipmap.ic_like_unselected_gray);
                                tvLike.setText(String.valueOf(--num));
                                ivLike.setTag("");
                                // The widgets are updated first, and then the view is told which
                                // row position changed and in which direction.
                                getV().praiseCancle(position);
                            } else {
                                ivLike.setImageResource(R.mipmap.ic_live_like_select);
                                tvLike.setText(String.valueOf(++num));
                                ivLike.setTag("selected");
                                getV().praiseSuccess(position);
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
                }
            );
        });
    }

    /**
     * 删除帖子
     * @param circle_id
     */
    public void deleteCircle(String circle_id) {
        // Deletes a moment by circle_id. On success the view is asked to reload its data instead
        // of removing the row locally, while the failure paths only dismiss loading.
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Circle/delete_circle", "V1.", (token, timeStamp) -> {
            API.assembleComponent(
                API.prepare(BaseService.class).deleteCircle("v1", token, timeStamp, circle_id),
                new ApiResponse<BaseResult<Object>>() {
                    @Override
                    protected void onSuccess(BaseResult<Object> result) {
                        if (getV() != null) {
                            // refreshData is the only view call on success; unlike the failure
                            // paths, this path does not call dismissLoading.
                            getV().refreshData();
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
                }
            );
        });
    }
}
