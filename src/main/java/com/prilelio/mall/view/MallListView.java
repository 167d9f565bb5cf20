/*
 * Callbacks a MallListPresenter uses to deliver goods, signal that there are none, and report an
 * authorization result for one MallData item.
 */
package com.prilelio.mall.view;

import com.prilelio.im.view.BaseView;
import com.prilelio.mall.entity.MallData;
import com.prilelio.mall.presenter.MallListPresenter;

import java.util.List;

public interface MallListView extends BaseView<MallListPresenter> {
    void setGoods(List<MallData> mallData);

    void noData();

    void getAuthorization(boolean bool, MallData data);
}
