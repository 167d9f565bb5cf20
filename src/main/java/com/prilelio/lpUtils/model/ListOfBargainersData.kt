/*
 * Holds the cut_info list and order_info object of a bargainer response, plus a nullable
 * whole-purchase flag that is set only in code.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class ListOfBargainersData(
		@SerializedName("cut_info") var cutInfo: List<ListOfBargainersCutInfo>,
		@SerializedName("order_info") var orderInfo: ListOfBargainersOrderInfo) {
	private var is_can_whole: Boolean? = false
	fun set_can_whole(is_can_whole: Boolean?) {
		this.is_can_whole = is_can_whole
	}

	/**
	 * A null flag is replaced by false and stored, so after set_can_whole(null) this returns
	 * false.
	 */
	fun is_can_whole(): Boolean? {
		if (is_can_whole==null){
			is_can_whole=false
		}
		return is_can_whole
	}
}
