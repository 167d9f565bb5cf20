/*
 * Declares the callbacks, generic over any IPresent, that fill an ad detail screen with
 * ADDetailEntity data, send a message and open the red packet dialog.
 */
package com.prilelio.im.view;

import cn.droidlover.xdroidmvp.mvp.IPresent;

import com.prilelio.im.entity.ADDetailEntity;

public interface ADDetail<P extends IPresent> extends BaseView<P>{
    void fillData(ADDetailEntity entity);
    void sendMessage();
    void showRedPacketDialog(String userName, String price, String message, String redId);
}
