/*
 * Callbacks that ShoppingCartPresenter drives. setCards may receive null when loading fails,
 * delCardsSucceed follows a deletion, and cartConfirm receives the checkout confirmation data.
 */
package com.prilelio.mall.view;

import com.prilelio.im.view.BaseView;
import com.prilelio.mall.entity.CartConfirmBean;
import com.prilelio.mall.entity.ShoppingCartData;
import com.prilelio.mall.presenter.ShoppingCartPresenter;

import java.util.List;

public interface ShoppingCartView extends BaseView<ShoppingCartPresenter> {
    void setCards(List<ShoppingCartData> list);

    void delCardsSucceed();

    void cartConfirm(CartConfirmBean data);
}
