/*
 * Reads the same "item" key as Children, but as one ItemChildren object rather than a list.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.model.response.work

import com.google.gson.annotations.SerializedName

data class ChildrenSingle(
    @SerializedName("item")
    val item: ItemChildren
)
