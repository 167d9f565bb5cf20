package com.prilelio.lpUtils.model

//门店信息
data class ShopInfo(
        var address: String?,
        var phone: String?,
        var shop_name: String?,
        var city_name: String?,
        var lat: String,
        var lng: String
)
