/*
 * Declares no callbacks and is bound through BaseView to EditAddressPresenter.
 */
package com.prilelio.mall.view;

import com.prilelio.im.view.BaseView;
import com.prilelio.mall.presenter.EditAddressPresenter;

public interface SearchTagView extends BaseView<EditAddressPresenter> {

}
