/*
 * Callbacks the moments presenter uses; empty default bodies let implementers override only what
 * they need.
 */
package com.prilelio.im.activity

import com.prilelio.im.entity.MomentsEntity
import com.prilelio.im.view.BaseView

interface MomentsView : BaseView<MomentsPresenter> {

    //展示数据
    fun setData(data: List<MomentsEntity>) {

    }


    fun refreshData(){

    }
}
