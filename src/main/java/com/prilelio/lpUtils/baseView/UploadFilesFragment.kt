/*
 * Lets the user pick images from the camera or the gallery, uploads each one and shows them in a
 * three-column grid with a delete button on each. It uses BaseListFragment in local mode with
 * refresh and load-more turned off, and seeds the list with an empty-string entry that position 0
 * draws as an add button. Tapping that button opens a dialog that starts CameraUtils. The chosen
 * file comes back through onActivityResult, is uploaded, and the address from the result is
 * appended with setList.
 */
package com.prilelio.lpUtils.baseView

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import aom.ju.ss.R
import cn.droidlover.xdroidmvp.net.NetError
import com.bumptech.glide.Glide
import com.prilelio.im.databinding.UpImgSBinding
import com.prilelio.im.entity.UploadResult
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.net.API
import com.prilelio.im.net.ApiResponse
import com.prilelio.im.net.request.BaseService
import com.prilelio.im.net.request.UploadPicManager
import com.prilelio.lpUtils.dialog.PicCameraDialog
import com.prilelio.lpUtils.interFace.TitleDialogInterface
import com.prilelio.lpUtils.utils.CameraUtils
import com.prilelio.lpUtils.utils.LogUtils
import com.prilelio.lpUtils.utils.show

/**
 * @param isHttp 上传图片  无网络请求
 * */
public class UploadFilesFragment : BaseListFragment() {
    /**
     * Runs before onCreateView, so the base class never starts the automatic refresh or sends a
     * request.
     */
    init {
        isHttp = false
    }

    /**
     * @param max 最大的上传个数    不包括0 addres
     * */
    private var max = 0
    /**
     * Adds one so that the placeholder counts: setMax(9) stores 10, and adding is refused once the
     * list holds the placeholder plus 9 images.
     */
    fun setMax(max: Int) {
        this.max = max + 1
    }


    override fun OnRefresh() {

    }

    override fun OnLoadMore() {

    }

    override fun error(e: String, jsonString: String) {

    }

    private var cameraUtils: CameraUtils? = null
    /**
     * Called once from the base onCreateView after the adapter exists, so setList is safe to call
     * here.
     */
    override fun onBaseCreateView() {
        super.onBaseCreateView()
        // The fragment later forwards activity and permission results to this helper.
        cameraUtils = CameraUtils.isNew(this)
        binding!!.small.setEnableLoadMore(false)
        binding!!.small.setEnableRefresh(false)
        // The empty-string entry becomes position 0, which makes the list non-empty and keeps
        // noData hidden.
        setList(arrayListOf(""))
        pAdapter.notifyDataSetChanged()
    }

    override fun bind(binding: ViewDataBinding, position: Int) {
        super.bind(binding, position)
        val bd = binding as UpImgSBinding
        if (position == 0) {
            bd.img.setImageResource(R.drawable.ic_add)
            bd.del.visibility = View.GONE
            bd.img.setOnClickListener {
                // For example, with max 4 a fourth tap after three uploads shows "at most 3
                // images".
                if (getList().size == max) {
                    show("最多上传" + (max - 1) + "张图片~")
                    return@setOnClickListener
                }
                // Resolves to the Fragment's activity, so nothing opens once the fragment is
                // detached.
                activity?.let { act ->
                    PicCameraDialog(act, object : TitleDialogInterface {
                        override fun ok(v: View?, isC: Boolean) {
                            // true 拍照, false 相册
                            if (isC) {
                                cameraUtils!!.show()
                            } else {
                                cameraUtils!!.showPic()
                            }
                        }
                    })
                }
            }
        } else {
            // Every other position holds an address string that Glide loads into the image.
            LogUtils.e(getList()[position].toString())
            bd.del.visibility = View.VISIBLE
            Glide.with(this@UploadFilesFragment).load(getList()[position].toString()).into(bd.img)
            bd.del.setOnClickListener {
                // Removes the entry at the position captured when the row was bound, then redraws
                // all rows.
                getList().removeAt(position)
                pAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun ok(jsonString: String, httpTY: String) {
        super.ok(jsonString, httpTY)
    }

    override fun LayoutManager(): RecyclerView.LayoutManager {
        // A vertical staggered grid with three columns.
        return StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    }

    protected override fun item(): Int {
        return R.layout.up_img_s
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Stops when CameraUtils gives back no file for this result.
        val imgFile = cameraUtils!!.onActivityResult(requestCode, resultCode, data) ?: //如果是null 就不继续走
        return
        //这里就是返回一个file对象
        LogUtils.e(imgFile.absolutePath)
        if (getList().size == 0 && getList()[0] != "") {
            setList(arrayListOf(""))
        }
        show("上传中")
        // Sends the file as a multipart body under the name "image", along with the user's token.
        API.assembleComponent(API.prepare(BaseService::class.java).uploadFile("", UserInfo.getToken(), "1", UploadPicManager.generateBodyParam(imgFile.absolutePath, "image")), object : ApiResponse<UploadResult?>() {
            override fun onFail(error: NetError) {
                super.onFail(error)
                show("上传失败")
            }

            override fun onSuccess(t: UploadResult?) {
                // The address is appended only when every step of the chain is non-null; otherwise
                // the list stays as it was and no message is shown.
                t?.data?.src?.dz?.apply {
                    setList(arrayListOf(this))
                    pAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes permission results on so that CameraUtils can continue its camera or gallery
        // flow.
        cameraUtils!!.onPermissions(requestCode, permissions, grantResults)
    }

}
