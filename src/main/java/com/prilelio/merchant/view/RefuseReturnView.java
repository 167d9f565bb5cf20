/*
 * Single callback giving the refuse-return screen its uploaded image URL.
 */
package com.prilelio.merchant.view;

import com.prilelio.im.view.BaseView;
import com.prilelio.merchant.presenter.RefuseReturnPresenter;

public interface RefuseReturnView extends BaseView<RefuseReturnPresenter> {

    void uploadImg(String imgUrl);
}
