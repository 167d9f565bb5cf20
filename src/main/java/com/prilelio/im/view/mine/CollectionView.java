/*
 * View contract typed to CollectionPresenter. It has two list callbacks, setData and setDataNew,
 * both taking CollectionBean lists, plus two argument-free success callbacks.
 */
package com.prilelio.im.view.mine;

import com.prilelio.im.entity.CollectionBean;

import java.util.List;

import com.prilelio.im.presenter.mine.CollectionPresenter;
import com.prilelio.im.view.BaseView;

public interface CollectionView extends BaseView<CollectionPresenter> {

    void setData(List<CollectionBean> data);

    void setDataNew(List<CollectionBean> data);

    void onSuccess();

    void onDelSuccess();
}
