/*
 * Holds the version data shown by the update prompt, and two getters normalise their fields when
 * read.
 */
package com.prilelio.lpUtils.utils.upData

/**
 * UpdateStatus 为 "2" 时强制升级
 */

data class VersionMode(
    val ApkMd5: String,
    val ApkSize: String,
    val Code: Int,
    val DownloadUrl: String,
    val ModifyContent: String,
    val UpdateStatus: String,
    val VersionCode: Long,
    val VersionName: String,
    val StartScreenWide: String?,
    val StartScreenHigh: String?,
){
    var ReviewStatus: String? = ""
        get(){
            // A null is read back as "0" and stored, so later reads skip this check.
            if (field == null) {
                field = "0"
            }
            return field
        }
    var Msg: String = ""
        get() {
            // Literal backslash-n sequences become real line breaks, e.g. "a\\nb" displays on two
            // lines.
            if (field.contains("\\n")) {
                field = field.replace("\\n", "\n")
            }
            return field
        }
}
