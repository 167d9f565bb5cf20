/*
 * Shows a non-cancelable update prompt built from a VersionMode, downloads the package when the
 * user asks, checks its MD5 if one is given, then hands the file to InstallApkUtils. show must be
 * called first, because it sets the activity, binding and dialog that the click handlers, download
 * callbacks and onActivityResult all use. On Android O and later without install permission, a
 * successful download opens the unknown-sources settings with request code 9399. The host activity
 * must pass that result to onActivityResult, which then installs apk. An UpdateStatus of "2" makes
 * the "next time" button ask again instead of closing.
 */
package com.prilelio.lpUtils.utils.upData

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import aom.ju.ss.R
import com.prilelio.im.databinding.DialogUpdateLayoutBinding
import com.prilelio.lpUtils.dialog.TitleDialog
import com.prilelio.lpUtils.http.OKHttpUtils
import com.prilelio.lpUtils.interFace.MyHttpCallBackInDownLoad
import com.prilelio.lpUtils.interFace.TitleDialogInterface
import com.prilelio.lpUtils.utils.FileUtils
import java.io.File
import java.security.MessageDigest

class UpdateDialog {

    private var dialog: Dialog? = null
    private lateinit var binding: DialogUpdateLayoutBinding
    private lateinit var activity: Activity
    /**
     * Set only after a download passes the MD5 check; it is kept here because onActivityResult
     * needs it after the download callback has returned.
     */
    var apk: File? = null

    /**
     * 开启未知来源结果后回调
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // 9399 matches the request code used when opening the unknown-sources settings; any other
        // request or a cancelled result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 9399) {
            dialog?.dismiss()
            InstallApkUtils(activity, apk)
        }
    }

    /**
     * msg must not be null, because the !! below throws otherwise. Each call replaces dialog and
     * binding, so dismiss afterwards closes only the latest prompt.
     */
    fun show(activity: Activity, msg: VersionMode?) {
        this.activity = activity
        dialog = Dialog(activity, R.style.dialog)
        //填充对话框的布局
        val inflater = LayoutInflater.from(activity)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_update_layout, null, false)
        //将布局设置给Dialog
        dialog?.setContentView(binding.rootView)

        //获取Dialog的窗体
        val dialogWindow: Window = dialog?.window!!
        //设置背景变暗程度
        dialogWindow.attributes.dimAmount = 0.3f

        binding.v.text = "发现新版本:V" + msg!!.VersionName
        binding.upConnect.text=msg.Msg

        // 立即更新
        binding.btUpdateDialogRightnow.setOnClickListener {
            // Hiding the button while showing progress keeps a second tap from starting another
            // download.
            binding.pLay.visibility=View.VISIBLE
            binding.btUpdateDialogRightnow.visibility=View.GONE

            OKHttpUtils(activity,false).SetApiUrl(msg.DownloadUrl,"").setDownFile(FileUtils.newPngFile()).DOWN(object : MyHttpCallBackInDownLoad{
                override fun ok(jsonString: String, httpTY: String) {

                    // In this callback jsonString carries the path of the downloaded file.
                    val downloaded = File(jsonString)
                    // A blank ApkMd5 skips verification; otherwise the expected hash is trimmed
                    // and compared ignoring case against md5Hex's lowercase output.
                    if (msg.ApkMd5.isNotBlank() && !md5Hex(downloaded).equals(msg.ApkMd5.trim(), ignoreCase = true)) {
                        downloaded.delete()
                        activity.runOnUiThread {
                            TitleDialog.showMsg(activity,"应用下载失败,请稍后重试")
                            dialog?.dismiss()
                        }
                        // Returns before apk is assigned, so a failed check leaves any earlier
                        // value untouched.
                        return
                    }

                    apk = downloaded

                    activity.runOnUiThread {
                        // Below O there is no per-app install permission to check, so installation
                        // starts at once.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val hasInstallPermission = activity.packageManager.canRequestPackageInstalls()
                            if (!hasInstallPermission) {
                                val packageURI = Uri.parse("package:" + activity.packageName)
                                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                                // The dialog stays open here; onActivityResult closes it once the
                                // permission is granted.
                                activity.startActivityForResult(intent, 9399)
                            } else {
                                dialog?.dismiss()
                                InstallApkUtils(activity, apk)
                            }
                        } else {
                            dialog?.dismiss()
                            InstallApkUtils(activity, apk)
                        }
                    }

                }

                override fun error(e: String, httpTY: String) {
                    TitleDialog.showMsg(activity,"应用下载失败,请稍后重试")
                    dialog?.dismiss()
                }

                override fun downloadUpProgress(percentile: Long, httpTY: String) {
                    // percentile is used directly as the bar value, e.g. 42 gives progress 42 and
                    // the text "42%".
                    binding.progressBar2.progress = percentile.toInt()

                    activity.runOnUiThread {
                        binding.p.text = "$percentile%"
                    }

                }
            })
        }


        // 下次更新
        binding.btUpdateDialogNext.setOnClickListener {

            // "2" means a forced update: confirming hides this button and triggers the update
            // button, while declining finishes the activity.
            if (msg.UpdateStatus == "2") {
                val titleDialog = TitleDialog()

                titleDialog.show(activity, object : TitleDialogInterface {
                    override fun ok(view: View?, confirmed: Boolean) {
                        if (confirmed) {
                            binding.btUpdateDialogNext.visibility = View.GONE
                            binding.btUpdateDialogRightnow.performClick()
                        } else {
                            activity.finish()
                        }
                    }
                }).setConnect("此版本不升级会导致系统错误\n为保证您的使用体验\n此版本为强制升级").tvCancel("退出").tvDetermine("升级").setCanceledOnTouchOutside()
            } else {
                dialog?.dismiss()
            }
        }
        // With the next line, neither back nor an outside tap can close the prompt, so only the
        // buttons can.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    private fun md5Hex(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read != -1) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        // Each byte becomes two lowercase hex digits, e.g. 0x0A gives "0a", so a 16-byte digest
        // yields 32 characters.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

}
