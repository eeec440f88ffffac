/*
 * Gson request body for getCalculateLimits, mapping Kotlin property names to the API's keys.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network.modelapi

import com.google.gson.annotations.SerializedName

data class GetCalculateLimit(

		@SerializedName("ISelDate")
		val iDate: String,

		@SerializedName("IUseAdv")
		val iUseAdv: String = "",

		@SerializedName("ItPernr")
		val itPernr: ItPernr,

		@SerializedName("ItPersVac")
		val itPersVac: String = ""
)
