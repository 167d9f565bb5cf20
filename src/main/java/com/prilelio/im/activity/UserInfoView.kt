/*
 * Callback contract through which UserInfoPresenter reports results; every method has an empty
 * default body, so each screen implements only the callbacks it uses.
 */
package com.prilelio.im.activity

import com.prilelio.im.entity.PersonEntity
import com.prilelio.im.entity.RankingEntity
import com.prilelio.im.entity.RecordEntity
import com.prilelio.im.view.BaseView
import com.netease.nim.demo.main.model.VideoBean

interface UserInfoView : BaseView<UserInfoPresenter> {

    fun onGetInfo(data: PersonEntity.Entity) {}

    fun onGetGroup(data: List<RankingEntity.Entity>) {

    }

    fun refresh() {

    }

    fun getLikeData(data: List<VideoBean>) {

    }

    fun getRecordData(data: List<RecordEntity>) {

    }

    fun refreshRecord() {

    }

}
