/*
 * Gson model for a record whose arPic string is rebuilt into the picArr list on each read, and
 * whose arTitle getter never returns null or empty.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

class HomeVideoNewList {
    @SerializedName("addtime")
    var addtime: String = ""

    @SerializedName("ar_content")
    var arContent: String = ""

    @SerializedName("ar_pic")
    var arPic: String? = ""

    @SerializedName("ar_title")
    var arTitle: String? = ""
        get() {
            if (field == null) {
                field = "暂无公告~"
            }
            // This handles an empty title string, which the null check above lets through.
            if (field!!.isEmpty()) {
                field = "暂无公告~"
            }
            return field
        }

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("is_rem")
    var isRem: Int = 0

    @SerializedName("is_show")
    var isShow: Int = 0

    @SerializedName("sort")
    var sort: Int = 0

    @SerializedName("user_id")
    var userId: Int = 0

    var picArr: MutableList<String> = mutableListOf()
        get() {//将画廊的的图片转换为集合列表
            // For example, "a.jpg,b.jpg" gives two entries and "a.jpg" gives one, while a null
            // arPic or one of length one or less keeps the previous list.
            if (arPic != null && arPic!!.contains(",")) {
                field = arPic!!.split(",").toMutableList()
            }else if (arPic != null &&arPic!!.length>1){
                field = mutableListOf()
                field.add(arPic!!)
            }
            return field
        }
}
