/*
 * Asks the application's ConnectivityManager for the active network and returns true only when one
 * exists and reports itself connected.
 */
package com.prilelio.lpUtils.http

import android.content.Context
import android.net.ConnectivityManager

import com.prilelio.im.BaseApplication

/**
 * Network state, checked by OKHttpUtils before each request.
 */
object NetWorkUtils {
    /**
     * The suppression covers activeNetworkInfo and isConnected, both deprecated.
     */
    @Suppress("DEPRECATION")
    fun isNetworkConnected(): Boolean {
        val manager = BaseApplication.getInstance()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        return info != null && info.isConnected
    }
}
