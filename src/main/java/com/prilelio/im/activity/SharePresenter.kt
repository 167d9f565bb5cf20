/*
 * Fetches one page of share info for ShareView. getShareInfo gives TokenManager a callback, and
 * the callback receives a token and sign. It then calls the BaseService getShareInfo endpoint with
 * a page size of 10 and the given page. A successful result reaches the view only when both nested
 * data levels are non-null.
 */
package com.prilelio.im.activity

import cn.droidlover.xdroidmvp.mvp.XPresent

import com.prilelio.im.entity.BaseResult
import com.prilelio.im.entity.ShareEntity
import com.prilelio.im.net.API
import com.prilelio.im.net.ApiResponse
import com.prilelio.im.net.TokenManager
import com.prilelio.im.net.request.BaseService

class SharePresenter() : XPresent<ShareView>() {

    fun getShareInfo(page: Int) {
        val url = "apicloud/MemberInfo/get_share_info"
        val loadCallBack: TokenManager.BaseTokenCallBack = object : TokenManager.BaseTokenCallBack {
            override fun action(token: String, sign: String) {
                API.assembleComponent(
                        API.prepare(BaseService::class.java)
                                .getShareInfo(token, sign, "10", page.toString()),
                        object : ApiResponse<BaseResult<ShareEntity>>(v) {
                            override fun onSuccess(result: BaseResult<ShareEntity>) {
                                if (result.data != null && result.data.data != null) {
                                    v?.getShareData(result.data.data)
                                }
                            }
                        })
            }
        }
        TokenManager.request(url, loadCallBack, v)
    }
}
