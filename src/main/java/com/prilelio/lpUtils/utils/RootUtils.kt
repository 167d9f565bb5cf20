/*
 * Extension helpers for views, text, email checks, unit conversion and toasts, plus top-level
 * wrappers that take the receiver as an argument. Toasts and pixel conversion use the
 * BaseApplication instance, and the login check reads UserInfo.
 */
package com.prilelio.lpUtils.utils

import android.graphics.Paint
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil
import com.prilelio.im.BaseApplication
import com.prilelio.im.entity.UserInfo
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.util.regex.Pattern

//添加删除线
fun TextView.zhx() {
    val paint = paint
    // Assigning flags replaces every existing paint flag, keeping only strike-through and
    // anti-alias.
    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
}

//添加下划线
fun TextView.xhx() {
    val paint = paint
    // Only underline is kept, so anti-aliasing is cleared, unlike in zhx.
    paint.flags = Paint.UNDERLINE_TEXT_FLAG
}

//数组转字符串
fun ListToStr(descImg: MutableList<String>): String {
    // Joins with commas: ["a","b"] gives "a,b". A leading empty element leaves no separator, so
    // ["","b"] gives "b".
    var res_temp = ""
    for (s in descImg) {
        if (res_temp != "") {
            res_temp += ","
        }
        res_temp += s
    }
    return res_temp
}

//将View显示或隐藏
fun View.VIV(tv: Boolean) {
    // INVISIBLE keeps the view's layout space, whereas VG uses GONE and frees it.
    visibility = if (tv) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

//将View显示或隐藏
fun View.VG(vg: Boolean) {
    visibility = if (vg) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

//刷新完毕
fun SmartRefreshLayout.Fin() {
    // Ends both the refresh and the load-more state, whichever one is running.
    this.finishRefresh()
    this.finishLoadMore()
}

// The same helpers in call form, as most screens call them: VG(view, show), Fin(layout) ...
@JvmName("VIVCall")
fun VIV(v: View, tv: Boolean) = v.VIV(tv)

/**
 * The JVM name is needed because the extension and this wrapper both compile to a static method
 * with the same parameters.
 */
@JvmName("VGCall")
fun VG(v: View, vg: Boolean) = v.VG(vg)

@JvmName("FinCall")
fun Fin(layout: SmartRefreshLayout) = layout.Fin()

@JvmName("toPxCall")
fun toPx(i: Int) = i.toPx()

@JvmName("dpCall")
fun dp(i: Int) = i.dp()

fun log(s: Any?) = LogUtils.e(s)

//是否为邮箱
fun EditText.isEmail(): Boolean {
    if (this.text == null || "" == this.text.toString()) {
        BGAPhotoPickerUtil.show("请输入邮箱号")
        return false
    }
    // The local part must end in a letter or digit before '@', and its separators may be '-', '|'
    // or '.'. The domain needs at least one dot and a final part of two or more letters, so
    // "a.b@x-y.com" passes and "a@b" fails. A toast explains each failure.
    val p = Pattern.compile("^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$")
    val m = p.matcher(this.text.toString())
    if (!m.matches()) {
        BGAPhotoPickerUtil.show("请输入正确的邮箱号")
        return false
    }
    return true
}

//是否为邮箱
fun String.isEmail(): Boolean {
    if ("" == this) {
        BGAPhotoPickerUtil.show("请输入邮箱号")
        return false
    }
    val p = Pattern.compile("^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$")
    val m = p.matcher(this)
    if (!m.matches()) {
        BGAPhotoPickerUtil.show("请输入正确的邮箱号")
        return false
    }
    return true
}


fun Int.toPx(): Int {
    val r = BaseApplication.getInstance().resources
    // Scales by screen density and rounds half up: 10 at density 2.75 gives 27.5 + 0.5, which
    // truncates to 28.
    return (this * r.displayMetrics.density + 0.5F).toInt()
}

fun Int.dp(): Int {
    val r = BaseApplication.getInstance().resources
    // Uses exactly the same formula as toPx.
    return (this * r.displayMetrics.density + 0.5F).toInt()
}

fun String.log(): Unit {
    LogUtils.e(this)
}

fun String.show() {
    if (this.isNotEmpty() && this.length <= 100) {
        // A new Toast is made on each call, so it does not replace one already on screen, unlike
        // the shared toast in NewToastUtils.
        val toast = Toast.makeText(BaseApplication.getInstance(), "", Toast.LENGTH_SHORT)
        try {
            toast.setText(this)
            toast.show()
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
    }
}

fun String.showLong() {
    if (this.isNotEmpty() && this.length <= 100) {
        val toast = Toast.makeText(BaseApplication.getInstance(), null, Toast.LENGTH_LONG)
        try {
            toast.setText(this)
            toast.show()
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
    }
}

fun isLogin(): Boolean {
    val userInfo = UserInfo.get()
    // Only userInfo being non-null counts as logged in; getNow also requires its data.
    if (userInfo.userInfo == null) {
        return false
    }
    return true
}
