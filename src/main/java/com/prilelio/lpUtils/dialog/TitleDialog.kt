/*
 * Builds and shows a two-button confirm dialog with a text body, set up through chained calls on
 * the returned instance. show must run first because it creates the Dialog and inflates the
 * binding that every other method uses. Calling those methods earlier throws on the uninitialized
 * lateinit fields. The buttons report through TitleDialogInterface.ok with true for determine and
 * false for cancel. showMsg wraps all of this into a one-button message.
 */
package com.prilelio.lpUtils.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import aom.ju.ss.R

import com.prilelio.im.databinding.DialogListLayoutBinding
import com.prilelio.lpUtils.interFace.TitleDialogInterface

class TitleDialog {
    private  lateinit  var dialog: Dialog

    private lateinit var binding: DialogListLayoutBinding
    /**
     * A null activity fails at the !! before any dialog is made. vc may be null, and then the
     * buttons only dismiss.
     */
    fun show(activity: Activity?, vc: TitleDialogInterface?):TitleDialog {
        val passWordDetails:Activity=activity!!
        dialog = Dialog(passWordDetails, R.style.dialog)
        val from = LayoutInflater.from(passWordDetails)
        binding = DataBindingUtil.inflate(from, R.layout.dialog_list_layout, null, false)
        dialog.setContentView(binding.rootView)
        val window = dialog.window
        // On Lollipop and later, the status bar is drawn transparent with default system UI flags.
        // The content's first child also stops fitting system windows, so its layout is not inset
        // for the bars.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            val decorView = window.decorView
            decorView.systemUiVisibility = 0
            val mContentView = window.findViewById<ViewGroup>(android.R.id.content)
            val mChildView = mContentView.getChildAt(0)
            if (mChildView != null) {
                mChildView.setFitsSystemWindows(false)
                mChildView.requestApplyInsets()
            }
        }
        var params: WindowManager.LayoutParams? = null
        if (window != null) {
            params = window.attributes
        }
        // The dim level is written into the window's attributes only when a window exists.
        params?.dimAmount = 0.3f;
        binding.tvDetermine.setOnClickListener {
            vc?.ok(it,true)
            dialog.dismiss()
        }
        binding.tvCancel.setOnClickListener {
            vc?.ok(it,false)
            dialog.dismiss()
        }
        dialog.show()
        return this
    }
fun dialogDismiss(){
    dialog.dismiss()
}
    fun topImg() {
        val viewById: View = dialog.findViewById(R.id.zy)
        viewById.visibility = View.VISIBLE
    }
    fun setConnect(connect: String?):TitleDialog{
        binding.tvConnect.text=connect
        return this
    }
    /**
     * Leaves determine as the only button: cancel and the divider are hidden, and determine takes
     * the gray background. showMsg uses this for its single button.
     */
    fun gosntvCancel():TitleDialog{
        binding.tvDetermine.setBackgroundResource(R.drawable.bg_click_dialog_left_right_gray)
        binding.tvCancel.visibility = View.GONE
        binding.line.visibility = View.GONE
        return this
    }
    /**
     * Mirror of gosntvCancel that keeps only the cancel button.
     */
    fun gosntvDetermine():TitleDialog{
        binding.line.visibility = View.GONE
        binding.tvDetermine.visibility = View.GONE
        binding.tvCancel.setBackgroundResource(R.drawable.bg_click_dialog_left_right_gray)
        return this
    }
    fun tvDetermine(s:String?):TitleDialog{
        binding.tvDetermine.text=s
        return this
    }
    fun tvCancel(s:String?):TitleDialog{
        binding.tvCancel.text=s
        return this
    }
    fun setCanceledOnTouchOutside(){
        dialog.setCanceledOnTouchOutside(true)
    }
    companion object{
        @JvmStatic
        fun showMsg(activity: Activity?, msg:String?){
            TitleDialog().show(activity,null).setConnect(msg).gosntvCancel()
        }
        @JvmStatic
        fun showMsg(activity: Activity?, msg:String?,c: TitleDialogInterface){
            TitleDialog().show(activity,c).setConnect(msg).gosntvCancel()
        }

    }
}
