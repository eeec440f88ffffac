/*
 * Wraps GetLimit's string list under the JSON key item; Keep protects the class during code
 * shrinking.
 */
package ru.selvetra.corpjournal.ui.vacation.base.network.modelapi

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Item(
    @SerializedName("item")
    var item: List<String>
)
