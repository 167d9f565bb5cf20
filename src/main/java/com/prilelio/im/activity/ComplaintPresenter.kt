/*
 * Drives the complaint screen. category loads the complaint reasons into categories and passes
 * them to the view. submit1 and submit2 both go through submit, which sends the report. Every
 * request goes through TokenManager.request, which supplies the two tokens the service calls take.
 * submit looks up the reason by ComplaintActivity.position, so category must have finished first;
 * otherwise every submit stops with a prompt to choose a reason.
 */
package com.prilelio.im.activity

import cn.droidlover.xdroidmvp.mvp.XPresent
import com.prilelio.im.entity.ComplaintEntity
import com.prilelio.im.entity.ComplaintResultEntity
import com.prilelio.im.net.API
import com.prilelio.im.net.ApiResponse
import com.prilelio.im.net.TokenManager
import com.prilelio.im.net.request.IMService
import com.prilelio.im.utils.toast.ToastUtils

/**
 * 举报：取举报原因列表；提交对社群（submit1）或用户（submit2）的举报。
 * 举报对象 id 作为 media_id 提交，type 0 为社群、1 为用户；
 * 选中的原因（ComplaintActivity.position）作为分类和标题提交。
 */
class ComplaintPresenter : XPresent<ComplaintView>() {

    /**
     * Stays empty until category succeeds; submit indexes into it by the screen's selected
     * position.
     */
    private var categories: List<ComplaintEntity.Entity> = ArrayList()

    fun category() {
        TokenManager.request("apicloud/Community/get_complaint_category", object : TokenManager.BaseTokenCallBack {
            override fun action(apiToken: String?, token: String?) {
                API.assembleComponent(API.prepare(IMService::class.java).getComplaintCategory(apiToken),
                    object : ApiResponse<ComplaintEntity>(v) {
                        override fun onSuccess(result: ComplaintEntity) {
                            // A null data list becomes an empty one, so later lookups by position
                            // return null instead of throwing.
                            categories = result.data ?: ArrayList()
                            v?.setDataToTag(categories)
                        }
                    })
            }
        }, v)
    }

    /** 举报社群 */
    fun submit1(content: String, groupId: String) {
        submit(content, groupId, 0)
    }

    /** 举报用户 */
    fun submit2(content: String, userId: String) {
        submit(content, userId, 1)
    }

    private fun submit(content: String, targetId: String, type: Int) {
        // A null view, or one that is not a ComplaintActivity, gives -1, and getOrNull turns that
        // into a null category.
        val position = (v as? ComplaintActivity)?.position ?: -1
        val category = categories.getOrNull(position)
        if (category == null) {
            ToastUtils.showShort("请选择举报原因")
            return
        }
        v?.showLoading()
        TokenManager.request("apicloud/Community/complaint", object : TokenManager.BaseTokenCallBack {
            override fun action(apiToken: String?, token: String?) {
                // Sends the reason's name and its id as text, together with the complaint text,
                // the target id, the second token and the type.
                API.assembleComponent(API.prepare(IMService::class.java).complaint(apiToken, category.name,
                    category.id.toString(), content, targetId, token, type),
                    object : ApiResponse<ComplaintResultEntity>(v) {
                        override fun onSuccess(result: ComplaintResultEntity) {
                            v?.dismissLoading()
                            ToastUtils.showShort("举报成功，我们会尽快处理")
                            // On success the hosting screen is closed.
                            v?.appContext?.finish()
                        }
                    })
            }
        }, v)
    }
}
