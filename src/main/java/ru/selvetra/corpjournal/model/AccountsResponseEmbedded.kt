/*
 * Holds the account list found under "_embedded" in AccountsResponse.
 */
package ru.selvetra.corpjournal.model

data class AccountsResponseEmbedded(
        val accounts: List<RestAccount>
)
