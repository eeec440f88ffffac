/*
 * Gson request body for getEmployees, with the same IDate and IPernr shape as GetApprovers.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network.modelapi

import com.google.gson.annotations.SerializedName

data class GetEmployees(
		@SerializedName("IDate") var IDate: String,
		@SerializedName("IPernr") var IPernr: String
)
