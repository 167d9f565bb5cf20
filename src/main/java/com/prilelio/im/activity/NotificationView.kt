/*
 * Contract through which NotificationPresenter hands announcement lists to its view.
 */
package com.prilelio.im.activity

import com.prilelio.im.entity.NotificationListEntity
import com.prilelio.im.view.BaseView

interface NotificationView : BaseView<NotificationPresenter> {

    fun setList(data: List<NotificationListEntity>)
}
