/*
 * Fetches the group ranking and performs group joins for the ranking screen. Each call shows
 * loading on the view and gets a token and sign from TokenManager for its API path. It then sends
 * the IMService request through API.assembleComponent, and the result goes back to the view.
 */
package com.prilelio.im.fragment

import cn.droidlover.xdroidmvp.mvp.XPresent
import com.prilelio.im.entity.RankingEntity
import com.prilelio.im.entity.StatusEntity
import com.prilelio.im.net.API
import com.prilelio.im.net.ApiResponse
import com.prilelio.im.net.TokenManager
import com.prilelio.im.net.request.IMService
import com.prilelio.im.utils.TalkUtil

class RankingPresenter : XPresent<RankView>() {

    fun rank() {
        v.showLoading()
        TokenManager.request("apicloud/Comrenew/rank", object : TokenManager.BaseTokenCallBack {
            override fun action(token: String?, sign: String?) {
                API.assembleComponent(API.prepare(IMService::class.java).rank(token,sign),object : ApiResponse<RankingEntity>(v){

                    // Uses v? so nothing is delivered if the view is null by the time the response
                    // arrives.
                    override fun onSuccess(result: RankingEntity) {
                        val data = result.data
                        v?.fillData(data)
                    }
                })
            }
        },v)
    }

    fun joinGroup(yun_id: String, runnable: Runnable?) {
        v.showLoading()
        TokenManager.request("apicloud/Group/inter_group", "V1.", object : TokenManager.BaseTokenCallBack {
            override fun action(token: String?, sign: String?) {

                API.assembleComponent(API.prepare(IMService::class.java).joinGroup("v1", token,sign, yun_id), object : ApiResponse<StatusEntity>(v){

                    override fun onSuccess(result: StatusEntity) {
                        // Only status 200 opens the group chat, but the runnable below runs for
                        // any successful response whatever its status.
                        if (result.data.status == 200) {
                            TalkUtil.talkGroup(v?.getAppContext(), yun_id)
                        }
                        if (runnable != null) {
                            runnable.run()
                        }
                    }
                })

            }
        },v)
    }
}
