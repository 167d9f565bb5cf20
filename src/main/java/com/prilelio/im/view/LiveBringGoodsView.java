/*
 * Declares the view for LiveBringGoodsPresenter, which receives bring-goods lists and a signal
 * when adding goods succeeds.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.BringGoodsBean;
import com.prilelio.im.presenter.LiveBringGoodsPresenter;

import java.util.List;

public interface LiveBringGoodsView extends BaseView<LiveBringGoodsPresenter>{

    void setBringGoods(List<BringGoodsBean> entity);

    void  onAddBringGoodsSuccess();
}
