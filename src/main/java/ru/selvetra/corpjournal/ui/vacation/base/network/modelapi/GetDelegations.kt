/*
 * Gson request body that bounds getDelegations by IBegda and IEndda.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network.modelapi

import com.google.gson.annotations.SerializedName

data class GetDelegations(
		@SerializedName("IBegda")
		val iBegda: String,

		@SerializedName("IEndda")
		val iEndda: String,

		@SerializedName("IPernr")
		val iPernr: String?
)
