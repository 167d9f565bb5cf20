/*
 * Implementers, typed to RedPacketGamePresenter, receive a PickUpMoneyBean through setPickData and
 * a PickUpMoneyStartResponse.PickUpBean through setPickOverData.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.PickUpMoneyBean;
import com.prilelio.im.entity.PickUpMoneyStartResponse;
import com.prilelio.im.presenter.RedPacketGamePresenter;

public interface RedPacketRainView extends BaseView<RedPacketGamePresenter>{
    void setPickData(PickUpMoneyBean data);
    void setPickOverData(PickUpMoneyStartResponse.PickUpBean res);
}
