/*
 * Handles taps on the add tile of the goods image grid. It refuses when the fragment's image list
 * is full. Otherwise it constructs a PicCameraDialog whose callback sends the fragment to its
 * utils camera path or gallery path, with the argument "1".
 */
package com.prilelio.merchant.fragment

import android.app.Activity
import android.view.View
import com.prilelio.lpUtils.dialog.PicCameraDialog
import com.prilelio.lpUtils.interFace.ShowImgBack
import com.prilelio.lpUtils.interFace.TitleDialogInterface
import com.prilelio.mall.dialog.ToastDialog

class AddImageClickListener(private val adapter : GoodsImageAdapter) : View.OnClickListener {

    override fun onClick(view: View) {
        // The list also holds the add entry, as the adapter's size - 1 counter assumes. So 11
        // entries means 10 photos plus the add tile, and the tap is refused.
        if (adapter.fragment.imgs.size >= 11) {
            ToastDialog.show(adapter.fragment.activity as Activity, "最多选择10张照片")
            return
        }
        PicCameraDialog(
                adapter.fragment.activity as Activity,
                object : TitleDialogInterface{
                    override fun ok(v: View?, isCamera: Boolean) {
                        if(isCamera){
                            adapter.fragment.utils.show(adapter.fragment as ShowImgBack, "1")
                        }else{
                            adapter.fragment.utils.showPic(adapter.fragment as ShowImgBack, "1")
                        }

                    }

                }
        )
    }

}
