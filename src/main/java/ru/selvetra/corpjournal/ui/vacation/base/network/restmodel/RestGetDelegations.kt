package ru.selvetra.corpjournal.ui.vacation.base.network.restmodel

import com.google.gson.annotations.SerializedName

/**dataclass для списка делегирования*/

data class RestGetDelegations(
        @SerializedName("Pernr") var Pernr: String,
        @SerializedName("Fio") var Fio: String,
        @SerializedName("Endda") var Endda: String,
        @SerializedName("Begda") var Begda: String

)
