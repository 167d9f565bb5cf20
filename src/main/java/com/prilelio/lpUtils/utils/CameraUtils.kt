/*
 * Gets a picture from the camera or the gallery for an Activity or Fragment and hands the
 * resulting File to a ShowImgBack callback. A caller creates an instance with isNew, then calls
 * show for the camera or showPic for the gallery. It must then pass its permission results and
 * activity results to onPermissions and onActivityResult. The instance keeps the target file, the
 * callback and the type between those calls. The companion also holds helpers for reading EXIF
 * rotation and rotating a bitmap.
 */
package com.prilelio.lpUtils.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.provider.MediaStore
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import aom.ju.ss.R
import com.prilelio.im.BaseApplication
import com.prilelio.lpUtils.dialog.TitleDialog
import com.prilelio.lpUtils.interFace.ShowImgBack
import com.prilelio.lpUtils.interFace.TitleDialogInterface
import java.io.File
import java.io.IOException

/**
 * 相机相册
 */
class CameraUtils {
    private var activity: Activity? = null
    private var fragment: Fragment? = null
    /**
     * A new target file is created on every launch, and onActivityResult writes to it or reads
     * from it, so it always belongs to the most recent launch.
     */
    private var file: File? = null
    /**
     * This tag is passed back unchanged to getImgOk. onActivityResult uses type!!, so it must be
     * set through the two-argument show or showPic before a result arrives.
     */
    private var type: Any? = null
    private var back: ShowImgBack?=null

    constructor(activity: Activity) {
        this.activity = activity
    }

    /**
     * This constructor is private, so Fragment-based instances can only come from isNew(fragment).
     */
    private constructor(fragment: Fragment) {
        this.fragment = fragment
    }


    /**
     * Opens the gallery picker with no permission check, and its result comes back under the IMAGE
     * request code.
     */
    fun showPic():CameraUtils{
        file= FileUtils.newPngFile()
        //选择图片
        val intent = Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");//打开相册
        if (fragment!=null){
            fragment!!.startActivityForResult(intent,IMAGE)
        }else if (activity!=null){
            activity!!.startActivityForResult(intent,IMAGE)
        }
        return this
    }


    fun show(back: ShowImgBack?, type:Any?){
        this.back=back
        this.type=type
        show()
    }

    fun showPic(back: ShowImgBack?, type:Any?){
        this.back=back
        this.type=type
        showPic()
    }

    fun show():CameraUtils{
        file=FileUtils.newPngFile()
        // The context for the permission check is the activity, or else the fragment's context, or
        // else the application context.
        var s = activity?:(if (fragment!=null) fragment!!.context else BaseApplication.getInstance().applicationContext)
        if (PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(s!!,Manifest.permission.CAMERA)
                && PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission((activity?:(if (fragment!=null) fragment!!.context else BaseApplication.getInstance().applicationContext))!!,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            showCamera()
        }else{
            // The request goes through the host Activity, so the result arrives in that Activity's
            // onRequestPermissionsResult under permissionCAMERA and must be passed on to
            // onPermissions.
            ActivityCompat.requestPermissions(activity?:fragment?.activity!!, arrayOf(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE),permissionCAMERA)
        }
        return this
    }

    private fun showCamera():CameraUtils{//拍照获取图片
        file= FileUtils.newPngFile()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The camera writes the full-size image to file through a FileProvider URI. Its authority
        // is the package name plus ".fileprovider", which has to match the provider declared in
        // the manifest.
        var fromFile = FileProvider.getUriForFile(BaseApplication.getInstance(), BaseApplication.getInstance().packageName+".fileprovider", file!!)
        if (fragment!=null){
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fromFile)
            fragment!!.startActivityForResult(intent, RequestCamera)
        }else{
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fromFile)
            activity!!.startActivityForResult(intent, RequestCamera)
        }
        return this
    }

    fun onPermissions(requestCode:Int,permissions:Array<out String>, grantResults:IntArray){
        for (i in grantResults.indices) {
            LogUtils.e("grantResults"+grantResults[i]+"----------requestCode="+requestCode)
        }
        // An empty result array means the request was interrupted, and then nothing is done.
        if(grantResults.isEmpty())return

        when (requestCode) {
            permissionCAMERA -> {
                // Only grantResults[0], the CAMERA entry, decides the outcome; 0 equals
                // PERMISSION_GRANTED.
                if(grantResults[0]==0){
                    showCamera()
                }else{
                    if (fragment!=null){
                        // A Fragment-based instance stores its host activity here, so that both
                        // the dialog and the repeated request have an Activity to use.
                        activity=fragment!!.requireActivity()
                    }
                    TitleDialog().show(activity,object : TitleDialogInterface{
                        override fun ok(view: View?, isSelect: Boolean) {
                            ActivityCompat.requestPermissions(activity!!, arrayOf(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE),permissionCAMERA)
                        }
                    }).setConnect(BaseApplication.getInstance().getString(R.string.myxjqx)).tvDetermine(BaseApplication.getInstance().getString(R.string.sz)).tvCancel(BaseApplication.getInstance().getString(R.string.no))
                }
            }
        }
    }


    fun onActivityResult(requestCode: Int, resultCode: Int,data: Intent?):File?{
        if (resultCode== Activity.RESULT_OK) {
            if (requestCode == IMAGE) {
                var bitmap: Bitmap? = null
                // For a gallery result, the picked Uri is decoded into a Bitmap and saved to
                // file's path. A missing Uri, a failed decode or an IOException returns null
                // without calling back.
                if (data?.data!=null){
                    bitmap=BaseApplication.getInstance().contentResolver.openInputStream(data.data!!)?.use { BitmapFactory.decodeStream(it) }
                }
                if (bitmap==null) return null
                val bitmapFile = try { FileUtils.saveBitmapFile(bitmap!!,file!!.absolutePath) } catch (e: IOException) { return null }
                back?.getImgOk(bitmapFile,type!!)
                return bitmapFile
            }else if (requestCode == RequestCamera) {
                // For a camera result, the photo is already at file's path, and FileUtils.CPSCC
                // turns that path into the returned File. An IOException returns null without
                // calling back.
                val bitmapFile = try { FileUtils.CPSCC(file!!.absolutePath) } catch (e: IOException) { return null }
                back?.getImgOk(bitmapFile!!,type!!)
                return bitmapFile
            }
        }
        // Cancelled results and any other request codes return null and do not invoke the
        // callback.
        return null
    }


    companion object {
        /**
         * The three request codes are all different, so onActivityResult and onPermissions can
         * tell the flows apart.
         */
        private const val RequestCamera = 110
        private const val IMAGE = 1435
        private const val permissionCAMERA = 1011

        @JvmStatic
        fun isNew(activity: Activity): CameraUtils {
            return CameraUtils(activity)
        }

        @JvmStatic
        fun isNew(fragment: Fragment): CameraUtils {
            return CameraUtils(fragment)
        }


        /**
         * 读取图片的旋转的角度
         *
         * @param path 图片绝对路径
         * @return 图片的旋转角度
         */
        fun getBitmapDegree(path: String): Int {
            var degree = 0
            try {
                // 从指定路径下读取图片，并获取其EXIF信息
                val exifInterface = ExifInterface(path)
                // 获取图片的旋转信息
                val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL)
                // Maps the EXIF orientation to clockwise degrees. Mirrored orientations, missing
                // tags and unreadable files all give 0.
                degree = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return degree
        }

        /**
         * 将图片按照某个角度进行旋转
         *
         * @param bitmap 需要旋转的图片
         * @param degree 旋转角度
         * @return 旋转后的图片
         */
        fun rotateBitmapByDegree(bitmap: Bitmap, degree: Int): Bitmap {
            // 根据旋转角度，生成旋转矩阵
            val matrix = Matrix()
            // createBitmap over the whole source returns a new rotated bitmap. For 90 or 270,
            // width and height are swapped, so a 400x300 image becomes 300x400.
            matrix.postRotate(degree.toFloat())
            // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
    }
}
