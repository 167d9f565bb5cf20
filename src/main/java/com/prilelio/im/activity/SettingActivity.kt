/*
 * Shows and edits the signed-in member's profile: avatar, nickname, gender, birthday, email, hobby
 * tags and signature. initData reads the member id from the launching intent, asks the presenter
 * for the tag list and the profile, and wires one click handler per row. Nickname, gender, email,
 * tags and signature are edited in another screen launched with request code EDIT_FIELD; its
 * result comes back through onActivityResult and is sent with updateUserInfo. Birthday is picked
 * in place with a date dialog. The avatar goes from CameraUtils to getImgOk, where it is
 * compressed and uploaded, and setGroupImg then shows it and saves it.
 */
package com.prilelio.im.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.DatePicker

import aom.ju.ss.R

import cn.droidlover.xdroidmvp.imageloader.GlideLoader
import cn.droidlover.xdroidmvp.router.Router

import com.gyf.immersionbar.ImmersionBar
import com.prilelio.im.BaseActivity
import com.prilelio.im.entity.CreateGroupLabelBean
import com.prilelio.im.entity.PersonEntity
import com.prilelio.im.event.Event
import com.prilelio.im.utils.CompressPhotoUtils
import com.prilelio.im.utils.Constant
import com.prilelio.im.utils.UIUtils
import com.prilelio.lpUtils.dialog.PicCameraDialog
import com.prilelio.lpUtils.interFace.ShowImgBack
import com.prilelio.lpUtils.interFace.TitleDialogInterface
import com.prilelio.lpUtils.utils.CameraUtils
import com.netease.nim.uikit.common.util.DoubleClickUtil


import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TreeSet

// Views of the layout, looked up where the removed kotlinx synthetic properties stood.
private val SettingActivity.head_img: android.widget.ImageView get() = findViewById(R.id.head_img)
/**
 * Each getter calls findViewById on every access and caches nothing, so the views resolve only
 * once the activity's content view holds these ids.
 */
private val SettingActivity.setup_account_name: android.widget.TextView get() = findViewById(R.id.setup_account_name)
private val SettingActivity.setup_birthday: android.widget.TextView get() = findViewById(R.id.setup_birthday)
private val SettingActivity.setup_email: android.widget.TextView get() = findViewById(R.id.setup_email)
private val SettingActivity.setup_gender: android.widget.TextView get() = findViewById(R.id.setup_gender)
private val SettingActivity.setup_nick_name: android.widget.TextView get() = findViewById(R.id.setup_nick_name)
private val SettingActivity.setup_phone: android.widget.TextView get() = findViewById(R.id.setup_phone)
private val SettingActivity.setup_sign: android.widget.TextView get() = findViewById(R.id.setup_sign)
private val SettingActivity.setup_birthday_click: android.view.View get() = findViewById(R.id.setup_birthday_click)
private val SettingActivity.setup_email_click: android.view.View get() = findViewById(R.id.setup_email_click)
private val SettingActivity.setup_gender_click: android.view.View get() = findViewById(R.id.setup_gender_click)
private val SettingActivity.setup_head_click: android.view.View get() = findViewById(R.id.setup_head_click)
private val SettingActivity.setup_label_click: android.view.View get() = findViewById(R.id.setup_label_click)
private val SettingActivity.setup_name_click: android.view.View get() = findViewById(R.id.setup_name_click)
private val SettingActivity.setup_sign_click: android.view.View get() = findViewById(R.id.setup_sign_click)
private val SettingActivity.toolbar: android.view.View get() = findViewById(R.id.toolbar)
private val SettingActivity.tv_label1: android.widget.TextView get() = findViewById(R.id.tv_label1)
private val SettingActivity.tv_label2: android.widget.TextView get() = findViewById(R.id.tv_label2)
private val SettingActivity.tv_label3: android.widget.TextView get() = findViewById(R.id.tv_label3)

class SettingActivity : BaseActivity<SettingPresenter>(), SettingView, ShowImgBack {

    // Tag choices reported by setLabelList, passed unchanged to the hobby editor as the "labels"
    // parcelable list; empty until the presenter answers.
    private var labels: ArrayList<CreateGroupLabelBean.DataBean> =
        ArrayList<CreateGroupLabelBean.DataBean>()

    // Last profile received in onGetInfo; starts as a blank entity until then.
    private var entity: PersonEntity.Entity = PersonEntity.Entity()

    // Member id from the "id" extra, used by getPersonData and as the first argument of every
    // updateUserInfo call.
    var yxId = ""

    // Built while the activity object is constructed; permission and activity results are
    // forwarded to it below so photo capture and picking can finish.
    val cameraUtils = CameraUtils.isNew(this);
    override fun getLayoutId(): Int {
        return com.prilelio.im.R.layout.activity_setting
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar
            .with(this)
            .titleBar(R.id.v_status_bar)
            .init()
        toolbar.setBackgroundResource(com.prilelio.im.R.drawable.tn_button_shape9)
        // Read before the requests below, which both depend on the id being set.
        yxId = intent.getStringExtra("id")

        // Results arrive asynchronously through setLabelList and onGetInfo, in no order this code
        // fixes.
        getP().getMemberTags()

        getP().getPersonData(yxId)
        setup_head_click.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Returns early when DoubleClickUtil.isDoubleClick(1000L) reports true, so rapid
                // taps do not open the dialog twice; the other edit rows use the same guard.
                if (DoubleClickUtil.isDoubleClick(1000L)) {
                    return
                }
                PicCameraDialog(this@SettingActivity, object : TitleDialogInterface {
                    override fun ok(v: View?, isH: Boolean) {
                        // The dialog's flag selects capture (show) or gallery (showPic), both
                        // tagged "1"; the chosen file comes back later through getImgOk.
                        if (isH) {
                            cameraUtils.show(this@SettingActivity, "1")
                        } else {
                            cameraUtils.showPic(this@SettingActivity, "1")
                        }
                    }
                })
            }
        })

        setup_name_click.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (DoubleClickUtil.isDoubleClick(1000L)) {
                    return
                }
                // Each editor launch carries a "type" code, 1 to 5, that the editor returns with
                // its result and that onActivityResult switches on; the codes here and there must
                // stay matched.
                Router.newIntent(this@SettingActivity)
                    .to(EditFieldActivity::class.java)
                    .putString("key_word", "修改昵称")
                    .putString("nickeName", setup_nick_name.text.toString())
                    .putInt("type", 1)
                    .requestCode(Constant.ResultCode.EDIT_FIELD)
                    .launch()
            }
        })

        setup_gender_click.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (DoubleClickUtil.isDoubleClick(1000L)) {
                    return
                }
                Router.newIntent(this@SettingActivity)
                    .to(EditFieldActivity::class.java)
                    .putString("key_word", "修改性别")
                    .putInt("type", 2)
                    .requestCode(Constant.ResultCode.EDIT_FIELD)
                    .launch()
            }
        })

        setup_birthday_click.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val calendar = Calendar.getInstance()
                val dialog = DatePickerDialog(
                    this@SettingActivity,
                    object : DatePickerDialog.OnDateSetListener {
                        override fun onDateSet(
                            view: DatePicker?,
                            year: Int,
                            month: Int,
                            dayOfMonth: Int
                        ) {
                            // DatePicker months are zero-based, so one is added; month and day are
                            // padded to two digits, e.g. month index 8 gives "09", index 9 gives
                            // "10" and day 7 gives "07", producing yyyy-MM-dd.
                            var birthday =
                                year.toString() + "-" + (if (month + 1 >= 10) "" else "0") + (month + 1).toString() + "-" + (if (dayOfMonth < 10) "0" else "") + dayOfMonth.toString()
                            // Each updateUserInfo call fills only the slot of the field being
                            // changed and passes empty strings and an empty TreeSet in the others.
                            // Slots in order: id, nickname, gender, signature, tags, birthday,
                            // email, head image. The Runnable shows a toast once the presenter
                            // runs it.
                            p.updateUserInfo(
                                yxId, "", "", "", TreeSet(),
                                birthday, "", "",
                                Runnable {
                                    kotlin.run {
                                        UIUtils.showToastLong(
                                            rootView,
                                            "生日修改成功"
                                        )
                                    }
                                })
                        }
                    },
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )


                val datePicker = dialog.datePicker
                // Stops the picker from offering any day after the current moment.
                datePicker.maxDate = System.currentTimeMillis()
                dialog.show()
            }
        })

        setup_email_click.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (DoubleClickUtil.isDoubleClick(1000L)) {
                    return
                }
                Router.newIntent(this@SettingActivity)
                    .to(EditFieldActivity::class.java)
                    .putString("key_word", "修改邮箱")
                    .putInt("type", 3)
                    .putString("email", setup_email.text.toString())
                    .requestCode(Constant.ResultCode.EDIT_FIELD)
                    .launch()
            }
        })

        setup_label_click.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (DoubleClickUtil.isDoubleClick(1000L)) {
                    return
                }
                Router.newIntent(this@SettingActivity)
                    .to(EditFieldActivity::class.java)
                    .putString("key_word", "修改爱好")
                    .putInt("type", 4)
                    .putParcelableArrayList("labels", labels)
                    .requestCode(Constant.ResultCode.EDIT_FIELD)
                    .launch()
            }
        })

        setup_sign_click.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (DoubleClickUtil.isDoubleClick(1000L)) {
                    return
                }
                Router.newIntent(this@SettingActivity)
                    .to(EditSignatureActivity::class.java)
                    .putString("key_word", setup_sign.text.toString())
                    .putInt("type", 5)
                    .requestCode(Constant.ResultCode.EDIT_FIELD)
                    .launch()
            }
        })

    }

    override fun onGetInfo(entity: PersonEntity.Entity) {
        this.entity = entity
        // The profile fields below are set straight from the entity; phone is shown both as
        // account name and as phone.
        GlideLoader().loadCircle(entity.headimgurl, head_img, null)
        setup_account_name.setText(entity.phone)
        setup_nick_name.setText(entity.user_name)
        // Only sex == 1 gives the first text; any other value, 0 included, shows the second.
        setup_gender.setText(if (entity.sex == 1) "男" else "女")
        // birth holds seconds since the epoch as a string; times 1000 gives the milliseconds Date
        // expects, formatted in the default time zone. An empty value shows the prompt text
        // instead.
        if (!TextUtils.isEmpty(entity.birth)) {
            setup_birthday.setText(
                SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.CHINA
                ).format(Date(entity.birth.toLong() * 1000))
            )
        } else {
            setup_birthday.setText("去设置")
        }
        setup_phone.setText(entity.phone)
        setup_email.setText(entity.email)
        // All three tag views are hidden first so a reloaded profile with fewer tags leaves no
        // stale label; then up to three are shown in list order. With 2 tags, labels 1 and 2 show
        // and 3 stays gone; tags past the third are not shown.
        if (entity.tags.size >= 0) {
            tv_label1.visibility = View.GONE
            tv_label2.visibility = View.GONE
            tv_label3.visibility = View.GONE
        }
        if (entity.tags.size >= 1) {
            tv_label1.visibility = View.VISIBLE
            tv_label1.setText(entity.tags[0].tagname)
        }

        if (entity.tags.size >= 2) {
            tv_label2.visibility = View.VISIBLE
            tv_label2.setText(entity.tags[1].tagname)
        }

        if (entity.tags.size >= 3) {
            tv_label3.visibility = View.VISIBLE
            tv_label3.setText(entity.tags[2].tagname)
        }

        setup_sign.setText(entity.signature)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded after the base class so camera or storage permission requests started by
        // CameraUtils can go on.
        cameraUtils.onPermissions(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, returnData: Intent?) {
        super.onActivityResult(requestCode, resultCode, returnData)
        // Called for every result before the EDIT_FIELD check, so camera and gallery results reach
        // CameraUtils whatever the request code.
        cameraUtils.onActivityResult(requestCode, resultCode, returnData)
        if (requestCode == Constant.ResultCode.EDIT_FIELD && Activity.RESULT_OK == resultCode) {
            // Text result of the editor; types 1, 3 and 5 use it, while gender and tags come from
            // their own extras.
            var data: String? = returnData?.extras?.getString("data")
            // The branch follows the "type" echoed back by the editor; any other value does
            // nothing.
            when (returnData?.extras?.getInt("type")) {
                1 -> {
                    p.updateUserInfo(
                        yxId, data!!, "", "", TreeSet(), "", "", "",
                        Runnable {
                            // Only the nickname change is broadcast, and only after the update
                            // succeeds, with the new name and code 10.
                            Event.sendEvent(Event.USER_INFO_UPDATE, data!!, 10);
                            UIUtils.showToastLong(
                                rootView,
                                "昵称修改成功"
                            );
                        })
                }
                2 -> {
                    // Gender comes back as an int extra "gender" and is sent as its decimal
                    // string.
                    p.updateUserInfo(
                        yxId, "", returnData?.extras?.getInt("gender").toString(), "",
                        TreeSet(), "", "", "",
                        Runnable {
                            kotlin.run {
                                UIUtils.showToastLong(
                                    rootView,
                                    "性别修改成功"
                                )
                            }
                        })
                }
                3 -> {
                    p.updateUserInfo(
                        yxId, "", "", "", TreeSet(),
                        "", data!!, "",
                        Runnable {
                            kotlin.run {
                                UIUtils.showToastLong(
                                    rootView,
                                    "邮箱修改成功"
                                )
                            }
                        })
                }
                4 -> {
                    p.updateUserInfo(
                        yxId, "", "", "",
                        returnData?.extras?.getSerializable("labels") as TreeSet<Int>, "", "", "",
                        Runnable {
                            kotlin.run {
                                UIUtils.showToastLong(
                                    rootView,
                                    "爱好修改成功"
                                )
                            }
                        })
                }

                5 -> {
                    p.updateUserInfo(
                        yxId, "", "", data!!,
                        TreeSet(), "", "", "",
                        Runnable {
                            kotlin.run {
                                UIUtils.showToastLong(
                                    rootView,
                                    "个性签名修改成功"
                                )
                            }
                        })
                }
            }
        }
    }

    override fun newP(): SettingPresenter {
        return SettingPresenter();
    }

    override fun setLabelList(data: List<CreateGroupLabelBean.DataBean?>) {
        // Replaces the list wholesale; the cast assumes the presenter hands over an ArrayList.
        labels = data as ArrayList<CreateGroupLabelBean.DataBean>;
    }

    override fun title(): String = "设置"


    /**
     * 图片
     */
    override fun getImgOk(fileStr: File, type: Any) {
        // The loading indicator stays up until compression reports success, then each compressed
        // path is sent to uploadImages.
        showLoading();
        CompressPhotoUtils().CompressPhoto(this, arrayListOf(fileStr.absolutePath),
            object : CompressPhotoUtils.CompressCallBack {
                override fun success(list: MutableList<String>?) {
                    dismissLoading();
                    // A single path is compressed, so the loop normally uploads one file.
                    for (l in list!!) {
                        p?.uploadImages(l)
                    }
                }
            })
    }

    override fun setGroupImg(img: String?) {
        // An empty or null image string is ignored: no view change, no event and no update.
        if (!TextUtils.isEmpty(img)) {
            GlideLoader().loadCircle(img, head_img, null)
            // The event is sent before updateUserInfo, so listeners see the new image, with code
            // 0, even if saving it later fails.
            Event.sendEvent(Event.USER_INFO_UPDATE, img, 0);
            p.updateUserInfo(
                yxId,
                "",
                "",
                "",
                TreeSet(),
                "",
                "",
                img ?: "",
                Runnable {
                    kotlin.run {
                        UIUtils.showToastLong(
                            rootView,
                            "头像更新成功"
                        )
                    }
                })
        }
    }
}
