/*
 * Fetches a member's profile, the two paged follow lists and follow toggles, and hands each result
 * to the attached FollowView. Every method first calls TokenManager.request with an endpoint path.
 * Its callback receives a token and signature, builds the matching BaseService call through
 * API.prepare, and runs it with API.assembleComponent. The view v must be attached before any
 * call, because it is cast to BaseView for TokenManager and read again inside the response
 * handlers.
 */
package com.prilelio.im.activity

import cn.droidlover.xdroidmvp.mvp.XPresent
import cn.droidlover.xdroidmvp.net.NetError

import com.prilelio.im.entity.BaseArrayResult2
import com.prilelio.im.entity.BaseResult
import com.prilelio.im.entity.FollowEntity
import com.prilelio.im.entity.PersonEntity
import com.prilelio.im.net.API
import com.prilelio.im.net.ApiResponse
import com.prilelio.im.net.TokenManager
import com.prilelio.im.net.request.BaseService
import com.prilelio.im.view.BaseView

import java.util.ArrayList

class FollowPresenter:XPresent<FollowView>() {

    fun getPersonData(yxId:String?){
        TokenManager.request("apicloud/MemberInfo/get_userinfo",object : TokenManager.BaseTokenCallBack{
            override fun action(token: String?, signature: String?) {
                // Unlike the list requests, this ApiResponse is built without the view, and
                // getPersonInfo takes the signature before the token.
                API.assembleComponent(
                    API.prepare(BaseService::class.java).getPersonInfo(signature,token,yxId),object :ApiResponse<PersonEntity>(){
                        override fun onSuccess(result: PersonEntity) {
                            // A null data field still reaches the view as an empty
                            // PersonEntity.Entity, so onGetInfo never receives null.
                            v.onGetInfo(result.data?:PersonEntity.Entity())
                        }
                    }
                )
            }

        },v as BaseView<*>)
    }

    /**
     *  关注数据
     */
    fun beAttentions(id:String,page:Int){
        TokenManager.request("apicloud/MemberInfo/be_attentions", object : TokenManager.BaseTokenCallBack{
            override fun action(token: String?, signature: String?) {
                // The page number and a fixed page size of 20 are both sent as strings; for
                // example, page 3 is sent as "3".
                API.assembleComponent(
                    API.prepare(BaseService::class.java).beAttentions(
                        token,signature,id,page.toString(),"20")
                    ,object : ApiResponse<BaseArrayResult2<FollowEntity>>(v as BaseView<*>){

                        override fun onSuccess(result: BaseArrayResult2<FollowEntity>) {
                            v!!.setAttentions(result.data.data)
                        }

                        // Only the two list requests override supplementLogic to return true;
                        // getPersonData and attention keep ApiResponse's default.
                        override fun supplementLogic(): Boolean {
                            return true
                        }

                        // After the base failure handling runs, an empty list still goes to
                        // setAttentions, so the view gets a list whether the request succeeds or
                        // fails.
                        override fun onFail(error: NetError?) {
                            super.onFail(error)
                            v!!.setAttentions(ArrayList())
                        }
                    }
                )
            }
        },v as BaseView<*>)

    }

    /**
     *  粉丝列表
     */
    fun hasAttentions(id:String,page:Int){
        // This follows the same flow as beAttentions and differs only in the endpoint path. Both
        // feed setAttentions, so the callback itself does not show which list arrived.
        TokenManager.request("apicloud/MemberInfo/has_attentions", object : TokenManager.BaseTokenCallBack{
            override fun action(token: String?, signature: String?) {
                API.assembleComponent(
                    API.prepare(BaseService::class.java).hasAttentions(
                        token,signature,id,page.toString(),"20")
                    ,object : ApiResponse<BaseArrayResult2<FollowEntity>>(v as BaseView<*>){

                        override fun onSuccess(result: BaseArrayResult2<FollowEntity>) {
                            v!!.setAttentions(result.data.data)
                        }

                        override fun supplementLogic(): Boolean {
                            return true
                        }

                        override fun onFail(error: NetError?) {
                            super.onFail(error)
                            v!!.setAttentions(ArrayList())
                        }
                    }
                )
            }
        },v as BaseView<*>)

    }

    /**
     * 关注和取消接口
     */
    fun attention(user_id:String,type:String){
        TokenManager.request("apicloud/Community/attention", object : TokenManager.BaseTokenCallBack{
            override fun action(token: String?, signature: String?) {
                API.assembleComponent(
                    API.prepare(BaseService::class.java).attention(
                        token,signature,user_id,type),
                    object : ApiResponse<BaseResult<Any>>(v as BaseView<*>){

                        override fun onSuccess(result: BaseResult<Any>) {
                            // Success only asks the view to refresh its list. Failure falls to
                            // ApiResponse's default handling and leaves the list untouched.
                            v.refreshList()
                        }
                    }
                )
            }
        },v as BaseView<*>)
    }
}
