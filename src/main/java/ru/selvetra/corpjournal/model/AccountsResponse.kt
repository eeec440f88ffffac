/*
 * Models an accounts reply with its list under "_embedded"; accounts reads straight through to
 * that list.
 */
package ru.selvetra.corpjournal.model

import com.google.gson.annotations.SerializedName

data class AccountsResponse(
        @SerializedName("_embedded")
        val embedded: AccountsResponseEmbedded = AccountsResponseEmbedded(mutableListOf())
) {
    val accounts: List<RestAccount> get() = embedded.accounts
}
