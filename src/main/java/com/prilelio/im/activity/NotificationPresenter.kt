/*
 * Loads announcement pages and marks announcements read. Each call first gets a random value and a
 * token from TokenManager, then sends the BaseService request inside that callback. getAnnounces
 * answers the view through setList on success, failure and error, passing an empty list when there
 * is no data. The fragment's refresh indicator is therefore stopped in each of those cases.
 */
package com.prilelio.im.activity

import cn.droidlover.xdroidmvp.mvp.XPresent
import cn.droidlover.xdroidmvp.net.NetError
import com.prilelio.im.entity.BaseArrayResult2
import com.prilelio.im.entity.BaseResult
import com.prilelio.im.entity.NotificationListEntity
import com.prilelio.im.net.API
import com.prilelio.im.net.ApiResponse
import com.prilelio.im.net.TokenManager
import com.prilelio.im.net.request.BaseService

class NotificationPresenter : XPresent<NotificationView>() {

    fun getAnnounces(page: Int) {
        TokenManager.request("apicloud/Announce/getannounces", "V1.", object : TokenManager.BaseTokenCallBack {
            override fun action(random: String?, token: String?) {
                // Asks for 10 items for the given page; the list itself sits in result.data.data.
                API.assembleComponent(API.prepare(BaseService::class.java).getAnnounces("v1", random, token, "10", page.toString()), object : ApiResponse<BaseArrayResult2<NotificationListEntity>>(v) {
                    override fun onSuccess(result: BaseArrayResult2<NotificationListEntity>) {
                        if (null != result.data) {
                            v?.setList(result.data.data)
                        } else {
                            v?.setList(ArrayList())
                        }
                    }

                    override fun onFail(error: NetError) {
                        super.onFail(error)
                        v?.setList(ArrayList())
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        v?.setList(ArrayList())
                    }
                })
            }
        }, v)
    }

    fun setAnnounceRead(id: String) {
        TokenManager.request("apicloud/Announce/setannounceread", "V1.", object : TokenManager.BaseTokenCallBack {
            override fun action(random: String?, token: String?) {
                // id is the comma-joined list built by the fragment's setList.
                API.assembleComponent(API.prepare(BaseService::class.java).setAnnounceRead("v1", random, token, id), object : ApiResponse<BaseResult<Any>>(v) {
                    // Success needs no action, and failure and error fall to ApiResponse's own
                    // handlers, which are not overridden here.
                    override fun onSuccess(result: BaseResult<Any>) {
                    }
                })
            }
        }, v)
    }
}
