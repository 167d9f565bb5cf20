/*
 * Contract the ranking presenter uses to hand loaded ranking entries to the screen.
 */
package com.prilelio.im.fragment

import com.prilelio.im.entity.RankingEntity
import com.prilelio.im.view.BaseView

interface RankView: BaseView<RankingPresenter> {
    fun fillData(data:List<RankingEntity.Entity>)
}
