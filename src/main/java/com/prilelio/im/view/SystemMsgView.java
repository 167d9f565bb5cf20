/*
 * Implementers, typed to SystemMsgPresenter, receive a list of SystemMsgResponse.SystemMsgBean
 * entries through msgData.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.SystemMsgResponse;
import com.prilelio.im.presenter.SystemMsgPresenter;

import java.util.List;

public interface SystemMsgView extends BaseView<SystemMsgPresenter>{
    void msgData(List<SystemMsgResponse.SystemMsgBean> list);
}
