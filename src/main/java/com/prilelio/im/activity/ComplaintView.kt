/*
 * The screen contract ComplaintPresenter calls back with the loaded complaint reasons.
 */
package com.prilelio.im.activity

import com.prilelio.im.entity.ComplaintEntity
import com.prilelio.im.view.BaseView

interface ComplaintView : BaseView<ComplaintPresenter> {

    /**
     * 举报原因列表，显示为可选标签
     */
    fun setDataToTag(data: List<ComplaintEntity.Entity>)
}
