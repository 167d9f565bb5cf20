/*
 * Implementers, typed to PayPresenter, must accept a MallPayEntity through paying, a no-argument
 * success call and user data.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.UserInfoEntity;
import com.prilelio.im.presenter.PayPresenter;
import com.prilelio.mall.entity.MallPayEntity;

public interface PayView extends BaseView<PayPresenter>{
    void paying(MallPayEntity data);
    void success();
    void setUserData(UserInfoEntity.Entity data);
    /**
     * Has an empty default body, so overriding it is optional.
     */
    default void createGroup(String yunxinId) {
    }
}
