/*
 * Picture record in which the URL is required, while the ids and sort order may be null.
 */
package com.prilelio.lpUtils.model

data class Pic (

    // 商品表id
    var goods_id:Int?,
    // 图片id
    var id:Int?,
    var img_url:String,
    //排序
    var sort:Int?

)
