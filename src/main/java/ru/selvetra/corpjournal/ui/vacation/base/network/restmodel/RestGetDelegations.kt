package ru.selvetra.corpjournal.ui.vacation.base.network.restmodel

import com.google.gson.annotations.SerializedName

/**dataclass для списка делегирования*/

data class RestGetDelegations(
        @SerializedName("Pernr") var pernr: String,
        @SerializedName("Fio") var fio: String,
        @SerializedName("Endda") var endda: String,
        @SerializedName("Begda") var begda: String

)
