/*
 * Declares the view for MineRightsPresenter; its one callback delivers MemberMakersDataBean from
 * GetMemberMakersResponse.
 */
package com.prilelio.im.view;

import com.prilelio.im.entity.GetMemberMakersResponse;
import com.prilelio.im.presenter.MineRightsPresenter;

public interface MineRightsView extends BaseView<MineRightsPresenter> {

    void setMakerAlives(GetMemberMakersResponse.MemberMakersDataBean data);

}
