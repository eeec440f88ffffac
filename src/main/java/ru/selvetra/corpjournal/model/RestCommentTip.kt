/*
 * Holds a comment's id and preview text, both optional, as read from JSON.
 */
package ru.selvetra.corpjournal.model

import com.google.gson.annotations.SerializedName

import ru.selvetra.corpjournal.utils.JsonDeserialize

class RestCommentTip(
    @SerializedName(value = "id") @JsonDeserialize val id: String?,
    @SerializedName(value = "preview") @JsonDeserialize val preview: String?
)
