/*
 * Drives the user profile screens: each public method fetches or changes profile, group, video or
 * friend data and reports the result through callbacks on the attached UserInfoView. Server calls
 * share one shape. TokenManager.request gets an endpoint path (two calls also pass "V1.") and a
 * callback that receives a token and user id. Those values go into a service call built by
 * API.prepare and run by API.assembleComponent with an ApiResponse handler. Friend requests skip
 * this path and go straight to the NIM FriendService.
 */
package com.prilelio.im.activity

import cn.droidlover.xdroidmvp.mvp.XPresent
import cn.droidlover.xdroidmvp.net.NetError
import com.prilelio.im.entity.BaseArrayResult2
import com.prilelio.im.entity.BaseResult
import com.prilelio.im.entity.PersonEntity
import com.prilelio.im.entity.RankingEntity
import com.prilelio.im.entity.RecordEntity
import com.prilelio.im.entity.StatusEntity
import com.prilelio.im.event.Event
import com.prilelio.im.net.API
import com.prilelio.im.net.ApiResponse
import com.prilelio.im.net.TokenManager
import com.prilelio.im.net.request.BaseService
import com.prilelio.im.net.request.IMService
import com.prilelio.im.utils.toast.ToastUtils
import com.netease.nim.demo.main.model.VideoBean
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.VerifyType
import com.netease.nimlib.sdk.friend.model.AddFriendData

class UserInfoPresenter : XPresent<UserInfoView>() {

    /**
     * Loads the profile for yxId; a null data field in the reply is replaced by an empty
     * PersonEntity.Entity, so onGetInfo is never handed null.
     */
    fun getPersonData(yxId: String?) {
        TokenManager.request("apicloud/MemberInfo/get_userinfo", object : TokenManager.BaseTokenCallBack {
            override fun action(token: String?, userId: String?) {
                API.assembleComponent(API.prepare(BaseService::class.java).getPersonInfo(userId, token, yxId), object : ApiResponse<PersonEntity>() {
                    override fun onSuccess(result: PersonEntity) {
                        v?.onGetInfo(result.data ?: PersonEntity.Entity())
                    }
                })
            }

        }, v)
    }

    /**
     * Loads one page of groups, asking for 20 per page with the page number sent as a string; on
     * success the nested data.data list goes to onGetGroup.
     */
    fun hasGroups(id: String?, page: String) {
        TokenManager.request("apicloud/Group/has_groups", "V1.", object : TokenManager.BaseTokenCallBack {
            override fun action(token: String?, userId: String?) {
                API.assembleComponent(API.prepare(BaseService::class.java).hasGroups("v1", token, userId, id, page, "20"),
                        object : ApiResponse<BaseArrayResult2<RankingEntity.Entity>>() {
                    override fun onSuccess(result: BaseArrayResult2<RankingEntity.Entity>) {
                        v?.onGetGroup(result.data.data)
                    }

                    // The empty list is delivered before the base failure handling, so the view
                    // gets an onGetGroup call whether the request succeeds or fails.
                    override fun onFail(error: NetError?) {
                        v?.onGetGroup(arrayListOf())
                        super.onFail(error)
                    }

                    override fun supplementLogic(): Boolean {
                        return true
                    }
                })
            }

        }, v)
    }

    /**
     * Shows loading, then asks the server to join the group given by yun_id; refresh is called
     * only when the reply's status is 200, and no refresh is requested for any other status.
     */
    fun joinGroup(yun_id: String) {
        v.showLoading()
        TokenManager.request("apicloud/Group/inter_group", "V1.", object : TokenManager.BaseTokenCallBack {
            override fun action(token: String?, userId: String?) {
                API.assembleComponent(API.prepare(IMService::class.java).joinGroup("v1", token, userId, yun_id),
                        object : ApiResponse<StatusEntity>(v) {
                    override fun onSuccess(result: StatusEntity) {
                        if (result.data.status == 200) {
                            v?.refresh()
                        }
                    }
                })
            }

        }, v)

    }

    /**
     * Sends a friend request of type VERIFY_REQUEST, so the other side must approve it, with a
     * fixed message.
     */
    fun addFriend(aId: String) {
        v!!.showLoading()
        NIMClient.getService(FriendService::class.java).addFriend(AddFriendData(aId, VerifyType.VERIFY_REQUEST, "哥,加个好友吧.. ")).setCallback(object : RequestCallback<Void> {
            // Success, failure code and exception each show their own toast and each dismiss the
            // loading shown above, so every outcome closes it.
            override fun onSuccess(aVoid: Void?) {
                ToastUtils.showShortSafe("发起成功！等待对方同意")
                v?.dismissLoading()
            }

            override fun onFailed(i: Int) {
                ToastUtils.showShortSafe("发起失败！")
                v?.dismissLoading()
            }

            override fun onException(throwable: Throwable?) {
                ToastUtils.showShortSafe("出错了！")
                v?.dismissLoading()
            }
        })
    }

    /*关注用户*/
    fun attention(user_id: String, yxId: String, type: String) {
        // Sends the attention request for user_id, passing the caller's type unchanged.
        TokenManager.request("apicloud/Community/attention", object : TokenManager.BaseTokenCallBack {
            override fun action(token: String?, userId: String?) {
                API.assembleComponent(API.prepare(BaseService::class.java).attention(token, userId, user_id, type), object : ApiResponse<BaseResult<Any>>(v) {
                    override fun onSuccess(result: BaseResult<Any>) {
                        // Type "1" broadcasts REFRESH_ATTENTION_SHORT_VIDEOS with code 1; any
                        // other value, for example "0", broadcasts it with code 2.
                        if (type == "1") {
                            Event.sendEvent(Event.REFRESH_ATTENTION_SHORT_VIDEOS, user_id, 1)
                        } else {
                            Event.sendEvent(Event.REFRESH_ATTENTION_SHORT_VIDEOS, user_id, 2)
                        }
                        // Re-fetches the profile so the view gets fresh data after the change;
                        // this is why attention takes yxId as well as user_id.
                        getPersonData(yxId)
                    }
                })
            }
        }, v)
    }


    /**
     * Loads a page of 20 liked videos for id; like hasGroups, a failure passes an empty list to
     * getLikeData before the base handling.
     */
    fun likeVideos(id: String, page: String) {
        TokenManager.request("apicloud/Live/like_videos", object : TokenManager.BaseTokenCallBack {
            override fun action(token: String?, userId: String?) {
                API.assembleComponent(API.prepare(BaseService::class.java).likeVideos(token, userId, id, page, "20"),
                        object : ApiResponse<BaseArrayResult2<VideoBean>>(v) {
                    override fun onSuccess(result: BaseArrayResult2<VideoBean>) {
                        v?.getLikeData(result.data.data)
                    }

                    override fun onFail(error: NetError?) {
                        v?.getLikeData(arrayListOf())
                        super.onFail(error)
                    }

                    override fun supplementLogic(): Boolean {
                        return true
                    }
                })
            }
        }, v)
    }

    /**
     * Uses the same paging pattern as likeVideos for record entries, which are delivered through
     * getRecordData, with an empty list on failure.
     */
    fun recordVideos(id: String, page: String) {
        TokenManager.request("apicloud/Live/record_videos", object : TokenManager.BaseTokenCallBack {
            override fun action(token: String?, userId: String?) {
                API.assembleComponent(API.prepare(BaseService::class.java).recordVideos(token, userId, id, page, "20"),
                        object : ApiResponse<BaseArrayResult2<RecordEntity>>(v) {
                    override fun onSuccess(result: BaseArrayResult2<RecordEntity>) {
                        v?.getRecordData(result.data.data)
                    }

                    override fun onFail(error: NetError?) {
                        v?.getRecordData(arrayListOf())
                        super.onFail(error)
                    }

                    override fun supplementLogic(): Boolean {
                        return true
                    }
                })
            }
        }, v)
    }

    /*
    删除观看记录和点赞收藏记录
    * */
    fun deleteVideos(record_id: String, type: String) {
        // Deletes the record record_id for the given type; on success it shows a toast and calls
        // refreshRecord on the view.
        TokenManager.request("apicloud/Live/del_record_video", object : TokenManager.BaseTokenCallBack {
            override fun action(token: String?, userId: String?) {
                API.assembleComponent(API.prepare(BaseService::class.java).deleteVideos(token, userId, record_id, type), object : ApiResponse<BaseResult<Any>>(v) {
                    override fun onSuccess(result: BaseResult<Any>) {
                        ToastUtils.showShortSafe("删除成功")
                        v?.refreshRecord()
                    }
                })
            }
        }, v)
    }
}
