/*
 * View contract typed to SetPayPasswordPresenter, with countDown taking an int and success taking
 * no arguments.
 */
package com.prilelio.im.view.mine;

import com.prilelio.im.presenter.mine.SetPayPasswordPresenter;
import com.prilelio.im.view.BaseView;

public interface SetPayPasswrodView extends BaseView<SetPayPasswordPresenter> {

    void countDown(int i);

    void success();
}
