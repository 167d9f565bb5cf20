/*
 * Declares the view for ApplyLiveePresenter, which delivers apply-live data, a success signal and
 * image paths tagged with an int type.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.ApplyLiveBean;
import com.prilelio.im.presenter.ApplyLiveePresenter;

public interface ApplyLiveNewView extends BaseView<ApplyLiveePresenter> {


    void setApplyLiveData(ApplyLiveBean applyLiveBean);

    void setApplyLiveSuccess();

    void setImage(String path, int type);

    /**
     * The default body is empty, so views that ignore order number, diamond and amount need not
     * override it.
     */
    default void orderInfo(String orderNumber,String diamond,String amount){

    }
}
