/*
 * Sends group-join, friend-request and group-application requests on behalf of an
 * AddGroupFriendsView. Each public method first shows loading if a view is attached, then gets a
 * token through TokenManager.request and hands the built call to API.assembleComponent. Each
 * outcome path dismisses loading again when the view is still attached. The friend and
 * group-application methods share sendAddFriendOnSuccess for success and show the same failure
 * toast whether or not a view exists.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.NetError;

import com.prilelio.im.entity.StatusEntity;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.IMService;
import com.prilelio.im.utils.toast.ToastUtils;
import com.prilelio.im.view.AddGroupFriendsView;

public class AddGroupFriendsPresenter extends XPresent<AddGroupFriendsView> {

    /**
     * This overload has no completion callback, so only the view is notified.
     */
    public void joinGroup(String mGId) {
        joinGroup(mGId, null);
    }

    public void joinGroup(String mGId, Runnable onCompelete) {
        if (getV() != null) {
            getV().showLoading();
        }
        // The "V1." form of TokenManager.request pairs with the "v1" passed first to joinGroup.
        TokenManager.request("apicloud/Group/inter_group", "V1.", (UserToken, timestamp) -> {
            API.assembleComponent(
                    API.prepare(IMService.class).joinGroup("v1", UserToken, timestamp, mGId),
                    new ApiResponse<StatusEntity>(getV()) {
                        @Override
                        protected void onSuccess(StatusEntity result) {
                            // The completion callback runs before the view check on success,
                            // failure and error alike, so it fires even after the view has
                            // detached.
                            if (onCompelete != null) {
                                onCompelete.run();
                            }
                            if (getV() == null) {
                                return;
                            }
                            getV().dismissLoading();
                            getV().joinGroupOnSuccess();
                        }

                        @Override
                        protected void onFail(NetError error) {
                            super.onFail(error);
                            if (onCompelete != null) {
                                onCompelete.run();
                            }
                            if (getV() == null) {
                                return;
                            }
                            getV().dismissLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (onCompelete != null) {
                                onCompelete.run();
                            }
                            if (getV() == null) {
                                return;
                            }
                            getV().dismissLoading();
                        }
                    });
        }, getV());
    }

    /**
     * The fixed "1" goes first, followed by the token, message, target number and timestamp.
     */
    public void addFriend(String friendShipNo, String msg) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Community/addfriend", (UserToken, timestamp) -> {
            API.assembleComponent(
                    API.prepare(IMService.class).addFriend("1",UserToken, msg, friendShipNo, timestamp),
                    new ApiResponse<StatusEntity>(getV()) {
                        @Override
                        protected void onSuccess(StatusEntity result) {
                            if (getV() == null) {
                                return;
                            }
                            getV().dismissLoading();
                            getV().sendAddFriendOnSuccess();
                        }

                        @Override
                        protected void onFail(NetError error) {
                            super.onFail(error);
                            // The toast is shown before the view check, so it appears even when
                            // the view is gone.
                            ToastUtils.showShort("发起失败！");
                            if (getV() == null) {
                                return;
                            }
                            getV().dismissLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastUtils.showShort("发起失败！");
                            if (getV() == null) {
                                return;
                            }
                            getV().dismissLoading();
                        }
                    });
        }, getV());
    }

    /**
     * Uses the same endpoint path as addFriend, but calls addFriendNew with alias_name inserted
     * between the token and the message.
     */
    public void addFriendNew(String friendShipNo, String msg, String alias_name) {
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Community/addfriend", (UserToken, timestamp) -> {
            API.assembleComponent(
                    API.prepare(IMService.class).addFriendNew("1",UserToken, alias_name, msg, friendShipNo, timestamp),
                    new ApiResponse<StatusEntity>(getV()) {
                        @Override
                        protected void onSuccess(StatusEntity result) {
                            if (getV() == null) {
                                return;
                            }
                            getV().dismissLoading();
                            getV().sendAddFriendOnSuccess();
                        }

                        @Override
                        protected void onFail(NetError error) {
                            super.onFail(error);
                            ToastUtils.showShort("发起失败！");
                            if (getV() == null) {
                                return;
                            }
                            getV().dismissLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastUtils.showShort("发起失败！");
                            if (getV() == null) {
                                return;
                            }
                            getV().dismissLoading();
                        }
                    });
        }, getV());
    }


    //添加群组
    public void addGroup(String friendShipNo, String msg) {
        // friendShipNo carries the group target here. The request goes to the apply_join_group
        // path with "V1.", and success is reported through the same sendAddFriendOnSuccess as a
        // friend request.
        if (getV() != null) {
            getV().showLoading();
        }
        TokenManager.request("apicloud/Group/apply_join_group", "V1.", (UserToken, timestamp) -> {
            API.assembleComponent(
                    API.prepare(IMService.class).addGroup("v1","1",UserToken, msg, friendShipNo, timestamp),
                    new ApiResponse<StatusEntity>(getV()) {
                        @Override
                        protected void onSuccess(StatusEntity result) {
                            if (getV() == null) {
                                return;
                            }
                            getV().dismissLoading();
                            getV().sendAddFriendOnSuccess();
                        }

                        @Override
                        protected void onFail(NetError error) {
                            super.onFail(error);
                            ToastUtils.showShort("发起失败！");
                            if (getV() == null) {
                                return;
                            }
                            getV().dismissLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastUtils.showShort("发起失败！");
                            if (getV() == null) {
                                return;
                            }
                            getV().dismissLoading();
                        }
                    });
        }, getV());
    }


}
