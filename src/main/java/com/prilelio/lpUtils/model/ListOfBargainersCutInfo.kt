/*
 * Holds one bargainer's entry from the response's cut_info array, with prices kept as decimal
 * strings. The two helpers turn the cut prices into whole numbers.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class ListOfBargainersCutInfo(
		@SerializedName("end_price") var end_price: String,
		@SerializedName("advertising_fee") var advertisingFee: String,
		@SerializedName("cut_end_price") var cutEndPrice: String,
		@SerializedName("cut_start_price") var cutStartPrice: String,
		@SerializedName("headimgurl") var headimgurl: String,
		@SerializedName("order_id") var orderId: String,
		@SerializedName("total_price") var totalPrice: String,
		@SerializedName("user_id") var userId: Int,
		@SerializedName("user_name") var userName: String) {
	/**
	 * Parses the string as a Double, then truncates toward zero, so "12.9" gives 12 and "-0.5"
	 * gives 0. An empty or non-numeric string throws NumberFormatException.
	 */
	fun cutEndPriceDouble(): Int {
		return cutEndPrice.toDouble().toInt()
	}
	/**
	 * Works the same way on the start price, so "30.00" gives 30.
	 */
	fun cutStartPriceDouble(): Int {
		return cutStartPrice.toDouble().toInt()
	}
}
