/*
 * Implementers, typed to RedPackerDetailPresenter, receive one OpenRedPackerEntity.Entity through
 * setData and a list of its nested DataBean type through loadData.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.OpenRedPackerEntity;
import com.prilelio.im.presenter.RedPackerDetailPresenter;

import java.util.List;

public interface RedPackerDetailView extends BaseView<RedPackerDetailPresenter>{
    void setData(OpenRedPackerEntity.Entity data);

    void loadData(List<OpenRedPackerEntity.Entity.DataBean> data);
}
