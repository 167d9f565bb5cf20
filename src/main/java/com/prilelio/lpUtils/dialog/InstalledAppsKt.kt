/*
 * Reports whether a package with the given name is installed, by copying every installed package's
 * name into a list and checking membership.
 */
package com.prilelio.lpUtils.dialog

import android.content.Context

fun isAvilible(context: Context, packageName: String): Boolean {
//获取packagemanager
    val packageManager = context.packageManager
    //获取所有已安装程序的包信息
    val packageInfos = packageManager.getInstalledPackages(0)
    //用于存储所有已安装程序的包名
    val installedPackages = ArrayList<String>()
    //从packageInfos中将包名逐一取出，压入installedPackages中
    if (packageInfos != null) {
        for (packageInfo in packageInfos) {
            installedPackages.add(packageInfo.packageName)
        }
    }
    // The match is exact and case-sensitive, and an empty list gives false.
    return installedPackages.contains(packageName)
}
