/*
 * View contract typed to MofPasswordPresenter, with countDown taking an int and success taking no
 * arguments.
 */
package com.prilelio.im.view.mine;

import com.prilelio.im.presenter.mine.MofPasswordPresenter;
import com.prilelio.im.view.BaseView;

public interface MofPasswordView extends BaseView<MofPasswordPresenter> {

    void countDown(int i);

    void success();
}
