/*
 * Callbacks through which SettingPresenter pushes tags, profile data and image URLs, each
 * defaulting to a no-op.
 */
package com.prilelio.im.activity

import com.prilelio.im.entity.CreateGroupLabelBean
import com.prilelio.im.entity.PersonEntity
import com.prilelio.im.view.BaseView

interface SettingView : BaseView<SettingPresenter> {
    fun setGroupImg(img: String?) {}
    fun setLabelList(data: List<CreateGroupLabelBean.DataBean?>) {}
    fun onGetInfo(entity: PersonEntity.Entity) {}
}
