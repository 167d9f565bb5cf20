/*
 * Gson-mapped application-mode payload: each property binds to a snake_case JSON key via
 * SerializedName, for example apply_status to applyStatus.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

/**
 * Only applyInfo may be null; manageApply is typed Any, so its shape is left open.
 */
data class ApplyModeDataData(
    @SerializedName("apply_info")
    var applyInfo: ApplyInfo?,
    @SerializedName("apply_status")
    var applyStatus: Int,
    @SerializedName("apply_text")
    var applyText: String,
    @SerializedName("free_days")
    var freeDays: Int,
    @SerializedName("free_end_time")
    var freeEndTime: Int,
    @SerializedName("has_buy")
    var hasBuy: Int,
    @SerializedName("industry")
    var industry: Industry,
    @SerializedName("is_free")
    var isFree: Int,
    @SerializedName("manage_apply")
    var manageApply: Any,
    @SerializedName("rz_order")
    var rzOrder: RzOrder,
    @SerializedName("train_data")
    var trainData: List<TrainData>
)
