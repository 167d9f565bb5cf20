/*
 * Callbacks through which AddMomentsPresenter hands back an uploaded image address, plus a video
 * setter.
 */
package com.prilelio.im.activity

import com.prilelio.im.view.BaseView

interface AddMomentsView : BaseView<AddMomentsPresenter> {

    fun setImage(img: String)

    fun setVideo(url:String)
}
