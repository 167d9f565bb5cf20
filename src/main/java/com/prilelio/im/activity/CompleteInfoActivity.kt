/*
 * Lets a signed-in user complete their profile with a nickname, gender, signature, one to three
 * tags and a head image, then sends it all through the presenter's updateUserInfo. initData
 * prefills the name and head image from the profile cached for the current token, wires the head
 * image, gender and submit views, and asks the presenter for the tag list, which comes back
 * through setLabelList. cameraUtils handles choosing a picture and needs the permission and
 * activity-result callbacks forwarded to it. getImgOk compresses a picture file and uploads each
 * compressed path, and setGroupImg stores a new head image address. headImgUrl and labels are the
 * state these callbacks share with the submit check.
 */
package com.prilelio.im.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton

import androidx.recyclerview.widget.GridLayoutManager

import aom.ju.ss.R

import cn.droidlover.xdroidmvp.cache.DiskCache

import com.gyf.immersionbar.ImmersionBar
import com.prilelio.im.BaseActivity
import com.prilelio.im.adapter.BaseNormalRecyclerViewAdapter
import com.prilelio.im.entity.CreateGroupLabelBean
import com.prilelio.im.entity.UserInfo
import com.prilelio.im.entity.UserInfoEntity
import com.prilelio.im.presenter.CompleteInfoPresenter
import com.prilelio.im.utils.CompressPhotoUtils
import com.prilelio.im.utils.GsonUtils
import com.prilelio.im.utils.Image
import com.prilelio.im.utils.toast.ToastUtils
import com.prilelio.im.view.CompleteInfoView
import com.prilelio.im.widget.VH
import com.prilelio.lpUtils.dialog.PicCameraDialog
import com.prilelio.lpUtils.interFace.ShowImgBack
import com.prilelio.lpUtils.interFace.TitleDialogInterface
import com.prilelio.lpUtils.utils.CameraUtils


import java.io.File
import java.util.TreeSet

// Views of the layout, looked up where the removed kotlinx synthetic properties stood.
private val CompleteInfoActivity.btn_submit: android.view.View get() = findViewById(R.id.btn_submit)
private val CompleteInfoActivity.cb_female: android.widget.CompoundButton get() = findViewById(R.id.cb_female)
private val CompleteInfoActivity.cb_male: android.widget.CompoundButton get() = findViewById(R.id.cb_male)
private val CompleteInfoActivity.et_name: android.widget.EditText get() = findViewById(R.id.et_name)
private val CompleteInfoActivity.et_sign: android.widget.EditText get() = findViewById(R.id.et_sign)
private val CompleteInfoActivity.iv_head: android.widget.ImageView get() = findViewById(R.id.iv_head)
private val CompleteInfoActivity.rv_label: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv_label)

class CompleteInfoActivity : BaseActivity<CompleteInfoPresenter>(), CompleteInfoView,
    ShowImgBack {

    // Head image address, set from the cache in initData and replaced by setGroupImg; submit stops
    // with a toast while it is null or empty.
    private var headImgUrl: String? = null
    // Being a set, it never holds the same tag id twice, and its size is what submit checks
    // against the 1 to 3 range.
    val labels = TreeSet<Int?>()//选定的标签ID
    // Created with the activity itself at construction time; it relies on the permission and
    // activity results forwarded below.
    val cameraUtils = CameraUtils.isNew(this)

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so cameraUtils sees the same request code, permissions and grant results.
        cameraUtils.onPermissions(requestCode, permissions, grantResults)
    }

    override fun getLayoutId(): Int {
        return com.prilelio.im.R.layout.activity_complete_info
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .titleBar(R.id.v_status_bar)
            .init()

        val loginResult = UserInfo.get()
        val token = loginResult?.userInfo?.data?.token
        // Without a token there is no key for the cached profile, so the screen closes instead of
        // showing empty fields.
        if (token == null) {
            finish()
            return
        }
        // The profile JSON is cached on disk under the token string; an entry that does not parse,
        // or has no data, also closes the screen.
        val cachedJson = DiskCache.getInstance(this).get(token)
        val userInfoEntity = GsonUtils.fromJson(cachedJson, UserInfoEntity::class.java)
        if (userInfoEntity == null) {
            finish()
            return
        }
        if (userInfoEntity.data == null) {
            finish()
            return
        }
        et_name.setText(userInfoEntity.data.user_name)
        headImgUrl = userInfoEntity.data.headimgurl
        // Only a non-empty address is loaded into the image view.
        if (!TextUtils.isEmpty(headImgUrl)) {
            Image.load(iv_head, headImgUrl)
        }
        iv_head.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                PicCameraDialog(this@CompleteInfoActivity,
                    object : TitleDialogInterface {
                        override fun ok(view: View?, isCamera: Boolean) {
                            // When isCamera is true the camera is opened through show. Otherwise showPic
                            // is used.
                            if (isCamera) {
                                cameraUtils.show(this@CompleteInfoActivity, "1")
                            } else {
                                cameraUtils.showPic(this@CompleteInfoActivity, "1")
                            }
                        }
                    })
            }
        })
        // Makes the two boxes act as a pair so that exactly one is checked once either is touched.
        // Example: checking male gives male true and female false; unchecking male gives male
        // false and female true. Setting a box to the value it already has fires no further
        // change, so the nested calls settle.
        val checkedChangeListener =
            CompoundButton.OnCheckedChangeListener { compoundButton, checked ->
                cb_male.isChecked =
                    if (checked && compoundButton == cb_male || !checked && compoundButton == cb_female) true else false
                cb_female.isChecked =
                    if (checked && compoundButton == cb_female || !checked && compoundButton == cb_male) true else false
            }
        cb_male.setOnCheckedChangeListener(checkedChangeListener)
        cb_female.setOnCheckedChangeListener(checkedChangeListener)
        btn_submit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The checks run in this order and stop at the first failure with a toast: head
                // image, a name of at least two characters, a non-empty signature, a signature of
                // at least two characters, then 1 to 3 tags.
                if (TextUtils.isEmpty(headImgUrl)) {
                    ToastUtils.showShortSafe("请上传头像")
                    return
                }
                val name = et_name.text ?: ""
                if (name.length < 2) {
                    ToastUtils.showShortSafe("请输入昵称，2-10个字符")
                    return
                }
                val sign = et_sign.text ?: ""
                if (sign.length == 0) {
                    ToastUtils.showShortSafe("请输入个性签名")
                    return
                }
                if (sign.length < 2) {
                    ToastUtils.showShortSafe("请输入两个字或以上")
                    return
                }
                if (labels.size < 1 || labels.size > 3) {
                    ToastUtils.showShortSafe("请选择1~3个标签")
                    return
                }
                // Gender is sent as "1" when the male box is checked and "2" otherwise, which
                // includes the case where neither box is checked.
                p.updateUserInfo(
                    name.toString(),
                    if (cb_male.isChecked) "1" else "2",
                    sign.toString(),
                    labels,
                    headImgUrl
                )
            }
        })
        p!!.is_candy(this)
        // The tag list comes back through setLabelList.
        p!!.getMemberTags()
    }

    override fun setLabelList(data: List<CreateGroupLabelBean.DataBean>) {
        // Tags are laid out three per row.
        rv_label.layoutManager = GridLayoutManager(this, 3)
        val adapter =
            object :
                BaseNormalRecyclerViewAdapter<CreateGroupLabelBean.DataBean>(
                    appContext, data
                ) {
                override fun getLayoutRes(): Int {
                    return com.prilelio.im.R.layout.item_complete_info_label
                }

                override fun bind(
                    vh: VH, position: Int, item: CreateGroupLabelBean.DataBean
                ) {
                    vh.setText(com.prilelio.im.R.id.tv_label, item.tagname)
                    // The background shows the checked state: tn_button_shape6 when checked,
                    // tn_button_shape16 otherwise.
                    vh.setBackgroundRes(com.prilelio.im.R.id.tv_label, if (item.isChecked()) com.prilelio.im.R.drawable.tn_button_shape6 else com.prilelio.im.R.drawable.tn_button_shape16)
                    vh.setOnClickListener(com.prilelio.im.R.id.tv_label, object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Flips the item's flag, repaints the clicked view directly instead of
                            // rebinding the row, and keeps labels in step by adding or removing
                            // the item's id.
                            item.setChecked(!item.isChecked())
                            v?.setBackgroundResource(if (item.isChecked()) com.prilelio.im.R.drawable.tn_button_shape6 else com.prilelio.im.R.drawable.tn_button_shape16)
                            if (item.isChecked()) labels.add(item.id) else labels.remove(item.id)
                        }
                    })
                }
            }
        rv_label.adapter = adapter
    }

    override fun setGroupImg(img: String?) {
        // A null or empty address is ignored, so the previous head image and headImgUrl stay.
        if (!TextUtils.isEmpty(img)) {
            headImgUrl = img
            Image.load(iv_head, headImgUrl)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, returnData: Intent?) {
        super.onActivityResult(requestCode, resultCode, returnData)
        // Forwarded so the camera and gallery results reach cameraUtils.
        cameraUtils.onActivityResult(requestCode, resultCode, returnData)
    }

    override fun newP(): CompleteInfoPresenter {
        return CompleteInfoPresenter()
    }

    override fun onBackPressed() {
        // Back only closes this screen, and no profile update is sent.
        finish()
    }

    override fun getImgOk(fileStr: File, type: Any) {
        // The loading indicator shown here is dismissed only in the compression success callback.
        showLoading()
        CompressPhotoUtils().CompressPhoto(
            this,
            arrayListOf(fileStr.absolutePath),
            object : CompressPhotoUtils.CompressCallBack {
                override fun success(files: MutableList<String>) {
                    dismissLoading()
                    // The presenter uploads each compressed path separately.
                    files.forEach {
                        p.uploadImages(it)
                    }
                }
            })
    }

}
