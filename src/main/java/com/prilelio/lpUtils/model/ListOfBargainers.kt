/*
 * Wraps a bargainer list response: the parsed data object plus mark, mess, other and a status
 * code.
 */
package com.prilelio.lpUtils.model

import com.google.gson.annotations.SerializedName

data class ListOfBargainers(
		@SerializedName("data") var data: ListOfBargainersData,
		@SerializedName("mark") var mark: String,
		@SerializedName("mess") var mess: String,
		@SerializedName("other") var other: String,
		@SerializedName("status") var status: Int)
