/*
 * Loads moments lists, toggles likes, deletes posts and sends friend requests for a MomentsView.
 * Each server call first goes through TokenManager.request with an endpoint path. The service call
 * is built only inside action, once a token and sign are supplied. Results go back to the attached
 * view through v, and the null-safe calls skip that step when no view is attached. The three list
 * loaders share one pattern: success passes result.data.data to setData, and failure passes an
 * empty list before the default failure handling runs.
 */
package com.prilelio.im.activity

import android.widget.ImageView
import android.widget.TextView

import cn.droidlover.xdroidmvp.cache.DiskCache
import cn.droidlover.xdroidmvp.mvp.XPresent
import cn.droidlover.xdroidmvp.net.NetError

import com.prilelio.im.R
import com.prilelio.im.entity.BaseArrayResult2
import com.prilelio.im.entity.BaseResult
import com.prilelio.im.entity.MomentsEntity
import com.prilelio.im.net.API
import com.prilelio.im.net.ApiResponse
import com.prilelio.im.net.TokenManager
import com.prilelio.im.net.request.BaseService
import com.prilelio.im.utils.toast.ToastUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.VerifyType
import com.netease.nimlib.sdk.friend.model.AddFriendData

class MomentsPresenter : XPresent<MomentsView>() {

    //获取朋友圈数据
    fun getFriendsCircles(page: String, userId: String) {
        TokenManager.request("apicloud/Circle/get_friends_circles", "V1.", object : TokenManager.BaseTokenCallBack {
            override fun action(token: String, sign: String) {
                val services = API.prepare(BaseService::class.java)

                // userId must be a decimal integer string, because toInt() throws
                // NumberFormatException otherwise (for example on "12a"); getCircles below sends
                // its userId as a string instead.
                API.assembleComponent(services.getFriendsCircles("v1", token, sign, userId.toInt(), page), object : ApiResponse<BaseArrayResult2<MomentsEntity>>() {
                    override fun supplementLogic(): Boolean {
                        return true
                    }

                    override fun onSuccess(result: BaseArrayResult2<MomentsEntity>) {
                        v?.setData(result.data.data)
                    }

                    override fun onFail(error: NetError) {
                        // The view gets an empty list before super.onFail runs, so setData is
                        // called on every outcome, success or failure.
                        v?.setData(ArrayList())
                        super.onFail(error)
                    }
                })

            }

        })


    }

    //获取附近的朋友圈
    fun getNearCircles(page: String, userId: String) {
        TokenManager.request("apicloud/Circle/get_near_circles", "V1.", object : TokenManager.BaseTokenCallBack {
            override fun action(token: String, sign: String) {
                val services = API.prepare(BaseService::class.java)
                // Coordinates are read from the disk cache under the keys lat and lng at request
                // time, and whatever was last stored there is sent alongside page and userId.
                val lat = DiskCache.getInstance(v?.appContext).get("lat")

                val lng = DiskCache.getInstance(v?.appContext).get("lng")

                API.assembleComponent(services.getNearCircles("v1", token, sign, userId.toInt(), lat, lng, page), object : ApiResponse<BaseArrayResult2<MomentsEntity>>() {
                    override fun supplementLogic(): Boolean {
                        return true
                    }

                    override fun onSuccess(result: BaseArrayResult2<MomentsEntity>) {
                        v?.setData(result.data.data)
                    }

                    override fun onFail(error: NetError) {
                        v?.setData(ArrayList())
                        super.onFail(error)
                    }
                })

            }

        })

    }

    //获取指定用户动态
    fun getCircles(userId: String, page: String) {
        TokenManager.request("apicloud/Circle/get_circles", "V1.", object : TokenManager.BaseTokenCallBack {
            override fun action(token: String, sign: String) {
                val services = API.prepare(BaseService::class.java)

                API.assembleComponent(services.getCircles("v1", token, sign, userId, page), object : ApiResponse<BaseArrayResult2<MomentsEntity>>() {
                    override fun supplementLogic(): Boolean {
                        return true
                    }

                    override fun onSuccess(result: BaseArrayResult2<MomentsEntity>) {
                        v?.setData(result.data.data)
                    }

                    override fun onFail(error: NetError) {
                        v?.setData(ArrayList())
                        super.onFail(error)
                    }
                })

            }

        })
    }


    //朋友圈点赞
    fun circlePraise(circleId: String, ivLike: ImageView, tvLike: TextView) {
        TokenManager.request("apicloud/Circle/circle_praise", "V1.", object : TokenManager.BaseTokenCallBack {
            override fun action(token: String, sign: String) {
                val service = API.prepare(BaseService::class.java)
                // Only onSuccess is overridden here, so failures fall to the default handling in
                // ApiResponse and the icon and count keep their current values.
                API.assembleComponent(service.circlePraise("v1", token, sign, circleId), object : ApiResponse<BaseResult<Any>>() {
                    override fun onSuccess(result: BaseResult<Any>) {
                        // The like state lives in the ImageView tag, where "selected" means liked.
                        // The server result is not read: a successful call alone flips the tag and
                        // the icon, on the assumption that each call toggles the like.
                        var isPraised = ivLike.tag == "selected"
                        ivLike.tag = if (isPraised) "" else "selected"
                        ivLike.setImageResource(if (isPraised) R.mipmap.ic_like_unselected_gray else R.mipmap.ic_live_like_select)

                        // The count is parsed from the TextView itself, so its text must be a
                        // plain integer. For example, "7" becomes 6 when the post was liked before
                        // the call and 8 when it was not.
                        var praiseCount = tvLike.text.toString().toInt()
                        praiseCount = if (isPraised) praiseCount - 1 else praiseCount + 1
                        tvLike.text = praiseCount.toString()
                    }
                })

            }
        })
    }

    //删除朋友圈
    fun deleteCircle(circleId: String) {
        TokenManager.request("apicloud/Circle/delete_circle", "V1.", object : TokenManager.BaseTokenCallBack {
            override fun action(token: String, sign: String) {
                val service = API.prepare(BaseService::class.java)
                API.assembleComponent(service.deleteCircle("v1", token, sign, circleId), object : ApiResponse<BaseResult<Any>>() {
                    override fun onSuccess(result: BaseResult<Any>) {
                        // On success the view is asked to reload through refreshData instead of
                        // the item being removed locally, and then a short toast is shown.
                        v?.refreshData()
                        ToastUtils.showShortSafe("删除成功")

                    }
                })

            }
        })
    }


    //添加好友
    fun addFriend(aId: String) {
        // Loading is shown before the request and dismissed in each of the three callbacks, so the
        // indicator closes however the call ends.
        v?.showLoading()

        // VERIFY_REQUEST sends a request that the other account must approve, with a fixed
        // verification message; aId is the target account.
        NIMClient.getService(FriendService::class.java)
                .addFriend(AddFriendData(aId, VerifyType.VERIFY_REQUEST, "哥,加个好友吧.. "))
                .setCallback(object : RequestCallback<Void?> {
                    override fun onSuccess(aVoid: Void?) {
                        ToastUtils.showShortSafe("发起成功！等待对方同意")
                        v?.dismissLoading()

                    }

                    override fun onFailed(code: Int) {
                        ToastUtils.showShortSafe("发起失败！")
                        v?.dismissLoading()

                    }

                    override fun onException(throwable: Throwable?) {
                        ToastUtils.showShortSafe("出错了！")
                        v?.dismissLoading()

                    }

                })

    }



}
