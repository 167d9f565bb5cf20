/*
 * Declares a generic IM list view for IMPresenter: setData delivers items of type D, while
 * applicant, search and pass-friend callbacks default to no-ops.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.ApplicatListResponse;
import com.prilelio.im.entity.SearchEntity;
import com.prilelio.im.presenter.IMPresenter;

import java.util.List;

public interface IMView<D> extends BaseView<IMPresenter>{

    void setData(List<D> sessions);

    default void setApplicatListData(ApplicatListResponse.ApplicatListBean entity){}

    default void setSearchData(List<SearchEntity> entity){}

    default void passFriend(String entity){}
}
