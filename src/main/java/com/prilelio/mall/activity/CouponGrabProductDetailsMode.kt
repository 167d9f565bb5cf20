/*
 * Maps the "data" key of a JSON response onto a CouponGrabProductDetailsData object for Gson.
 */
package com.prilelio.mall.activity

import com.google.gson.annotations.SerializedName

data class CouponGrabProductDetailsMode(
        @SerializedName("data") var data : CouponGrabProductDetailsData
)
