/*
 * Gson request body for getApprovers, serialized under the keys IDate and IPernr.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network.modelapi

import com.google.gson.annotations.SerializedName

data class GetApprovers(
		@SerializedName("IDate") var IDate: String,
		@SerializedName("IPernr") var IPernr: String
)
