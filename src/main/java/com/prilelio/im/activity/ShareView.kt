/*
 * The presenter passes share data to the view through this callback; the default body does
 * nothing.
 */
package com.prilelio.im.activity

import com.prilelio.im.entity.ShareEntity
import com.prilelio.im.view.BaseView

interface ShareView : BaseView<SharePresenter> {
    fun getShareData(data: ShareEntity.DataBean) {
    }

}
