/*
 * Loads a red packet's detail from the server, and separately fetches recipients' profiles from
 * the NetEase IM user service. getUserInfo stores each fetched profile in DiskCache as JSON, keyed
 * by account. Only after every profile is stored does it give the detail rows to the view.
 * getRedDetail requests a token without a version string and shows no loading indicator.
 * getUserInfo uses no tokens at all.
 */
package com.prilelio.im.presenter;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.prilelio.im.cache.UserCache;
import com.prilelio.im.entity.OpenRedPackerEntity;
import com.prilelio.im.net.API;
import com.prilelio.im.net.ApiResponse;
import com.prilelio.im.net.TokenManager;
import com.prilelio.im.net.request.BaseService;
import com.prilelio.im.utils.GsonUtils;
import com.prilelio.im.view.RedPackerDetailView;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public class RedPackerDetailPresenter extends XPresent<RedPackerDetailView> {
    public void getRedDetail(String red_id) {
        // The service receives token_temp before token. Only onSuccess is overridden, so failures
        // go to ApiResponse's default handling with the view passed in.
        TokenManager.request("apicloud/Comrenew/get_redpage_info", (token, token_temp) -> {
            API.assembleComponent(API.prepare(BaseService.class).getRedDetail(token_temp, token, red_id),
                    new ApiResponse<OpenRedPackerEntity>(getV()) {
                        @Override
                        protected void onSuccess(OpenRedPackerEntity result) {
                            if (getV() != null) {
                                getV().setData(result.data);
                            }
                        }
                    });
        }, getV());
    }

    /**
     * msgId holds the account ids to fetch. data is not used in the fetch; it is passed to
     * loadData once the cache is written.
     */
    public void getUserInfo(List<String> msgId, List<OpenRedPackerEntity.Entity.DataBean> data) {
        NIMClient.getService(UserService.class)
                .fetchUserInfo(msgId)
                .setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(List<NimUserInfo> param) {
                        if (getV() != null) {
                            for (NimUserInfo user : param) {
                                UserCache userCache = new UserCache();
                                userCache.setContactId(user.getAccount());
                                userCache.setFace(user.getAvatar());
                                // The nickname falls back to the account id when the name is
                                // empty. For example, account "a1" with no name is cached with
                                // nick "a1".
                                userCache.setNick(StringUtil.isEmpty(user.getName()) ? user.getAccount() : user.getName());
                                userCache.setPhone(user.getMobile());
                                // Every cached profile is marked P2P, whatever session the red
                                // packet came from.
                                userCache.setType(SessionTypeEnum.P2P);
                                // Each put finishes before loadData runs, so any DiskCache lookup
                                // by account made while loading finds these profiles.
                                DiskCache.getInstance(getV().getAppContext()).put(user.getAccount(), GsonUtils.toJson(userCache));
                            }
                            // loadData runs once, after the loop, and only when a view is
                            // attached.
                            getV().loadData(data);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        // On failure or exception the code or throwable is printed to stderr, and
                        // loadData is never called, so the view receives no rows.
                        System.err.println(code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        System.err.println(exception);
                    }
                });
    }
}
