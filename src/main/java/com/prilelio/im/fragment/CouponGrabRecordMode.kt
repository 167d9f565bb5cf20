package com.prilelio.im.fragment

/**
 * 优惠券领取记录
 */
data class CouponGrabRecordMode constructor(
    /**
     * 优惠券领取记录
     */
    val data: List<CouponGrabRecordData>?,
)
