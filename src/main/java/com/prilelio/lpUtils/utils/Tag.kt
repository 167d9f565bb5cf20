/*
 * Gson model holding a tag's id and name from the JSON keys id and tagname.
 */
package com.prilelio.lpUtils.utils

import com.google.gson.annotations.SerializedName

class Tag {
    @SerializedName("id")
     var id: String = ""

    @SerializedName("tagname")
    var tagname : String = ""
}
