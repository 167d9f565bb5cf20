/*
 * Callbacks for a merchant application form: an uploaded image URL, saved addresses, and success
 * of the application.
 */
package com.prilelio.merchant.view;

import com.prilelio.im.entity.AddressBean;
import com.prilelio.im.view.BaseView;
import com.prilelio.merchant.presenter.MerchantDatumPresenter;

import java.util.ArrayList;

public interface MerchantDatumView extends BaseView<MerchantDatumPresenter> {

    /**
     * type tells the screen which image slot the returned URL fills.
     */
    void uploadImg(int type,String imgUrl);

    void setAddressList(ArrayList<AddressBean> addressBeans);

    void applySucceed();
}
