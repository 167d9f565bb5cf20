package com.prilelio.im.activity

data class Shop (val address:String,
    val address_info :String,
    val id:Int ,
    val lat :String?,
    val lng :String?,
    val sale_num :Int,
    val shengshiqu:String,
    val shop_name :String,
    val shop_pic:String?,
    val street_id:Int){
    // First "http" entry of the comma-separated picture list, otherwise the stored value
    var shop_picp0 :String? =""
    get(){
        // Only the first entry containing "http" is taken, a single picture without a comma too.
        if(shop_pic?.contains("http") == true){
            shop_pic?.split(",")!!.forEach {
                if(it.contains("http")){
                    field = it
                    return it
                }
            }
        }
        // A setter may store null; the getter then returns an empty string instead.
        if(field == null){
            field = ""
        }
        return field
    }
}
