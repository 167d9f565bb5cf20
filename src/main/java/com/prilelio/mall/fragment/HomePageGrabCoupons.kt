/*
 * Gson envelope whose data rows fill GetVolumeIngFragment's list.
 */
package com.prilelio.mall.fragment

data class HomePageGrabCoupons(
    val `data`: List<HomePageGrabCouponsData>,
    val mark: String,
    val mess: String,
    val other: String,
    val status: Int
)
