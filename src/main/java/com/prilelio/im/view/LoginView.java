/*
 * Declares the view for LoginPresenter, with login success, an int countdown value and an optional
 * register success hook.
 */
package com.prilelio.im.view;

import com.prilelio.im.presenter.LoginPresenter;

public interface LoginView extends BaseView<LoginPresenter> {

    void loginSuccess();

    void countDown(int i);

    default void registerSuccess(){}
}
