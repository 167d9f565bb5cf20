/*
 * These are the callbacks FollowPresenter fires with results; each has an empty default body, so
 * implementers override only what they need.
 */
package com.prilelio.im.activity

import com.prilelio.im.entity.FollowEntity
import com.prilelio.im.entity.PersonEntity
import com.prilelio.im.view.BaseView

interface FollowView: BaseView<FollowPresenter> {
    open fun refreshList(){}

    open fun setAttentions(data: List<FollowEntity>){}

    open fun onGetInfo(entity: PersonEntity.Entity){}
}
