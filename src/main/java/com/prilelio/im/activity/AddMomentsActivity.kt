/*
 * Composes and submits a moment from the text in et_content, a grid of picked photos, and a
 * location label built from cached city and area values. Picked or captured files reach getImgOk
 * through cameraUtils, which compresses them and asks the presenter to upload each; setImage then
 * appends the returned value to list and rebinds the grid. Tapping tv_add joins list into a
 * comma-separated string and calls addCircle with type "1", while setVideo posts one url with type
 * "3". cameraUtils is created in initData and must exist before any permission or activity result
 * arrives.
 */
package com.prilelio.im.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import cn.droidlover.xdroidmvp.cache.DiskCache
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.prilelio.im.BaseActivity
import com.prilelio.im.R
import com.prilelio.im.databinding.UpImgFourBinding
import com.prilelio.im.event.Event
import com.prilelio.im.utils.CheckTools
import com.prilelio.im.utils.CompressPhotoUtils
import com.prilelio.im.utils.toast.ToastUtils
import com.prilelio.lpUtils.customizeView.ShowImgsActivity
import com.prilelio.lpUtils.dialog.PicCameraDialog
import com.prilelio.lpUtils.interFace.BindViewInterface
import com.prilelio.lpUtils.interFace.ShowImgBack
import com.prilelio.lpUtils.interFace.TitleDialogInterface
import com.prilelio.lpUtils.utils.CameraUtils
import com.prilelio.lpUtils.utils.PAdapter
import org.greenrobot.eventbus.Subscribe
import java.io.File

// Views of the layout, looked up where the removed kotlinx synthetic properties stood.
private val AddMomentsActivity.et_content: android.widget.EditText get() = findViewById(R.id.et_content)
private val AddMomentsActivity.photo_select: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.photo_select)
private val AddMomentsActivity.tv_add: android.view.View get() = findViewById(R.id.tv_add)
private val AddMomentsActivity.tv_cancel: android.view.View get() = findViewById(R.id.tv_cancel)
private val AddMomentsActivity.tv_location: android.widget.TextView get() = findViewById(R.id.tv_location)

class AddMomentsActivity : BaseActivity<AddMomentsPresenter>(), AddMomentsView , ShowImgBack {
        override fun newP(): AddMomentsPresenter {
        return AddMomentsPresenter()
    }

    // Holds the optional "isType" intent extra, forwarded unchanged to every addCircle call; it
    // stays empty when the extra is absent.
    private var isType : String = ""
    // Becomes true only when a city was cached at startup, which stops refreshData from
    // overwriting the label set then.
    private var isCity : Boolean=false

    @Subscribe
    fun refreshData(event: Event) {
        when (event) {
            Event.REFRESH_LOCATION -> {
                val city = DiskCache.getInstance(this).get("city")
                val area = DiskCache.getInstance(this).get("area")
                if (!isCity && !CheckTools.isEmpty(city)) {
                    tv_location.text = (city ?: "") + (area ?: "")
                }
            }
            else -> {}
        }
    }

    override fun onBindEvent(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.activity_add_moments

    override fun title(): String = ""

    // Assigned in initData; the permission and activity-result callbacks below would throw if they
    // ran before it.
    private lateinit var cameraUtils: CameraUtils

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        cameraUtils.onPermissions(requestCode, permissions, grantResults)
    }

    override fun initData(savedInstanceState: Bundle?) {
        cameraUtils = CameraUtils.isNew(this)
        photo_select.layoutManager = GridLayoutManager(this, 3)
        // Position 0 is the "add" placeholder
        list.add("")
        // Each cell binds its position i. Position 0 shows the add icon and opens the
        // camera/gallery chooser, and any other position loads list[i] with Glide and opens the
        // image viewer.
        pAdapter = PAdapter(list, R.layout.up_img_four, object : BindViewInterface {
            override fun bandView(binding: ViewDataBinding?, i: Int) {
                binding as UpImgFourBinding
                binding.p = i
                if (i == 0) {
                    binding.img.setImageResource(R.drawable.ic_add)
                } else {
                    Glide.with(this@AddMomentsActivity).load(list.get(i)).into(binding.img)
                }
                binding.img.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (i == 0) {
                            PicCameraDialog(this@AddMomentsActivity, object : TitleDialogInterface {
                                override fun ok(view: View?, isCamera: Boolean) {
                                    if (isCamera) {
                                        cameraUtils.show(this@AddMomentsActivity, "0")
                                    } else {
                                        cameraUtils.showPic(this@AddMomentsActivity, "0")
                                    }
                                }
                            })
                        } else {
                            // The viewer list keeps only entries longer than one character, which
                            // drops the placeholder, so positions shift by one: tapping list[2]
                            // opens listImgs at index 1.
                            val listImgs = mutableListOf<String>()
                            for (s: String in list) {
                                if (s.length>1){
                                    listImgs.add(s)
                                }
                            }
                            ShowImgsActivity.startMy(this@AddMomentsActivity, listImgs, i - 1)
                        }
                    }
                })
                binding.del.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Removing shifts later entries down, so the whole grid is rebound to keep
                        // each cell's captured i in step with list.
                        list.removeAt(i)
                        pAdapter.notifyDataSetChanged()
                    }
                })
            }
        })
        photo_select.adapter = pAdapter

        ImmersionBar.with(this).titleBar(aom.ju.ss.R.id.v_status_bar).init();

        if (intent.hasExtra("isType") && intent.getStringExtra("isType") != null) {
            isType = intent.getStringExtra("isType")
        }
        tv_cancel.setOnClickListener { onBackPressed() }
        val city = DiskCache.getInstance(this).get("city")
        val area = DiskCache.getInstance(this).get("area")
        DiskCache.getInstance(this.context).get("street")
        // The label shows the city alone, or city followed by area when both are cached, and is
        // empty when no city is cached.
        if (!CheckTools.isEmpty(city)) {
            isCity = true
            tv_location.text=city
            if (!CheckTools.isEmpty(area)){
                tv_location.text=city+area
            }
        }else{
            tv_location.text=""
        }
        tv_add.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var content = et_content.text;
                // Empty text blocks posting with a toast, even when photos are attached.
                if (content.length == 0) {
                    ToastUtils.showShortSafe("请输入要发表的文字")
                    return
                }

                val builder = StringBuilder()
                // For list ["", "a", "b"], the placeholder appends nothing, "a" is added without a
                // comma because the builder is still empty, and "b" gets one, giving "a,b". With
                // only the placeholder, the images argument is empty.
                if (list.size > 1) {
                    for (s: String in list) {
                        if (s != "" && builder.isNotEmpty()) {
                            builder.append(",")
                        }
                        builder.append(s)
                    }
                }
                p.addCircle(this@AddMomentsActivity, et_content.text.toString(), builder.toString(), "1", isType)
            }
        })
    }

    // Holds the placeholder at index 0 followed by values from setImage. The adapter reads it
    // directly, so each change is followed by notifyDataSetChanged.
    protected var list = ArrayList<String>()

    protected lateinit var pAdapter: PAdapter

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        cameraUtils.onActivityResult(requestCode, resultCode, data)
    }

    override fun setVideo(url: String) {
        // Posts right away with the url as the media value, using the current text without the
        // empty-text check that tv_add applies.
        p.addCircle(this, et_content.text.toString(), url, "3", isType)
    }

    override fun setImage(img: String) {
        // Appends after the placeholder, so images appear in the order their uploads report back.
        list.add(img)
        pAdapter.notifyDataSetChanged()
    }

    override fun getImgOk(fileStr: File, type: Any) {
        // Shows loading while the single file is compressed, then hides it and starts one upload
        // per compressed path. pathLs!! throws if the callback passes null.
        showLoading()
        CompressPhotoUtils().CompressPhoto(this, arrayListOf(fileStr.absolutePath), object : CompressPhotoUtils.CompressCallBack {
            override fun success(pathLs: List<String>?) {
                dismissLoading()
                for (s: String in pathLs!!) {
                    p.uploadImages(s)
                }
            }
        })
    }
}
