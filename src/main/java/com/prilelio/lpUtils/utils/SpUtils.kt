/*
 * Thin static wrapper over the app's default SharedPreferences, fetched afresh on each call from
 * the application instance. Every write is skipped for a null or empty key and saved with commit,
 * which writes synchronously on the calling thread. Every read returns a fallback for such a key
 * instead of touching storage.
 */
package com.prilelio.lpUtils.utils

import android.content.SharedPreferences
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.prilelio.im.BaseApplication
import kotlin.jvm.JvmStatic

/**
 * Sharedpreferences工具类
 */
object SpUtils {


    /**
     * 根据传入的键名保存String值至preferences中
     *
     * @param keyString   键名
     * @param valueString 要保存的String数据
     */
    @JvmStatic
    fun putString(keyString: String?, valueString: String?) {
        if (!TextUtils.isEmpty(keyString)) {
            val shared = getDefaultSharedPreferences()
            shared?.let {
                shared.edit()?.putString(keyString, valueString)?.commit()
            }

        }
    }

    @JvmStatic
    fun putLong(keyString: String?, valueString: Long) {
        if (!TextUtils.isEmpty(keyString)) {
            val shared = getDefaultSharedPreferences()
            if (shared != null) {
                shared.edit()?.putLong(keyString, valueString)?.commit()
            }
        }
    }

    @JvmStatic
    fun getLong(keyString: String?): Long {
        // -1 is returned both for a missing key and for a stored -1, so callers cannot tell them
        // apart.
        var longData = -1L
        if (!TextUtils.isEmpty(keyString) && getDefaultSharedPreferences() != null) {
            // Reading a key saved under another type throws ClassCastException from
            // SharedPreferences.
            longData = getDefaultSharedPreferences()?.getLong(keyString, -1L)!!
        }
        return longData
    }

    @JvmStatic
    fun putInt(keyString: String?, valueString: Int) {
        if (!TextUtils.isEmpty(keyString)) {
            val shared = getDefaultSharedPreferences()
            shared?.let {
                shared.edit()?.putInt(keyString, valueString)?.commit()
            }

        }
    }

    @JvmStatic
    fun getInt(keyString: String?): Int {
        // Same -1 fallback rule as getLong, with the same ambiguity for a stored -1.
        var i = -1
        if (!TextUtils.isEmpty(keyString) && getDefaultSharedPreferences() != null) {
            i = getDefaultSharedPreferences()?.getInt(keyString, -1)!!
        }
        return i
    }

    private fun getDefaultSharedPreferences(): SharedPreferences? {
        return PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance())
    }

    /**
     * 获取String保存的值 默认为空
     *
     * @param keyString   键名
     */
    @JvmStatic
    fun getString(keyString: String?): String {
        // Never returns null: a missing or empty key comes back as an empty string, which the
        // region cache check treats as absent.
        var value = ""
        if (!TextUtils.isEmpty(keyString) && getDefaultSharedPreferences() != null) {
            if (getDefaultSharedPreferences()!!.getString(keyString, "") != null) {
                value = getDefaultSharedPreferences()?.getString(keyString, "")!!
            }
        }
        return value

    }

    /**
     * 获取String保存的值
     *
     * @param keyString   键名
     */
    @JvmStatic
    fun getString(keyString: String?, df: String?): String? {
        // A missing key gives df.
        var value: String? = df
        if (!TextUtils.isEmpty(keyString) && getDefaultSharedPreferences() != null) {
            // Unlike the one-argument getString, this can return null when df is null.
            value = getDefaultSharedPreferences()?.getString(keyString, df)
        }
        return value

    }

    /**
     * 根据键名移除键值
     *
     * @param keyString  键名
     */
    @JvmStatic
    fun clearKey(keyString: String?) {
        // After removal the getters return their fallbacks for this key again.
        if (!TextUtils.isEmpty(keyString)) {
            val shared = getDefaultSharedPreferences()
            shared?.let {
                shared.edit()?.remove(keyString)?.commit()
            }
        }
    }

    @JvmStatic
    fun clearAll(){
        // Wipes every key in the default preferences, including the cached REGION tree.
        val shared = getDefaultSharedPreferences()
        shared?.edit()?.clear()?.commit()
    }

}
