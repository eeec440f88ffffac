/*
 * Maps a reply's "Code" JSON field onto code.
 */
package ru.selvetra.corpjournal.model

import com.google.gson.annotations.SerializedName

data class EsResult(
        @SerializedName("Code")
        val code: String = ""
)
