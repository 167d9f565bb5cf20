/*
 * Opens the photo source choice for the goods image grid. A fixed limit applies: when the list
 * already holds 11 entries, a message is shown instead. The dialog's cancel flag picks utils.show
 * or utils.showPic, both with tag "1".
 */
package com.prilelio.lpUtils.goods.yh

import android.view.View
import com.prilelio.lpUtils.dialog.PicCameraDialog
import com.prilelio.lpUtils.interFace.TitleDialogInterface
import com.prilelio.mall.dialog.ToastDialog

class AddImgClickListener(private val adapter: GoodsImgAdapter) :View.OnClickListener{
    override fun onClick(v: View) {
        val activity = adapter.fragment.activity!!
        // The list always ends with the "add" entry, so 11 entries means 10 photos.
        if (adapter.fragment.imgs.size >= 11) {
            ToastDialog.show(activity, "最多选择10张照片")
            return
        }
        PicCameraDialog(activity, object : TitleDialogInterface {
            override fun ok(v: View?, cancel: Boolean) {
                if (cancel) {
                    adapter.fragment.utils.show(adapter.fragment, "1")
                } else {
                    adapter.fragment.utils.showPic(adapter.fragment, "1")
                }
            }
        })
    }
}
