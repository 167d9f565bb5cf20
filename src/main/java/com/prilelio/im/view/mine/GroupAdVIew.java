/*
 * View contract typed to GroupAdPresenter. setData receives AdBean lists, and showRedPacketDialog
 * receives four strings: amount, user_name, redpage_name and headimgurl.
 */
package com.prilelio.im.view.mine;

import com.netease.nim.uikit.common.http.bean.AdBean;

import java.util.List;

import com.prilelio.im.presenter.mine.GroupAdPresenter;
import com.prilelio.im.view.BaseView;

public interface GroupAdVIew extends BaseView<GroupAdPresenter> {

    void setData(List<AdBean> data);

    void showRedPacketDialog(String amount, String user_name, String redpage_name, String headimgurl);
}
