/*
 * Presenter for the moment-posting screen: it uploads a picture and hands its address to the view,
 * and publishes a post to one of two endpoints. Each call first goes through TokenManager.request,
 * whose callback receives an apiToken and a token. Inside the callback, API.assembleComponent runs
 * the prepared BaseService call and delivers the reply to an ApiResponse. The post is sent by
 * addCircle, which picks its endpoint from isType. On a successful post it shows a toast and
 * finishes the view's activity.
 */
package com.prilelio.im.activity

import android.content.Context
import android.util.Log

import cn.droidlover.xdroidmvp.cache.DiskCache
import cn.droidlover.xdroidmvp.cache.SharedPref
import cn.droidlover.xdroidmvp.mvp.XPresent

import com.prilelio.im.entity.BaseResult
import com.prilelio.im.entity.UploadResult
import com.prilelio.im.net.API
import com.prilelio.im.net.ApiResponse
import com.prilelio.im.net.TokenManager
import com.prilelio.im.net.request.BaseService
import com.prilelio.im.net.request.UploadPicManager
import com.prilelio.im.utils.CheckTools
import com.prilelio.im.utils.toast.ToastUtils

class AddMomentsPresenter : XPresent<AddMomentsView>() {

    /**
     * Uploads one picture and hands its returned address (data.src.wz) to the view. The loading
     * indicator shown here is dismissed in onSuccess, and by ApiResponse when the upload fails.
     */
    fun uploadImages(picPath: String) {
        v?.showLoading()
        TokenManager.request(
            "apicloud/Find/uploadspic",
            object : TokenManager.BaseTokenCallBack {
                override fun action(apiToken: String, token: String) {
                    API.assembleComponent(
                        API.prepare(BaseService::class.java).uploadFile(
                            token,
                            apiToken,
                            "1",
                            UploadPicManager.generateBodyParam(picPath, "image")
                        ),
                        object : ApiResponse<UploadResult>(v) {
                            override fun onSuccess(result: UploadResult) {
                                v?.dismissLoading()
                                val wz = result.data.src.wz
                                v?.setImage(wz)
                            }

                        })
                }
            }, v
        )
    }

    fun addCircle(
        context: Context,
        content: String,
        media: String,
        type: String,
        isType: String
    ) {
        // Location values cached on disk are used only by the circle branch; each one that
        // CheckTools.isEmpty reports as empty is replaced below by a single space before it is
        // sent.
        var lat = DiskCache.getInstance(context).get("lat")
        var lng = DiskCache.getInstance(context).get("lng")
        var province = DiskCache.getInstance(context).get("province")
        var city = DiskCache.getInstance(context).get("city")
        var area = DiskCache.getInstance(context).get("area")
        var street = DiskCache.getInstance(context).get("street")
        if (CheckTools.isEmpty(lat)) lat = " "
        if (CheckTools.isEmpty(lng)) lng = " "
        if (CheckTools.isEmpty(province)) province = " "
        if (CheckTools.isEmpty(city)) city = " "
        if (CheckTools.isEmpty(area)) area = " "
        if (CheckTools.isEmpty(street)) street = " "
        // Read with an empty default and used only by the Activities branch.
        val userId = SharedPref.getInstance(v?.appContext).getString("user_id", "")
        // The comparison is case-sensitive, so only the exact value "Activities" goes to
        // addNewsByShop; any other value, including null-free variants in another case, posts to
        // add_circle with type and location.
        if (isType.equals("Activities")){
            // These logs echo the values sent below, including the fixed author, source and is_rem
            // literals.
            Log.e("MomentsLog","进来了~content："+content)
            Log.e("MomentsLog","进来了~media："+media)
            Log.e("MomentsLog","进来了~author："+"我的")
            Log.e("MomentsLog","进来了~source："+"示例站点")
            Log.e("MomentsLog","进来了~is_rem："+"1")
            Log.e("MomentsLog","进来了~userId："+userId)
            // Unlike uploadImages, both posting requests pass "V1." as a second argument to
            // TokenManager.request.
            TokenManager.request(
                "apicloud/Live/addNewsByShop",
                "V1.",
                object : TokenManager.BaseTokenCallBack {
                    override fun action(apiToken: String, token: String) {
                        // Content is passed twice, and this request carries neither token
                        // nor location.
                        API.assembleComponent(
                            API.prepare(BaseService::class.java)
                                .addNewsByShop(content,media,content,"我的","示例站点","1",userId),
                            object : ApiResponse<BaseResult<Any?>>() {
                                override fun onSuccess(result: BaseResult<Any?>?) {
                                    // The activity is finished only if the view is still attached,
                                    // since v is nullable here.
                                    ToastUtils.showShortSafe("发表成功！")
                                    v?.appContext?.finish()
                                }
                            })
                    }
                }, v
            )
        }else{
            TokenManager.request(
                "apicloud/Circle/add_circle",
                "V1.",
                object : TokenManager.BaseTokenCallBack {
                    override fun action(apiToken: String, token: String) {
                        API.assembleComponent(
                            API.prepare(BaseService::class.java)
                                .addCircle(
                                    "v1",
                                    apiToken,
                                    token,
                                    content,
                                    media,
                                    type,
                                    lat,
                                    lng,
                                    province,
                                    city,
                                    area,
                                    street
                                ),
                            object : ApiResponse<BaseResult<Any?>>() {
                                override fun onSuccess(result: BaseResult<Any?>?) {
                                    ToastUtils.showShortSafe("发表成功！")
                                    v?.appContext?.finish()
                                }
                            })
                    }
                }, v
            )
        }
    }

}
