/*
 * Runs the profile settings screen's server calls and hands each result to the attached
 * SettingView. Every request first goes through TokenManager.request with an endpoint path. Its
 * callback supplies a token and an act value, which build the service call that
 * API.assembleComponent runs. Avatar upload is a chain: uploadImages shows loading, CompImg
 * compresses the picture, and uploadImagesnew uploads the compressed file (or the original if
 * compression fails) and passes the returned URL to setGroupImg. A successful profile edit runs
 * the caller's callback and then reloads the user's info through getPersonData.
 */
package com.prilelio.im.activity

import android.graphics.BitmapFactory
import cn.droidlover.xdroidmvp.mvp.XPresent
import cn.droidlover.xdroidmvp.net.NetError
import com.prilelio.im.entity.BaseResult
import com.prilelio.im.entity.CreateGroupLabelBean
import com.prilelio.im.entity.PersonEntity
import com.prilelio.im.entity.StatusEntity
import com.prilelio.im.entity.UploadResult
import com.prilelio.im.net.API
import com.prilelio.im.net.ApiResponse
import com.prilelio.im.net.TokenManager
import com.prilelio.im.net.request.BaseService
import com.prilelio.im.net.request.IMService
import com.prilelio.im.net.request.UploadPicManager
import com.prilelio.im.utils.ImageUtils
import java.util.TreeSet

class SettingPresenter : XPresent<SettingView>() {
    /**
     * Fetches the tag list and answers the view with a list in every handled case: the server's
     * tags, or an empty list when the result is incomplete or the request fails.
     */
    fun getMemberTags() {
        TokenManager.request("apicloud/Tags/getmembertags", "V1.", object : TokenManager.BaseTokenCallBack {
            override fun action(token: String?, act: String?) {
                API.assembleComponent(API.prepare(IMService::class.java).getMemberTags("v1", token, act), object : ApiResponse<BaseResult<CreateGroupLabelBean>>() {
                    override fun onSuccess(bean: BaseResult<CreateGroupLabelBean>?) {
                        // A null bean or null bean.data falls to the else branch, so the view gets
                        // an empty list rather than keeping stale tags.
                        if (v != null && bean != null && bean.data != null && v != null) {
                            v.setLabelList(bean.data.data)
                        } else {
                            if (v != null) {
                                v.setLabelList(ArrayList())
                            }
                        }
                    }

                    override fun onFail(error: NetError?) {
                        super.onFail(error)
                        if (v != null) {
                            v.setLabelList(ArrayList())
                        }
                    }
                })
            }
        }, v)
    }

    /**
     * Loads a user's profile by yxId. A response whose data is null is replaced by an empty
     * PersonEntity.Entity, so onGetInfo never receives null.
     */
    fun getPersonData(yxId: String?) {
        TokenManager.request("apicloud/MemberInfo/get_userinfo", object : TokenManager.BaseTokenCallBack {
            override fun action(token: String?, act: String?) {
                API.assembleComponent(
                    API.prepare(BaseService::class.java).getPersonInfo(act, token, yxId),
                    object : ApiResponse<PersonEntity>() {
                        override fun onSuccess(bean: PersonEntity) {
                            if (v != null) {
                                v.onGetInfo(bean.data ?: PersonEntity.Entity())
                            }
                        }
                    })
            }
        }, v)
    }

    /**
     * 上传图片
     */
    fun uploadImages(picPath: String) {
        // Loading is shown before compression starts. The matching dismissLoading calls are in the
        // failure and error handlers of uploadImagesnew.
        v.showLoading()
        CompImg(picPath)
    }

    fun uploadImagesnew(picPath: String) {
        TokenManager.request("apicloud/Find/uploadspic", object : TokenManager.BaseTokenCallBack {
            override fun action(token: String, act: String) {
                API.assembleComponent(API.prepare(BaseService::class.java).uploadFile(act, token, "1", UploadPicManager.generateBodyParam(picPath, "image")), object : ApiResponse<UploadResult>() {
                    override fun onSuccess(`object`: UploadResult) {
                        val url = `object`.data.src.wz
                        if (v != null) {
                            v.setGroupImg(url)
                        }
                    }

                    override fun onFail(error: NetError?) {
                        super.onFail(error)
                        v.dismissLoading()                   }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        v.dismissLoading()
                    }
                })
            }
        }, v)
    }

    /**
     * The listener is registered before compressBigImg runs so that either outcome starts an
     * upload: the compressed path on success, the original path on failure.
     */
    fun CompImg(path: String) {
        val bitmap = BitmapFactory.decodeFile(path)
        val imageUtils = ImageUtils()
        imageUtils.setCompressClickListener(object : ImageUtils.CompressClickListener {
            override fun compressSuccess(mpath: String) {
                println("-----------压缩后的图片mpath=$mpath")
                uploadImagesnew(mpath)
            }

            override fun compressFailed() {
                println("----------compressFailed-压缩后的图片失败h=")
                uploadImagesnew(path)
            }
        })
        imageUtils.compressBigImg(bitmap)
    }

    /**
     * Submits the edited profile. yxId is not sent with the edit and is used only to reload the
     * profile afterwards. Because tag_ids is a TreeSet, the ids go out sorted and without
     * duplicates.
     */
    fun updateUserInfo(yxId: String?, userName: String, sex: String, signature: String, tag_ids: TreeSet<Int>, birth: String, email: String, img: String?, runnable: Runnable) {
        TokenManager.request("apicloud/MemberInfo/editprofile", object : TokenManager.BaseTokenCallBack {
            override fun action(token: String?, act: String?) {
                API.assembleComponent(API.prepare(BaseService::class.java).editUserInfo2(act, token, userName, sex, signature, tag_ids, birth, email, img), object : ApiResponse<StatusEntity>(v) {
                    override fun onSuccess(entity: StatusEntity) {
                        // Only a status of 200 counts as saved: the caller's runnable runs first,
                        // then getPersonData refreshes the view with the server's copy. Any other
                        // status does nothing here.
                        if (entity.data!!.status == 200) {
                            runnable.run()
                            getPersonData(yxId)
                        }
                    }
                })
            }
        }, v)
    }
}
