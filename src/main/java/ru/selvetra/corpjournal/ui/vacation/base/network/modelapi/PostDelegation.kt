package ru.selvetra.corpjournal.ui.vacation.base.network.modelapi

import com.google.gson.annotations.SerializedName

/**
 * The dates and both Pernr fields are sent as strings; iOper is sent as a JSON number.
 */
data class PostDelegation(

    @SerializedName("IBegda") // Delegation begin date
    val iBegda: String,

    @SerializedName("IEndda") // Delegation end date
    val iEndda: String,

    @SerializedName("IOper") // code of operation
    val iOper: Int,

    @SerializedName("IPernr") // delegating person Pernr
    val iPernr: String,

    @SerializedName("IPernrD") // Pernr of the person delegated to
    val iPernrD: String,
)
