/*
 * Shared preference key names and a flag for using fake data.
 */
package com.prilelio.lpUtils.utils

object LpKey {
    const val Version_Mode = "VersionMode"
    const val User_Info = "User_Info999"//user info
    const val IsFakeData = true//是否采用fake数据
}
