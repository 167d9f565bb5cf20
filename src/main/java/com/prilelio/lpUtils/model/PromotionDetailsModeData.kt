/*
 * The data payload of PromotionDetailsMode, pairing an ActivityGoods with a ShopInfo.
 */
package com.prilelio.lpUtils.model

data class PromotionDetailsModeData(
        var activity_goods: ActivityGoods,
        var shop_info: ShopInfo
)
