/*
 * Deep-link destination carrying a post id string, which may be null.
 */
package ru.selvetra.corpjournal.utils.Deeplink

data class PostDeepLinkRoute(val id: String?) : DeepLinkRoute
