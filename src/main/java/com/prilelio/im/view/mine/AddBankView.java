/*
 * View contract typed to AddBankPresenter, adding one callback, success, to BaseView.
 */
package com.prilelio.im.view.mine;

import com.prilelio.im.presenter.mine.AddBankPresenter;
import com.prilelio.im.view.BaseView;

public interface AddBankView extends BaseView<AddBankPresenter> {

    void success();
}
