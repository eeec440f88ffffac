package ru.selvetra.corpjournal.utils.Deeplink

/**
 * query is the link's query string, handed on to the game page; empty when the link has none.
 */
data class GameDeepLinkRoute(val query: String?) : DeepLinkRoute
