package com.prilelio.lpUtils.interFace

import android.view.View

/**
 * v is nullable, so the callback can fire without a view.
 */
interface TitleDialogInterface {
    /*
	 * v 返回对应点击的控件  
	 * p 确定按钮能否操作
	 * */
    fun ok(v: View?,p:Boolean)
}
