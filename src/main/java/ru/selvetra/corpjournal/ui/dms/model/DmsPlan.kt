/*
 * Gson binds each property to its same-named JSON key; only size and tag are nullable in Kotlin.
 */
package ru.selvetra.corpjournal.ui.dms.model

import com.google.gson.annotations.SerializedName

data class DmsPlan(

    @SerializedName("name")
    val name: String,

    @SerializedName("contentType")
    val contentType: String,

    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("size")
    val size: Int?,

    @SerializedName("tag")
    val tag: String?

)
